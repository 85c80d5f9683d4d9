package com.teltator.installer.databinding;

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
import com.teltator.installer.R;

/**
 * One owner row: the avatar and the initial shown when there is no avatar.
 */
public final class ItemOwnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeadVerifytype;

  @NonNull
  public final TextView textFirstNameVerifytype;

  private ItemOwnerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHeadVerifytype, @NonNull TextView textFirstNameVerifytype) {
    this.rootView = rootView;
    this.ivHeadVerifytype = ivHeadVerifytype;
    this.textFirstNameVerifytype = textFirstNameVerifytype;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOwnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_head_verifytype;
      ImageView ivHeadVerifytype = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadVerifytype == null) {
        break missingId;
      }

      id = R.id.text_first_name_verifytype;
      TextView textFirstNameVerifytype = ViewBindings.findChildViewById(rootView, id);
      if (textFirstNameVerifytype == null) {
        break missingId;
      }

      return new ItemOwnerBinding((ConstraintLayout) rootView, ivHeadVerifytype, textFirstNameVerifytype);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
