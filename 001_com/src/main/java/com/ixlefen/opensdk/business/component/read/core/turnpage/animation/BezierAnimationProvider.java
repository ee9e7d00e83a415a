/*
 * Draws a page-curl page turn for the reader. The page being turned is folded back so that its
 * corner follows a point; for centre and left grips the whole edge follows it along a straight
 * vertical fold. The gap shows the page beneath, and the flap shows the mirrored back of the page,
 * with gradient shadows along the fold and the lifted edge. Two sources write that point into
 * aniX/aniY: scrollTo while the finger drags, and a Scroller that startAutoScrolling starts and
 * doStep advances on each frame. draw reads aniX/aniY, where -1 means no position and nothing
 * curls. setArea must run first in each gesture, because it records the start point that
 * getPageToScrollTo and setDirection use to choose the target page and the grip.
 */
package com.ixlefen.opensdk.business.component.read.core.turnpage.animation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.Log;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import com.qq.reader.readengine.kernel.PageIndex;
import com.ixlefen.opensdk.business.component.read.core.event.TouchAreaUtil;
import com.ixlefen.opensdk.business.component.read.core.render.PageCache;
import com.ixlefen.opensdk.common.core.utils.BitmapUtil;

import n8.ReadBookCore;

public class BezierAnimationProvider extends AnimationProvider {
    /**
     * Paint for the mirrored back of the curled page. The constructor sets its alpha to 32 of 255,
     * so the flipped bitmap shows only faintly over the bgColor fill beneath it.
     */
    public final Paint myBackPaint = new Paint();
    public final Paint mPaint = new Paint();
    /**
     * Grip of the current turn. rightTop curls from the top-right corner and rightBottom from the
     * bottom-right corner. rightCenter and leftCenter fold along a vertical line with y pinned to
     * the bottom edge. None means no turn is in progress.
     */
    public TouchArea mTouchArea = TouchArea.None;
    /**
     * Curl geometry, recomputed by drawEffect on every frame. (xa, ya) is the drag point. x1 and
     * y1 are where the perpendicular bisector of the drag point and the page corner meets the
     * corner's horizontal edge and the right edge. (xi, yi) and (xj, yj) are the midpoints of the
     * two Bezier curves that bound the flap, and the fold line runs through them. xp, xq and ypq
     * are where that fold line crosses the far edge, the corner's edge and the right edge.
     */
    public float dX;
    public float dY;
    public float x1;
    public float xa;
    public float xb;
    public float xc;
    public float xd;
    public float xe;
    public float xi;
    public float xj;
    public float xm;
    public float xn;
    public float xo;
    public float xp;
    public float xq;
    public float y1;
    public float ya;
    public float yb;
    public float yc;
    public float yd;
    public float ye;
    public float yi;
    public float yj;
    public float yn;
    public float yo;
    public float ypq;
    /**
     * Shared slot for the shader of whichever shadow is being painted. Each shadow builds a new
     * gradient and stores it here just before drawing.
     */
    public LinearGradient linearGradient;
    public Path myFgPath = new Path();
    public Path myEdgePath = new Path();
    public Path shadowPath = new Path();
    public Paint shadowPaint = new Paint();
    /**
     * True once scrollTo has placed the page during the current gesture. startAutoScrolling then
     * continues from the current aniX/aniY instead of an off-screen or corner start. setArea and
     * terminate clear it.
     */
    public boolean isDraged = false;
    /**
     * True once getPageToScrollTo or resetDirection has chosen the direction, target page and
     * grip. While false, startAutoScrolling derives them from the tap position through
     * setDirection.
     */
    public boolean isSetDirection = false;
    public Scroller mScroller;
    public BezierAnimationProvider(PageCache pageCache, Context context,
                                   AnimationListener listener) {
        super(pageCache, context,listener);
        mState = AnimState.READY;
        mTouchArea = TouchArea.None;
        // The decelerating interpolator makes automatic turns slow down as the page approaches its
        // stop point.
        mScroller = new Scroller(context,new DecelerateInterpolator(0.8f));
        // 设置颜色透明度
        myBackPaint.setAlpha(32);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPurgeable = true;
        pageCache.getReaderPageContext().setBackgroundType(0);
    }

    /**
     * 处理画页面
     */
    private void drawPage(Canvas canvas, Bitmap bitmap) {
        canvas.drawBitmap(bitmap, 0, 0, mPaint);
    }

    /**
     * 后续页面的边缘
     */
    private void drawPageRightEdge(Canvas canvas) {
    }

    /**
     * 前置页面的边缘处理
     */
    private void drawPageLeftEdge(Canvas canvas) {
    }

    /**
     * 获取当前画布的高度
     */
    public int getPaintHeight(Canvas canvas){
        return canvas.getHeight();
    }

    @Override
    public boolean doStep() {
        // Only an automatic turn is advanced here. When computeScrollOffset reports that the
        // scroll is over, terminate returns to READY and fires autoAnimEnd. A drag is left alone,
        // because scrollTo writes its position directly.
        if (mState == AnimState.ANIMATING) {
            if (mScroller.computeScrollOffset()) {
                // this is scrolling page
                aniX = mScroller.getCurrX();
                aniY = mScroller.getCurrY();
            } else {
                this.terminate();
            }
        }
        return true;
    }

    @Override
    public boolean draw(Canvas canvas) {

        // Layering matters here. The page being revealed is drawn whole first, and drawEffect then
        // paints the curling page over it, leaving the uncovered part visible. A forward turn
        // curls the current page off the next one; a backward turn curls the previous page in over
        // the current one.
        if (inProgress() || inDraging()) {
            canvas.save();
            switch (mToIndex) {
                case next:
                    drawStatic(canvas, PageIndex.next, true);
                    drawPageRightEdge(canvas);
                    // 通过clip画布的方式对画布内容进行了截取
                    canvas.clipRect(0, 0, canvas.getWidth() - getRightEdgeWidth(), getPaintHeight(canvas));
                    drawEffect(canvas, PageIndex.current, true);
                    break;
                case previous:
                    drawStatic(canvas, PageIndex.current, true);
                    drawPageRightEdge(canvas);
                    canvas.clipRect(0, 0, canvas.getWidth() - getRightEdgeWidth(),getPaintHeight(canvas));
                    drawEffect(canvas, PageIndex.previous, true);
                    break;
                default:
                    break;
            }
            // At ANIMATE_END this frame is still drawn before terminate resets the state, so the
            // final position is shown once.
            if (mState == AnimState.ANIMATE_END) {
                this.terminate();
            }
            canvas.restore();
        } else {
            // Idle: only the current page is drawn, with no curl.
            drawStatic(canvas, PageIndex.current, false);
            drawPageRightEdge(canvas);
            drawPageLeftEdge(canvas);
        }
        return true;
    }

    private void drawStatic(Canvas canvas, PageIndex index, boolean ifBg) {
        Bitmap bmp = mPageCache.getBitmap(index, ifBg ? 1 : 0);
        drawPage(canvas, bmp);
    }

    @Override
    public PageIndex getPageToScrollTo(float lenX , float velX) {
            // The current drag x is compared with the start x recorded by setArea. Moving right
            // turns back to the previous page with a straight fold; moving left turns forward. If
            // the two are equal, neither branch runs and the earlier target is returned unchanged.
            if(aniStartPos.x <lenX ){
                mDirection = Direction.leftToRight;
                mTouchArea = TouchArea.leftCenter;
                setToIndex(PageIndex.previous);
                // Setting -1 clears the position, so drawEffect draws no curl until scrollTo
                // supplies one.
                aniY = -1;
                aniX = -1;
                isSetDirection = true;
            }
            if(aniStartPos.x >lenX ) {
                mDirection = Direction.rightToLeft;
                int h = contentHeight;
                int y = aniStartPos.y;
                // The start y picks the grip by thirds of the height. With contentHeight 1800, a y
                // up to 600 curls the top corner, a y from 1200 curls the bottom corner, and
                // anything between uses the straight fold.
                if (y <= h/3) {
                    mTouchArea = TouchArea.rightTop;
                } else if ( y >= contentHeight - (h/3)) {
                    mTouchArea = TouchArea.rightBottom;
                } else {
                    mTouchArea = TouchArea.rightCenter;
                }
                setToIndex(PageIndex.next);
                aniY = -1;
                aniX = -1;
                isSetDirection = true;
            }
        return mToIndex;
    }

    private void drawEffect(Canvas canvas, PageIndex pageIndex, boolean effectBg) {
        Bitmap bg = mPageCache.getBitmap(pageIndex, effectBg ? 1 : 0);
        // Only rightTop works against the top corner. Every other grip, including the centre and
        // left ones, uses the bottom-right corner at (contentWidth, contentHeight).
        boolean isToTop = (mTouchArea==TouchArea.rightTop);
        int cornerY = isToTop?0:contentHeight;
        int width = Math.abs(contentWidth -contentWidth);
        // height is the y of the edge opposite the corner: contentHeight for the top corner and 0
        // for the bottom corner.
        int height = Math.abs(contentHeight -cornerY);
        // With no position set (setArea, getPageToScrollTo and terminate all set -1), the curling
        // page is not drawn at all, and only the page below shows.
        if (aniX == -1 || aniY == -1) {
            return;
        }
        xa = aniX; //拖动点X坐标
        ya = aniY; //拖动点Y坐标
        float cornerX = contentWidth;
        // Clamping both distances to at least 1 keeps the divisions below finite when the drag
        // point lies on the corner's edge or on the right edge.
        dX = Math.max(1, Math.abs(xa - cornerX));
        dY = Math.max(1, Math.abs(ya - cornerY));
        // x1 is cornerX − (dX² + dY²) / (2·dX). For a corner at (1000, 1600) and a drag at (700,
        // 1300), dX = dY = 300 and x1 = 700.
        if (contentWidth == 0) {
            x1 = (dY * dY / dX + dX) / 2.0f;
        } else {
            x1 = cornerX - (dY * dY / dX + dX) / 2.0f;
        }
        // The fold point is held on the page. This triggers when the vertical distance to the
        // corner is large compared with the horizontal distance.
        if (x1 < 0) {
            x1 = 0;
            dY = Math.max(1, Math.abs(ya - cornerY));
        }
        float tmpX = xa - x1;
        float tmpY = ya - cornerY;
        // linkLength is half the distance from the drag point to (x1, cornerY). In the example
        // above it is 300 / 2 = 150, and it places xd and ctrlX.
        float linkLength = (float) Math.sqrt(tmpX * tmpX + tmpY * tmpY) / 2.0f;

        // While bgColor still holds this value, it is replaced by a colour that BitmapUtil samples
        // from the curling page's bitmap. That colour fills the flap under the faint back image.
        if(AnimationProvider.bgColor == -15584170) {
            AnimationProvider.bgColor = BitmapUtil.getColorFromBitmap(bg, Math.min(bg.getWidth(), 10), Math.min(bg.getHeight(), 10));
        }

        // Shadow widths grow as the drag point moves away from the right edge. With contentWidth
        // 1080 and xa 520, weight is 40 and weight2 is 70 pixels.
        float weight = (contentWidth -xa) / 14.f;
        float weight2 = (contentWidth -xa) / 8.f;
        // When the drag point is within 2 px of the corner's edge, the page folds along a vertical
        // line and plain rectangles replace the curved paths. This is always the case for the
        // centre and left grips, because scrollTo and startAutoScrolling keep their y at
        // contentHeight.
        if (Math.abs(cornerY -ya) <= 2.0f) {
            // ctrlX is the x of the vertical fold. With cornerX 1000, xa 600 and ya on the edge:
            // dY is 1, x1 is just under 800 and linkLength is just under 100. The sum inside the
            // cast is 5999.99…, so ctrlX = 5999 / 8 = 749, and the flap spans x 600 to 749.
            int ctrlX = (int) (xa + x1 * 7.f - 2.0f * linkLength) / 8;
            //折叠带边框
            {
                canvas.save();
                // The gradient is centred on ctrlX, but the rectangle starts at ctrlX. Only its
                // fading right half is painted, on the revealed page just beyond the flap.
                this.linearGradient = new LinearGradient(ctrlX -weight2, 0, ctrlX +weight2, 0, 0xaa000000, 0x00000000,
                        Shader.TileMode.CLAMP);
                drawShadow(ctrlX, 0, ctrlX +weight2, contentHeight, this.linearGradient, canvas);
                canvas.restore();

            }

            //翻转页
            {
                canvas.save();
                //裁剪边缘外不需要显示的内容
                myFgPath.rewind();
                myFgPath.moveTo(0, 0);
                myFgPath.lineTo(xa, 0);
                myFgPath.lineTo(xa, contentHeight);
                myFgPath.lineTo(0, contentHeight);
                myFgPath.close();//闭合
                canvas.clipPath(myFgPath);
                //把图片话到折叠带上
                canvas.drawBitmap(bg, 0, 0, mPaint);

                //画阴影
                this.linearGradient = new LinearGradient(xa -weight, 0, xa, 0,
                        0x00000000, 0x80000000, Shader.TileMode.CLAMP);

                // A narrow band on the still-flat page just left of xa, darkening toward the fold.
                drawShadow(xa -weight, 0, xa, contentHeight, this.linearGradient, canvas);

                canvas.restore();
            }
            //未翻转页
            {
                canvas.save();

                myEdgePath.rewind();
                //又折叠带右侧往左裁剪边缘
                myEdgePath.moveTo(xa, contentHeight);//线从翻转带结束处右边开始
                myEdgePath.lineTo(ctrlX, contentHeight);
                myEdgePath.lineTo(ctrlX, 0);
                myEdgePath.lineTo(xa, 0);
                myEdgePath.close();//闭合
                canvas.clipPath(myEdgePath);

                //画原始页
                canvas.drawColor(AnimationProvider.bgColor);
                //把原始页扭曲翻转
                Matrix mMatrix = new Matrix();
                // The translation followed by a 180° rotation about the drag point reduces to x' =
                // xa + cornerX − x and y' = y + ya − cornerY. This is a horizontal mirror that
                // puts the page's right edge at xa. With xa 600 and cornerX 1000, bitmap x 1000
                // lands at 600 and x 850 lands at 750, so the flap shows the page's last columns
                // reversed.
                float[] mMatrixArray = { 1, 0, 0, 0, 1, 0, 0, 0, 1.0f };
                mMatrixArray[0] = 1;
                mMatrixArray[1] = 0;
                mMatrixArray[2] = xa -cornerX;
                mMatrixArray[3] = 0;
                mMatrixArray[4] = -1;
                mMatrixArray[5] = ya +cornerY;
                mMatrixArray[6] = 0;
                mMatrixArray[7] = 0;
                mMatrixArray[8] = 1.0f;
                mMatrix.setValues(mMatrixArray);
                mMatrix.postRotate(180, xa, ya);

                canvas.drawBitmap(bg, mMatrix, myBackPaint);

                //未翻转页上的阴影
                this.linearGradient = new LinearGradient(ctrlX -weight2, 0, ctrlX + 1, 0,
                        new int[] { 0x00000000, 0x33000000, 0x20000000 }, new float[] { 0, 0.7f, 1 }, Shader.TileMode.CLAMP);
                // Shading across the flap, transparent at its left and darkest about 70% of the
                // way toward ctrlX.
                drawShadow(ctrlX -weight2, 0, ctrlX + 1, contentHeight, this.linearGradient, canvas);

                canvas.restore();

            }
            return;
        }

        // y1 is where the same bisector meets the right edge: cornerY − (dX² + dY²) / (2·dY) for
        // the bottom corner, which is 1600 − 300 = 1300 in the example above. For the top corner,
        // the same distance is measured down from 0.
        if (isToTop) {
            y1 = (dX * dX / dY + dY) / 2.0f;
        } else {
            y1 = cornerY - (dX * dX / dY + dY) / 2.0f;
        }
        tmpX = xa - cornerX;
        tmpY = ya - y1;
        // linkBaseLength is negated for the top corner so that yc always lies on the far side of
        // y1 from the corner.
        float linkBaseLength = (float)Math.sqrt(tmpX * tmpX + tmpY * tmpY) / 2.0f;//基于ctrl的深度
        if(isToTop){
            linkBaseLength = 0 - linkBaseLength;
        }
        // The right-edge curve runs from (xb, yb) through control point (cornerX, y1) to (xc, yc).
        // The corner-edge curve runs from (xd, yd) through control point (x1, cornerY) to (xe,
        // ye). xb and xe are midpoints between the drag point and those control points.
        xb = (xa + cornerX) / 2.0f;//touch和角的中点
        yb = (ya +y1) / 2.0f;

        xc = cornerX;
        yc = y1 - linkBaseLength;

        xd = x1 -linkLength;
        yd = cornerY;

        xe = (xa +x1) / 2.f;
        ye = (ya +cornerY) / 2.f;

        // (xi, yi) is the exact t = 0.5 point of the right-edge curve, because ¼·xb + ½·cornerX +
        // ¼·xc expands to (xa + 7·cornerX) / 8. (xj, yj) is likewise the midpoint of the
        // corner-edge curve.
        xi = (xa + contentWidth*7.0f) / 8.f;
        yi = (y1*7.0f + ya -linkBaseLength*2.f) / 8.f;

        xj = (x1*7.0f + xa -linkLength*2.f ) / 8.f;
        yj = (ya + cornerY *7.0f) / 8.f;

        // These are the intersections of the fold line through (xi, yi) and (xj, yj): xp with the
        // far edge y = height, xq with the corner's edge, and ypq with the right edge.
        xp = xj - (yj -height) / (yi - yj) * (xi - xj);
        xq = xj - (yj -cornerY) / (yi - yj) * (xi - xj);
        ypq = yi - (xi -cornerX) / (xi - xj) * (yi - yj);

        // When yi leaves the page, the fold reaches the far horizontal edge before the right edge.
        // The shadow shapes then end at xp on that edge instead of at ypq.
        boolean outSideCorner = yi < 0 || yi > contentHeight;
        //画拐角处理

        canvas.save();
        // This is the fold angle, turned by π for the bottom corner. Dividing a shadow width by
        // its cosine or sine converts a width measured across the fold into the extent along the
        // edge where the band meets it.
        double shadowLinearRadius = Math.atan2(xi - xj, yi - yj);
        if(!isToTop) {
            shadowLinearRadius += Math.PI;
        }
        // A band straddling the fold on the revealed page, 2·weight2 on one side and weight2 on
        // the other, shaded across the fold from opaque black to transparent.
        shadowPath.rewind();
        //翻转页上的折叠颜色
        shadowPath.moveTo(xq - 2.f*weight2/ (float) Math.cos(shadowLinearRadius), cornerY);
        shadowPath.lineTo(xq +weight2/ (float) Math.cos(shadowLinearRadius), cornerY);
        if(outSideCorner){
            shadowPath.lineTo(xp +weight2/ (float) Math.cos(shadowLinearRadius),height );
            shadowPath.lineTo(xp -2.f*weight2 / (float) Math.cos(shadowLinearRadius), height);
        }else{
            //未翻转页上的折叠颜色
            shadowPath.lineTo(cornerX, ypq -weight2 / (float) Math.sin(shadowLinearRadius));
            shadowPath.lineTo(cornerX, ypq +2.f*weight2/ (float) Math.sin(shadowLinearRadius));
        }
        shadowPath.close();
        this.linearGradient = new LinearGradient(xi -2.f*weight2* (float) Math.cos(shadowLinearRadius),
                yi + 2.f*weight2* (float) Math.sin(shadowLinearRadius), xi +weight2* (float) Math.cos(shadowLinearRadius), yi - weight2* (float) Math.sin(shadowLinearRadius),
                0xff000000, 0x00000000,
                Shader.TileMode.CLAMP);
        shadowPaint.setShader(this.linearGradient);
        canvas.clipPath(shadowPath);
        canvas.drawPaint(shadowPaint);

        canvas.restore();
        //折叠带 画布
        {
            // This save is paired with the final restore of the next block. The clip to the
            // still-flat page region set here therefore also confines both lifted-edge shadows
            // drawn there.
            canvas.save();
            myFgPath.rewind();//清空上一次的画的
            myFgPath.moveTo(xa, ya);
            //触摸点，控制点
            if (yc > 0 && yc < contentHeight) {
                myFgPath.lineTo(xb, yb);
                myFgPath.quadTo(cornerX, y1, xc, yc);
                myFgPath.lineTo(cornerX, height);
            } else if (yb > 0 && yb < contentHeight) {
                myFgPath.lineTo(xb, yb);
                myFgPath.quadTo(cornerX, y1, xc, yc);
            } else {
                // This is where the line through the drag point and (xb, yb) crosses y = 0.
                myFgPath.lineTo((xa * yb - xb * ya) / (yb - ya), 0);
            }

            // width evaluates to 0, so these two points are the page's left corners on the far
            // edge and on the corner's edge.
            myFgPath.lineTo(width, height);
            //去除边缘，随着翻起的折叠带往外膨胀
            myFgPath.lineTo(width, cornerY);
            myFgPath.lineTo(xd, yd);
            //去除边缘，随着翻起的折叠带往外膨胀
            myFgPath.quadTo(x1, cornerY, xe, ye);

            myFgPath.close();
            canvas.clipPath(myFgPath);

            //原始页画  替换拐点
            canvas.drawBitmap(bg, 0, 0, mPaint);
        }
        {
            // Shadows along the lifted edge start at the offset point (xo, yo) beside the drag
            // point. One runs toward the corner's edge, the other toward the far or right edge.
            canvas.save();
                /*
                 * touch点和ctrlMid的相互角度
                 * 和横向的角度
                 */
            double radius = Math.atan2(xa - xe, ya -ye);
            double verticalCos = Math.PI - radius;
            double horizontalRadius ;
            if(isToTop) {
                horizontalRadius = Math.PI / 4 - radius;
            }else{
                horizontalRadius = Math.PI / 4 + radius;
            }
            /*
             * 折叠点
             */
            if(isToTop) {
                // (xo, yo) lies weight away from the drag point, in a direction derived from the
                // drag line's angle, with the x offset mirrored for the top corner.
                xo = (float) (xa -weight * Math.sin(horizontalRadius));
            } else {
                xo = (float) (xa + weight * Math.sin(horizontalRadius));
            }
            yo = (float) (ya +weight * Math.cos(horizontalRadius));

            // xm is where the line through the drag point and (xe, ye) meets the corner's edge.
            xm = xe -(xa -xe) * ((ye -cornerY) / (ya -ye));

            shadowPath.rewind();
            shadowPath.moveTo(xo, yo);
            shadowPath.lineTo(xa, ya);
            shadowPath.lineTo(xm, cornerY);
            shadowPath.lineTo(xm - weight / (float) Math.abs(Math.cos(verticalCos)), cornerY);
            shadowPath.close();

            if(isToTop) {
                this.linearGradient = new LinearGradient(xo, yo,
                        (float) (xo - weight * Math.cos(verticalCos)), (float) (yo - weight * Math.sin(verticalCos)),
                        0x00000000, 0x80000000,
                        Shader.TileMode.CLAMP);
            }else {
                this.linearGradient = new LinearGradient(xo, yo,
                        (float) (xo + weight * Math.cos(verticalCos)), (float) (yo + weight * Math.sin(verticalCos)),
                        0x00000000, 0x80000000,
                        Shader.TileMode.CLAMP);
            }
            shadowPaint.setShader(this.linearGradient);

            canvas.clipPath(shadowPath);
            canvas.drawPaint(shadowPaint);
            canvas.restore();

            // xn is where the line through the drag point and (xb, yb) meets the far edge y =
            // height; yn is where it meets the right edge.
            xn = xb - (yb - height) / (ya - yb) * (xa - xb);
            yn = ya - (xa - cornerX) / (xa - xb) * (ya - yb);

            shadowPath.rewind();
            shadowPath.moveTo(xo, yo);
            shadowPath.lineTo(xa, ya);
            //未翻转页上的折叠颜色
            if (outSideCorner){
                shadowPath.lineTo(xn, height);
                shadowPath.lineTo((float) ((double)xn + weight/Math.sin(verticalCos)),height);
            }else{
            //翻转页上的折叠颜色
                shadowPath.lineTo(cornerX, yn);
                shadowPath.lineTo(cornerX, (float) ((double)yn -weight/ Math.cos(verticalCos)));
            }
            shadowPath.close();
            this.linearGradient = new LinearGradient(xo, yo,
                    (float) (xo - weight * Math.sin(verticalCos)), (float) (yo + weight * Math.cos(verticalCos)),
                    0x00000000, 0x80000000,
                    Shader.TileMode.CLAMP);
            shadowPaint.setShader(this.linearGradient);
            canvas.clipPath(shadowPath);

            canvas.drawPaint(shadowPaint);
            // This restore pops the save taken before the flat page was drawn, lifting that clip
            // as well.
            canvas.restore();
        }
        //未翻转页
        {
            // The flap is bounded by the first half of the right-edge curve up to (xi, yi), the
            // straight fold to (xj, yj), and the second half of the other curve to (xe, ye). The
            // quadTo controls are the half-curve controls, for example (xa + 3·cornerX) / 4 is the
            // midpoint of xb and cornerX. The flap edges therefore match the flat region's curves
            // exactly.
            canvas.save();

            myEdgePath.rewind();

            myEdgePath.moveTo(xa, ya);

            if (yb >= 0 && yb <= contentHeight) {
                myEdgePath.lineTo(xb, yb);
                myEdgePath.quadTo((xa + contentWidth *3) / 4.f, (y1*3.f + ya) / 4.f, xi, yi);
            } else {
                // When yb falls outside the page, the edge is cut where the drag line and the fold
                // line each meet y = height.
                myEdgePath.lineTo((xa*yb +(xb - xa)*height - xb*ya) / (yb - ya),
                                  height);
                myEdgePath.lineTo((xj*yi + (xi-xj)*height
                        -xi*yj) / (yi-yj), height);
            }

            //已翻转裁剪处理
            myEdgePath.lineTo(xj, yj);

            myEdgePath.quadTo((x1*3.f + xa) / 4.f, (ya+cornerY*3) / 4.f, xe, ye);

            myEdgePath.close();
            canvas.clipPath(myEdgePath);

            //原始页处理翻转
            canvas.drawColor(AnimationProvider.bgColor);
            // The bitmap is flipped vertically, then translated so its corner (cornerX, cornerY)
            // lands exactly on the drag point, then rotated about that point to follow the fold.
            // 57.295647 converts radians to degrees.
            Matrix matrix = new Matrix();
            matrix.postScale(1, -1);
            matrix.postTranslate(xa -cornerX, ya +cornerY);
            float degress = isToTop?(float)Math.atan2(xa -cornerX, ya -y1)*-57.295647f:180-(float)Math.atan2(xa -cornerX, ya -y1)*57.295647f;
            matrix.postRotate(degress, xa, ya);
            canvas.drawBitmap(bg, matrix, myBackPaint);

            //翻转页渐变
            this.linearGradient = new LinearGradient(xi - (float) Math.cos(shadowLinearRadius)*weight2,
                    (float) Math.sin(shadowLinearRadius)*weight2 + yi,
                    xi, yi,
                    new int[] { 0x00000000, 0x33000000, 0x20000000 }, new float[] { 0, 0.7f, 1 },
                    Shader.TileMode.CLAMP);
            // Shading on the flap just inside the fold, a band weight2 wide that ends on the fold
            // line.
            shadowPath.rewind();
            shadowPath.moveTo(xq - weight2/(float) Math.cos(shadowLinearRadius),cornerY);
            shadowPath.lineTo(xq, cornerY);
            if(outSideCorner) {
                //未翻转底部拐点
                shadowPath.lineTo(xp, height);
                shadowPath.lineTo(xp -weight2/ (float) Math.cos(shadowLinearRadius), height);
            }else {
                //未翻转页的边
                shadowPath.lineTo(cornerX, ypq);
                shadowPath.lineTo(cornerX, ypq +weight2/(float) Math.sin(shadowLinearRadius));
            }
            shadowPath.close();

            shadowPaint.setShader(this.linearGradient);
            canvas.clipPath(shadowPath);
            canvas.drawPaint(shadowPaint);
            canvas.restore();

        }
    }

    /**
     * Clips to the axis-aligned rectangle and paints the whole clip with the gradient. There is no
     * save or restore inside, so callers wrap each call; otherwise the clip would narrow
     * everything drawn after it.
     */
    private void drawShadow(float left, float top, float right, float bottom, LinearGradient gradient, Canvas canvas) {
        shadowPath.rewind();
        shadowPath.moveTo(left, top);
        shadowPath.lineTo(left, bottom);
        shadowPath.lineTo(right, bottom);
        shadowPath.lineTo(right, top);
        shadowPath.close();
        shadowPaint.setShader(gradient);
        canvas.clipPath(shadowPath);
        canvas.drawPaint(shadowPaint);
    }


    @Override
    public boolean inAnimating() {
        return mState == AnimState.ANIMATING;
    }

    @Override
    public boolean inDraging() {
        return mState == AnimState.DRAGGING;
    }

    /**
     * For corner grips, keeps the drag point within a circle of radius h (the content width)
     * around the spine corner: (0, 0) for the top grip, (0, w) for the bottom grip. x and y are
     * capped separately. For example, with h 1000, contentHeight over 480 and a top drag at (900,
     * 600): the angle is 33.69°, the circle point is (832, 554), and lowering it by
     * (int)(33.69·2.1) = 70 gives (832, 484).
     */
    private Point calcAnimPos(int x, int y, TouchArea mTouchArea,int h,int w) {
        int tmpX = x;
        int tmpY = y;
        // Negative x and the two centre grips pass through unchanged.
        if (x < 0 || mTouchArea == TouchArea.rightCenter || mTouchArea == TouchArea.leftCenter) {
            Point alinePoint = new Point(tmpX, tmpY);
            return alinePoint;
        }

        if (mTouchArea == TouchArea.rightTop) {
            //右上角
            double radius = Math.atan2(tmpY, tmpX);
            int limitX = (int) (h * Math.cos(radius));
            int limitY = (int) (h * Math.sin(radius));
            //补中心点精准度
            limitY = limitY - (int)((radius * 180.0 / Math.PI)*(((contentHeight > 480)?2.1:1.0)));
            if(tmpX > limitX) {
                tmpX = limitX;
            }
            if(tmpY > limitY) {
                tmpY = limitY;
            }
        } else {
            //右下角
            double radius = Math.atan2(w-tmpY, tmpX);
            int limitX = (int) (h * Math.cos(radius));
            int limitY = w -(int) (h * Math.sin(radius));
            //补中心点精准度
            limitY = limitY + (int)((radius * 180.0 / Math.PI)*(((contentHeight > 480)?2.1:1.0)));
            if(tmpX > limitX) {
                tmpX = limitX;
            }
            if(tmpY < limitY) {
                tmpY = limitY;
            }
        }
        Point pt = new Point(tmpX, tmpY);
        return pt;
    }

    @Override
    public boolean scrollTo(int x, int y) {
        Log.d("YWOpenGL", "scrollTo x: "+x+" y: "+y);
        // h holds the width and w the height. Centre grips pin y to the bottom edge, which selects
        // drawEffect's straight fold; the left grip also shifts x left by a quarter of the width.
        // Corner grips are clamped to the content rectangle before calcAnimPos.
        int h = contentWidth;
        int w = contentHeight;

        if (this.mTouchArea == TouchArea.leftCenter) {
            x = x-h/4;
            y = w;
        } else {
            if (this.mTouchArea == TouchArea.rightCenter) {
                y = w;
            } else {
                if (x < 0) {
                    x = 0;
                }
                if ( x > contentWidth ) {
                    x = contentWidth ;
                }
                if (y < 0) {
                    y = 0;
                }
                if (y > w) {
                    y = w;
                }
            }
        }
        Point pt = calcAnimPos(x, y, mTouchArea, h,w);
        aniX = (int) pt.x;
        aniY = (int) pt.y;
        // Every move, not only the first, sets DRAGGING and fires dragBegin.
        mState = AnimState.DRAGGING;
        isDraged = true;
        if(mListener != null){
            mListener.dragBegin();
        }
        return true;
    }

    @Override
    public void setArea(float x, float y) {
        // Starts a gesture by recording the point that getPageToScrollTo and setDirection read.
        // The position and both flags are cleared so the new gesture chooses its own direction.
        aniStartPos.set((int) x, (int) y);
        aniY = -1;
        aniX = -1;
        isDraged = false;
        isSetDirection = false;
    }

    @Override
    public void setSize(int width, int height) {
        // getRightEdgeWidth returns 0, so contentWidth is the full width and the curl corner sits
        // at the view's right edge.
        contentWidth = width - getRightEdgeWidth();
        contentHeight = height;
    }

    @Override
    public int getRightEdgeWidth() {
        mPageCache.getReaderPageContext().isFillScreen();
        return 0;
    }

    @Override
    public int getLeftEdgeWidth() {
        return 0;
    }

    @Override
    public int nextPage(ReadBookCore readBookCore) {
        return readBookCore.nextPage();
    }

    @Override
    public int lastPage(ReadBookCore readBookCore) {
        return readBookCore.lastPage();
    }

    @Override
    public void startAutoScrolling(int x, int y,int deltaX,int deltaY,Mode mode,int speed) {
        // A tap with no drag arrives here without getPageToScrollTo having run, so the direction
        // comes from the tap position instead.
        if (!isSetDirection) {
            setDirection();
        }
        // A running turn is cut short first. terminate clears mTouchArea and fires autoAnimEnd, so
        // the grip is saved and put back around the call.
        if (mState == AnimState.ANIMATING) {
            TouchArea area = mTouchArea;
            terminate();//先处理上一次的状态
            mTouchArea = area;
        }
        mMode = mode;
        int h = contentWidth;
        int w = contentHeight;
        // With a drag, the turn starts from the current drag position. Otherwise a backward turn
        // starts off the left edge at (−width, height), a centre forward turn starts at the right
        // edge, and a corner turn starts at the clamped tap point.
        if(mDirection == Direction.leftToRight){
            int startX = this.isDraged? (int)aniX:-h;
            aniStartPos = new Point(startX, w);
        }else if(mDirection == Direction.rightToLeft){
            if(mTouchArea == TouchArea.rightCenter) {
                int startX = this.isDraged ?(int) aniX : h;
                aniStartPos = new Point(startX, w);
            }else {
                Point p = calcAnimPos(x, y, mTouchArea, h, w);
                int startX = this.isDraged? (int)aniX : p.x;
                int startY = this.isDraged? (int)aniY : p.y;
                aniStartPos = new Point(startX,startY);
            }
        }else {
            aniStartPos = new Point(x,y);
        }
        // Forward and forced modes complete the turn: x reaches −width going forward, or +width
        // going back, where the previous page lies flat. Other modes send the page the other way,
        // cancelling the turn. The top grip ends at y 0; the others end at the bottom edge.
        int stopX = h;
        if(mode == Mode.AutoScrollingForward || mode == Mode.ForceScrolling){
            stopX = -h;
        }
        if(mDirection == Direction.leftToRight){
            aniStopPos = new Point(-stopX, w);
        }else if(mDirection == Direction.rightToLeft){
            if(mTouchArea == TouchArea.rightTop) {
                aniStopPos = new Point(stopX, 0);
            }else {
                aniStopPos = new Point(stopX, w);
            }
        }else {
            // With no direction set, deltaX and deltaY are used as the absolute stop point.
            aniStopPos = new Point(deltaX, deltaY);
        }

        mState = AnimState.ANIMATING;
        // Duration scales with horizontal travel over twice the width. Width 1000, start 600 and
        // stop −1000 give 1600 / 2000 = 0.8, so a speed of 500 lasts 400 ms.
        float timeRatio = (float) Math.abs(aniStopPos.x-aniStartPos.x)/(2*h);// x轴变化最大距离
        mScroller.startScroll(aniStartPos.x, aniStartPos.y, aniStopPos.x - aniStartPos.x, aniStopPos.y - aniStartPos.y,(int)(speed*timeRatio));
        if(mListener != null){
            mListener.autoAnimBegin();
        }
    }

    /**
     * Area code 1 selects a backward turn with a straight fold starting off the left edge. Code 0
     * selects a forward turn whose grip is chosen by thirds of the height. Any other code leaves
     * the direction, target and grip unchanged.
     */
    private void setDirection(){
        int h = contentWidth;
        int w = contentHeight;
        int y = aniStartPos.y;
        int area = TouchAreaUtil.inWhichArea(aniStartPos.x, aniStartPos.y, contentWidth, contentHeight);
        switch (area){
            case 1:
                // 上一页区域
                mDirection = Direction.leftToRight;
                setToIndex(PageIndex.previous);
                mTouchArea = TouchArea.leftCenter;
                this.aniStartPos = new Point(-h, w);
                break;
            case 0:
                // 下一页区域
                mDirection = Direction.rightToLeft;
                setToIndex(PageIndex.next);
                if (y <= (w / 3)) {
                    mTouchArea = TouchArea.rightTop;
                } else if (y >= w - (w / 3)) {
                    mTouchArea = TouchArea.rightBottom;
                } else {
                    mTouchArea = TouchArea.rightCenter;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Forces a forward turn with the straight centre fold and marks the direction as chosen, so
     * the next startAutoScrolling skips setDirection.
     */
    public void resetDirection(){
        mDirection = Direction.rightToLeft;
        setToIndex(PageIndex.next);
        mTouchArea = TouchArea.rightCenter;
        isSetDirection = true;
    }

    @Override
    public void terminate(){
        super.terminate();
        mTouchArea = TouchArea.None;
        mState = AnimState.READY;
        aniY = -1;
        aniX = -1;
        mScroller.abortAnimation();
        if(!mScroller.isFinished()){
            mScroller.forceFinished(true);
        }
        isDraged = false;
        if(mListener != null){
            mListener.autoAnimEnd();
        }
    }
}
