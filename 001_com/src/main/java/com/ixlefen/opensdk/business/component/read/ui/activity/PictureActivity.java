package com.ixlefen.opensdk.business.component.read.ui.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * Shows a picture of the book (its path is the intent's data) alone on a dark screen; a tap
 * closes it. Opened from the reading page when an image in the text is tapped.
 */
public class PictureActivity extends Activity {
    public static final String EXTRA_IMAGE_VIEW_POSITION = "EXTRA_IMAGE_VIEW_POSITION";

    public ImageView mImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        mImageView = new ImageView(this);
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(mImageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root.setOnClickListener(v -> finish());
        setContentView(root);
        Bitmap bitmap = load(getIntent().getData());
        if (bitmap == null) {
            finish();
            return;
        }
        mImageView.setImageBitmap(bitmap);
    }

    /** The picture at a file path or a content/file uri, or null when it cannot be read. */
    private Bitmap load(Uri uri) {
        if (uri == null) {
            return null;
        }
        if (uri.getScheme() == null) {
            return BitmapFactory.decodeFile(uri.getPath());
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
