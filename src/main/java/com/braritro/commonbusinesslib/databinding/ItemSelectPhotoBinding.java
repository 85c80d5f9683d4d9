/*
 * Wraps the photo tile layout in references to its photo image and its delete image; the tile's
 * root must be a ConstraintLayout. inflate creates the view from R.layout.item_select_photo, adds
 * it to a parent if asked, and calls bind. bind requires iv_photo and then iv_photo_delete, and
 * throws with the name of the first one missing.
 */
package com.braritro.commonbusinesslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonbusinesslib.R;

public final class ItemSelectPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPhotoDelete;

  public ItemSelectPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivPhotoDelete) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivPhotoDelete = ivPhotoDelete;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root's own layout width and
    // height attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_photo, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null here, because nothing checks it before addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id holds the most recent lookup, so after a break it names the missing view. If iv_photo is
    // absent, iv_photo_delete is never searched.
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo_delete;
      ImageView ivPhotoDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoDelete == null) {
        break missingId;
      }

      return new ItemSelectPhotoBinding((ConstraintLayout) rootView, ivPhoto, ivPhotoDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
