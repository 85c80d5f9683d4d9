/*
 * Maps the activity_academy_detail layout to a toolbar binding and a WebView. inflate() builds the
 * tree and passes it to bind(). bind() requires both guidelines, the top_bar include and the
 * web_view_news_details WebView, and throws a NullPointerException naming the first absent id.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

/**
 * View binding for the activity_academy_detail layout.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class ActivityAcademyDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Built from the include with id top_bar; the field name does not match that id.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Holds the view with id web_view_news_details.
   */
  @NonNull
  public final WebView webView;

  public ActivityAcademyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcademyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params apply and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcademyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens in the step below, so a
    // non-null parent is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_academy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcademyDetailBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Both guidelines must exist for bind to return, though the binding keeps neither.
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // top_bar is an included layout, so its root is wrapped by ToolbarLayoutBinding before it is
      // stored.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(topBar);

      id = R.id.web_view_news_details;
      WebView webViewNewsDetails = ViewBindings.findChildViewById(rootView, id);
      if (webViewNewsDetails == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityAcademyDetailBinding((ConstraintLayout) rootView, binding_toolbar,
          webViewNewsDetails);
    }
    // id still holds the lookup that failed; for example, with only guideline_start absent, the
    // message ends in id/guideline_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
