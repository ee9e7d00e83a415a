/*
 * Builds and shows a custom toast whose view is inflated from a layout with an optional icon and a
 * message. The static makeText and showToast helpers construct an instance, then set icon, text
 * and duration in that order. The constructor has already inflated the view through create(0), so
 * text and duration go straight onto it, but the icon field only takes effect when show(int)
 * rebuilds the toast. show() displays the prepared toast. Before that, on API 25 only, it uses
 * reflection to replace the platform toast's internal handler with a wrapper that swallows
 * dispatch exceptions.
 */
package com.ixlefen.opensdk.ui.base.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.ixlefen.opensdk.ui.base.R;

import java.lang.reflect.Field;

public class ReaderToast {
	public final static int ICON_NONE = -1;
	public final static int ICON_DEFAULT = 0;
	public final static int ICON_ERROR = 1;
	public final static int ICON_SUCCESS = 2;
	
	public Toast mToast;
	public Context mContext;
	
	public View mToastLayoutView;
	public Drawable icon = null;
	public CharSequence message = null;
	public LayoutInflater mInflater;
	
	/**
	 * Kept alongside the Toast's own duration so that show(int) can reapply it to the Toast it
	 * creates afresh.
	 */
	public int mDuration = Toast.LENGTH_SHORT;
	public Resources mResources;
	
	public TextView mToastTextView;
	public ImageView mToastImageView;
	
	public ReaderToast(
			@NonNull Context context) {
        mContext = context;
        mResources = mContext.getResources();
        mInflater = LayoutInflater.from(context);
        // This runs before any setter, so icon is still null here and the icon view starts out
        // hidden.
        create(0);
	}
	
	private void create(int offset) {
        // The application context is used for the Toast itself, while the layout is inflated with
        // the caller's context.
        mToast = new Toast(mContext.getApplicationContext());
        mToastLayoutView = mInflater.inflate(R.layout.reader_toast_layout, null, false);
        try {
			if(icon != null) {
				mToastImageView = mToastLayoutView.findViewById(R.id.toast_icon);
				mToastImageView.setImageDrawable(icon);
			} else {
				mToastImageView = mToastLayoutView.findViewById(R.id.toast_icon);
				mToastImageView.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
        
        mToastTextView = mToastLayoutView.findViewById(R.id.toast_msg);
        // An offset of 0 centres the toast. Any other value anchors it to top-centre with the
        // offset as y: show(200) places it 200 pixels below the top.
        if (offset == 0) {
			mToast.setGravity(Gravity.CENTER, 0, 0);
		}else{
			mToast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, offset);
		}
        mToast.setView(mToastLayoutView);
	}
	
	/**
	 * Resolved once per class load and only on API 25. If a lookup throws, the fields not yet set
	 * stay null and hook() does nothing.
	 */
	public static Field mQrField_TN, mQrField_TN_Handler;

	static {
		try {
			if (isHandleVersion()) {
				mQrField_TN = Toast.class.getDeclaredField("mTN");
				mQrField_TN.setAccessible(true);
				mQrField_TN_Handler = mQrField_TN.getType().getDeclaredField("mHandler");
				mQrField_TN_Handler.setAccessible(true);
			}
		} catch (Exception e) {
			Log.d("Toast", e.getMessage());
		}
	}

	/**
	 * Wraps the toast's internal handler so exceptions thrown while dispatching are swallowed.
	 */
	public static class QrSafeHandlerWrapper extends Handler {
		public Handler impl;

		public QrSafeHandlerWrapper(Handler impl) {
			this.impl = impl;
		}

		@Override
		public void dispatchMessage(Message msg) {
			try {
				super.dispatchMessage(msg);
			} catch (Exception e) {
			}
		}

		@Override
		public void handleMessage(Message msg) {
			impl.handleMessage(msg);
		}
	}

	private void hook(Toast toast) {
		try {
			if (isHandleVersion() && mQrField_TN != null && mQrField_TN_Handler != null) {
				// Reads the Toast's internal TN object, then swaps its handler field for a wrapper
				// around the existing handler. Any reflection failure leaves the Toast untouched.
				Object tn = mQrField_TN.get(toast);
				Handler preHandler = (Handler) mQrField_TN_Handler.get(tn);
				mQrField_TN_Handler.set(tn, new QrSafeHandlerWrapper(preHandler));
			}
		} catch (Exception e) {
		}
	}

	public static boolean isHandleVersion() {
		return Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1;
	}
	
	public static ReaderToast makeText(Context context, int iconID, CharSequence text, int duration) {
		ReaderToast toast = new ReaderToast(context);
		toast.setToastIcon(getIconRes(iconID));
		toast.setText(text);
		toast.setDuration(duration);
		return toast;
	}
	
	
	public static ReaderToast makeText(Context context, CharSequence text, int duration) {
		return makeText(context, ICON_NONE,text, duration);
	}
	
	public static ReaderToast makeText(Context context, int iconID, int textResID, int duration) {
		ReaderToast toast = new ReaderToast(context);
		toast.setToastIcon(getIconRes(iconID));
		toast.setText(textResID);
		toast.setDuration(duration);
		return toast;
	}
	
	public static ReaderToast makeText(Context context, int textResID, int duration) {
		return makeText(context, ICON_NONE, textResID, duration);
	}
	
	public static void showToast(Context context, CharSequence text) {
		makeText(context, ICON_NONE, text, Toast.LENGTH_SHORT).show();
	}
	
	public static void showToast(Context context, int resId) {
		makeText(context, ICON_NONE, resId, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Every id, including ICON_NONE, maps to the same drawable. As a result makeText always sets a
	 * non-null icon, and the ICON_NONE branch in setToastIcon(int) is reached only when -1 is
	 * passed directly.
	 */
	public static int getIconRes(int iconId) {
		switch (iconId) {
		case ICON_ERROR:
			return R.drawable.common_alert_icon;
		case ICON_SUCCESS:
		case ICON_DEFAULT:
            return R.drawable.common_alert_icon;
		
		default:
            return R.drawable.common_alert_icon;
        
		}
	}
	
	public void setToastIcon(int iconID) {
		if(ICON_NONE == iconID){
			setToastIcon(null);
		}else{
			setToastIcon(mResources.getDrawable(iconID));
		}
		
	}

	public void setToastIcon(Drawable iconDrawable) {
		this.icon = iconDrawable;
	}

	public void setDuration(int duration) {
		this.mDuration = duration;
		this.mToast.setDuration(duration);
	}
	
	public void show() {
        // The handler must be wrapped before show() queues the toast, so that its dispatches go
        // through the wrapper.
        hook(mToast);
        mToast.show();
	}
	
	public void show(int offset) {
		// Rebuilds the view and Toast so that the current icon and the offset apply, then
		// reapplies the stored message and duration. Unlike show(), this path does not call
		// hook().
		create(offset);
		setText(message);
		mToast.setDuration(mDuration);
		mToast.show();
	}
	
	public void cancel() {
		mToast.cancel();
	}
	
	public void setText(int textResID) {
		setText(mResources.getString(textResID));
	}

	/**
	 * A null text is stored, so show(int) will skip it, and the text already in the view stays
	 * unchanged.
	 */
	public void setText(CharSequence text) {
		this.message = text;
		if(message != null){
			mToastTextView.setText(message);
		}
	}
	
}
