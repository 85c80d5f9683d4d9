/*
 * Binds a warning screen layout rooted at a ConstraintLayout with a title area, a TabLayout, a
 * ViewPager2 and a warning-setting text view. inflate produces the view tree and bind fills the
 * fields, checking each required child in turn and throwing if any one of them is absent.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.teltator.installer.R;

public final class FragmentAllWarningBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvWarningSetting;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentAllWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull TabLayout tabLayout,
      @NonNull TextView tvWarningSetting, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.tabLayout = tabLayout;
    this.tvWarningSetting = tvWarningSetting;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without container-derived layout
    // params; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root proper layout params while
    // keeping attachment under this method's control. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_all_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllWarningBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order cl_title, tab_layout, tv_warning_setting, view_pager. If
    // tv_warning_setting is missing, id holds that resource when the block breaks, and view_pager
    // is never looked up.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_warning_setting;
      TextView tvWarningSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningSetting == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; the children have already been
      // matched to their types by the lookups above.
      return new FragmentAllWarningBinding((ConstraintLayout) rootView, clTitle, tabLayout,
          tvWarningSetting, viewPager);
    }
    // Only reachable by break. The resource name of id, e.g. "com.teltator.installer:id/tab_layout",
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
