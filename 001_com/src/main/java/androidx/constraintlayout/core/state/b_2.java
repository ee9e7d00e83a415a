/*
 * Holds one integer mode that picks the behaviour of both interface methods, so one class serves
 * as several interpolators and several database queries.
 */
package androidx.constraintlayout.core.state;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class b_2 implements Interpolator, ga.b_2, androidx.arch.core.util.Function {

    public final int mode;

    public b_2(int mode) {
        this.mode = mode;
    }

    @Override
    public float getInterpolation(float f) {
        switch (this.mode) {
            case 0:
                return Transition.c(f);
            default:
                return Transition.h(f);
        }
    }

    @Override
    public Object apply(Object obj) {
        // Mode 0 reads the version and 1 the maximum size; any other mode calls
        // yieldIfContendedSafely.
        switch (this.mode) {
            case 0:
                return Integer.valueOf(((SupportSQLiteDatabase) obj).getVersion());
            case 1:
                return Long.valueOf(((SupportSQLiteDatabase) obj).getMaximumSize());
            default:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).yieldIfContendedSafely());
        }
    }
}
