/*
 * Ties the activity_ble_discover_device layout to typed fields. inflate builds the tree and passes
 * it to bind, which requires four children by id in order. The back image, the iv_question_mask
 * image and the RecyclerView become fields, while tv_discover_device is only checked. The
 * ConstraintLayout root is what getRoot returns.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

public final class ActivityBleDiscoverDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView questionMaskImage;

  @NonNull
  public final RecyclerView discoverList;

  public ActivityBleDiscoverDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull ImageView questionMaskImage,
      @NonNull RecyclerView discoverList) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.questionMaskImage = questionMaskImage;
    this.discoverList = discoverList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleDiscoverDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleDiscoverDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; when attachToParent is
    // true the root is added by hand, so parent cannot be null then.
    View root = inflater.inflate(R.layout.activity_ble_discover_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleDiscoverDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so breaking out keeps the first absent id for the
    // message built after the block.
    missingId: {
      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_question_mask;
      ImageView questionMaskImage = ViewBindings.findChildViewById(rootView, id);
      if (questionMaskImage == null) {
        break missingId;
      }

      id = R.id.rv_discover;
      RecyclerView discoverList = ViewBindings.findChildViewById(rootView, id);
      if (discoverList == null) {
        break missingId;
      }

      id = R.id.tv_discover_device;
      TextView tvDiscoverDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverDevice == null) {
        break missingId;
      }

      // The cast happens only after all four lookups succeed, and a root of another type then
      // fails with ClassCastException.
      return new ActivityBleDiscoverDeviceBinding((ConstraintLayout) rootView, backImage,
          questionMaskImage, discoverList);
    }
    // Turns the id into its full resource name and throws NullPointerException with it, for
    // example a name ending in id/rv_discover when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
