/*
 * Binds one member row of a sharing list. bind casts the root to ConstraintLayout, then requires
 * seven children in order and keeps six of them. It skips iv_member_next, which must exist but
 * gets no field. The first child not found produces a NullPointerException naming its resource.
 */
package com.braritro.solaxhomestorage.databinding;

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

import com.braritro.solaxhomestorage.R$id;
import com.braritro.solaxhomestorage.R$layout;

public final class HsItemMemberShareItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the child with id iv_member.
   */
  @NonNull
  public final ImageView memberImage;

  /**
   * This and the text fields below come from ids tv_first_letter, tv_member_flag, tv_member_me,
   * tv_member_name and tv_share_code_status, in field order.
   */
  @NonNull
  public final TextView firstLetterText;

  @NonNull
  public final TextView memberFlagText;

  @NonNull
  public final TextView memberMeText;

  @NonNull
  public final TextView memberNameText;

  @NonNull
  public final TextView shareCodeStatusText;

  public HsItemMemberShareItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView memberImage, @NonNull TextView firstLetterText,
      @NonNull TextView memberFlagText, @NonNull TextView memberMeText,
      @NonNull TextView memberNameText, @NonNull TextView shareCodeStatusText) {
    this.rootView = rootView;
    this.memberImage = memberImage;
    this.firstLetterText = firstLetterText;
    this.memberFlagText = memberFlagText;
    this.memberMeText = memberMeText;
    this.memberNameText = memberNameText;
    this.shareCodeStatusText = shareCodeStatusText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout root that bind cast from the inflated view.
    return rootView;
  }

  @NonNull
  public static HsItemMemberShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the row unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsItemMemberShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the row's own root for bind; parent only supplies layout params.
    View root = inflater.inflate(R$layout.hs_item_member_share_item, parent, false);
    if (attachToParent) {
      // This needs a non-null parent; with null this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsItemMemberShareItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to be reported.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // ahead of any missing-id check.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R$id.iv_member;
      ImageView ivMember = ViewBindings.findChildViewById(rootView, id);
      if (ivMember == null) {
        break missingId;
      }

      // Checked only for presence; the constructor has no parameter for it.
      id = R$id.iv_member_next;
      ImageView ivMemberNext = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberNext == null) {
        break missingId;
      }

      id = R$id.tv_first_letter;
      TextView tvFirstLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLetter == null) {
        break missingId;
      }

      id = R$id.tv_member_flag;
      TextView tvMemberFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberFlag == null) {
        break missingId;
      }

      id = R$id.tv_member_me;
      TextView tvMemberMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberMe == null) {
        break missingId;
      }

      id = R$id.tv_member_name;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R$id.tv_share_code_status;
      TextView tvShareCodeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCodeStatus == null) {
        break missingId;
      }

      return new HsItemMemberShareItemBinding(rootLayout, ivMember, tvFirstLetter,
          tvMemberFlag, tvMemberMe, tvMemberName, tvShareCodeStatus);
    }
    // For example, if tv_member_me is absent, the first four lookups succeed, id holds
    // R$id.tv_member_me, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
