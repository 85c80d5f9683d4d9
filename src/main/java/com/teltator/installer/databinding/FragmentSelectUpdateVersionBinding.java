/*
 * Binds the fragment_select_update_version layout: a save button, a RecyclerView, a StateLayout
 * and an included toolbar bound as DialogToolbar2LayoutBinding, all under a ConstraintLayout root.
 * Inflation feeds bind, which checks six IDs in order and builds the toolbar binding last, just
 * before the constructor. Two of those IDs are Guidelines that it requires but does not store. A
 * missing ID stops the search at that point and ends in a NullPointerException naming it.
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

import com.drake.statelayout.StateLayout;
import com.teltator.installer.R;

public final class FragmentSelectUpdateVersionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonSave;

  @NonNull
  public final RecyclerView rvVersionList;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final DialogToolbar2LayoutBinding topBar;

  public FragmentSelectUpdateVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonSave, @NonNull RecyclerView rvVersionList,
      @NonNull StateLayout state, @NonNull DialogToolbar2LayoutBinding topBar) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.rvVersionList = rvVersionList;
    this.state = state;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_update_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectUpdateVersionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_save;
      AppCompatButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // The guidelines are looked up only to require their presence; removing either from the
      // layout makes bind throw even though no field refers to them.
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

      id = R.id.rv_version_list;
      RecyclerView rvVersionList = ViewBindings.findChildViewById(rootView, id);
      if (rvVersionList == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // top_bar is found as a plain View and then wrapped, so its class in the layout only has to
      // suit DialogToolbar2LayoutBinding.bind.
      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      DialogToolbar2LayoutBinding binding_topBar = DialogToolbar2LayoutBinding.bind(topBar);

      return new FragmentSelectUpdateVersionBinding((ConstraintLayout) rootView, buttonSave,
          rvVersionList, state, binding_topBar);
    }
    // id still holds the value from the step that broke out, so the message names, for example,
    // rv_version_list when that list is absent while button_save and both guidelines were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
