/*
 * Binds the message list layout, which holds a title bar with back and menu actions, a tab strip,
 * a type selector and a ViewPager2. inflate builds the tree from activity_message_list and
 * delegates to bind. bind checks seven ids in a fixed order and throws a NullPointerException
 * naming the first one that is absent. The resulting object exposes the root, the included title
 * bar's binding, the tabs, the type selector and the pager.
 */
package com.braritro.home.databinding;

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
import com.braritro.commonui.databinding.TitleBarWithBackAndMenuBinding;
import com.braritro.commonui.edittext.EditTextSearch;
import com.braritro.home.R;

public final class ActivityMessageListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed access to the views inside the included title bar layout, which has both back and menu
   * actions.
   */
  @NonNull
  public final TitleBarWithBackAndMenuBinding includeTitle;

  @NonNull
  public final TabLayout tabTitle;

  /**
   * The field name differs from the layout id that bind searches for, which is tv_type_select, so
   * searching the layout for typeSelect finds nothing.
   */
  @NonNull
  public final TextView typeSelect;

  @NonNull
  public final ViewPager2 vp;

  public ActivityMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarWithBackAndMenuBinding includeTitle, @NonNull TabLayout tabTitle,
      @NonNull TextView typeSelect, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.tabTitle = tabTitle;
    this.typeSelect = typeSelect;
    this.vp = vp;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. If attachToParent is true, parent
    // must be non-null, because addView is then called on it directly.
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to report its id.
    int id;
    // id is reassigned before every lookup, so the reported id is always the earliest one missing.
    // If both v_line and vp were absent, only v_line would be named.
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      TitleBarWithBackAndMenuBinding binding_includeTitle = TitleBarWithBackAndMenuBinding.bind(includeTitle);

      id = R.id.iv_search_edittext;
      // The declared type works as a check: if the view under iv_search_edittext is not an
      // EditTextSearch, this assignment throws a ClassCastException instead of the missing-view
      // exception.
      EditTextSearch ivSearchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchEdittext == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TabLayout tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_select;
      TextView typeSelect = ViewBindings.findChildViewById(rootView, id);
      if (typeSelect == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // All seven lookups have passed; a root that is not a ConstraintLayout makes this cast throw
      // a ClassCastException.
      return new ActivityMessageListBinding((ConstraintLayout) rootView, binding_includeTitle,
          tabTitle, typeSelect, vp);
    }
    // The resource name, rather than the raw integer id, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
