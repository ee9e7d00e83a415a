/*
 * A DialogFragment whose dialog is built by the hosting YWOpenBaseActivity and placed either
 * centered or along the bottom of the screen. newInstance packs the placement type, a dialog id
 * and an optional extra bundle into the arguments. onCreateDialog reads them back and asks the
 * activity for the dialog, recording the type that onCreateView then uses to size the window.
 * Cancelling is reported back to the same activity, so the host must be a YWOpenBaseActivity or
 * the casts fail.
 */
package com.ixlefen.opensdk.ui.base.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixlefen.opensdk.common.core.utils.UIUtil;
import com.ixlefen.opensdk.ui.base.R;
import com.ixlefen.opensdk.ui.base.activity.YWOpenBaseActivity;

import java.lang.reflect.Field;

/**
 * 对话框管理:
 */
public class YWOpenAlertDialogFragment extends DialogFragment {
    public final static String TAG = "YWOpenAlertDialogFragment";
    public int dialogType;
    //type
    public static final int TYPE_CENTER = 0;
    public static final int TYPE_BOTTOM = 1;

    public static final String BUNDLE_DIALOG_TYPE = "BUNDLE_DIALOG_TYPE";
    public static final String BUNDLE_DIALOG_ID = "BUNDLE_DIALOG_ID";
    public static final String BUNDLE_DIALOG_BUNDLE = "BUNDLE_DIALOG_BUNDLE";

    public YWOpenAlertDialogFragment() {

    }

    public static YWOpenAlertDialogFragment newInstance(int type, int dialogId, Bundle dialogBundle) {
        YWOpenAlertDialogFragment fragment = new YWOpenAlertDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_DIALOG_TYPE, type);
        bundle.putInt(BUNDLE_DIALOG_ID, dialogId);
        if( dialogBundle != null ){
            bundle.putBundle(BUNDLE_DIALOG_BUNDLE, dialogBundle);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * show below skips DialogFragment.show, so this sets the private flags that method would set,
     * marking the dialog as not dismissed and as shown by this fragment. If reflection fails, the
     * error is only logged and showing continues.
     */
    private void setDialogFragmentField(){
        try {
            Field field = DialogFragment.class.getDeclaredField("mDismissed");
            field.setAccessible(true);
            field.setBoolean(this, false);
            field = DialogFragment.class.getDeclaredField("mShownByMe");
            field.setAccessible(true);
            field.setBoolean(this, true);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        YWOpenBaseActivity wlanActivity = (YWOpenBaseActivity) getActivity();
        wlanActivity.onFragmentDialogCancel(dialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The type is kept in a field because onCreateView, which runs after this method, needs it
        // to position the window.
        dialogType = getArguments().getInt(BUNDLE_DIALOG_TYPE);
        int dialogId = getArguments().getInt(BUNDLE_DIALOG_ID);

        // Null when newInstance received no extra bundle.
        Bundle dialogBundle = getArguments().getBundle(BUNDLE_DIALOG_BUNDLE);

        YWOpenBaseActivity wlanActivity = (YWOpenBaseActivity) getActivity();
        return wlanActivity.createDialog(dialogId, dialogBundle);
    }


    /**
     * 按对话框类型设置窗口位置和尺寸
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // 1 is TYPE_BOTTOM; any other value, including an unknown one, falls through to the
        // centered layout.
        if (dialogType == 1) {
            Window window = getDialog().getWindow();
            window.setBackgroundDrawableResource(R.color.transparent);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.gravity = Gravity.BOTTOM;//设置重力
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wl);
        } else {
            // Padding the decor view by 40dp on each side keeps the content of the full-width
            // window away from the screen edges; on a 360dp-wide screen, for example, 280dp is
            // left for the content.
            int padding = UIUtil.dip2px(40);
            Window window = getDialog().getWindow();
            window.setBackgroundDrawableResource(R.color.transparent);
            window.getDecorView().setPadding(padding, 0, padding, 0);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.gravity = Gravity.CENTER;//设置重力
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wl);
        }
        return view;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        setDialogFragmentField();
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // Allowing state loss lets the dialog be shown after the activity has saved its state, at
        // the cost that the transaction may not survive a restore.
        ft.commitAllowingStateLoss();
    }

}
