/*
 * Binds the views of the install-photo layout so callers get typed fields instead of looking views
 * up by ID. Callers either call inflate, which inflates the layout and then hands the result to
 * bind, or call bind directly on a view they already have. bind checks that every required ID is
 * present before it builds the object, so a finished binding never holds a null view.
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

public final class ActivityInstallPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivInstallPhoto;

  public ActivityInstallPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull ImageView ivInstallPhoto) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivInstallPhoto = ivInstallPhoto;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstallPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it, with
    // attachToRoot left false. Attaching is done on the next line instead, so attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_install_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstallPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its ID and breaks out of this labeled block to the throw below.
    // Only the first missing ID in this order is reported: if both cl_title and iv_cancel are
    // absent, the message names cl_title.
    missingId: {
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, R.id.cl_title);
      if (clTitle == null) {
        id = R.id.cl_title;
        break missingId;
      }

      ImageView ivCancel = ViewBindings.findChildViewById(rootView, R.id.iv_cancel);
      if (ivCancel == null) {
        id = R.id.iv_cancel;
        break missingId;
      }

      ImageView ivInstallPhoto = ViewBindings.findChildViewById(rootView, R.id.iv_install_photo);
      if (ivInstallPhoto == null) {
        id = R.id.iv_install_photo;
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityInstallPhotoBinding((ConstraintLayout) rootView, ivCancel,
          ivInstallPhoto);
    }
    // getResourceName gives the full name in the form package:id/entry, such as …:id/iv_cancel, so
    // the message shows which ID was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
