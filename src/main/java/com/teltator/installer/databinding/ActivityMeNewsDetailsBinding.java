/*
 * Binds the news page layout to a typed object holding its toolbar and a WebView under
 * web_view_news_details. Both inflate overloads inflate the layout and hand its root to bind. bind
 * looks up top_bar first and wraps it in a Toolbar2LayoutBinding, then looks up the web view. It
 * casts the root to LinearLayout and returns the binding only when both views exist; otherwise it
 * throws and names the first one missing.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltator.installer.R;

/**
 * The news page: a toolbar over a web view.
 */
public final class ActivityMeNewsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar2LayoutBinding topBar;

  @NonNull
  public final WebView webViewNewsDetails;

  private ActivityMeNewsDetailsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar2LayoutBinding topBar, @NonNull WebView webViewNewsDetails) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.webViewNewsDetails = webViewNewsDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeNewsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root takes parent's layout parameters without being attached; addView below attaches it
    // only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_me_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeNewsDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top_bar;
      View topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }
      // The toolbar is wrapped before the web view is searched for, so a missing web view still
      // throws even though a toolbar binding was already made; that binding is then dropped.
      Toolbar2LayoutBinding topBar = Toolbar2LayoutBinding.bind(topBarView);

      id = R.id.web_view_news_details;
      WebView webViewNewsDetails = ViewBindings.findChildViewById(rootView, id);
      if (webViewNewsDetails == null) {
        break missingId;
      }

      return new ActivityMeNewsDetailsBinding((LinearLayout) rootView, topBar, webViewNewsDetails);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message reads
    // as a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
