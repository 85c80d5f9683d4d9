/*
 * Binds the view_add_site_select_item layout, rooted at a ConstraintLayout. bind confirms that the
 * EditText ed_add_site_item_input and the TextViews tv_add_site_item_location and
 * tv_add_site_item_tilte all exist, but stores only the root.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class ViewAddSiteSelectItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewAddSiteSelectItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddSiteSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddSiteSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the item root itself; when attachToParent is true
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.view_add_site_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddSiteSelectItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id set to that lookup's id, and reaching the
    // return means all three children exist. The order of lookups decides which child is reported
    // when several are absent: the first one.
    missingId: {
      id = R.id.ed_add_site_item_input;
      EditText edAddSiteItemInput = ViewBindings.findChildViewById(rootView, id);
      if (edAddSiteItemInput == null) {
        break missingId;
      }

      // Cast only after the first lookup succeeds; a root of another type throws
      // ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_add_site_item_location;
      TextView tvAddSiteItemLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSiteItemLocation == null) {
        break missingId;
      }

      id = R.id.tv_add_site_item_tilte;
      TextView tvAddSiteItemTilte = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSiteItemTilte == null) {
        break missingId;
      }

      return new ViewAddSiteSelectItemBinding(root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
