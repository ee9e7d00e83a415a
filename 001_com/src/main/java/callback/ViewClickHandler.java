package callback;

import android.view.View;

/**
 * The click callback that binding classes create for a view whose layout sets an onClick
 * expression: it hands the click back to the binding with the source id it was made with.
 */
public final class ViewClickHandler implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public ViewClickHandler(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
