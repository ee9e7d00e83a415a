/*
 * View binding for the web_page_style_2 layout, with no data-binding machinery: it keeps the
 * RelativeLayout root plus title-bar, button, icon, progress and DWebView references. Both inflate
 * overloads end in bind, which looks up each required child by id under the root. bind returns a
 * fully populated instance only when every view is found; otherwise it throws naming the first
 * missing id.
 */
package com.lib.dsbridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.common.widget.CustomTitleBar;
import com.lib.dsbridge.R;
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView;

public final class WebPageStyle2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout blackCloseBtn;

  @NonNull
  public final ImageView blackCloseIcon;

  @NonNull
  public final FrameLayout blackLeftBtn;

  @NonNull
  public final ImageView blackLeftIcon;

  @NonNull
  public final RelativeLayout titleBarBg;

  @NonNull
  public final CustomTitleBar webBar;

  @NonNull
  public final RelativeLayout webBarParent;

  @NonNull
  public final ProgressBar webViewProgressBar;

  @NonNull
  public final DWebView webView;

  /**
   * Each argument is stored as given; bind passes only non-null views here.
   */
  public WebPageStyle2Binding(@NonNull RelativeLayout rootView, @NonNull FrameLayout blackCloseBtn,
      @NonNull ImageView blackCloseIcon, @NonNull FrameLayout blackLeftBtn,
      @NonNull ImageView blackLeftIcon, @NonNull RelativeLayout titleBarBg,
      @NonNull CustomTitleBar webBar, @NonNull RelativeLayout webBarParent,
      @NonNull ProgressBar webViewProgressBar, @NonNull DWebView webView) {
    this.rootView = rootView;
    this.blackCloseBtn = blackCloseBtn;
    this.blackCloseIcon = blackCloseIcon;
    this.blackLeftBtn = blackLeftBtn;
    this.blackLeftIcon = blackLeftIcon;
    this.titleBarBg = titleBarBg;
    this.webBar = webBar;
    this.webBarParent = webBarParent;
    this.webViewProgressBar = webViewProgressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The root is the inflated RelativeLayout that bind cast.
    return rootView;
  }

  @NonNull
  public static WebPageStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPageStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation so that bind runs on the root itself;
    // attachment, if requested, happens afterwards through addView.
    View root = inflater.inflate(R.layout.web_page_style_2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPageStyle2Binding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so after a break it names the view that was missing.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path with a
    // single break.
    missingId: {
      id = R.id.black_close_btn;
      // findChildViewById searches the root's subtree; a null result means this layout has no view
      // with that id.
      FrameLayout blackCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (blackCloseBtn == null) {
        break missingId;
      }

      id = R.id.black_close_icon;
      ImageView blackCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (blackCloseIcon == null) {
        break missingId;
      }

      id = R.id.black_left_btn;
      FrameLayout blackLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (blackLeftBtn == null) {
        break missingId;
      }

      id = R.id.black_left_icon;
      ImageView blackLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (blackLeftIcon == null) {
        break missingId;
      }

      id = R.id.title_bar_bg;
      RelativeLayout titleBarBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBg == null) {
        break missingId;
      }

      id = R.id.web_bar;
      CustomTitleBar webBar = ViewBindings.findChildViewById(rootView, id);
      if (webBar == null) {
        break missingId;
      }

      id = R.id.web_bar_parent;
      RelativeLayout webBarParent = ViewBindings.findChildViewById(rootView, id);
      if (webBarParent == null) {
        break missingId;
      }

      id = R.id.web_view_progress_bar;
      ProgressBar webViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webViewProgressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      DWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type would throw a
      // ClassCastException here.
      return new WebPageStyle2Binding((RelativeLayout) rootView, blackCloseBtn, blackCloseIcon,
          blackLeftBtn, blackLeftIcon, titleBarBg, webBar, webBarParent, webViewProgressBar,
          webView);
    }
    // Converts the numeric id into its resource name, for example the name of R.id.webview, so the
    // message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
