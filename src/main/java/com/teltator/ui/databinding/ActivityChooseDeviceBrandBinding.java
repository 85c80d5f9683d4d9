/*
 * Ties the activity_choose_device_brand layout to typed fields. inflate builds the view tree from
 * that layout and hands it to bind, which checks twelve child ids in a fixed order. bind stops at
 * the first id that is absent and raises an error naming it. Five children become fields next to
 * the ConstraintLayout root: the back and search images, the device RecyclerView, the EditText and
 * the delete image. The rest, including two Guidelines and plain Views, are only required to
 * exist.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

public final class ActivityChooseDeviceBrandBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView devicesList;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final ImageView deleteImage;

  public ActivityChooseDeviceBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull RecyclerView devicesList,
      @NonNull ImageView searchImage, @NonNull EditText contentEditText,
      @NonNull ImageView deleteImage) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.devicesList = devicesList;
    this.searchImage = searchImage;
    this.contentEditText = contentEditText;
    this.deleteImage = deleteImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseDeviceBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseDeviceBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps the inflater from attaching, and the manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_device_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseDeviceBrandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and the first null breaks out, so with several views absent the
      // error names only the earliest, bg_top before the others.
      id = R.id.bg_top;
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.cl_top_search;
      ConstraintLayout clTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (clTopSearch == null) {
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

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.rv_devices;
      RecyclerView devicesList = ViewBindings.findChildViewById(rootView, id);
      if (devicesList == null) {
        break missingId;
      }

      id = R.id.tv_discover_device;
      TextView tvDiscoverDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverDevice == null) {
        break missingId;
      }

      // The tv_search id is looked up as an ImageView, and since findChildViewById returns it as
      // that type, a view of another class there raises ClassCastException.
      id = R.id.tv_search;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.v_end;
      View vEnd = ViewBindings.findChildViewById(rootView, id);
      if (vEnd == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_et_content;
      EditText contentEditText = ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
        break missingId;
      }

      id = R.id.view_iv_delete;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed, and the root cast to ConstraintLayout throws
      // ClassCastException if the layout root is another type.
      return new ActivityChooseDeviceBrandBinding((ConstraintLayout) rootView, backImage,
          devicesList, searchImage, contentEditText, deleteImage);
    }
    // getResourceName gives the full package:type/entry name for the id left by the break, and
    // that name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
