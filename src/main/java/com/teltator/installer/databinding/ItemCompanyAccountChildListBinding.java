/*
 * Binds a child row of a company account list: an account type icon, a company name and a user
 * name under a LinearLayoutCompat root. inflate builds the tree from its layout and hands it to
 * bind. bind checks the three ids in order, casting the root after the first, and keeps every view
 * it finds. A missing id ends bind with a NullPointerException naming it.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class ItemCompanyAccountChildListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * The view under icon_account_type must be an ImageFilterView, or the typed lookup in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final ImageFilterView iconAccountType;

  @NonNull
  public final TextView textCompanyName;

  @NonNull
  public final TextView textUserName;

  /**
   * Stores the views as given; only bind checks that they exist.
   */
  public ItemCompanyAccountChildListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageFilterView iconAccountType, @NonNull TextView textCompanyName,
      @NonNull TextView textUserName) {
    this.rootView = rootView;
    this.iconAccountType = iconAccountType;
    this.textCompanyName = textCompanyName;
    this.textUserName = textUserName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyAccountChildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyAccountChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_company_account_child_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyAccountChildListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_account_type;
      ImageFilterView iconAccountType = ViewBindings.findChildViewById(rootView, id);
      if (iconAccountType == null) {
        break missingId;
      }

      // The root is cast only after icon_account_type is found, so that child's absence is
      // reported ahead of a wrong root type.
      LinearLayoutCompat rootView2 = (LinearLayoutCompat) rootView;

      id = R.id.text_company_name;
      TextView textCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyName == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      return new ItemCompanyAccountChildListBinding(rootView2, iconAccountType,
          textCompanyName, textUserName);
    }
    // If text_user_name is the only view absent, both earlier lookups pass and the message ends in
    // …:id/text_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
