/*
 * Binds the item_battery_cluster layout and exposes its image child and two text children as final
 * fields beside the root. Bind looks up iv_pack, tv_index and tv_unicode_index in that order and
 * throws, naming the first one that is absent. Otherwise it passes the three views and the
 * ConstraintLayout root to the constructor.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.plant.R;

public final class ItemBatteryClusterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPack;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvUnicodeIndex;

  /**
   * Stores the references as given; going through bind is what guarantees they are non-null and
   * lie under rootView.
   */
  public ItemBatteryClusterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPack,
      @NonNull TextView tvIndex, @NonNull TextView tvUnicodeIndex) {
    this.rootView = rootView;
    this.ivPack = ivPack;
    this.tvIndex = tvIndex;
    this.tvUnicodeIndex = tvUnicodeIndex;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatteryClusterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatteryClusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params; if
    // attachToParent is true with a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.item_battery_cluster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatteryClusterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_pack;
      ImageView ivPack = ViewBindings.findChildViewById(rootView, id);
      if (ivPack == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_unicode_index;
      TextView tvUnicodeIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvUnicodeIndex == null) {
        break missingId;
      }

      // The root cast happens after the lookups, so missing children are reported before a wrong
      // root class could raise ClassCastException.
      return new ItemBatteryClusterBinding((ConstraintLayout) rootView, ivPack, tvIndex,
          tvUnicodeIndex);
    }
    // id still holds the lookup that failed, for example R.id.tv_index when only the index text is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
