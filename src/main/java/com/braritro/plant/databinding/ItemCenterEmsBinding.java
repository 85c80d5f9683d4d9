/*
 * Binds the item_center_ems layout: a LinearLayout root holding an ImageView and a TextView that
 * are exposed as public final fields. inflate creates the view and bind resolves both children,
 * failing with the missing ID's resource name if either is absent, before handing all three views
 * to the constructor.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.plant.R;

public final class ItemCenterEmsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmsBox;

  @NonNull
  public final TextView tvEmsCenter;

  /**
   * References are stored unchanged; they are guaranteed non-null only when construction goes
   * through bind.
   */
  public ItemCenterEmsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmsBox,
      @NonNull TextView tvEmsCenter) {
    this.rootView = rootView;
    this.ivEmsBox = ivEmsBox;
    this.tvEmsCenter = tvEmsCenter;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCenterEmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCenterEmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params;
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_center_ems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCenterEmsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The image is checked first, so if both children are missing the message names iv_ems_box.
      id = R.id.iv_ems_box;
      ImageView ivEmsBox = ViewBindings.findChildViewById(rootView, id);
      if (ivEmsBox == null) {
        break missingId;
      }

      id = R.id.tv_ems_center;
      TextView tvEmsCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvEmsCenter == null) {
        break missingId;
      }

      // The LinearLayout cast follows the two checks, so a wrong root class shows up here as
      // ClassCastException.
      return new ItemCenterEmsBinding((LinearLayout) rootView, ivEmsBox, tvEmsCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
