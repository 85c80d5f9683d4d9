/*
 * Binds the activity_master_plant_edit layout, whose root is a ConstraintLayout holding two
 * included layouts, to typed fields. Both inflate overloads end in bind, which finds each include
 * by id and wraps it in that include's own binding class. A missing include stops binding with a
 * NullPointerException naming its id, so an instance is only built once both includes were found.
 */
package com.braritro.commonbusinesslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonbusinesslib.R;
import com.braritro.commonui.databinding.TitleBarWithBackBinding;

public final class ActivityMasterPlantEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentMasterAddPlantBasicBinding includeBase;

  @NonNull
  public final TitleBarWithBackBinding includeTitle;

  public ActivityMasterPlantEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentMasterAddPlantBasicBinding includeBase,
      @NonNull TitleBarWithBackBinding includeTitle) {
    this.rootView = rootView;
    this.includeBase = includeBase;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterPlantEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterPlantEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it; attaching is
    // done by hand below, so inflate returns this layout's root rather than the parent, and bind
    // receives that root.
    View root = inflater.inflate(R.layout.activity_master_plant_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterPlantEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.include_base;
      // The include is found by its include id and then handed to the include's own binding, so
      // that nested binding exposes the included layout's children.
      View includeBase = ViewBindings.findChildViewById(rootView, id);
      if (includeBase == null) {
        break missingId;
      }
      FragmentMasterAddPlantBasicBinding binding_includeBase =
          FragmentMasterAddPlantBasicBinding.bind(includeBase);

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      TitleBarWithBackBinding binding_includeTitle = TitleBarWithBackBinding.bind(includeTitle);

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityMasterPlantEditBinding((ConstraintLayout) rootView, binding_includeBase,
          binding_includeTitle);
    }
    // id still holds the id whose lookup came back null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
