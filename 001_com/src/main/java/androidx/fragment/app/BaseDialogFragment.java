/*
 * Shows a dialog fragment with guards against duplicate or late adds, and passes its dialog's
 * cancel and dismiss events to listeners set on the fragment. show(Context) builds a tag for each
 * instance and calls show(FragmentManager, String). That method sets mAdding, resets the parent's
 * shown state by reflection and commits an add; dismiss and onDismiss clear mAdding again.
 * onActivityCreated installs dialog listeners that hold the fragment weakly and call back into
 * onCancel and onDismiss. A cancel sets mIsCanceled, so the dismiss that follows it does not reach
 * mOnDismissListener.
 */
package androidx.fragment.app;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public class BaseDialogFragment extends DialogFragment {
    /**
     * True from a committed add until dismiss or onDismiss; it blocks a second show while the
     * first transaction may still be pending.
     */
    public boolean mAdding;
    /**
     * Set by onCancel and reset by show; while it is true, onDismiss skips mOnDismissListener.
     */
    public boolean mIsCanceled;

    public DialogInterface.OnCancelListener mOnCancelListener;
    public DialogInterface.OnDismissListener mOnDismissListener;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Dialog dialog = super.getDialog();
        // The dialog holds these wrappers, which reference this fragment only weakly, so the
        // dialog alone does not keep the fragment reachable.
        dialog.setOnCancelListener(new OnCancelListener(this));
        dialog.setOnDismissListener(new OnDismissListener(this));
    }

    //通过反射重置 DialogFragment 内部的显示状态
    private void updateInternalState() {
        try {
            // Sets the parent's private mDismissed to false and mShownByMe to true before the add
            // is committed; any failure, such as a missing field, is only printed.
            Field field = DialogFragment.class.getDeclaredField("mDismissed");
            field.setAccessible(true);
            field.set(this, false);
            Field field1 = DialogFragment.class.getDeclaredField("mShownByMe");
            field1.setAccessible(true);
            field1.set(this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void show(Context context) {
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;
        if (activity.isFinishing()) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("BaseDialogFragment");
        sb.append("_");
        sb.append(activity.getClass().getSimpleName());
        sb.append("_");
        // Example: a MainActivity host and hash code 12345 give the tag
        // BaseDialogFragment_MainActivity_12345, so each fragment instance gets its own tag.
        sb.append(hashCode());
        this.show(activity.getSupportFragmentManager(), sb.toString());
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Returns without showing when the manager has saved state, the fragment is already added,
        // or an earlier add is still in flight.
        if (manager.isStateSaved()) {
            return;
        }
        if (isAdded()) {
            return;
        }
        if (mAdding) {
            return;
        }
        mAdding = true;
        mIsCanceled = false;
        updateInternalState();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.add(this, tag);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void dismiss() {
        mAdding = false;
        // With no fragment manager the fragment is not attached, so only mAdding is cleared.
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        mAdding = false;
        // Cancelling a dialog also dismisses it; mIsCanceled keeps the dismiss listener silent in
        // that case.
        if (!mIsCanceled && mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        mIsCanceled = true;
        if (mOnCancelListener != null) {
            mOnCancelListener.onCancel(dialog);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        this.mOnCancelListener = onCancelListener;
    }

    @Override
    public void onDestroyView() {
        // Once both listeners are cleared below, they stay null for a later show of this instance
        // until the setters are called again.
        super.onDestroyView();
        //清空残留的监听者引用
        mOnCancelListener = null;
        mOnDismissListener = null;
    }

    public static class OnCancelListener implements DialogInterface.OnCancelListener {
        public WeakReference<DialogFragment> mWeakFragment;

        public OnCancelListener(DialogFragment fragment) {
            mWeakFragment = new WeakReference<>(fragment);
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            // The reference is null once the fragment has been collected, and the event is then
            // dropped.
            DialogFragment dialogFragment = mWeakFragment.get();
            if (dialogFragment != null) {
                dialogFragment.onCancel(dialog);
            }
        }
    }

    public static class OnDismissListener implements DialogInterface.OnDismissListener {

        public WeakReference<DialogFragment> mWeakFragment;

        public OnDismissListener(DialogFragment fragment) {
            mWeakFragment = new WeakReference<>(fragment);
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            DialogFragment dialogFragment = mWeakFragment.get();
            if (dialogFragment != null) {
                dialogFragment.onDismiss(dialog);
            }
        }
    }

}
