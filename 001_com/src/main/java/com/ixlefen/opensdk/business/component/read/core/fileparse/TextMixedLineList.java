/*
 * Keeps a sliding window of laid-out text lines for a reader, held in two lists that together form
 * one index space where index i maps into the first list while i is below its size, and into the
 * second list after that. A page is the span from startLine to endLine in that space. addNextData
 * and addLastData load a neighbouring chapter buffer into the window, dropping the half the page
 * has left and shifting both indices so they still point at the same lines. The move, build and
 * point methods then read lines through getLine. Selection and paragraph lookups work on a
 * snapshot of both lists and lazily build per-character areas with byte offsets.
 */
package com.ixlefen.opensdk.business.component.read.core.fileparse;

import com.ixlefen.opensdk.business.component.read.core.kernel.txtlib.QTxtPage;
import com.ixlefen.opensdk.business.component.read.core.kernel.txtlib.TextLineInfo;
import com.ixlefen.opensdk.common.core.encode.Encoder;

import fc.CharElement;
import fc.TextElement;
import fc.TextElementArea;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import xa.PreviewText;
import xa.TextPosition;

/**
 * 文字列表基类
 */
public class TextMixedLineList {

	/**
	 * Front half of the window; together with mSecondLineList it forms the logical line sequence
	 * that startLine and endLine index.
	 */
	public List<TextLineInfo> mFirstLineList = Collections.synchronizedList(new ArrayList<TextLineInfo>());
	public List<TextLineInfo> mSecondLineList = Collections.synchronizedList(new ArrayList<TextLineInfo>());
	public int startLine;// 低端绘制的第一页的文字在总list中的位置
	public int endLine;// 当前页最后一行在总list中的位置
	public boolean mDataInit;// 第一次获取数据

	/**
	 * Buffer most recently loaded at the front of the window; initData sets it to the same buffer
	 * as nextBuff, and the add methods rotate the two.
	 */
	public IBookBuff lastBuff;
	public IBookBuff nextBuff;
	/**
	 * Encoding used in buildTextLineArea to count each character's byte length when deriving
	 * offsets; shared by all instances.
	 */
	public static String mEncodingStr = "utf-8";

	// 添加下一章的数据
	public synchronized int addNextData(IBookBuff buff) {
		// The page now starts past the first list, so that list is discarded: indices are rebased,
		// the lists swap, and the old first list is cleared and reused as the new tail. Otherwise
		// the new lines are simply appended and the window grows.
		if (startLine >= mFirstLineList.size()) {
			endLine = endLine - mFirstLineList.size();
			startLine = startLine - mFirstLineList.size();

			List<TextLineInfo> temp = mFirstLineList;
			mFirstLineList = mSecondLineList;
			mSecondLineList = temp;
			mSecondLineList.clear();
		}

		// Example: first list has 40 lines, second 60, startLine 45, endLine 70; after the swap
		// the indices become 5 and 30, and the new chapter's lines follow the old second list.
		int count = buff.getSize();
		for (int i = 0; i < count; i++) {
			TextLineInfo line = getOneLine(buff, i);
			mSecondLineList.add(line);
		}

		lastBuff = nextBuff;
		nextBuff = buff;
		return endLine;
	}

	// 添加上一章的数据
	public synchronized int addLastData(IBookBuff buff) {
		int count = buff.getSize();
		// When the whole page lies in the first list, the second list is dropped instead, and the
		// new lines become the new first list; indices grow by the new list's size to keep
		// pointing at the same lines.
		if (endLine < mFirstLineList.size()) {

			List<TextLineInfo> temp = mSecondLineList;
			mSecondLineList = mFirstLineList;
			mFirstLineList = temp;
			mFirstLineList.clear();

			for (int i = 0; i < count; i++) {
				TextLineInfo line = getOneLine(buff, i);
				mFirstLineList.add(line);
			}
			startLine = startLine + mFirstLineList.size();
			endLine = endLine + mFirstLineList.size();
		} else {
			int count2 = mFirstLineList.size();
			// Inserting at index 0 from the last line backwards keeps the chapter's lines in their
			// original order in front of the existing ones.
			for (int i = count - 1; i >= 0; i--) {
				TextLineInfo line = getOneLine(buff, i);
				mFirstLineList.add(0, line);
			}
			int addSize = mFirstLineList.size() - count2;
			startLine = startLine + addSize;
			endLine += addSize;
		}

		nextBuff = lastBuff;
		lastBuff = buff;
		return startLine;
	}

	// 添加当前章的数据
	public synchronized boolean addLine(int position, List<PreviewText> list, IBookBuff buff) {
		List<TextLineInfo> lineInfos = new ArrayList<TextLineInfo>();
		for (PreviewText textLine : list) {
			lineInfos.add(new TextLineInfo(buff, textLine, buff.chapterIndex));
		}
		int firstSize = mFirstLineList.size();
		if (position >= firstSize) {
			position = Math.min(position - firstSize, mSecondLineList.size());
			mSecondLineList.addAll(position, lineInfos);
			return true;
		} else {
			mFirstLineList.addAll(position, lineInfos);
			return true;
		}
	}

	// 添加当前章的数据
	public synchronized boolean addLineToHead(PreviewText line, IBookBuff buff) {
		TextLineInfo lineInfo = new TextLineInfo(buff, line, buff.chapterIndex);
		mFirstLineList.add(0, lineInfo);
		return true;
	}

	/**
	 * Wraps line index of the buffer together with the buffer and its chapter index; an
	 * out-of-range index fails in the underlying list get.
	 */
	public TextLineInfo getOneLine(IBookBuff buff, int index) {
		TextLineInfo lineInfo = new TextLineInfo(buff, buff.getLines().get(index), buff.chapterIndex);
		return lineInfo;
	}

	/**
	 * Rebuilds the window from a single buffer, putting the first half of its lines in the first
	 * list and the rest in the second, so later loads in either direction have a half to drop.
	 * Lines whose creation throws are skipped; a null buffer leaves the window empty and mDataInit
	 * unchanged.
	 */
	public synchronized void initData(IBookBuff buff) {
		reset();
		if (buff == null) {
			return;
		}

		int count = buff.getSize();
		int half = count / 2;
		TextLineInfo lineInfo;
		for (int i = 0; i < count; i++) {
			lineInfo = null;
			try {
				lineInfo = getOneLine(buff, i);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (lineInfo == null) {
				continue;
			}
			if (i < half) {
				mFirstLineList.add(lineInfo);
			} else {
				mSecondLineList.add(lineInfo);
			}
		}

		this.nextBuff = buff;
		this.lastBuff = buff;
		mDataInit = true;
	}

	public synchronized int size() {
		return mFirstLineList.size() + mSecondLineList.size();
	}

	/**
	 * Returns null for any position outside 0 to size() - 1 rather than throwing, which callers
	 * such as buildPage rely on.
	 */
	public synchronized TextLineInfo getLine(int position) {
		int count1 = mFirstLineList.size();
		if (position >= count1) {
			position -= count1;
			if (position < mSecondLineList.size()) {
				return mSecondLineList.get(position);
			} else {
				return null;
			}
		} else {
			if (position >= 0 && position < mFirstLineList.size()) {
				return mFirstLineList.get(position);
			} else {
				return null;
			}
		}
	}

	/**
	 * Builds one element area per character of a text line. The draw XY array holds two values per
	 * character, so i steps by 2 and i / 2 is the character index into the buffer text, counted
	 * from the line's start in getLineRangePos. The byte offsets of every character after the
	 * first are recomputed and written back into the line.
	 */
	public static void buildTextLineArea(TextLineInfo lineInfo) {
		if (!lineInfo.getQTextLine().isTextLine()) {
			return;
		}

		IBookBuff buff = lineInfo.getCurBookBuf();
		if (buff == null) {
			return;
		}
		List<TextElementArea> areaList = lineInfo.getElementAreaList();
		areaList.clear();
		long byteOffset = 0;

		String text = buff.mText;
		float[] curLineDef = lineInfo.getQTextLine().getLineRangePos();
		TextPosition[] eleArray = new TextPosition[lineInfo.getQTextLine().getLineWordsDrawXY().length / 2];
		boolean realParagraphEnd = false;
		TextElementArea lastTextArea = null;
		TextElementArea realParagraphEndArea = null;
		// 总共有几个字符,根据xy
		for (int i = 0; i < lineInfo.getQTextLine().getLineWordsDrawXY().length; i = i + 2) {
			TextElement textElement = null;
			String everyChar = text.substring((int) curLineDef[0] + i / 2, (int) curLineDef[0] + i / 2 + 1);
			if (everyChar.equals(" ")) {
				textElement = TextElement.SPACE;
			} else {
				textElement = new CharElement(0, everyChar.toCharArray(), 1);
				// Only the first line break seen in the line is handled: '\r', '\n' or U+2029, the
				// Unicode paragraph separator. The character before it is flagged as the paragraph
				// end when the line ends a paragraph.
				if (!realParagraphEnd) {
					char charItem = ((CharElement) textElement).getChar();
					boolean isRealParagraphEnd = false;
					switch (charItem) {
					case '\r':
					case '\n':
					case 8233:
						isRealParagraphEnd = true;
						break;
					default:
						isRealParagraphEnd = false;
						break;
					}
					if (isRealParagraphEnd) {
						realParagraphEnd = true;

						if (realParagraphEnd) {
							if (lastTextArea != null) {
								if (lineInfo.getQTextLine().isParaghEndLine()) {
									lastTextArea.paragraphEnd = true;
								}
							}
							realParagraphEndArea = lastTextArea;
						}
					}
				}
			}
			TextElementArea textArea;
			// The first character keeps its stored offset as the base; each later one gets the
			// running sum. Example in UTF-8 from base 100 for "a中b": a at 100, 中 at 101, b at 104.
			if (i / 2 != 0) {
				lineInfo.getQTextLine().getLineWordsByteOffset()[i / 2] = byteOffset;
			} else {
				byteOffset = lineInfo.getQTextLine().getLineWordsByteOffset()[0];
			}
			TextPosition textPosition = new TextPosition();
			// A positive chapter index gives a position relative to that chapter; otherwise the
			// offset alone is used.
			if (lineInfo.chapterIndex > 0) {
				textPosition.setChapterOffset(lineInfo.chapterIndex, byteOffset);
				textPosition.paraIndex = lineInfo.getQTextLine().getChapterParaIndex();
			} else {
				textPosition.setOffset(byteOffset);
			}
			textArea = new TextElementArea(textPosition, false, false, null, textElement, 0, 0, 0, 0, byteOffset);
			areaList.add(textArea);
			eleArray[i / 2] = textPosition;
			if (i / 2 >= 0) {
				byte[] temp = Encoder.getBytes(everyChar, mEncodingStr);
				byteOffset += temp.length;
			}
			lastTextArea = textArea;
		}

		lineInfo.setQTextPosition(eleArray);
		// If the line ends a paragraph but no break character was seen, or the break was the first
		// character, the last area is flagged instead.
		if (lineInfo.getQTextLine().isParaghEndLine()) {
			if (realParagraphEndArea == null) {
				areaList.get(areaList.size() - 1).paragraphEnd = true;
			}
		}

	}

	public void setEndLine(int lineIndex) {
		endLine = lineIndex;
	}

	public void setStartLine(int lineIndex) {
		startLine = lineIndex;
	}

	public synchronized void reset() {
		mFirstLineList.clear();
		mSecondLineList.clear();
		startLine = 0;
		endLine = 0;
	}

	/**
	 * Slides the page by one line in either direction, keeping its height, and updates the page to
	 * match. Returns false at either end of the window. Unlike most methods here it does not take
	 * the object lock.
	 */
	public boolean moveOneLine(boolean isNext, QTxtPage page) {
		if (isNext) {
			if (endLine + 1 >= size()) {
				return false;
			}
			startLine++;
			page.removeLineFromHead();

			page.addLineToEnd(getLine(++endLine));
			return true;
		} else {
			if (startLine <= 0) {
				return false;
			}

			endLine--;
			startLine--;
			page.removeLineFromEnd();
			page.addLineToHead(getLine(startLine));
			return true;
		}
	}

	/**
	 * Asks the input to shift to the next buffer once the page end reaches the second list, or to
	 * the previous buffer while the page start is still in the first list. The return value is
	 * always false.
	 */
	public synchronized boolean shiftBuff(boolean isNext, IReaderInput textBook) {
		if (isNext) {
			if (endLine >= mFirstLineList.size()) {
				textBook.shiftBuff(isNext, nextBuff);
			}
		} else {
			if (startLine < mFirstLineList.size()) {
				textBook.shiftBuff(isNext, lastBuff);
			}
		}
		return false;
	}

	public boolean isDataInit() {
		return mDataInit;
	}

	/**
	 * Grows the page by one line at the bottom without moving startLine.
	 */
	public boolean addOneLine(QTxtPage page) {
		if (endLine + 1 >= size()) {
			return false;
		}
		endLine++;

		page.addLineToEnd(getLine(endLine));
		return true;
	}

	public int getEndLine() {
		return endLine;
	}

	public int getStartLine() {
		return startLine;
	}

	public TextLineInfo getStartLineInfo() {
		return getLine(startLine);
	}

	public TextLineInfo getEndLineInfo() {
		return getLine(endLine);
	}

	/**
	 * Refills the page with every non-null line from startLine through endLine inclusive.
	 */
	public void buildPage(QTxtPage page) {
		page.clearLinesInfo();
		for (int i = startLine; i <= endLine; i++) {
			TextLineInfo line = getLine(i);
			if (line != null) {
				page.addLineToEnd(line);
			}
		}
	}

	public IBookBuff getNextBuff() {
		return nextBuff;
	}

	public IBookBuff getLastBuff() {
		return lastBuff;
	}

	/**
	 * Returns the byte offset of the last character on the page's last line; an empty position
	 * comes back when that line does not exist.
	 */
	public TextPosition getLastPoint() {
		TextPosition position = new TextPosition();
		TextLineInfo info = getLine(endLine);
		if (info == null)
			return position;
		long[] offsets = info.getQTextLine().getLineWordsByteOffset();
		if (info.chapterIndex > 0) {
			position.setChapterOffset(info.chapterIndex, offsets[offsets.length - 1]);
		} else {
			position.setOffset(offsets[offsets.length - 1]);
		}
		return position;
	}

	/**
	 * Returns the offset of the first character on the page's first line, plus that line's
	 * description.
	 */
	public TextPosition getCurPoint() {
		TextPosition position = new TextPosition();
		TextLineInfo info = getLine(this.startLine);
		if (info == null)
			return position;
		position.description = info.getQTextLine().getLineDescription();
		if (info.chapterIndex > 0) {
			position.setChapterOffset(info.chapterIndex, info.getQTextLine().getLineWordsByteOffset()[0]);
		} else {
			position.setOffset(info.getQTextLine().getLineWordsByteOffset()[0]);
		}
		return position;
	}

	/**
	 * Searches from the first line containing the position for the next line that ends a
	 * paragraph, which may be that same line. It builds that line's areas if none exist yet and
	 * returns the position of its real paragraph-end area, or null when no such line is found.
	 */
	public TextPosition getParagraphEndPos(TextPosition position) {
		List<TextLineInfo> infos = getALLTextLineInfo();
		boolean inOffset = false;
		TextPosition result = null;
		TextLineInfo paraInfo = null;
		for (TextLineInfo info : infos) {
			if (info == null)
				continue;
			if (info.containsPos(position)) {
				inOffset = true;
			}
			if (inOffset) {
				if (info.getQTextLine().isParaghEndLine()) {
					paraInfo = info;
					break;
				}
			}
		}

		if (paraInfo != null) {
			List<TextElementArea> areas = paraInfo.getElementAreaList();
			if (areas.size() == 0) {
				buildTextLineArea(paraInfo);
			}
			TextElementArea targetArea = findRealParagraphEndArea(areas);
			result = targetArea != null ? targetArea.position : null;
		}
		return result;
	}

	/**
	 * Index 0 gets the first area of the first line tagged with the paragraph index. Index 1 gets
	 * the real paragraph-end area of the first paragraph-ending line from there on. Either slot
	 * stays null when its line is not found.
	 */
	public TextElementArea[] getParagraphStartEndPos(int queryParaIndex) {
		TextElementArea result[] = new TextElementArea[2];
		List<TextLineInfo> infos = getALLTextLineInfo();
		boolean inOffset = false;
		TextLineInfo paraInfoEnd = null;
		TextLineInfo paraInfoStart = null;
		for (TextLineInfo info : infos) {
			if (info == null)
				continue;
			if (info.getQTextLine().getChapterParaIndex() == queryParaIndex) {
				if (paraInfoStart == null) {
					paraInfoStart = info;
				}
				inOffset = true;
			}
			if (inOffset) {
				if (info.getQTextLine().isParaghEndLine()) {
					paraInfoEnd = info;
					break;
				}
			}
		}

		if (paraInfoStart != null) {

			List<TextElementArea> areas = paraInfoStart.getElementAreaList();
			if (areas.size() == 0) {
				buildTextLineArea(paraInfoStart);
			}

			if (areas.size() > 0) {
				result[0] = areas.get(0);
			}
		}

		if (paraInfoEnd != null) {
			List<TextElementArea> areas = paraInfoEnd.getElementAreaList();
			if (areas.size() == 0) {
				buildTextLineArea(paraInfoEnd);
			}
			TextElementArea targetArea = findRealParagraphEndArea(areas);
			if (targetArea != null) {
				result[1] = targetArea;
			}
		}
		return result;
	}

	/**
	 * Scans from the end for an area flagged paragraphEnd and otherwise falls back to the last
	 * area, so the list must not be empty.
	 */
	public static TextElementArea findRealParagraphEndArea(List<TextElementArea> areas) {
		TextElementArea targetArea = null;
		for (int i = areas.size() - 1; i >= 0; i--) {
			targetArea = areas.get(i);
			if (targetArea.paragraphEnd) {
				break;
			}
			targetArea = null;
		}

		if (targetArea == null) { // 段尾
			targetArea = areas.get(areas.size() - 1);
		}
		return targetArea;
	}

	/**
	 * Copies both lists under the lock so callers can iterate without holding it while the window
	 * changes.
	 */
	private synchronized List<TextLineInfo> getALLTextLineInfo() {
		List<TextLineInfo> infos = Collections.synchronizedList(new ArrayList<TextLineInfo>());

		infos.addAll(mFirstLineList);
		infos.addAll(mSecondLineList);
		return infos;
	}

	public static void setPageEncoding(String format) {
		if (format != null) {
			mEncodingStr = format;
		}
	}

	/**
	 * Collects the characters whose positions fall between the two offsets, ends included, across
	 * consecutive lines. The text is returned only when both the start line and an end have been
	 * found; otherwise the result is the empty string, even if part of the text was collected.
	 */
	public String getSelectText(TextPosition startOffset, TextPosition endOffset) {

		List<TextLineInfo> infos = getALLTextLineInfo();
		String result = "";
		boolean isStart = false;
		boolean isEnd = false;

		StringBuffer buffer = new StringBuffer();

		for (int i = 0; i < infos.size(); i++) {
			TextLineInfo info = infos.get(i);
			if (info.getQTextPosition() == null) {
				continue;
			} else {
				TextPosition startCharOffset = info.getFirstQTextPosition();
				TextPosition endCharOffset = info.getEndQTextPosition();

				if (!isStart) {
					// The start line is the first line whose first and last character positions
					// enclose startOffset. From it, the characters in range are taken and the
					// selection may end on the same line.
					if (startOffset.compareTo(startCharOffset) >= 0) {
						if (startOffset.compareTo(endCharOffset) <= 0) { // 开始位于行内

							if (info.getQTextPosition() != null) {
								int startIndex = -1;
								int endIndex = -1;
								for (int k = 0; k < info.getQTextPosition().length; k++) {
									TextPosition pos = info.getQTextPosition()[k];
									if (pos.compareTo(startOffset) >= 0 && pos.compareTo(endOffset) <= 0) { // 包含尾
										endIndex = k;
										if (startIndex == -1) {
											startIndex = endIndex;
										}
									}
								}

								if (endIndex != -1) {
									buffer.append(info.getLineText().substring(startIndex, endIndex + 1));
									if (info.getQTextPosition()[endIndex].compareTo(endOffset) == 0) {
										isEnd = true;
									}
								} else {
									buffer.append(info.getLineText().substring(startIndex));
								}
								isStart = true;
							}
						}
					}
				} else { // 开始
					if (!isEnd) { // 判断是否是结束行
						// On later lines, a line that contains endOffset contributes its prefix up
						// to the last character in range, and the scan stops at the first
						// character past it. Any other line is taken whole.
						if (endOffset.compareTo(startCharOffset) >= 0
								&& endOffset.compareTo(endCharOffset) <= 0) { // 结束位于行内
							int endIndex = -1;
							for (int k = 0; k < info.getQTextPosition().length; k++) {
								TextPosition pos = info.getQTextPosition()[k];
								if (pos.compareTo(startOffset) >= 0 && pos.compareTo(endOffset) <= 0) { // 包含尾

									endIndex = k;
								} else if (endIndex != -1) { // 累计，之后到不包含的break
									break;
								}
							}
							buffer.append(info.getLineText().substring(0, endIndex + 1));
							isEnd = true;
						} else {
							buffer.append(info.getLineText());
						}

						if (endOffset.compareTo(endCharOffset) == 0) {
							isEnd = true;
						}
					}
				}

				if (isStart && isEnd) {
					result = buffer.toString();
					return result;
				}
			}
		}
		return result;
	}
}
