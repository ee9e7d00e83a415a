/*
 * Mutable scroll state that FlingHandler reads and changes: index walks the boundaries in values,
 * position, velocity and decay drive the decaying steps, and accumulated sums the boundaries
 * already passed.
 */
package com.obrenix.adengine.lk_sdk;

public final class ScrollState
{
    public static float DEFAULT_RANGE[] = new float[]
                                                 { 0.0f, 0.0f };

    public float[] values;

    public int index;

    public float decay;

    public float velocity;

    public float position;

    public float accumulated;

    public interface Listener
    {
    }
}
