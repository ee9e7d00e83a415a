/*
 * Keeps a fixed number of page slots keyed by PageIndex in myIndexes. Each slot pairs a rendered
 * Bitmap with the text-element, note, active-element, note-icon and drawing-offset data produced
 * while drawing that page. getBitmap returns the slot whose key matches, or else claims a free or
 * non-current slot, clears its lists and has the PagePaintContext draw into them. Each lookup also
 * points the using* fields at that slot, so later hit-testing queries read whichever page was
 * fetched last. shift relabels keys so rendered slots can be reused without redrawing, while
 * reset, setSize and releaseCache drop keys.
 */
package com.ixlefen.opensdk.business.component.read.core.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;

import com.qq.reader.readengine.kernel.PageIndex;
import com.ixlefen.opensdk.business.component.read.core.event.QRActiveElementList;
import com.ixlefen.opensdk.business.component.read.core.textselect.ZLRectNoteArrayList;

import format.epub.view.ZLTextElementAreaArrayList;

import java.util.ArrayList;

public class PageCache {
	/**
	 * The constructor registers this cache with the context, so the context can reach it.
	 */
	public final PagePaintContext readerPageContext;
	/**
	 * Number of slots; every per-slot array is sized from it.
	 */
	public int size = 2;

	public Bitmap cacheBitmaps[];

	/**
	 * The using* fields alias the lists of the most recently fetched or directly drawn page, not
	 * copies of them.
	 */
	public ZLTextElementAreaArrayList usingMap;
	public ZLTextElementAreaArrayList textElementMap[];

	public DrawingInfo usingDrawInfo;
	public DrawingInfo[] drawingList;

	public ZLRectNoteArrayList usingNoteMap;
	public ZLRectNoteArrayList rectNoteMap[];

	public ArrayList<PublicNoteIcon> usingPublicNoteIconList;
	public ArrayList<PublicNoteIcon> publicNoteIconListMap[];

	public QRActiveElementList usingActiveElementMap = null;
	public QRActiveElementList activeElementMap[];

	public int width;
	public int height;

	/**
	 * Keys are compared by reference (==), and null marks a free slot.
	 */
	public PageIndex myIndexes[]; // 用于存放检索数组

	public static final int PAGE_CACHE_MODE_NORMAL = 0;

	public static final int PAGE_CACHE_MODE_ANIMATION = 1;

	public static final int PAGE_CACHE_MODE_NO_SPECIAL = 2;

	public PageCache(PagePaintContext rpc, int size, int width, int height) {
		readerPageContext = rpc;
		readerPageContext.setPageCache(this);
		this.size = size;
		this.width = width;
		this.height = height;
		cacheBitmaps = new Bitmap[size];

		myIndexes = new PageIndex[size];

		textElementMap = new ZLTextElementAreaArrayList[size];
		rectNoteMap = new ZLRectNoteArrayList[size];
		// Start as empty lists so their getters return non-null before any drawing;
		// usingActiveElementMap and usingDrawInfo stay null until getBitmap runs.
		usingMap = new ZLTextElementAreaArrayList();
		usingNoteMap = new ZLRectNoteArrayList();

		activeElementMap = new QRActiveElementList[size];

		usingPublicNoteIconList = new ArrayList<PublicNoteIcon>();
		// Java cannot create generic arrays directly, so a raw array is assigned here (an
		// unchecked conversion).
		publicNoteIconListMap = new ArrayList[size];

		drawingList = new DrawingInfo[size];
		reset();
	}

	/**
	 * 获得一个有效的索引
	 *
	 * @param index
	 *            页面索引号
	 * @return 内部索引号
	 */
	private int getInternalIndex(PageIndex index) {
		// 查找空位
		for (int i = 0; i < size; ++i) {
			// A free slot wins first; the index argument plays no part in the choice.
			if (myIndexes[i] == null) {
				return i;
			}
		}

		// 查找非当前页面的位置
		for (int i = 0; i < size; ++i) {
			// Otherwise the first slot not holding PageIndex.current is reused. The exception is
			// reached only if every slot holds current, or if size is 0.
			if (myIndexes[i] != PageIndex.current) {
				return i;
			}
		}

		throw new RuntimeException("That's impossible");
	}

	/**
	 * 清除指定页的cache信息
	 *
	 * @param index
	 *            页面索引号
	 */
	public void clear(PageIndex index) {
		for (int i = 0; i < size; ++i) {
			// Frees only the first matching key; the slot's bitmap and lists stay allocated for
			// reuse.
			if (myIndexes[i] == index) {
				myIndexes[i] = null;
				return;
			}
		}
	}

	/**
	 * 清除绘制的偏移量信息
	 * 
	 * @param index
	 *            页面索引号
	 */
	public void clearDrawInfo(PageIndex index) {
		for (int i = 0; i < size; ++i) {
			if (myIndexes[i] == index) {
				if (drawingList[i] != null) {
					// Only the offset is zeroed; the page stays cached.
					drawingList[i].setOffsetX(0);
				}
				return;
			}
		}
	}

	public void directDraw(Canvas canvas, PageIndex index, int cacheMode) {
		// Draws straight onto the given canvas, reusing slot 0's list objects and leaving
		// myIndexes and the bitmaps untouched.
		if (textElementMap[0] == null) {
			textElementMap[0] = new ZLTextElementAreaArrayList();
		} else {
			textElementMap[0].clear();
		}
		if (rectNoteMap[0] == null) {
			rectNoteMap[0] = new ZLRectNoteArrayList();
		} else {
			rectNoteMap[0].clear();
		}

		if (publicNoteIconListMap[0] == null) {
			publicNoteIconListMap[0] = new ArrayList<PublicNoteIcon>();
		} else {
			publicNoteIconListMap[0].clear();
		}

		readerPageContext.drawOnDirect(canvas, index, cacheMode,
				textElementMap[0], rectNoteMap[0]);
		/* 记录直接绘制所用的区域列表，供后续查询使用 */
		usingMap = textElementMap[0];
		usingNoteMap = rectNoteMap[0];
		usingPublicNoteIconList = publicNoteIconListMap[0];
	}

	public Bitmap getBitmap(PageIndex index) {
		return getBitmap(index, PAGE_CACHE_MODE_NORMAL);
	}

	/**
	 * 获得指定页的Bitmap
	 * 
	 * @param index
	 *            页面索引号
	 * @return 指定页的Bitmap
	 */
	public Bitmap getBitmap(PageIndex index, int cacheMode) {
		// 检索內存中已经存放的数据
		for (int i = 0; i < size; i++) {
			// On a hit nothing is redrawn, even if cacheMode differs from the mode the bitmap was
			// drawn with.
			if (index == myIndexes[i]) {
				usingMap = textElementMap[i];
				usingNoteMap = rectNoteMap[i];
				usingActiveElementMap = activeElementMap[i];
				usingDrawInfo = drawingList[i];
				usingPublicNoteIconList = publicNoteIconListMap[i];
				return cacheBitmaps[i];
			}
		}
		// 缓存中没有指定的页面，则需要重新生成
		int targetIndex = getInternalIndex(index);
		// The key is set before drawing; an evicted slot's existing bitmap is drawn over rather
		// than reallocated.
		myIndexes[targetIndex] = index;
		if (cacheBitmaps[targetIndex] == null) {
			// Allocated once per slot; ARGB_8888 uses 4 bytes per pixel, so 1080x1920 takes about
			// 8.3 MB.
			cacheBitmaps[targetIndex] = Bitmap.createBitmap(width, height,
					Bitmap.Config.ARGB_8888);
			System.gc();
		}

		if (textElementMap[targetIndex] == null) {
			textElementMap[targetIndex] = new ZLTextElementAreaArrayList();
		} else {
			textElementMap[targetIndex].clear();
		}

		if (rectNoteMap[targetIndex] == null) {
			rectNoteMap[targetIndex] = new ZLRectNoteArrayList();
		} else {
			rectNoteMap[targetIndex].clear();
		}

		if (activeElementMap[targetIndex] == null) {
			activeElementMap[targetIndex] = new QRActiveElementList();
		} else {
			activeElementMap[targetIndex].clear();
		}

		if (drawingList[targetIndex] == null) {
			// DrawingInfo is not reset when a slot is reused, so its old offset carries over
			// unless drawOnBitmap or clearDrawInfo sets it.
			drawingList[targetIndex] = new DrawingInfo();
		}

		if (publicNoteIconListMap[targetIndex] == null) {
			publicNoteIconListMap[targetIndex] = new ArrayList<PublicNoteIcon>();
		} else {
			publicNoteIconListMap[targetIndex].clear();
		}

		// The context fills every per-slot list and the offset for this page.
		readerPageContext.drawOnBitmap(cacheBitmaps[targetIndex], index,
				textElementMap[targetIndex], rectNoteMap[targetIndex],
				activeElementMap[targetIndex], drawingList[targetIndex],cacheMode);
		// Points the query getters at the slot just drawn.
		usingMap = textElementMap[targetIndex];
		usingNoteMap = rectNoteMap[targetIndex];
		usingActiveElementMap = activeElementMap[targetIndex];
		usingDrawInfo = drawingList[targetIndex];
		usingPublicNoteIconList = publicNoteIconListMap[targetIndex];
		return cacheBitmaps[targetIndex];
	}

	/**
	 * 获取指定页的空白Bitmap
	 * 
	 * @param index
	 *            页面索引号
	 * @return 空白的Bitmap
	 */
	public Bitmap getBlankBitmap(PageIndex index) {
		// Claims a slot the same way as getBitmap, but without first checking whether the page is
		// already cached; the slot's lists are not cleared.
		int targetIndex = getInternalIndex(index);
		myIndexes[targetIndex] = index;
		if (cacheBitmaps[targetIndex] == null) {
			// RGB_565 applies only when the slot has no bitmap yet; an existing bitmap keeps its
			// own config.
			cacheBitmaps[targetIndex] = Bitmap.createBitmap(width, height,
					Bitmap.Config.RGB_565);
		}
		readerPageContext.drawBlankBitmap(cacheBitmaps[targetIndex], index);
		return cacheBitmaps[targetIndex];
	}

	public DrawingInfo getDrawInfo(PageIndex index) {
		for (int i = 0; i < size; ++i) {
			// Returns null if the page is not cached, and also if the slot was filled only by
			// getBlankBitmap and never drawn by getBitmap.
			if (myIndexes[i] == index) {
				return drawingList[i];
			}
		}
		return null;
	}

	public int getPageCacheHeight() {
		return height;
	}

	public int getPageCacheWidth() {
		return width;
	}

	public ArrayList<PublicNoteIcon>[] getPublicNoteIconListMap() {
		return publicNoteIconListMap;
	}

	public PagePaintContext getReaderPageContext() {
		return readerPageContext;
	}

	public ZLTextElementAreaArrayList[] getTextElementAreaList() {
		return textElementMap;
	}

	public DrawingInfo getUsingDrawInfo() {
		return usingDrawInfo;
	}

	public ArrayList<PublicNoteIcon> getUsingPublicNoteIconList() {
		return usingPublicNoteIconList;
	}

	public QRActiveElementList getUsingQRActiveElementList() {
		return usingActiveElementMap;
	}

	public ZLRectNoteArrayList getUsingRectNoteAreaList() {
		return usingNoteMap;
	}

	public ZLTextElementAreaArrayList getUsingTextElementAreaList() {
		return usingMap;
	}

	public boolean hasPage(PageIndex pageIndex) {
		for (int i = 0; i < size; ++i) {
			if (myIndexes[i] == pageIndex) {
				return true;
			}
		}
		return false;
	}

	public boolean isBitmapExist(PageIndex desiredPage) {
		for (int i = 0; i < size; ++i) {
			// Same reference test as hasPage.
			if (desiredPage == myIndexes[i]) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 释放掉缓存的bitmap
	 */
	public void releaseCache() {
		for (int i = 0; i < size; ++i) {
			if (cacheBitmaps[i] != null)
				cacheBitmaps[i].recycle();
			// Nulling each entry makes getBitmap allocate fresh bitmaps at the current width and
			// height.
			cacheBitmaps[i] = null;
		}
		// 显式启动回收操作
		System.gc();
		// Then frees every key.
		reset();
	}

	/**
	 * 重置缓存
	 */
	public void reset() {
		Log.e("PageCache", "reset");
		for (int i = 0; i < size; ++i) {
			myIndexes[i] = null;
		}
	}

	/**
	 * 设置新的页面尺寸
	 * 
	 * @param width
	 *            页面宽度
	 * @param height
	 *            页面高度
	 */
	public void setSize(int width, int height) {
		// Bitmaps are discarded only when the dimensions change, but keys are cleared either way,
		// so every page is redrawn on its next fetch.
		if ((this.width != width) || (this.height != height)) {
			this.width = width;
			this.height = height;
			// 释放已经存在Bitmap所占用的空间
			for (int i = 0; i < size; ++i) {
				if (cacheBitmaps[i] != null) {
					cacheBitmaps[i].recycle();
				}
				cacheBitmaps[i] = null;
			}
			// 显式启动回收操作
			System.gc();
		}
		reset();

	}

	/**
	 * 前后移动Bitmap缓存区域 move the bitmap cache range 前移(true) or 后移(false)
	 */
	public void shift(boolean forward) {
		for (int i = 0; i < size; i++) {
			if (myIndexes[i] != null) {
				// forward=true replaces each key with getPrevious() and false with getNext(). Null
				// keys stay free, and the bitmaps and lists remain in their slots.
				myIndexes[i] = forward ? myIndexes[i].getPrevious() : myIndexes[i].getNext();
			}
		}
	}

}
