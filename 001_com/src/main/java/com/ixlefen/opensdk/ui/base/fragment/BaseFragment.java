/*
 * Fragment base that carries a title, an argument map and the hosting activity. The caller sets
 * each one, and the getters return them as stored; the fragment fills in none of them itself.
 */
package com.ixlefen.opensdk.ui.base.fragment;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

/**
 * 分页里的 Fragment 基类：带标题、参数与所在页面
 */
public class BaseFragment extends Fragment {

    /**
     * Null until setInActivity is called.
     */
    public Activity mInActivity;
    public HashMap<String, Object> mHashArguments;
    public String mTitle;

    public void setInActivity(Activity activity) {
        mInActivity = activity;
    }

    public Activity getInActivity() {
        return mInActivity;
    }

    public void setHashArguments(HashMap<String, Object> args) {
        mHashArguments = args;
    }

    public HashMap<String, Object> getHashArguments() {
        return mHashArguments;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }
}
