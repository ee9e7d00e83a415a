/*
 * Hosts the reader's page content view as child 0 and turns touch, trackball and key input into
 * animated page turns, asking the book core and a turn-page listener whether text exists before or
 * after the current page. A drag is tracked through shared fields (touch and scroll state, down
 * and last points, direction, click flag), and snapToDestination either finishes the turn or rolls
 * it back when the finger lifts. Style changes (text, title, header and background colors, preset
 * or user styles) are written to the paint context, the animation provider, the pay page and every
 * registered callback or listener, dropping cached page bitmaps where the page must be redrawn.
 * init must run first, because it builds the book core, paint context, page cache and selection
 * controller that nearly every other method uses, and setFactory must add the content view before
 * touch handling or redraws have a page to work on.
 */
package com.ixlefen.opensdk.business.component.read.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.qq.reader.readengine.kernel.PageIndex;
import com.ixlefen.opensdk.business.api.ad.manager.AbsAdManager;
import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.fileparse.IReaderInput;
import com.ixlefen.opensdk.business.component.read.core.kernel.QBookCoreCreator;
import com.ixlefen.opensdk.business.component.read.core.render.PageCache;
import com.ixlefen.opensdk.business.component.read.core.render.PagePaintContext;
import com.ixlefen.opensdk.business.component.read.core.render.ReaderPaintFactory;
import com.ixlefen.opensdk.business.component.read.core.turnpage.animation.AnimationProvider;
import com.ixlefen.opensdk.business.component.read.core.turnpage.animation.NoneAnimationProvider;
import com.ixlefen.opensdk.business.component.read.core.turnpage.animation.OpenGLBezierAnimationProvider;
import com.ixlefen.opensdk.business.component.read.core.turnpage.animation.SlideAnimationProvider;
import com.ixlefen.opensdk.business.component.read.core.turnpage.scrollpage.ScrollPageController;
import com.ixlefen.opensdk.business.component.read.core.utils.ReadCommonUtil;
import com.ixlefen.opensdk.business.component.read.ui.controller.PayPageController;
import com.ixlefen.opensdk.business.component.read.ui.controller.SelectionController;
import com.ixlefen.opensdk.business.component.read.ui.layer.IReaderPageSettingCallback;
import com.ixlefen.opensdk.business.component.read.ui.layer.ReaderPageAnimationObservers;
import com.ixlefen.opensdk.business.component.read.ui.layer.ReaderPageLayer;
import com.ixlefen.opensdk.business.component.read.ui.layer.ReaderPageLayerPack;
import com.ixlefen.opensdk.business.component.read.ui.layer.ReaderPageLayers;
import com.ixlefen.opensdk.business.component.read.ui.view.menu.ColorPickerView;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.config.Debug;
import com.ixlefen.opensdk.common.core.AppConstants;
import com.ixlefen.opensdk.common.core.utils.BitmapUtil;
import com.ixlefen.opensdk.common.entity.mark.BookMark;
import com.ixlefen.opensdk.ui.base.widget.ReaderToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import m8.ReaderInput;

import n8.ReadBookCore;

import xa.TextPosition;

/**
 * Serves as the view group that owns the page content child and as the touch dispatcher for page
 * turns; it also receives color-picker previews and commits, pay-page changes and scroll-page
 * offsets through the interfaces it implements.
 */
public class ReaderPageSwitcherLayout extends FrameLayout
		implements ColorPickerView.OnColorChangeListener, ColorPickerView.OnColorCommitListener,
		View.OnLongClickListener, ScrollPageController, PayPageController.PayPageChangeObserver {
	public static final String TAG = ReaderPageSwitcherLayout.class.getSimpleName();

	/**
	 * Built in init from the book core and the start chapter index; every style setter below
	 * writes into it, and it is given the page layers, this switcher and the selection controller.
	 */
	public PagePaintContext pagePaintContext;

	/**
	 * Shared with every animation provider and with the selection controller, so it must exist
	 * before either is created.
	 */
	public PageCache pageCache;

	/**
	 * Created on first use by getAnimationProvider from the saved animation mode; reInitAnimator
	 * sets it back to null to force a rebuild.
	 */
	public AnimationProvider animationProvider;

	/**
	 * Scaled touch slop in pixels; once a move's x or y distance from the down point reaches it,
	 * the gesture stops counting as a click and may start a page drag.
	 */
	public int viewSlop;

	public SelectionController selectionController;
	public ReadBookCore bookCore;
	public ViewFactory viewFactory;

	public static final int SNAP_VELOCITY = 500;

	/**
	 * Obtained on the first touch event that gets past pay-page and selection handling, and
	 * recycled and set to null only at the end of a drag's ACTION_UP.
	 */
	public VelocityTracker velocityTracker;

	/**
	 * Direction of the latest drag step: true after a step of more than 2 px leftward, false after
	 * more than 2 px rightward, unchanged for smaller steps. snapToDestination reads it to decide
	 * whether the turn is completed or rolled back.
	 */
	public boolean isScrollLeft;

	/**
	 * Duration handed to startAutoScrolling for key turns, snaps and forced scroll-page turns.
	 */
	public static final int TURN_PAGE_TIME = 500;

	public static final int SLOW_TURN_PAGE_TIME = 500;

	public OnAreaClickListener onAreaClickListener;

	public void setOnAreaClickListener(OnAreaClickListener onAreaClickListener) {
		this.onAreaClickListener = onAreaClickListener;
	}

	/**
	 * Copy-on-write, so a listener can be added or removed while a notification loop is running
	 * without a ConcurrentModificationException; each loop walks a snapshot.
	 */
	public final List<PageChangeListener> pageChangeListeners = new CopyOnWriteArrayList<PageChangeListener>();
	/**
	 * Notified of every color and background change. Filled by addReaderPageSettingCallback, which
	 * drops null, and by initPageLayers, which adds each page layer; it is a plain list, so a
	 * callback added twice is notified twice.
	 */
	public final List<IReaderPageSettingCallback> pageSettingCallbacks = new ArrayList<IReaderPageSettingCallback>();

	/**
	 * Result of the last AnimationProvider.scrollTo; while false, moves do not redraw.
	 * ACTION_CANCEL and the end of a drag's ACTION_UP reset it to true.
	 */
	public boolean canRefresh = true;

	public ReaderPageLayers readerPageLayers;

	public ReaderPageAnimationObservers animationObservers;

	public boolean ifPublishBook = false;

	public boolean ifInPoliticsPublishBook = false;

	public void setPublishBook(boolean ifPublishBook) {
		this.ifPublishBook = ifPublishBook;
	}

	public void setPoliticsPublishBook(boolean ifInPoliticsPublishBook) {
		this.ifInPoliticsPublishBook = ifInPoliticsPublishBook;
	}

	/**
	 * Set on ACTION_DOWN and cleared when the finger moves a slop away, on cancel, or after
	 * doClick fires. Volatile, so a value written by setInAreaClick on another thread is seen by
	 * the touch thread.
	 */
	public volatile boolean inAreaClick = false;

	public void setInAreaClick(boolean inAreaClick) {
		this.inAreaClick = inAreaClick;
	}

	/**
	 * Applies one y value to the buy button, retry button and error text of the pay operator view;
	 * does nothing until the content child exists and exposes that view.
	 */
	public void setPayOperatorViewBuyButtonY(int buyButtonY) {
		if (getPageContentView() == null || getPageContentView().getPayPageOperatorView() == null) {
			return;
		}
		getPageContentView().getPayPageOperatorView().setBuyButtonY(buyButtonY);
		getPageContentView().getPayPageOperatorView().setRetryButtonY(buyButtonY);
		getPageContentView().getPayPageOperatorView().setTxvErrorMsgY(buyButtonY);
	}

	public ReaderPageSwitcherLayout(Context context) {
		super(context);
	}

	public ReaderPageSwitcherLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ReaderPageSwitcherLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public Handler getHandler() {
		return handler;
	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void pageChanged(int page) {
	}

	/**
	 * Asks the turn-page listener whether text exists before the current page, passing the book
	 * core's state code; with no listener it returns GET_TEXT_NO_MORE, so callers stop the turn
	 * and show the first-page toast.
	 */
	public int notifyLast(int hasNoTextCode) {
		if (turnPageListener != null) {
			return turnPageListener.lastPage(hasNoTextCode);
		}
		return TurnPageListener.GET_TEXT_NO_MORE;
	}

	/**
	 * Same as notifyLast for the following page; autoLoad is always passed as true.
	 */
	public int notifyNext(int hasNoTextCode) {
		if (turnPageListener != null) {
			return turnPageListener.nextPage(hasNoTextCode, true);
		}
		return TurnPageListener.GET_TEXT_NO_MORE;
	}

	public TurnPageListener turnPageListener;

	public void setTurnPageListener(TurnPageListener turnPageListener) {
		this.turnPageListener = turnPageListener;
	}

	public TurnPageListener getTurnPageListener() {
		return turnPageListener;
	}

	public ReaderPageAnimationObservers getAnimationObservers() {
		return animationObservers;
	}

	public Handler handler;

	/**
	 * Calls setLayerType through reflection to switch this view to a software layer; any exception
	 * from the lookup or the call is caught, so init carries on either way.
	 */
	private void closeHardware() {
		try {
			Method method = View.class.getMethod("setLayerType", int.class, Paint.class);
			method.invoke(this, View.LAYER_TYPE_SOFTWARE, null);
		} catch (Exception e) {
		}
	}

	/**
	 * Must run before setFactory and before any touch, style or page call, since it builds the
	 * book core, paint context, page cache, animation observers and selection controller they use.
	 * The book core is created, registered with its pay page as observer and given the book id
	 * only when bookMark is non-null; otherwise the start chapter index stays 0.
	 */
	public void init(BookMark bookMark) {
		setDrawingCacheQuality(ViewGroup.DRAWING_CACHE_QUALITY_LOW);
		setFocusable(true);
		setClickable(true);
		setOnLongClickListener(this);

		// The software layer is forced only when Debug reports hardware acceleration as off.
		if (!Debug.isHardWardAccelerated()) {
			closeHardware();
		}
		setDrawingCacheEnabled(false);

		int curChapterIndex = 0;
		if (bookMark != null) {
			bookCore = QBookCoreCreator.createBookCore(bookMark.isEpub());
			bookCore.getPayPage().setPayPageChangeObserver(this);
			bookCore.setBookId(bookMark.getBookId());
			curChapterIndex = bookMark.getCurChapterId();
		}
		viewSlop = ViewConfiguration.get(getApplicationContext()).getScaledTouchSlop();

		readerPageLayers = new ReaderPageLayers();

		pagePaintContext = ReaderPaintFactory.makeReaderPaintContext(getContext(), bookCore, curChapterIndex);
		pagePaintContext.setPageLayers(readerPageLayers);
		pagePaintContext.setPageSwitcher(this);

		// Sized to the area the paint context can draw into, so cached page bitmaps match the
		// drawable page rather than the whole view.
		pageCache = new PageCache(pagePaintContext, 6, pagePaintContext.getAvailableWidth(),
				pagePaintContext.getAvailableHeight());

		animationObservers = new ReaderPageAnimationObservers();

		// The cast assumes the view lives in an Activity context; any other context fails here
		// with ClassCastException.
		selectionController = new SelectionController((Activity) getContext(), this, pageCache, pagePaintContext);

		pagePaintContext.setSelectionController(selectionController);
	}

	/**
	 * Builds the page content view through the factory and inserts it at index 0, where
	 * getPageContentView expects it; a further call adds another child, and addView refuses a
	 * third.
	 */
	public void setFactory(ViewFactory factory) {
		viewFactory = factory;
		obtainView();
	}

	/**
	 * Returns the application context when hosted in an Activity and the plain view context
	 * otherwise; used for the touch slop and for toasts.
	 */
	public Context getApplicationContext() {
		Context c;
		if (getContext() instanceof Activity) {
			Activity activity = (Activity) getContext();
			c = activity.getApplicationContext();
		} else {
			c = getContext();
		}
		return c;
	}

	/**
	 * The child gets the content id and fills the whole layout; index 0 makes it child 0 even if
	 * another child was added earlier.
	 */
	private View obtainView() {
		View content = viewFactory.makeView(this);
		content.setId(R.id.content_iew);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				android.view.ViewGroup.LayoutParams.FILL_PARENT, android.view.ViewGroup.LayoutParams.FILL_PARENT);
		this.addView(content, 0, params);
		return content;
	}

	@Override
	public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
		if (getChildCount() >= 2) {
			throw new IllegalStateException("Can't add more than 2 views to a ViewSwitcher");
		}
		super.addView(child, index, params);
		child.setVisibility(View.VISIBLE);
	}

	public void addPageChangeListener(PageChangeListener change) {
		pageChangeListeners.add(change);
	}

	public void removePageChangeListener(PageChangeListener change) {
		pageChangeListeners.remove(change);
	}

	public void addReaderPageSettingCallback(IReaderPageSettingCallback settingCallback) {
		if (settingCallback != null) {
			pageSettingCallbacks.add(settingCallback);
		}
	}

	public ReadBookCore getBookCore() {
		return bookCore;
	}

	public SelectionController getSelectionController() {
		return selectionController;
	}

	public void setTextSize(float textSize) {
		pagePaintContext.setTextSize(textSize);
		invalidate();
	}

	/**
	 * Clears the content view's bitmaps before the book core switches view mode, so no page drawn
	 * in the old mode is reused.
	 */
	public void setViewMode(int viewMode) {
		resetBitmapCache();
		bookCore.setViewMode(viewMode);
	}

	/**
	 * Applies preset style which in day mode, using it as an index into the bgStyle, textStyles,
	 * infoStyles and titleStyles resource arrays, or the fixed night colors otherwise, then sends
	 * the info color to the pay page and to page listeners. The saved user colors are reloaded
	 * into ReaderConfig first in either mode. Unlike initStyle, the background is always read as a
	 * color, falling back to opaque white, and the text colors fall back to 0.
	 */
	public void changeStyle(int which) {
		int[] colors = Config.ReaderConfig.getUserStyleColor(getContext());
		Config.ReaderConfig.userTextColor = colors[0];
		Config.ReaderConfig.userBgColor = colors[1];
		Resources resources = getContext().getResources();
		int textColor = 0;
		int infoColor = 0;
		int titleColor = 0;
		boolean isNightMode = Config.ReaderConfig.isNightMode;
		if (!isNightMode) {
			TypedArray bgStyleArray = resources.obtainTypedArray(R.array.bgStyle);
			TypedArray textStylesArray = resources.obtainTypedArray(R.array.textStyles);
			TypedArray infoStylesArray = resources.obtainTypedArray(R.array.infoStyles);
			TypedArray titleStylesArray = resources.obtainTypedArray(R.array.titleStyles);
			setBackgroundColor(bgStyleArray.getColor(which, 0xFFFFFFFF));
			textColor = textStylesArray.getColor(which, 0x00000000);
			infoColor = infoStylesArray.getColor(which, 0x00000000);
			titleColor = titleStylesArray.getColor(which, 0x00000000);
			setTextColor(textColor);
			setTitleColor(titleColor);
			setPageHeaderColor(infoColor);
			// Typed arrays must be recycled after use; all colors have already been read out of
			// them.
			bgStyleArray.recycle();
			textStylesArray.recycle();
			infoStylesArray.recycle();
			titleStylesArray.recycle();
		} else {
			textColor = getResources().getColor(R.color.skin_set_reading_textcolor_night);
			titleColor = getResources().getColor(R.color.skin_set_reading_titlecolor_night);
			setTextColor(textColor);
			setTitleColor(titleColor);
			setBackgroundColor(getResources().getColor(R.color.read_bg_night_mode));
			infoColor = getResources().getColor(R.color.skin_set_reading_infocolor_night);
			setPageHeaderColor(infoColor);
		}
		// getPayPage may return null and is checked, but bookCore itself must exist, so this needs
		// init with a non-null bookMark.
		PayPageController payPageFactory = bookCore.getPayPage();
		if (payPageFactory != null) {
			payPageFactory.setPayViewTextColor(infoColor);
		}
		for (PageChangeListener mPageChangeListener : pageChangeListeners) {
			mPageChangeListener.pageColorChange(infoColor);
		}
	}

	/**
	 * REST until a drag starts, SCROLLING while the finger drives the animation. While it equals
	 * AUTO_SCROLLING, onTouchEvent skips the selection and image handlers.
	 */
	public int mTouchState = TOUCH_STATE_REST;
	/**
	 * Records which page the current drag was opened toward, so snapToDestination knows which way
	 * to finish or roll back.
	 */
	public int mScrollState = SCROLL_STATE_REST;
	public static final int TOUCH_STATE_REST = 0;
	public static final int TOUCH_STATE_SCROLLING = 1;
	public static final int TOUCH_STATE_AUTO_SCROLLING = 2;
	public static final int TOUCH_STATE_AUTO_MOVING = 3;
	public static final int SCROLL_STATE_REST = 0;
	public static final int SCROLL_STATE_NEXT = 1;
	public static final int SCROLL_STATE_LAST = 2;
	/**
	 * lastX and lastY follow the latest move and are the start point for non-key turns and snaps;
	 * downX and downY keep the ACTION_DOWN point for slop checks and for choosing the snap target
	 * row.
	 */
	public float lastX = 0;
	public float lastY = 0;
	public float downX = 0;
	public float downY = 0;

	@Override
	public boolean onLongClick(View v) {
		return false;
	}

	/**
	 * Counts consecutive trackball steps in one direction; the third step in a row turns the page
	 * and resets the count, and a step the other way zeroes the opposite counter. E.g. y = +1, +1,
	 * +1 gives trackNext 1, 2, 3, then onKeyDown runs and trackNext returns to 0.
	 */
	public int trackNext = 0;
	public int trackLast = 0;

	@Override
	public boolean onTrackballEvent(MotionEvent event) {
		float y = event.getY();
		if (y > 0) {
			trackLast = 0;
			trackNext++;
			if (trackNext > 2) {
				trackNext = 0;
				onKeyDown();
			}
			return true;
		} else if (y < 0) {
			trackNext = 0;
			trackLast++;
			if (trackLast > 2) {
				trackLast = 0;
				onKeyUp();
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean canScroll() {
		PayPageController payPageFactory = getBookCore().getPayPage();
		int chapterIndex = getBookCore().getCurReadPosition().chapterIndex;
		boolean canScroll = true;
		if (payPageFactory.isShowing(chapterIndex) && payPageFactory.getStatus(chapterIndex) != 1008) {
			canScroll = false;
		}
		return canScroll;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (getBookCore() != null && getBookCore().getPayPage() != null) {
			int itemIndex = getBookCore().getPayPage().getChapterIndex();
			boolean handled = getBookCore().getPayPage().onTouchEvent(itemIndex, event, getAnimationProvider());
			// A handled pay-page event is consumed at once unless its status is 1000 or -999; for
			// those two, inAreaClick is forced true so doClick reports an area click for this
			// event whatever its action.
			if (handled) {
				int status = getBookCore().getPayPage().getStatus(itemIndex);
				if (status != 1000 && status != -999) {
					return true;
				}
				inAreaClick = true;
				return doClick(event);
			}
		}

		boolean areaHandle = false;
		if (mTouchState != TOUCH_STATE_AUTO_SCROLLING) {
			// results[0] says whether the selection model took the event and results[1] is the
			// value to return for it.
			boolean[] results = getSelectionController().onTouchEventWithModel(event);
			areaHandle = results[0];
			if (areaHandle) {
				return results[1];
			}
			// The image and selection handlers consume every action except ACTION_DOWN; a down
			// still falls through so the page logic records the start point.
			if (getPageContentView().onTouchImageEvent(event)) {
				if (event.getAction() != MotionEvent.ACTION_DOWN) {
					return true;
				}
			}
			if (getSelectionController().onTouchEvent(event)) {
				if (event.getAction() != MotionEvent.ACTION_DOWN) {
					return true;
				}
			}

		}

		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);

		// The tracker has already recorded this event even when the book is not ready and the
		// method returns here.
		if (!bookCore.isReady()) {
			return false;
		}
		if (event.getPointerCount() > 1) {
			return false;
		}

		AnimationProvider pageAnim = getAnimationProvider();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Returning false on ACTION_DOWN during a running animation means this view receives
			// no further events from that gesture.
			if (pageAnim.inAnimating()) {
				return false;
			}
			lastX = event.getX();
			lastY = event.getY();
			downX = lastX;
			downY = lastY;
			inAreaClick = true;
			// The touch area is given to the animation only from rest, so a down while the state
			// is still SCROLLING keeps the previous area.
			if (mTouchState == TOUCH_STATE_REST) {
				pageAnim.setArea(downX, downY);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			final float x = event.getX();
			final float y = event.getY();
			int dXToScreenDown = (int) (x - downX);
			int dYToScreenDown = (int) (y - downY);
			if (Math.abs(dXToScreenDown) >= viewSlop || Math.abs(dYToScreenDown) >= viewSlop) {
				inAreaClick = false;
			}
			// While dragging, each move updates the direction flag and moves the animation to the
			// finger, redrawing only when scrollTo allows it.
			if (mTouchState == TOUCH_STATE_SCROLLING) {
				final float dX = x - lastX;
				if (dX > 2.0f) {
					isScrollLeft = false;
				} else if (dX < -2.0f) {
					isScrollLeft = true;
				}
				lastX = x;
				lastY = y;
				canRefresh = pageAnim.scrollTo((int) x, (int) y);
				if (canRefresh) {
					invalidate();
				}
			} else {
				// A drag starts only once the finger has passed the slop; the animation picks a
				// direction from the point, and the book core is asked to step that way. Codes 0
				// and 1 start the drag, 2 releases the content view, and the higher codes ask the
				// turn-page listener.
				if (Math.abs(dXToScreenDown) >= viewSlop || Math.abs(dYToScreenDown) >= viewSlop) {
					inAreaClick = false;
					PageIndex pageToScrollTo = pageAnim.getPageToScrollTo(x, y);
					// Toward the previous page, codes 3 and 4 go to notifyLast: IN_LOCAL starts
					// the drag, GET_ONLINE releases the content view and then drags, NO_MORE shows
					// the first-page toast.
					if (pageToScrollTo == PageIndex.previous) {
						int textState = pageAnim.lastPage(bookCore);
						switch (textState) {
						case 0:
						case 1:
							handleScroll(pageAnim, (int) x, (int) y, SCROLL_STATE_LAST);
							break;
						case 2:
							getPageContentView().release();
							break;
						case 3:
						case 4:
							int nextTextState = notifyLast(textState);
							switch (nextTextState) {
							case TurnPageListener.ONLINE_GET_HAS_MORE_IN_LOCAL:
								handleScroll(pageAnim, (int) x, (int) y, SCROLL_STATE_LAST);
								break;
							case TurnPageListener.ONLINE_GET_HAS_MORE_GET_ONLINE:
								getPageContentView().release();
								handleScroll(pageAnim, (int) x, (int) y, SCROLL_STATE_LAST);
								break;
							case TurnPageListener.GET_TEXT_NO_MORE:
								Log.i(TAG, "showPageToast->GET_TEXT_NO_MORE-ACTION_MOVE");
								showPageToast(false);
								break;
							default:
								break;
							}
							break;
						default:
							break;
						}
					} else if (pageToScrollTo == PageIndex.next) {
						int nextTextState = pageAnim.nextPage(bookCore);
						switch (nextTextState) {
						case 0:
						case 1:
							handleScroll(pageAnim, (int) x, (int) y, SCROLL_STATE_NEXT);
							break;
						case 2:
							getPageContentView().release();
							break;
						case 3:
						case 4:
						case 5:
							int textState = notifyNext(nextTextState);
							switch (textState) {
							case TurnPageListener.ONLINE_GET_HAS_MORE_IN_LOCAL:
								handleScroll(pageAnim, (int) x, (int) y, SCROLL_STATE_NEXT);
								break;
							case TurnPageListener.ONLINE_GET_HAS_MORE_GET_ONLINE:
								getPageContentView().release();
								handleScroll(pageAnim, (int) x, (int) y, SCROLL_STATE_NEXT);
								break;
							case TurnPageListener.GET_TEXT_NO_MORE:
								Log.i(TAG, "showPageToast->GET_TEXT_NO_MORE->next");
								showPageToast(true);
								break;
							case TurnPageListener.ONLINE_SHOW_LAST_PAGE:
								if (turnPageListener != null) {
									turnPageListener.performLastPage();
								}
								break;
							default:
								break;
							}
							break;
						default:
							break;
						}
					} else {
						// No direction yet: the area moves to the current point and no drag
						// starts; the next move past the slop tries again.
						pageAnim.setArea(x, y);
					}
				}
			}

			break;

		case MotionEvent.ACTION_CANCEL:
			inAreaClick = false;
			canRefresh = true;
			break;
		// An up without a drag is a possible tap. After a drag, velocity is computed in pixels per
		// second, the animation snaps to a finished or rolled-back turn, and the state returns to
		// REST.
		case MotionEvent.ACTION_UP:
			if (mTouchState != TOUCH_STATE_SCROLLING) {
				return doClick(event);
			}
			velocityTracker.computeCurrentVelocity(1000);
			snapToDestination(TURN_PAGE_TIME);
			mTouchState = TOUCH_STATE_REST;
			if (canRefresh) {
				invalidate();
			}
			canRefresh = true;
			if (velocityTracker != null) {
				velocityTracker.recycle();
				velocityTracker = null;
			}
			break;
		default:
			break;
		}

		return true;
	}

	/**
	 * Stops any animation still in flight, moves the drag to the finger, then enters SCROLLING and
	 * records the direction; from then on moves go straight to scrollTo and ACTION_UP snaps.
	 */
	private void handleScroll(AnimationProvider pageAnim, int x, int y, int state) {
		abortScrollAnimation();
		canRefresh = pageAnim.scrollTo(x, y);
		if (canRefresh) {
			invalidate();
		}

		mTouchState = TOUCH_STATE_SCROLLING;
		mScrollState = state;
	}

	public void abortScrollAnimation() {
		if (getAnimationProvider().inAnimating() || getAnimationProvider().inDraging()) {
			getAnimationProvider().terminate();
		}
	}

	/**
	 * Fires the area click only if the gesture stayed within the slop, then clears the flag and
	 * returns to REST so the next gesture starts clean.
	 */
	private boolean doClick(MotionEvent event) {
		if (inAreaClick) {
			performAreaClick(event);
			inAreaClick = false;
			mTouchState = TOUCH_STATE_REST;
			return true;
		}
		return false;
	}

	/**
	 * Returns true whenever a listener is set, whatever the listener's own return value.
	 */
	public boolean performAreaClick(MotionEvent event) {
		boolean result = false;
		if (onAreaClickListener != null) {
			result = true;
			onAreaClickListener.onAreaClick(this, event);
		}
		return result;
	}

	@Override
	public void invalidate() {
		if (getPageContentView() != null) {
			getPageContentView().refreshScreen();
		}
	}

	/**
	 * Drops the previous and next page bitmaps but keeps the current one.
	 */
	public void resetLastAndNextBitmapCache() {
		pageCache.clear(PageIndex.previous);
		pageCache.clear(PageIndex.next);
	}

	public void resetBitmapCache(PageIndex index) {
		getPageCache().clear(index);
	}

	public void resetBitmapCache() {
		getPageContentView().resetBitmapCache();
	}

	public void resetPageCache() {
		getPageContentView().resetBitmapCache();
	}

	/**
	 * Button turn to the next page: ignored in scroll-page mode and, unlike onKeyDown, animated
	 * from the last touch point.
	 */
	public void nextPage() {
		if (isScrollPage()) {
			return;
		}
		nextPage(false, TURN_PAGE_TIME);
	}

	/**
	 * Key or trackball turn: ignored in scroll-page mode or during an animation, animated from the
	 * fixed key position, and clears the search results.
	 */
	public void onKeyDown() {
		if (isScrollPage()) {
			return;
		}
		if (getAnimationProvider().inAnimating()) {
			return;
		}
		nextPage(true, TURN_PAGE_TIME);
		getSelectionController().clearSearchList();
	}

	public void lastPage() {
		if (isScrollPage()) {
			return;
		}
		lastPage(false, TURN_PAGE_TIME);
	}

	public void onKeyUp() {
		if (isScrollPage()) {
			return;
		}
		if (getAnimationProvider().inAnimating()) {
			return;
		}
		lastPage(true, TURN_PAGE_TIME);
	}

	public boolean onFingerSingleTap(int x, int y) {
		IReaderPageContentPresenter pageContent = getPageContentView();
		return pageContent.onFingerSingleTap(x, y);
	}

	/**
	 * Child 0 is the factory-built content view; this is null before setFactory, and the cast
	 * fails if any other view sits at index 0.
	 */
	public IReaderPageContentPresenter getPageContentView() {
		return (IReaderPageContentPresenter) getChildAt(0);
	}

	/**
	 * Mode 1 and any mode other than 2 give the slide animation; mode 2 gives the Bezier
	 * animation. For an unrecognised mode on a device whose Build.DEVICE is mx2 (any case), mode 1
	 * is also saved, so later reads take the slide path directly.
	 */
	public AnimationProvider getAnimationProvider() {

		if (null == animationProvider) {
			int anim = Config.ReaderConfig.getAnimMode(getContext());
			switch (anim) {
			case 1:

				changeToSlideAnimation();
				break;
			case 2:

				changeToBezierAnimation();

				break;
			default:

				String device = Build.DEVICE;

				if (null != device && device.equalsIgnoreCase("mx2")) {
					Config.ReaderConfig.setAnimMode(getContext(), 1);
				}

				changeToSlideAnimation();
				break;
			}
		}

		return animationProvider;
	}

	private void changeToSlideAnimation() {
		animationProvider = new SlideAnimationProvider(pageCache, getContext(), getAnimationObservers());

	}

	private void changeToBezierAnimation() {
		// Seeds the Bezier animation color from the current background bitmap through
		// BitmapUtil.getColorFromBitmap when such a bitmap is set.
		animationProvider = new OpenGLBezierAnimationProvider(pageCache, getContext(), getAnimationObservers());

		if (null != pagePaintContext.getBitmapBackGround())

			animationProvider.setColor(BitmapUtil.getColorFromBitmap(pagePaintContext.getBitmapBackGround(), 10, 10));
	}

	private void changeToNoneAnimation() {
		animationProvider = new NoneAnimationProvider(getPageCache(), getContext(), getAnimationObservers());
	}

	@Override
	public void setBackgroundColor(int color) {
		if (getChildCount() > 0) {
			pagePaintContext.setBackgroundColor(color);
			resetBitmapCache();
		}
		getAnimationProvider().setColor(color);

		for (IReaderPageSettingCallback pageSettingCallback : pageSettingCallbacks) {
			pageSettingCallback.setBackgroundColor(color);
		}
		invalidate();
	}

	@Override
	public void setBackgroundDrawable(Drawable background) {
		if (getChildCount() > 0) {
			if (background instanceof BitmapDrawable) {
				pagePaintContext.setBackgroundBitmap(((BitmapDrawable) background).getBitmap());
				int bkColor = BitmapUtil.getColorFromDrawable(background);
				getAnimationProvider().setColor(bkColor);
			} else if (background instanceof ColorDrawable) {
				int bkColor = BitmapUtil.getColorFromDrawable(background);
				pagePaintContext.setBackgroundColor(bkColor);
				getAnimationProvider().setColor(bkColor);
			} else {
				pagePaintContext.setBackgroundDrawable(background);
				int bkColor = BitmapUtil.getColorFromDrawable(background);
				getAnimationProvider().setColor(bkColor);
			}
			for (IReaderPageSettingCallback pageSettingCallback : pageSettingCallbacks) {
				pageSettingCallback.setBackgroundDrawable(background);
			}
			resetBitmapCache();
		}
	}

	/**
	 * Loads the resource drawable and reduces it to one color for the animation provider.
	 */
	private int getColorFromDrawable(int resid) {
		Resources res = getContext().getResources();
		Drawable drawable = res.getDrawable(resid);
		return BitmapUtil.getColorFromDrawable(drawable);
	}

	@Override
	public void setBackgroundResource(int resid) {
		if (getChildCount() > 0) {
			pagePaintContext.setBackgroundResource(resid);
			getAnimationProvider().setColor(getColorFromDrawable(resid));
			resetBitmapCache();
		}
	}

	/**
	 * Unlike setTitleColor and setPageHeaderColor, this also clears the content view's bitmap
	 * cache before redrawing.
	 */
	public void setTextColor(int color) {
		pagePaintContext.setTextColor(color);
		for (IReaderPageSettingCallback pageSettingCallback : pageSettingCallbacks) {
			pageSettingCallback.setTextColor(color);
		}
		resetBitmapCache();
		invalidate();
	}

	public void setTitleColor(int color) {
		pagePaintContext.setTitleColor(color);
		for (IReaderPageSettingCallback pageSettingCallback : pageSettingCallbacks) {
			pageSettingCallback.setTitleColor(color);
		}
		invalidate();
	}

	public void setPageHeaderColor(int color) {
		pagePaintContext.setPageHeaderColor(color);
		for (IReaderPageSettingCallback pageSettingCallback : pageSettingCallbacks) {
			pageSettingCallback.setPageHeaderColor(color);
		}
		invalidate();
	}

	/**
	 * Like changeStyle, but for day-mode indices below 7 only 0, 1 and 3 are applied as a plain
	 * background color; other indices load the array's drawable. Indices 7 and up use the saved
	 * user colors, with title and header following the text color.
	 */
	public void initStyle(int which) {
		int[] colors = Config.ReaderConfig.getUserStyleColor(getContext());
		Config.ReaderConfig.userTextColor = colors[0];
		Config.ReaderConfig.userBgColor = colors[1];
		Resources resources = getContext().getResources();
		int textColor = 0;
		int infoColor = 0;
		int titleColor = 0;
		boolean isNightMode = Config.ReaderConfig.isNightMode;
		if (!isNightMode) {
			if (which < 7) {
				TypedArray bgStyleArray = resources.obtainTypedArray(R.array.bgStyle);
				TypedArray textStylesArray = resources.obtainTypedArray(R.array.textStyles);
				TypedArray infoStylesArray = resources.obtainTypedArray(R.array.infoStyles);
				TypedArray titleStylesArray = resources.obtainTypedArray(R.array.titleStyles);

				if (which == 0 || which == 1 || which == 8 || which == 3) {
					setBackgroundColor(bgStyleArray.getColor(which, 0xFFFFFFFF));
				} else {
					// Loading a drawable background can exhaust memory, so OutOfMemoryError falls
					// back to a fixed color; any other exception is only printed and leaves the
					// previous background.
					try {
						setBackgroundDrawable(bgStyleArray.getDrawable(which));
					} catch (OutOfMemoryError e) {
						setBackgroundColor(Color.parseColor("#FAF6ED"));
					} catch (Exception exception) {
						exception.printStackTrace();
					}
				}

				textColor = textStylesArray.getColor(which, 0x00000000);
				infoColor = infoStylesArray.getColor(which, 0x00000000);
				titleColor = titleStylesArray.getColor(which, 0x00000000);
				setTextColor(textColor);
				setTitleColor(titleColor);
				setPageHeaderColor(infoColor);

				bgStyleArray.recycle();
				textStylesArray.recycle();
				infoStylesArray.recycle();
				titleStylesArray.recycle();
			} else {
				// colors[0] is the user text color and colors[1] the user background, the same
				// pair stored into ReaderConfig above.
				textColor = colors[0];
				infoColor = textColor;
				setTextColor(textColor);
				setTitleColor(colors[0]);
				setPageHeaderColor(infoColor);
				setBackgroundColor(colors[1]);
				// 如果是用户自己设定的字体颜色，码点栏和底坐栏的字体颜色始终和正文字体一样
			}
		} else {
			textColor = getResources().getColor(R.color.skin_set_reading_textcolor_night);
			titleColor = getResources().getColor(R.color.skin_set_reading_titlecolor_night);
			setTextColor(textColor);
			setTitleColor(titleColor);
			setBackgroundColor(getResources().getColor(R.color.read_bg_night_mode));
			infoColor = getResources().getColor(R.color.skin_set_reading_infocolor_night);
			setPageHeaderColor(infoColor);
		}
		PayPageController payPageFactory = bookCore.getPayPage();
		if (payPageFactory != null) {
			payPageFactory.setPayViewTextColor(infoColor);
		}
		for (PageChangeListener mPageChangeListener : pageChangeListeners) {
			mPageChangeListener.pageColorChange(infoColor);
		}
	}

	@Override
	public void onColorChange(int color, boolean isFontColor) {
		if (isFontColor) {
			setTextColor(color);
			setTitleColor(color);
			PayPageController payPageFactory = bookCore.getPayPage();
			if (payPageFactory != null) {
				payPageFactory.setPayViewTextColor(color);
			}
			for (PageChangeListener mPageChangeListener : pageChangeListeners) {
				mPageChangeListener.pageColorChange(color);
			}
		} else {
			setBackgroundColor(color);
		}
	}

	@Override
	public void onColorCommit(int fontColor, int bgColor) {
		Context context = getContext().getApplicationContext();
		Config.ReaderConfig.userTextColor = fontColor;
		Config.ReaderConfig.userBgColor = bgColor;
		Config.ReaderConfig.setStyle(context, 7);
		Config.ReaderConfig.setUserStyle(context, fontColor, bgColor);
		initStyle(7);
	}

	public void setInput(ReaderInput input) {
		bookCore.setInput(input);
	}

	/**
	 * Only inputs that also implement IReaderInput are loaded, with rebuild and forceRebuild both
	 * true; any other input is ignored.
	 */
	public void setText(ReaderInput input, boolean dontBuildBuffer) {
		if (input instanceof IReaderInput) {
			setText(input, true, true, dontBuildBuffer);
		}
	}

	/**
	 * Installs the input, clears special mode on every page layer, rebuilds the current buffer,
	 * and then notifies listeners of the new position.
	 */
	public void setText(ReaderInput input, boolean rebuild, boolean forceRebuild, boolean dontBuildBuffer) {
		setInput(input);
		if (readerPageLayers != null) {

			for (ReaderPageLayer readerPageLayer : readerPageLayers.getReaderPageLayerList()) {
				readerPageLayer.setSpecialMode(false);
			}
		}
		bookCore.reBuildCurBuff(true, rebuild, forceRebuild, dontBuildBuffer);

		notifyChangeListener();
	}

	/**
	 * Animated turn to the previous page; the screen size comes from AppConstants. From a key the
	 * touch point is put at a quarter of the width and five sixths of the height, e.g. 1080x1920
	 * gives (270, 1600). The codes follow the same scheme as onTouchEvent.
	 */
	public void lastPage(boolean isKey, int animTime) {
		boolean enabledChapter = bookCore.isReady();

		if (!enabledChapter) {
			return;
		}
		AnimationProvider pageAnim = getAnimationProvider();
		int screenWidth = AppConstants.UIConstants.ScreenWidth;
		int screenHeight = AppConstants.UIConstants.ScreenHeight;

		int textState = pageAnim.lastPage(bookCore);
		pageAnim.setToIndex(PageIndex.previous);
		switch (textState) {
		case 0:
		case 1:
			if (isKey) {
				int x = screenWidth / 4;
				int y = screenHeight * 5 / 6;
				pageAnim.setArea(x, y);
				pageAnim.startAutoScrolling(x, y, -screenWidth, screenHeight,
						AnimationProvider.Mode.AutoScrollingForward, animTime);
			} else {
				pageAnim.startAutoScrolling((int) lastX, (int) lastY, -screenWidth, screenHeight,
						AnimationProvider.Mode.AutoScrollingForward, animTime);
			}
			invalidate();
			last();
			break;
		case 2:
			getPageContentView().release();
			break;
		case 3:
		case 4:
			int nextTextState = notifyLast(textState);
			switch (nextTextState) {
			case TurnPageListener.ONLINE_GET_HAS_MORE_IN_LOCAL:
				if (isKey) {
					int x = screenWidth / 4;
					int y = screenHeight * 5 / 6;
					pageAnim.setArea(x, y);
					pageAnim.startAutoScrolling(x, y, -screenWidth, screenHeight,
							AnimationProvider.Mode.AutoScrollingForward, animTime);
				} else {
					pageAnim.startAutoScrolling((int) lastX, (int) lastY, -screenWidth, screenHeight,
							AnimationProvider.Mode.AutoScrollingForward, animTime);
				}
				invalidate();
				last();
				break;
			// GET_ONLINE releases the content view and animates from the last touch point; the
			// target y is 0 when that point lies in the top third, e.g. height 1920 and lastY 500
			// < 640 gives 0, else the full height. Listeners are not notified on this path.
			case TurnPageListener.ONLINE_GET_HAS_MORE_GET_ONLINE:
				getPageContentView().release();
				pageAnim.startAutoScrolling((int) lastX, (int) lastY, -screenWidth,
						lastY < screenHeight / 3 ? 0 : screenHeight, AnimationProvider.Mode.AutoScrollingForward,
						animTime);
				invalidate();
				break;
			case TurnPageListener.GET_TEXT_NO_MORE:
				Log.i(TAG, "showPageToast->lastPage");
				showPageToast(false);
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Animated turn to the next page; the screen size comes from this view's width and height. The
	 * key position is four fifths across and five sixths down, e.g. 1080x1920 gives (864, 1600).
	 * Each branch that animates a turn also notifies the listeners.
	 */
	public void nextPage(boolean isKey, int animTime) {
		boolean enabledChapter = bookCore.isReady();

		if (!enabledChapter) {
			return;
		}
		AnimationProvider pageAnim = getAnimationProvider();
		int screenWidth = getWidth();
		int screenHeight = getHeight();

		int textState = pageAnim.nextPage(bookCore);
		pageAnim.setToIndex(PageIndex.next);
		switch (textState) {
		case 0:
		case 1:
			if (isKey) {
				int x = screenWidth * 4 / 5;
				int y = screenHeight * 5 / 6;
				pageAnim.setArea(x, y);
				pageAnim.startAutoScrolling(x, y, -screenWidth, screenHeight,
						AnimationProvider.Mode.AutoScrollingForward, animTime);
			} else {
				// The target y is 0 if the last touch was in the top third of the height,
				// otherwise the full height.
				pageAnim.startAutoScrolling((int) lastX, (int) lastY, -screenWidth,
						lastY < screenHeight / 3 ? 0 : screenHeight, AnimationProvider.Mode.AutoScrollingForward,
						animTime);
			}
			invalidate();
			notifyPageChange();
			break;
		case 2:
			getPageContentView().release();
			break;
		case 3:
		case 4:
		case 5:
			int nextTextState = notifyNext(textState);
			switch (nextTextState) {
			case TurnPageListener.ONLINE_GET_HAS_MORE_IN_LOCAL:
				if (isKey) {
					int x = screenWidth * 4 / 5;
					int y = screenHeight * 5 / 6;
					pageAnim.setArea(x, y);
					pageAnim.startAutoScrolling(x, y, -screenWidth, screenHeight,
							AnimationProvider.Mode.AutoScrollingForward, animTime);
				} else {
					pageAnim.startAutoScrolling((int) lastX, (int) lastY, -screenWidth,
							lastY < screenHeight / 3 ? 0 : screenHeight, AnimationProvider.Mode.AutoScrollingForward,
							animTime);

				}
				invalidate();
				notifyPageChange();
				break;
			case TurnPageListener.ONLINE_GET_HAS_MORE_GET_ONLINE:
				getPageContentView().release();
				pageAnim.startAutoScrolling((int) lastX, (int) lastY, -screenWidth,
						lastY < screenHeight / 3 ? 0 : screenHeight, AnimationProvider.Mode.AutoScrollingForward,
						animTime);
				invalidate();
				notifyPageChange();
				break;
			case TurnPageListener.GET_TEXT_NO_MORE:
				Log.i(TAG, "showPageToast->GET_TEXT_NO_MORE");
				showPageToast(true);
				break;
			case TurnPageListener.ONLINE_SHOW_LAST_PAGE:
				if (turnPageListener != null) {
					turnPageListener.performLastPage();
				}
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Skipped when ReadCommonUtil.isFastExecute returns true; isLastPage picks the end-page text,
	 * otherwise the first-page text.
	 */
	public void showPageToast(boolean isLastPage) {
		if (ReadCommonUtil.isFastExecute()) {
			return;
		}
		Log.i(TAG, "showPageToast->isEnd:" + isLastPage);
		int pageStr = isLastPage ? R.string.end_page : R.string.first_page;
		ReaderToast toast = ReaderToast.makeText(getApplicationContext(), pageStr, Toast.LENGTH_SHORT);

		toast.setText(pageStr);
		toast.show();
	}

	/**
	 * Finishes a drag. If the drag went toward the next page but the last move was rightward,
	 * bookCore.lastPage is called and the animation runs backward; the reverse holds for a drag
	 * toward the previous page ending leftward. Codes 3 and 4 from that step are passed to the
	 * listener as code 8, and its answer is not used. Listeners are notified in every case.
	 */
	private void snapToDestination(int animTime) {
		AnimationProvider pageAnim = getAnimationProvider();
		int screenWidth = AppConstants.UIConstants.ScreenWidth;
		int screenHeight = AppConstants.UIConstants.ScreenHeight;

		switch (mScrollState) {
		case SCROLL_STATE_NEXT:

			boolean enabled = !isScrollLeft;
			if (enabled) {
				int textState = bookCore.lastPage();
				if (textState == 3 || textState == 4) {
					notifyLast(8);
				}
			}
			// The target row depends on where the drag began: with height 1920, downY 300 < 640
			// gives y 0, while downY 1000 gives 1920.
			pageAnim.startAutoScrolling((int) lastX, (int) lastY, -screenWidth,
					downY < screenHeight / 3 ? 0 : screenHeight,
					enabled ? AnimationProvider.Mode.AutoScrollingBackward
							: AnimationProvider.Mode.AutoScrollingForward,
					animTime);
			break;
		case SCROLL_STATE_LAST:

			if (isScrollLeft) {
				int textState = bookCore.nextPage();
				if (textState == 3 || textState == 4) {
					notifyNext(8);
				}
			}

			pageAnim.startAutoScrolling((int) lastX, (int) lastY, -screenWidth,
					downY < screenHeight / 3 ? 0 : screenHeight,
					isScrollLeft ? AnimationProvider.Mode.AutoScrollingBackward
							: AnimationProvider.Mode.AutoScrollingForward,
					animTime);
			break;
		default:
			break;
		}
		notifyChangeListener();

	}

	public void notifyPageChange() {
		notifyChangeListener();
	}

	public void jump() {
		notifyPageChange();
		invalidate();
	}

	public void jumpNoPaint() {
		notifyPageChange();
	}

	public void notifyChangeListener() {
		if (bookCore == null) {
			return;
		}

		for (PageChangeListener listener : pageChangeListeners) {
			boolean iscoply = bookCore.isCopyRightPage();

			listener.pageChangeByPage(iscoply);
			listener.pageFooterVisible(!iscoply);
			TextPosition position = bookCore.getCurReadPosition();
			if (position != null) {
				listener.pageChangeChapter(position.chapterIndex);
			}
		}
	}

	public void last() {
		notifyChangeListener();
	}

	/**
	 * Drops the provider so getAnimationProvider rebuilds it from the saved mode, then sizes it to
	 * this view; a newly saved animation mode has no effect until this runs, since the provider is
	 * otherwise kept.
	 */
	public void reInitAnimator() {
		animationProvider = null;
		getAnimationProvider().setSize(getWidth(), getHeight());
	}

	public void requestChildLayout() {
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).requestLayout();
		}
	}

	@Override
	public boolean scrollBy(float offset) {
		int result = 0;
		if (offset > 0) {
			result = bookCore.scrollBackward(Math.abs(offset));
		} else {
			result = bookCore.scrollForward(Math.abs(offset));
		}

		switch (result) {
		case 0:
		case 1:
		case 6:
			return true;
		case 3:
		case 4:
		case 5:
			int nextTextState = 0;
			if (offset > 0) {
				nextTextState = notifyLast(result);
			} else {
				nextTextState = notifyNext(result);
			}
			switch (nextTextState) {
			case TurnPageListener.GET_TEXT_NO_MORE:
				getPageContentView().release();
				break;
			case TurnPageListener.ONLINE_GET_HAS_MORE_IN_LOCAL:
				if (offset > 0) {
					bookCore.scrollBackward(Math.abs(offset));
				} else {
					bookCore.scrollForward(Math.abs(offset));
				}
				return true;
			case TurnPageListener.ONLINE_GET_HAS_MORE_GET_ONLINE:
				AnimationProvider pageAnim = getAnimationProvider();
				int screenWidth = getWidth();
				int screenHeight = getHeight();
				// For an online fetch, the cache is cleared and the current page redrawn, then a
				// full-width forced scroll starts from the screen edge: x = -width going backward,
				// x = width going forward.
				resetBitmapCache();
				getPageCache().getBitmap(PageIndex.current, 2);
				if (offset > 0) {
					pageAnim.setArea(screenWidth / 5, screenHeight / 2);
					pageAnim.startAutoScrolling(-screenWidth, 0, screenWidth, screenHeight,
							AnimationProvider.Mode.ForceScrolling, TURN_PAGE_TIME);
				} else {
					pageAnim.setArea(screenWidth * 4 / 5, screenHeight / 2);
					pageAnim.startAutoScrolling(screenWidth, 0, -screenWidth, screenHeight,
							AnimationProvider.Mode.ForceScrolling, TURN_PAGE_TIME);
				}
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
		return false;
	}

	/**
	 * Zoom changes layout, so all cached page bitmaps are dropped before redrawing and notifying
	 * listeners.
	 */
	public void zoom(float ratio) {
		bookCore.zoom(ratio);
		resetBitmapCache();
		invalidate();
		notifyPageChange();
	}

	public PagePaintContext getPageContext() {
		return pagePaintContext;
	}

	public PageCache getPageCache() {
		return pageCache;
	}

	/**
	 * Renders the current page, then steps the book core forward and renders the next page, or a
	 * blank bitmap when that step returns any code other than 0 or 1. The book core is left one
	 * page ahead; initPageCache steps it back.
	 */
	public void getDoublePageCache(boolean needClear, PageIndex current, PageIndex next) {
		if (needClear) {
			getPageContentView().resetBitmapCache();
		}
		getPageCache().getBitmap(current);

		int nextTextState = bookCore.nextPage();
		if (nextTextState != 0 && nextTextState != 1) {
			getPageCache().getBlankBitmap(next);
		} else {
			getPageCache().getBitmap(next);
		}
	}

	public ReaderPageLayers getReaderPageLayers() {
		return readerPageLayers;
	}

	public void sendMessageToPageLayer(Message msg) {
		readerPageLayers.getMsgHandler().sendMessage(msg);
	}

	/**
	 * Skipped in scroll-page mode. Builds the page layers for the given id and ad manager and
	 * places their views in the activity's layerContainer, replacing what was there; only when
	 * that container exists does each layer get the injected handler, observe page turns and join
	 * the style callbacks. A second call adds each layer to the callback list again.
	 */
	public void initPageLayers(String apperId, AbsAdManager adLayerManager) {

		if (isScrollPage()) {
			return;
		}
		ReaderPageLayerPack.packReaderPageLayers(getContext(), readerPageLayers, apperId, this, adLayerManager);
		ViewGroup container = (ViewGroup) ((Activity) getContext()).findViewById(R.id.layerContainer);

		if (container != null) {
			container.removeAllViews();

			for (ReaderPageLayer readerPageLayer : readerPageLayers.getReaderPageLayerList()) {
				View layerView = readerPageLayer.getLayerView();
				if (layerView != null) {
					container.addView(layerView);
				}
				readerPageLayer.setOutHandler(handler);
				bookCore.getPageWrapper().addTurnPageObserver(readerPageLayer);
				pageSettingCallbacks.add(readerPageLayer);
			}
		}
	}

	/**
	 * Removes only the layer views; the layers stay registered as callbacks and turn observers.
	 */
	public void removeAllLayers() {
		ViewGroup container = (ViewGroup) ((Activity) getContext()).findViewById(R.id.layerContainer);

		if (container != null) {
			container.removeAllViews();
		}
	}

	public void reSetTouchState() {
		mTouchState = TOUCH_STATE_REST;
	}

	/**
	 * Fills the current and next page bitmaps, then undoes the forward step that
	 * getDoublePageCache left on the book core.
	 */
	public void initPageCache(PageIndex current, PageIndex next) {
		getDoublePageCache(true, current, next);

		bookCore.lastPage();
	}

	public void destroy() {
		pagePaintContext.releaseBackgroundBitmap();

	}

	public void release() {
		if (getPageContentView() != null) {
			getPageContentView().release();
		}
	}

	private boolean isScrollPage() {
		return Config.ReaderConfig.isScrollPage(getContext());
	}

	/**
	 * Return codes as read by this class: NO_MORE stops the turn with a toast (or releases the
	 * content view in scroll-page mode), IN_LOCAL continues the turn at once, GET_ONLINE releases
	 * the content view and animates, and SHOW_LAST_PAGE, for forward turns only, defers to
	 * performLastPage. TRIAL_HAS_NO_MORE falls to the default branch, so the turn just stops.
	 */
	public interface TurnPageListener {
		int GET_TEXT_NO_MORE = 0;
		int ONLINE_GET_HAS_MORE_GET_ONLINE = 2;
		int ONLINE_GET_HAS_MORE_IN_LOCAL = 1;
		int ONLINE_SHOW_LAST_PAGE = 3;
		int TRIAL_HAS_NO_MORE = 4;

		boolean isLoadingNext();

		int lastPage(int hasNoTextCode);

		int nextPage(int hasNoTextCode, boolean autoLoad);

		void performLastPage();
	}

	/**
	 * notifyChangeListener calls pageChangeByPage, pageFooterVisible and pageChangeChapter; the
	 * style methods call pageColorChange.
	 */
	public interface PageChangeListener {
		void pageBgColorChange(int color);

		void pageChange(double percentage, boolean isSeek);

		void pageChangeByPage(boolean isCopyRightPage);

		void pageChangeChapter(int chapterIndex);

		void pageColorChange(int color);

		void pageFooterVisible(boolean visible);
	}

	public interface ViewFactory {
		View makeView(ReaderPageSwitcherLayout switcher);
	}

	/**
	 * The boolean returned by onAreaClick is ignored by performAreaClick.
	 */
	public interface OnAreaClickListener {
		boolean onAreaClick(View view, MotionEvent event);
	}

}
