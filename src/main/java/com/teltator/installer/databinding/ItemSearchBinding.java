/*
 * Binds the item_search row: it looks up the address container, address text, title and user text
 * by id and keeps them in public final fields along with the root. Lookups run in the order
 * cl_address, tv_address, tv_item_title, tv_user. The first absent view ends bind with a
 * NullPointerException naming it, and only when all four are found is the root cast to
 * ConstraintLayout and the binding built.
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
 * View binding for R.layout.item_search, the row of a site search result: site name, user and an
 * address row that the screen hides when there is no address.
 */
public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvUser;

  private ItemSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAddress,
      @NonNull TextView tvAddress, @NonNull TextView tvItemTitle, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.tvAddress = tvAddress;
    this.tvItemTitle = tvItemTitle;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and when attachToParent is true the row is added
    // afterwards. That way bind works on the row itself rather than on the parent that inflate
    // would otherwise return.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cl_address is looked up as a ConstraintLayout, so a view with that id of another type
      // fails with a ClassCastException rather than the missing-view error.
      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }
      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }
      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }
      return new ItemSearchBinding((ConstraintLayout) rootView, clAddress, tvAddress, tvItemTitle,
          tvUser);
    }
    // This line is reached only through a break, so id is the id of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
