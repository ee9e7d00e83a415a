/*
 * Draws the reader's page-turn animation on an OpenGL ES 2.0 surface and turns taps on page
 * annotations, images and marked areas into a popup or an image viewer. The constructor takes the
 * paint context, page cache and animation provider from the switcher layout, registers the page
 * layers and this view as animation observers, and wires up the pay-page view. It then sets up the
 * GL surface to draw only when asked. Each frame runs under drawLock: it loads page bitmaps as
 * textures according to the provider's draw command, draws, and posts MSG_ENDED_DRAWING_FRAME to
 * the handler, whose handleMessage may ask for another frame. The shared flags nextUpdate and
 * forceUpdate decide when a texture is loaded again from the page cache.
 */
package com.ixlefen.opensdk.business.component.read.ui.view.opengl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.qq.reader.readengine.kernel.PageIndex;
import com.ixlefen.opensdk.business.api.book.drm.Drm;
import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.render.PageCache;
import com.ixlefen.opensdk.business.component.read.core.render.PagePaintContext;
import com.ixlefen.opensdk.business.component.read.core.turnpage.animation.AnimationProvider;
import com.ixlefen.opensdk.business.component.read.core.turnpage.animation.OpenGLBezierAnimationProvider;
import com.ixlefen.opensdk.business.component.read.ui.activity.PictureActivity;
import com.ixlefen.opensdk.business.component.read.ui.layer.ReaderPageAnimationObservers;
import com.ixlefen.opensdk.business.component.read.ui.layer.ReaderPageLayer;
import com.ixlefen.opensdk.business.component.read.ui.view.IReaderPageContentPresenter;
import com.ixlefen.opensdk.business.component.read.ui.view.ReaderPageSwitcherLayout;
import com.ixlefen.opensdk.business.component.read.ui.view.pay.PayPageOperatorView;
import com.ixlefen.opensdk.business.component.read.ui.view.popupwindow.ReadPagePopupWindow;
import com.ixlefen.opensdk.common.core.AppConstants;
import com.ixlefen.opensdk.common.core.handler.WeakReferenceHandler;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineChapter;

import fc.AnnotationElement;
import fc.TextElement;
import fc.TextElementArea;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import m8.ReaderInput;
import p8.BufferCopyable;

/**
 * Serves as its own GLSurfaceView renderer and as the handler callback, so frame drawing and
 * end-of-frame handling meet in this one object.
 */
public class ReaderPageGLContentView extends GLSurfaceView implements GLSurfaceView.Renderer,
		IReaderPageContentPresenter, Handler.Callback, ReaderPageAnimationObservers.ReaderPageLayerObserver {
	
	public static final String TAG = "YWOpenGL";
	
	/**
	 * 默认不可点
	 */
	public final static int AREA_IN_NONE = 0;
	/**
	 * 图片可点
	 */
	public final static int AREA_IN_IMAGE = 1;
	/**
	 * 批注可点
	 */
	public final static int AREA_IN_ANNOTATION = 2;

	/**
	 * 章后模块可点
	 */
	public final static int AREA_IN_PRE = 3;
	
	public final static int MSG_ENDED_DRAWING_FRAME = 1;
	public ReadPagePopupWindow pagePopupWindow;
	/**
	 * Set on ACTION_DOWN and kept until ACTION_UP decides what to open, then reset to
	 * AREA_IN_NONE.
	 */
	public int clickArea = AREA_IN_NONE;
	/**
	 * Cleared on every hit test; it holds the tapped area only when the tap lands on an annotation
	 * with a non-blank note.
	 */
	public List<TextElementArea> floatLayer = new ArrayList<TextElementArea>();
	/**
	 * Built on ACTION_DOWN for an image and started on ACTION_UP; set to null for a link area, so
	 * the up event opens nothing.
	 */
	public Intent previewImgIntent;
	public PagePaintContext pagePaintContext;
	public PageCache pageCache;
	public AnimationProvider animationProvider;
	public ReaderPageSwitcherLayout pageSwitcher;
	public boolean runInBackground;
	/**
	 * Volatile because these flags are written from other callers and read in onDrawFrame on the
	 * GL thread.
	 */
	public volatile boolean nextUpdate;
	public volatile boolean forceUpdate;
	public int lastOffsetX;
	public WeakReferenceHandler handler = new WeakReferenceHandler(this);
	public PayPageOperatorView payPageOperatorView;
	/**
	 * Serialises frame drawing, end-of-frame handling and render requests, so the provider's state
	 * is not changed in the middle of a frame.
	 */
	public ReentrantLock drawLock;

	public ReaderPageGLContentView(Context context,
			ReaderPageSwitcherLayout pageSwitcher) {
		super(context);
		this.pageSwitcher = pageSwitcher;
		this.pagePaintContext = pageSwitcher.getPageContext();
		this.pageCache = pageSwitcher.getPageCache();
		this.drawLock = new ReentrantLock();
		this.animationProvider = this.pageSwitcher.getAnimationProvider();
		// These tuning calls exist only on the Bezier provider, so they are skipped when the
		// switcher supplies another provider.
		if(isOpenGL()) {
			getGLAnimationProvider().setSemiPerimeterRatio(0.8F);
			getGLAnimationProvider().setShadowWidthOfFoldEdges(5f, 60f, 0.3f);
			getGLAnimationProvider().setShadowWidthOfFoldBase(5.0F, 80.0F, 0.4F);
			getGLAnimationProvider().setPixelsOfMesh(10);
		}
		// The page layers are added to the observer list before this view.
		addAnimationObservers(this.pagePaintContext.getPageLayers().getReaderPageLayerList());
		addAnimationObserver(this);
		// The context must be an Activity that holds the reader_pay_page_layer view, because both
		// the cast and the calls on the result rely on it.
		payPageOperatorView = (PayPageOperatorView) ((Activity) context)
				.findViewById(R.id.reader_pay_page_layer);
		payPageOperatorView.setVisibility(View.VISIBLE);
		payPageOperatorView.setReaderPageSwitcher(pageSwitcher);
		payPageOperatorView.setPageCache(pageCache);
		payPageOperatorView.setAnimationProvider(pageSwitcher
				.getAnimationProvider());
		payPageOperatorView.init();
		
		// Runs last because setRenderer starts the GL thread, which calls back into this object
		// and needs the fields above to be set.
		initOpenGL();
	}
	
	private boolean addAnimationObserver(ReaderPageAnimationObservers.ReaderPageLayerObserver observer) {
		return this.pageSwitcher.getAnimationObservers().addObserver(observer);
	}
	
	private void addAnimationObservers(List<ReaderPageLayer> layerList) {
		for (ReaderPageLayer readerPageLayer : layerList) {
			pageSwitcher.getAnimationObservers().addObserver(readerPageLayer);
		}
	}
	
	private OpenGLBezierAnimationProvider getGLAnimationProvider() {
		return (OpenGLBezierAnimationProvider)this.animationProvider;
	}

	/**
	 * The client version and the config chooser must be set before setRenderer. The 8-bit alpha
	 * channel with a translucent holder lets areas outside the drawn page show what lies beneath,
	 * with 16-bit depth and no stencil.
	 */
	private void initOpenGL() {
		setEGLContextClientVersion(2);
		
		this.setZOrderOnTop(true);	
		this.setZOrderMediaOverlay(true);
		this.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
		this.getHolder().setFormat( PixelFormat.TRANSLUCENT );
		
		setRenderer(this);
		// Frames are drawn only after requestRender, which refreshScreen and handleMessage issue.
		setRenderMode(RENDERMODE_WHEN_DIRTY);
	}
	
	private boolean isOpenGL() {
		return this.animationProvider != null && this.animationProvider instanceof OpenGLBezierAnimationProvider;
	}

	@Override
	public void updateScrollData(final int num,
			final OpenOnlineChapter chapter, boolean preLoad, boolean islast) {
	}

	@Override
	public void scrollToChapter(int chapterIndex, int offsetY) {
	}

	@Override
	public void setCurrentScrollPos(int scrollY, int from) {
	}

	@Override
	public void release() {
	}

	@Override
	public void setForceUpdate(boolean force) {
		forceUpdate = force;
	}
	
	/**
	 * Marks the next flip frame to load its texture again, but only when forceUpdate is already
	 * set and the first texture exists; the flag is cleared by the flip branch of onDrawFrame or
	 * by animationEnd.
	 */
	public void updateNextPage() {
		Page page = getGLAnimationProvider().getFirstPage();
		if(page != null && page.isFirstTextureSet() && forceUpdate) {
			Log.d(TAG, "onDrawFrame updateNextPage true");
			nextUpdate = true;
		}
	}
	
	/**
	 * Hit-tests the tap against the cached text element areas. Annotations are checked in the
	 * order note, image, link, so an annotation with a non-blank note counts as AREA_IN_ANNOTATION
	 * even if it is also an image; a non-annotation area counts only when its role is 1.
	 */
	private int onImageAreaClick(float x, float y) {
		this.floatLayer.clear();
		TextElementArea textElementArea = this.pageCache
				.getUsingTextElementAreaList().binarySearch(x, y);
		if (textElementArea != null) {
			TextElement element = textElementArea.element;
			if (element instanceof AnnotationElement) {
				AnnotationElement annotation = (AnnotationElement) element;
				if (annotation.note != null
						&& annotation.note.trim().length() > 0) {
					floatLayer.add(textElementArea);
					this.pagePopupWindow = new ReadPagePopupWindow(
							(Activity) getContext(), this);
					// The popup is sized to the screen minus this view's padding and anchored on
					// the element's rectangle.
					pagePopupWindow.setParentViewDate(
							AppConstants.UIConstants.ScreenWidth
									- this.getPaddingLeft()
									- this.getPaddingRight(),
							AppConstants.UIConstants.ScreenHeight
									- this.getPaddingTop()
									- this.getPaddingBottom());
					this.pagePopupWindow.setBaseRect(
							(int) textElementArea.xStart, (int) textElementArea.yStart,
							(int) textElementArea.xEnd, (int) textElementArea.yEnd);
					this.pagePopupWindow.setShowStr(annotation.note);
					return AREA_IN_ANNOTATION;
				}
				else if (annotation.isImage) // 当前是图片
				{
					// pos holds left, top, width and height, with the top moved down 8 px and the
					// height raised by 8 px. An area from (10, 100) to (210, 300) gives {10, 108,
					// 200, 208}.
					int[] pos = new int[4];
					pos[0] = (int) textElementArea.xStart;
					pos[1] = (int) textElementArea.yStart + 8;
					pos[2] = (int) textElementArea.xEnd - pos[0];
					pos[3] = (int) textElementArea.yEnd - (pos[1] - 8) + 8;
						
					previewImgIntent = new Intent();
					previewImgIntent.setClass(getContext(), PictureActivity.class);
					previewImgIntent.putExtra("EXTRA_IMAGE_VIEW_POSITION", pos);
					previewImgIntent.putExtra("zipkey", Drm.getZipKey());
					previewImgIntent.setData(Uri.parse(annotation.imagePath));
					return AREA_IN_IMAGE;
				}
				else if (!TextUtils.isEmpty(annotation.link)) {
					// A link area still returns AREA_IN_IMAGE, so the touch is consumed, but the
					// null intent means ACTION_UP opens nothing.
					previewImgIntent = null;
					return AREA_IN_IMAGE;
				}
			} else if (textElementArea.role == 1) {
				return AREA_IN_PRE;
			}
		}
		return AREA_IN_NONE;
	}

	/**
	 * A zero width or height leaves the global screen size unchanged, but the paint context, cache
	 * and provider still receive the raw values.
	 */
	private void setSize(int w, int h) {
		if (w != 0 && h != 0) {
			AppConstants.UIConstants.ScreenWidth = w;
			AppConstants.UIConstants.ScreenHeight = h;
		}
		this.pagePaintContext.setSize(w, h);
		this.pageCache.setSize(w, h);
		this.pageSwitcher.getAnimationProvider().setSize(w, h);
	}

	/**
	 * Tells the pay-page view first, then posts code 1293 to the switcher's handler.
	 */
	@Override
	public void animationBegin() {
		payPageOperatorView.animationBegin();
		pageSwitcher.getHandler().sendEmptyMessage(1293);
	}

	/**
	 * Dropping nextUpdate here keeps a finished turn from loading the next texture again; code
	 * 1294 is posted last.
	 */
	@Override
	public void animationEnd() {
		payPageOperatorView.animationEnd(getCurrentChapterIndex());
		nextUpdate = false;
		pageSwitcher.getHandler().sendEmptyMessage(1294);
	}

	/**
	 * Returns 0 when any link in the chain is missing or the input is not BufferCopyable, which
	 * cannot be told apart from chapter 0.
	 */
	@Override
	public int getCurrentChapterIndex() {
		if (pageSwitcher != null && pageSwitcher.getBookCore() != null
				&& pageSwitcher.getBookCore().getInput() != null) {
			ReaderInput input = pageSwitcher
					.getBookCore().getInput();
			if (input != null && input instanceof BufferCopyable) {
				return ((BufferCopyable) input).getCurIndex();
			}
		}
		return 0;
	}

	@Override
	public void resetBitmapCache() {
		this.pageCache.reset();
	}

	@Override
	public PayPageOperatorView getPayPageOperatorView() {
		return payPageOperatorView;
	}

	public void showAnnotationWindow() {
		if (this.pagePopupWindow != null) {
			this.pagePopupWindow.show(this, null);
		}
	}

	@Override
	public boolean onFingerSingleTap(int x, int y) {
		return this.pagePaintContext.onFingerSingleTap(x, y);
	}

	/**
	 * The down event decides the area and the up event acts on it. Returning true on a clickable
	 * down claims the gesture; every other action returns false.
	 */
	@Override
	public boolean onTouchImageEvent(MotionEvent e) {
		// ***返回true说明当前点击了图片或批注部分
		int action = e.getAction();
		if (action == MotionEvent.ACTION_DOWN) {
			clickArea = onImageAreaClick(e.getX(), e.getY());
			if (clickArea == AREA_IN_NONE) {
				return false;
			}
			lastOffsetX = pageCache.getUsingDrawInfo().getOffsetX();
			return true;
		} else if (action == MotionEvent.ACTION_UP) {
			switch (clickArea) {
			case AREA_IN_NONE:
				return false;
			case AREA_IN_ANNOTATION:
				showAnnotationWindow();
				break;
			case AREA_IN_IMAGE:
				if (previewImgIntent != null) {
					getContext().startActivity(previewImgIntent);
					((Activity) getContext()).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				}
				break;
			default:
				break;
			}
			// Reset so that a later up event without a clickable down is ignored.
			clickArea = AREA_IN_NONE;
			return true;
		} 
		return false;
	}

	/**
	 * After each frame the provider reports whether to draw again. If it does, forceUpdate is set
	 * so the next settled-page frame reloads the current bitmap, and another render is requested.
	 * Every message returns true.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == MSG_ENDED_DRAWING_FRAME) {
			try {
				this.drawLock.lock();
				if(getGLAnimationProvider().onEndedDrawing(msg.arg1)) {
					this.forceUpdate = true;
					this.requestRender();
				}
			} finally {
				this.drawLock.unlock();
			}
		}
		return true;
	}

	/**
	 * Commands 0 and 1 draw a flip frame: a forward flip loads the next page into the second
	 * texture, and any other flip loads the previous page into the first. Command 2 draws the
	 * settled current page. A texture is loaded when it is unset or its flag asks for a refresh,
	 * and the flag is cleared afterwards.
	 */
	@Override
	public void onDrawFrame(GL10 gl) {
		try {
			this.drawLock.lock();
			if(isOpenGL()) {
				// Freed on the GL thread, which holds the current GL context, before new textures
				// are bound.
				getGLAnimationProvider().deleteUnusedTextures();
				Page page = getGLAnimationProvider().getFirstPage();
				int drawCommand = getGLAnimationProvider().getDrawCommand();
				
				Log.d(TAG, "onDrawFrame drawCommand -> " + drawCommand + " forceUpdate -> " + forceUpdate);
				
				switch (drawCommand) {
				case 0:
				case 1: // 绘制书页翻转的某一帧
					if (getGLAnimationProvider().getFlipState() == PageFlipState.FORWARD_FLIP) {
						if (!page.isSecondTextureSet() || nextUpdate) {
							Log.d(TAG, "onDrawFrame setSecondTexture Next");
							page.setSecondTexture(this.pageCache.getBitmap(PageIndex.next));
							nextUpdate = false;
						}
					} else {
						if (!page.isFirstTextureSet() || nextUpdate) {
							Log.d(TAG, "onDrawFrame setFirstTexture Previous");
							page.setFirstTexture(this.pageCache.getBitmap(PageIndex.previous));
							nextUpdate = false;
						}
					}
					this.getGLAnimationProvider().drawFlipFrame();
					break;
				case 2: // 绘制翻页结束后的某一帧
					if (!page.isFirstTextureSet() || forceUpdate) {
						Log.d(TAG, "onDrawFrame setFirstTexture current");
						page.setFirstTexture(this.pageCache.getBitmap(PageIndex.current));
						forceUpdate = false;
					}
					this.getGLAnimationProvider().drawPageFrame();
					break;
				}
	
				// Sent after every command value, including unmatched ones; the command travels in
				// arg1 so handleMessage can ask the provider whether to continue, which keeps the
				// when-dirty mode animating.
				Message msg = Message.obtain();
				msg.what = MSG_ENDED_DRAWING_FRAME;
				msg.arg1 = drawCommand;
				handler.sendMessage(msg);
			}
		} catch(Exception ex) {
			ex.printStackTrace();
		} finally {
			this.drawLock.unlock();
		}
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Size changes that arrive while running in the background are not passed on.
		if (!this.runInBackground)
			setSize(w, h);
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		try {
			// Forwarded only for the Bezier provider; a failure is printed and not rethrown.
			if(isOpenGL()) {
				getGLAnimationProvider().onSurfaceChanged(width, height);
			}
		} catch (PageFlipException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		try {
			if(isOpenGL()) {
				getGLAnimationProvider().onSurfaceCreated();
			}
		} catch (PageFlipException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void refreshScreen() {
		Log.d("onDrawFrame", "refreshScreen setForceUpdate -> " + forceUpdate);
		try {
			// Takes the lock so the request is not issued while a frame or end-of-frame handling
			// holds it.
			this.drawLock.lock();
			this.requestRender();
		} finally {
			this.drawLock.unlock();
		}
	}

	@Override
	public void setTextSize(int size) {
	}

	@Override
	public void setRunInBackground(boolean background) {
		this.runInBackground = background;
		// Posts one of two codes to the page layers' handler, chosen by the new background flag.
		this.pagePaintContext
				.getPageLayers()
				.getMsgHandler()
				.sendEmptyMessage(
						this.runInBackground ? 10000509
								: 10000508);
	}
}
