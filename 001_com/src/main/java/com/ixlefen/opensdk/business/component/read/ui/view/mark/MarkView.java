/*
 * Turns a marked stretch of text into one rect per line and draws them. update keeps the text
 * areas between the start and end points and merges neighbouring areas of the same line. draw
 * fills the rects for a selection or underlines them for a note, clipped to the bounds it is
 * given. hide empties the rects, so the point and Y getters fall back to zero until the next
 * update.
 */
package com.ixlefen.opensdk.business.component.read.ui.view.mark;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import fc.TextElementArea;

/**
 * A marked run of text on the page: the live selection (filled) or a saved note (underlined).
 * update takes the run's first and last points and the page's text areas; the run is cut into one
 * rect per line.
 */
public class MarkView {
    public final Context context;
    public final boolean isSelection;
    public final boolean remarked;
    public final List<RectF> lines = new ArrayList<>();
    /**
     * Index 0 is the start handle, index 1 the end handle.
     */
    public final boolean[] outOfScreen = new boolean[2];
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean hidden;

    public MarkView(Context context, boolean isSelection, boolean remarked, int color) {
        this.context = context;
        this.isSelection = isSelection;
        this.remarked = remarked;
        // A colour of 0 selects the default for the kind of mark.
        paint.setColor(color != 0 ? color : (isSelection ? 0x553399FF : 0xFFFF8800));
        paint.setStrokeWidth(3);
    }

    public void update(float startX, float startY, float endX, float endY, List<TextElementArea> areas) {
        lines.clear();
        hidden = false;
        RectF line = null;
        for (TextElementArea area : areas) {
            // afterStart: the area ends below startY and either starts at or below it or, on the
            // start line, reaches past startX. For a start of (50, 100), an area spanning y
            // 90..120 and x 40..60 passes, since 120 > 100 and 60 > 50.
            boolean afterStart = area.yEnd > startY && (area.yStart >= startY || area.xEnd > startX);
            // beforeEnd is the mirror test against the end point: the area starts above endY and
            // either ends by it or, on the end line, begins left of endX.
            boolean beforeEnd = area.yStart < endY && (area.yEnd <= endY || area.xStart < endX);
            if (!afterStart || !beforeEnd) continue;
            // Areas of one line share a yStart, so consecutive areas with equal tops grow one rect
            // and a new top opens the next; if areas of a line were not consecutive, that line
            // would get two rects.
            if (line == null || area.yStart != line.top) {
                line = new RectF(area.xStart, area.yStart, area.xEnd, area.yEnd);
                lines.add(line);
            } else {
                line.union(area.xStart, area.yStart, area.xEnd, area.yEnd);
            }
        }
    }

    public void draw(Canvas canvas, float top, float bottom, float left, float right, float descent) {
        if (hidden) return;
        for (RectF line : lines) {
            // Rects that lie wholly outside top..bottom are skipped.
            if (line.bottom < top || line.top > bottom) continue;
            if (isSelection) {
                canvas.drawRect(Math.max(left, line.left), line.top, Math.min(right, line.right), line.bottom, paint);
            } else {
                // The underline sits half a descent below the line's bottom.
                float y = line.bottom + descent / 2;
                canvas.drawLine(Math.max(left, line.left), y, Math.min(right, line.right), y, paint);
            }
        }
    }

    public void hide() {
        hidden = true;
        lines.clear();
    }

    /** Whether the start (type 0) or end (type 1) handle of the run is off the page. */
    public void setIsOutOfScreen(int type, boolean isOutOfScreen) {
        // Any type other than 0 lands in the end slot, so the index can never leave the array.
        outOfScreen[type == 0 ? 0 : 1] = isOutOfScreen;
    }

    public float getStartY() {
        // With no lines, both Y getters return 0.
        return lines.isEmpty() ? 0 : lines.get(0).top;
    }

    public float getEndY() {
        return lines.isEmpty() ? 0 : lines.get(lines.size() - 1).bottom;
    }

    public boolean isRemarked() {
        return remarked;
    }

    public boolean isPointOnMarkArea(float x, float y) {
        for (RectF line : lines) if (line.contains(x, y)) return true;
        return false;
    }

    public PointF getFirstLineStartPoint() {
        // Every point getter returns (0, 0) when there are no lines, and takes its y from the
        // line's top.
        return lines.isEmpty() ? new PointF() : new PointF(lines.get(0).left, lines.get(0).top);
    }

    public PointF getFirstLineEndPoint() {
        return lines.isEmpty() ? new PointF() : new PointF(lines.get(0).right, lines.get(0).top);
    }

    public PointF getLastLineStartPoint() {
        return lines.isEmpty() ? new PointF() : new PointF(lines.get(lines.size() - 1).left, lines.get(lines.size() - 1).top);
    }

    public PointF getLastLineEndPoint() {
        return lines.isEmpty() ? new PointF() : new PointF(lines.get(lines.size() - 1).right, lines.get(lines.size() - 1).top);
    }
}
