/*
 * Binds a company organization row and keeps only its LinearLayoutCompat root. bind requires
 * icon_expand_or_collapse and then text_company_name below the root, and throws naming the first
 * one absent. Neither child is exposed as a field, so callers reach them only through the root.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class ItemCompanyAccountOrganizationBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public ItemCompanyAccountOrganizationBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyAccountOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyAccountOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_company_account_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyAccountOrganizationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_expand_or_collapse;
      ImageView iconExpandOrCollapse = ViewBindings.findChildViewById(rootView, id);
      if (iconExpandOrCollapse == null) {
        break missingId;
      }

      // Cast between the two lookups, so a missing expand icon is reported before a root of the
      // wrong type.
      LinearLayoutCompat rootView2 = (LinearLayoutCompat) rootView;

      id = R.id.text_company_name;
      TextView textCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyName == null) {
        break missingId;
      }

      // The two views found above serve only as presence checks.
      return new ItemCompanyAccountOrganizationBinding(rootView2);
    }
    // Expands the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
