/*
 * Inflates or binds the R.layout.activity_switch_theme hierarchy and exposes only its
 * ConstraintLayout root. bind requires five views: a save button, two guidelines, a RecyclerView
 * and a top_bar include wrapped by ToolbarLayoutBinding. If all are present it returns the
 * binding. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class ActivitySwitchThemeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Keeps only the root, so none of the views that bind checks are held as fields.
   */
  public ActivitySwitchThemeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root, then attaches by hand; a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_switch_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchThemeBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to report its resource name.
    int id;
    // Lookups run in this order, and id tracks the current one, so a break reports the earliest
    // missing view.
    missingId: {
      id = R.id.button_save;
      AppCompatButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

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

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The include is checked last among the lookups, and any exception from this nested bind is
      // thrown before the root cast below.
      ToolbarLayoutBinding binding_topBar = ToolbarLayoutBinding.bind(topBar);

      // Casting after all checks means a root that is not a ConstraintLayout fails with a
      // ClassCastException, not the missing-view message.
      return new ActivitySwitchThemeBinding((ConstraintLayout) rootView);
    }
    // For example, if rv is absent, id is R.id.rv and the message ends with its package:id/rv
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
