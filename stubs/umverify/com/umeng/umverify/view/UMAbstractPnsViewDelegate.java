// Stand-in for the delegate of the app's own layout on the one-key login page: finds views in that layout.
package com.umeng.umverify.view;

import android.content.Context;
import android.view.View;

public abstract class UMAbstractPnsViewDelegate {
    private View rootView;

    public final void attach(View root) {
        rootView = root;
        onViewCreated(root);
    }

    public abstract void onViewCreated(View view);

    public View getRootView() {
        return rootView;
    }

    public Context getContext() {
        return rootView == null ? null : rootView.getContext();
    }

    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }
}
