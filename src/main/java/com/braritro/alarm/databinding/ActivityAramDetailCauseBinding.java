/*
 * Wraps the inflated alarm detail cause layout in typed fields: a LinearLayout holding a title bar
 * with a back button and a WebView. inflate creates the view tree and hands it to bind. bind finds
 * both children by id and throws NullPointerException naming the first one that is absent.
 */
package com.braritro.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.alarm.R$id;
import com.braritro.alarm.R$layout;
import com.braritro.commonui.databinding.TitleBarWithBackBinding;

public final class ActivityAramDetailCauseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBarWithBackBinding includeTitle;

  @NonNull
  public final WebView webviewAramDetailBig;

  public ActivityAramDetailCauseBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarWithBackBinding includeTitle, @NonNull WebView webviewAramDetailBig) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.webviewAramDetailBig = webviewAramDetailBig;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAramDetailCauseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAramDetailCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true it is added
    // afterwards, and then parent must not be null.
    View root = inflater.inflate(R$layout.activity_aram_detail_cause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAramDetailCauseBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked first, so if both children are missing the message names include_title.
      id = R$id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      TitleBarWithBackBinding binding_includeTitle = TitleBarWithBackBinding.bind(includeTitle);

      id = R$id.webview_aram_detail_big;
      // findChildViewById returns whatever type the caller asks for. A view with this id that is
      // not a WebView therefore fails here with ClassCastException, not with the missing-view
      // error.
      WebView webviewAramDetailBig = ViewBindings.findChildViewById(rootView, id);
      if (webviewAramDetailBig == null) {
        break missingId;
      }

      return new ActivityAramDetailCauseBinding((LinearLayout) rootView, binding_includeTitle,
          webviewAramDetailBig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
