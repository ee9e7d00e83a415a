// Stand-in for BackgroundLibrary (com.noober.background, not served): the app's layouts carry no bl_ attributes, so inject adds nothing.
package com.noober.background;

import android.content.Context;
import android.view.LayoutInflater;

public class BackgroundLibrary {
    /** Would turn bl_ layout attributes into drawables; returns the context's inflater unchanged */
    public static LayoutInflater inject(Context context) {
        return LayoutInflater.from(context);
    }
}
