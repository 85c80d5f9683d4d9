/*
 * Binds the add-plant layout, made of a title bar include, two step-number labels and a ViewPager2
 * container, to typed fields. inflate inflates the layout and passes the root to bind; bind can
 * also be called on a root the caller already has. bind checks every required ID in order and
 * throws a NullPointerException naming the first one that is absent. The title bar is kept as its
 * own nested binding.
 */
package com.braritro.commonbusinesslib.databinding;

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

import com.braritro.commonbusinesslib.R;
import com.braritro.commonui.databinding.TitleBarWithBackBinding;
import com.braritro.commonui.view.ToastTextView;

public final class ActivityMasterPlantAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the nested binding of the included title bar. Reach its views through this object.
   */
  @NonNull
  public final TitleBarWithBackBinding includeTitle;

  @NonNull
  public final TextView tvPlantNumberOne;

  @NonNull
  public final TextView tvPlantNumberTwo;

  @NonNull
  public final ViewPager2 vgContainer;

  public ActivityMasterPlantAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarWithBackBinding includeTitle, @NonNull TextView tvPlantNumberOne,
      @NonNull TextView tvPlantNumberTwo, @NonNull ViewPager2 vgContainer) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.tvPlantNumberOne = tvPlantNumberOne;
    this.tvPlantNumberTwo = tvPlantNumberTwo;
    this.vgContainer = vgContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterPlantAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterPlantAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only, with attachToRoot false. Attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_master_plant_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterPlantAddBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup records its ID and breaks to the throw. Only the earliest missing ID in this
    // order is reported.
    missingId: {
      ConstraintLayout clAddPlantIndex = ViewBindings.findChildViewById(rootView, R.id.cl_add_plant_index);
      if (clAddPlantIndex == null) {
        id = R.id.cl_add_plant_index;
        break missingId;
      }

      // The include's root is found as a plain View and must exist before the title bar binding is
      // built from it.
      View include = ViewBindings.findChildViewById(rootView, R.id.include_title);
      if (include == null) {
        id = R.id.include_title;
        break missingId;
      }
      // Any error raised while binding the title bar's own views comes from that bind call, not
      // from this method's missing-ID message.
      TitleBarWithBackBinding binding_include = TitleBarWithBackBinding.bind(include);

      // The view at this ID must be a ToastTextView or a subclass of it, not just any TextView.
      ToastTextView tvAddPlantIndex1 = ViewBindings.findChildViewById(rootView, R.id.tv_add_plant_index1);
      if (tvAddPlantIndex1 == null) {
        id = R.id.tv_add_plant_index1;
        break missingId;
      }

      ToastTextView tvAddPlantIndex2 = ViewBindings.findChildViewById(rootView, R.id.tv_add_plant_index2);
      if (tvAddPlantIndex2 == null) {
        id = R.id.tv_add_plant_index2;
        break missingId;
      }

      TextView tvPlantNumberOne = ViewBindings.findChildViewById(rootView, R.id.tv_plant_number_one);
      if (tvPlantNumberOne == null) {
        id = R.id.tv_plant_number_one;
        break missingId;
      }

      TextView tvPlantNumberTwo = ViewBindings.findChildViewById(rootView, R.id.tv_plant_number_two);
      if (tvPlantNumberTwo == null) {
        id = R.id.tv_plant_number_two;
        break missingId;
      }

      View vPlantLineOne = ViewBindings.findChildViewById(rootView, R.id.v_plant_line_one);
      if (vPlantLineOne == null) {
        id = R.id.v_plant_line_one;
        break missingId;
      }

      // The view at this ID must be a ViewPager2 for the typed lookup to return it.
      ViewPager2 vgContainer = ViewBindings.findChildViewById(rootView, R.id.vg_container);
      if (vgContainer == null) {
        id = R.id.vg_container;
        break missingId;
      }

      // Runs only when every lookup succeeded. The root must be a ConstraintLayout for this cast
      // to pass.
      return new ActivityMasterPlantAddBinding((ConstraintLayout) rootView, binding_include,
          tvPlantNumberOne, tvPlantNumberTwo, vgContainer);
    }
    // The full resource name, such as …:id/vg_container, makes the exception say which XML ID is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
