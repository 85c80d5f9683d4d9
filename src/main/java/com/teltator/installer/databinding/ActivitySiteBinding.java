/*
 * Inflates or binds the R.layout.activity_site hierarchy and exposes only its ConstraintLayout
 * root. bind requires two guidelines, a top_bar include and a ViewPager2. A binding is created
 * only when all four are found. Otherwise bind throws a NullPointerException naming the first
 * missing ID.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.teltator.installer.R;

public final class ActivitySiteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivitySiteBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root, and adds the view to parent only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiteBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to report its resource name.
    int id;
    // Checks run top to bottom, and id tracks the current lookup, so a break reports the earliest
    // missing view.
    missingId: {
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
      // The include is handed to Toolbar5LayoutBinding.bind, so any exception it throws stops bind
      // before view_pager is checked.
      Toolbar5LayoutBinding binding_topBar = Toolbar5LayoutBinding.bind(topBar);

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts only after all lookups pass, so a wrong root type gives a ClassCastException, not a
      // missing-view error.
      return new ActivitySiteBinding((ConstraintLayout) rootView);
    }
    // For example, if view_pager is absent, id is R.id.view_pager and the message ends with its
    // package:id/view_pager name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
