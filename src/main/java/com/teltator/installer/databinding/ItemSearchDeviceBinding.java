/*
 * Binds the item_search_device row, holding its two text views next to the root. bind finds
 * tv_device_type_sn and then tv_item_title by id and throws, naming the first one absent.
 * Otherwise it casts the root to ConstraintLayout. Unlike the other row bindings, whose
 * constructors are private, this constructor is public, so a binding can also be built from views
 * obtained elsewhere.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

/**
 * View binding for R.layout.item_search_device: one device search result, its name over its type
 * and serial. The root is cl_item, the row the search screen listens on.
 */
public final class ItemSearchDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDeviceTypeSn;

  @NonNull
  public final TextView tvItemTitle;

  public ItemSearchDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDeviceTypeSn, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.tvDeviceTypeSn = tvDeviceTypeSn;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the row. Attaching, when asked for, is done by addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDeviceBinding bind(@NonNull View rootView) {
    int id;
    // The label lets either failed lookup jump to the error path with id naming the view that was
    // missing.
    missingId: {
      id = R.id.tv_device_type_sn;
      TextView tvDeviceTypeSn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTypeSn == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new ItemSearchDeviceBinding((ConstraintLayout) rootView, tvDeviceTypeSn, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
