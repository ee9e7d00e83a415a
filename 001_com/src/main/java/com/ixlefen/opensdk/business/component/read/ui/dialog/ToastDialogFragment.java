/*
 * Non-cancelable image popup. It loads a picture from imgUrl and opens linkUrl in H5Activity when
 * the picture is tapped. Both URLs come from the fragment arguments in onCreate, and onCreateView
 * configures the dialog window, loads the image and wires the picture and close taps. Only the
 * picture or the close icon can dismiss it.
 */
package com.ixlefen.opensdk.business.component.read.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixlefen.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ixlefen.jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.ui.base.activity.H5Activity;

import imageloader.ImageRequestRetriever;

import imagerequest.PageModel;

public class ToastDialogFragment extends DialogFragment {
    public String linkUrl;
    public String imgUrl;
    public ImageView ivPic;
    public ImageView ivClose;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects "imgUrl" and "linkUrl" string arguments. With no arguments bundle both fields
        // stay null.
        Bundle arguments = getArguments();
        if(arguments != null) {
            imgUrl = arguments.getString("imgUrl");
            linkUrl = arguments.getString("linkUrl");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Together with setCanceledOnTouchOutside(false), back presses and outside taps cannot
        // close the popup, leaving only the two buttons.
        this.setCancelable(false);  //设置点击灰色不会影响弹框关闭
        this.getDialog().setCanceledOnTouchOutside(false);//禁止点击灰色区域，弹框消失
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//将标题取消掉
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //将dialog背景设置成透明
        this.getDialog().getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);

        //设置弹框的宽高
        WindowManager.LayoutParams attributes = this.getDialog().getWindow().getAttributes();
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        attributes.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // The window is 80% of the display height. For example, a 2400 px display gives 1920 px,
        // at full width and centred.
        attributes.height = (int) (outMetrics.heightPixels * 0.8);
        attributes.gravity = Gravity.CENTER;
        this.getDialog().getWindow().setAttributes(attributes);

        View view = inflater.inflate(R.layout.reader_toast_dialog_layout, container, false);
        ivPic = view.findViewById(R.id.iv_pic);
        //点击图片
        ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes linkUrl as the "url" extra, then dismisses so the popup is gone when the
                // user returns.
                Intent intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", linkUrl);
                startActivity(intent);
                dismiss();
            }
        });
        //设置图片
        Context mContext = getContext();

        // The placeholder and error drawable, the disk cache strategy and applyOptions are set in
        // that order before the rounded-corner transform and into() start the load.
        PageModel request = ImageRequestRetriever.instance.get(mContext).load(imgUrl);
        request.errorId = request.placeholderId = R.drawable.ic_opensdk_placehoder;
        request.diskCacheStrategy = DiskCacheStrategy.ALL;
        request.applyOptions();
        request.transform(new RoundedCornersTransformation(getContext(), RoundedCornersTransformation.CornerType.ALL));
        request.into(ivPic);
        //点击关闭
        ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

}
