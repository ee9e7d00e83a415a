/*
 * Animates a slide handle along a SlidePath, with each message reposting itself about 16 ms later.
 * A tick takes elapsed seconds t and the distance friction*t + deceleration*t²/2, then sets val =
 * (initialVelocity - distance) / initialVelocity; while val stays above zero the tick reposts.
 * After that, ScrollState drives val: position steps down by velocity, and val is walked across
 * values[index-1]..values[index], with index advancing whenever a boundary is reached. Every tick
 * moves the handle to startX + directionX*progress (and the same for y), and finishMove runs once
 * no tick is pending.
 */
package com.obrenix.adengine.lk_sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.obrenix.adengine.lk_unlock.SlidePath;

public final class FlingHandler extends Handler
{

    public final long startTime;

    public final float initialVelocity;

    public final float friction;

    public final float deceleration;

    public final ScrollState.Listener listener;

    public final ScrollState state;

    /**
     * The angle argument is stored as friction.
     */
    public FlingHandler(ScrollState state, Looper looper, long startTime,
                        float initialVelocity, float angle, float deceleration,
                        SlidePath listener)
    {
        super(looper);
        this.state = state;
        this.startTime = startTime;
        this.initialVelocity = initialVelocity;
        this.friction = angle;
        this.deceleration = deceleration;
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg)
    {
        // Example: with initialVelocity 100, friction 20, deceleration 40 and t = 1, distance = 20
        // + 20 = 40 and val = (100 - 40) / 100 = 0.6.
        float time = (SystemClock.uptimeMillis() - this.startTime) / 1000.0f;
        float angle = this.friction * time;
        float distance = this.deceleration * time * time / 2f + angle;
        float val = (this.initialVelocity - distance) / this.initialVelocity;

        // Once val goes negative, it is replaced by position after position -= velocity. Velocity
        // then shrinks by decay but never drops below 0.01, so position keeps moving.
        if (val < 0.0f)
        {
            state.position = state.position - state.velocity;
            val = state.position;
            state.velocity = state.velocity - state.decay;
            if (state.velocity < 0.01f)
                state.velocity = 0.01f;
        }
        if (!(val > 0))
        {
            // Precondition: index is at least 1, because values[index - 1] is read.
            float currentAbsPosition = state.values[state.index];
            float prevAbsPosition = state.values[state.index - 1];
            // Ascending segment: val is mirrored from the previous boundary and reduced by
            // accumulated. Example: values {0, 50}, index 1, accumulated 0, val -60 gives 60,
            // which is at least 50, so val clamps to 50, accumulated becomes 50, index becomes 2
            // and no repost follows.
            if (currentAbsPosition >= prevAbsPosition)
            {
                float accumulated = state.accumulated;
                val = state.values[state.index - 1] - val - accumulated;
                if (val >= currentAbsPosition)
                {
                    float absolutePosition = Math.abs(currentAbsPosition);
                    state.accumulated = Math.abs(state.values[state.index - 1])
                                        + absolutePosition + accumulated;
                    state.index++;
                    val = currentAbsPosition;
                }
                // Reposts only while index is still inside values. Otherwise nothing is pending
                // and finishMove fires below.
                if (state.index < state.values.length)
                    sendEmptyMessageDelayed(0x0, 16);
            }
            else
            {
                // Descending segment: the same walk with the signs flipped, clamping once val
                // falls to the boundary.
                float accumulated = state.accumulated;
                val = state.values[state.index - 1] + val + accumulated;
                if (val <= currentAbsPosition)
                {
                    float absolutePosition = Math.abs(currentAbsPosition);
                    state.accumulated = Math.abs(state.values[state.index - 1])
                                        + absolutePosition + accumulated;
                    state.index++;
                    val = currentAbsPosition;
                }
                if (state.index < state.values.length)
                    sendEmptyMessageDelayed(0x0, 16);
            }
        }
        else
        {
            sendEmptyMessageDelayed(0x0, 16);
        }

        // move the handle along the slide direction
        SlidePath path = (SlidePath) listener;
        // val scales initialVelocity, and dividing by the path length turns that into a fraction
        // of the direction vector.
        float progress = initialVelocity * val / path.length;
        float x = path.directionX * progress + path.startX;
        float y = path.directionY * progress + path.startY;
        path.handle.moveTo(x, y, true);

        // No pending what-0 message means this tick posted none, so the fling has ended.
        if (!hasMessages(0x0))
        {

            ((SlidePath) listener).handle.finishMove();

        }
    }

}
