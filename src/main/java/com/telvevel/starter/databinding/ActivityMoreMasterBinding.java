/*
 * Gives typed access to the views of the "more" screen layout. The screen's title bar is exposed
 * as its own nested binding rather than as a plain view. inflate builds
 * R.layout.activity_more_master and hands its root to bind. bind resolves the included title bar
 * first, then checks the remaining IDs in order, and throws on the first one that is missing. The
 * root must be a LinearLayout.
 */
package com.telvevel.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solaryaan.R;

public final class ActivityMoreMasterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding over the included title bar layout, not a view; callers reach the bar's views
   * through this object's own fields.
   */
  @NonNull
  public final TitleMasterBarWithBackBinding titleBar;

  @NonNull
  public final TextView tvDemo;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLanguageValue;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvPair;

  public ActivityMoreMasterBinding(@NonNull LinearLayout rootView,
      @NonNull TitleMasterBarWithBackBinding titleBar, @NonNull TextView tvDemo,
      @NonNull TextView tvLanguage, @NonNull TextView tvLanguageValue, @NonNull TextView tvLocal,
      @NonNull TextView tvPair) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvDemo = tvDemo;
    this.tvLanguage = tvLanguage;
    this.tvLanguageValue = tvLanguageValue;
    this.tvLocal = tvLocal;
    this.tvPair = tvPair;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, comes back; attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_more_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreMasterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out to one throw, with id still holding the ID that was not
    // found.
    missingId: {
      // The include is found by the ID set on the include tag; the view found there is the
      // included layout's root, and it is handed to the nested bind.
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      TitleMasterBarWithBackBinding titleBar = TitleMasterBarWithBackBinding.bind(includeTitle);

      // line_demo, line_local and view_line must be present although no field keeps them; if one
      // is missing, bind throws.
      id = R.id.line_demo;
      View lineDemo = ViewBindings.findChildViewById(rootView, id);
      if (lineDemo == null) {
        break missingId;
      }

      id = R.id.line_local;
      View lineLocal = ViewBindings.findChildViewById(rootView, id);
      if (lineLocal == null) {
        break missingId;
      }

      id = R.id.tv_demo;
      TextView tvDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvDemo == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_language_value;
      TextView tvLanguageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageValue == null) {
        break missingId;
      }

      id = R.id.tv_local;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_pair;
      TextView tvPair = ViewBindings.findChildViewById(rootView, id);
      if (tvPair == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after every ID lookup has succeeded.
      return new ActivityMoreMasterBinding((LinearLayout) rootView, titleBar, tvDemo, tvLanguage,
          tvLanguageValue, tvLocal, tvPair);
    }
    // The message carries the full resource name of the ID that failed, in the form
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
