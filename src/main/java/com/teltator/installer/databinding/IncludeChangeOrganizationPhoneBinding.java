/*
 * Binds the organization phone-change layout and exposes the root, the phone entry field, the
 * title bar back icon, the confirm text and the phone index text. inflate builds the tree from its
 * layout resource and hands it to bind. bind first casts the root to ConstraintLayout, then checks
 * sixteen child ids in a fixed order and throws on the first one absent. The root is stored twice,
 * as rootView and rootLayout, so both fields refer to the same object.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class IncludeChangeOrganizationPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, so anything done through either name affects the one root view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivTitleBarBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPhoneIndex;

  /**
   * Stores the references as given, with no lookup or check. bind is where the layout ids are
   * verified.
   */
  public IncludeChangeOrganizationPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull EditText etPhone,
      @NonNull ImageView ivTitleBarBack, @NonNull TextView tvConfirm,
      @NonNull TextView tvPhoneIndex) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.etPhone = etPhone;
    this.ivTitleBarBack = ivTitleBarBack;
    this.tvConfirm = tvConfirm;
    this.tvPhoneIndex = tvPhoneIndex;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChangeOrganizationPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChangeOrganizationPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the inflated root and not the parent. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.include_change_organization_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChangeOrganizationPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child is reported.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first null. For example, if both cl_phone and
      // et_phone are absent, the error names only cl_phone.
      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.cl_verify_code;
      ConstraintLayout clVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (clVerifyCode == null) {
        break missingId;
      }

      // Views that the binding does not store, such as et_code, must still be present in the
      // layout, or bind throws.
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_need_tag_phone;
      ImageView ivNeedTagPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivNeedTagPhone == null) {
        break missingId;
      }

      id = R.id.iv_title_bar_back;
      ImageView ivTitleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarBack == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_action_send;
      TextView tvActionSend = ViewBindings.findChildViewById(rootView, id);
      if (tvActionSend == null) {
        break missingId;
      }

      id = R.id.tv_code_title;
      TextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_phone_index;
      TextView tvPhoneIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneIndex == null) {
        break missingId;
      }

      id = R.id.tv_phone_tips;
      TextView tvPhoneTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTips == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootLayout fills both the rootView and rootLayout parameters.
      return new IncludeChangeOrganizationPhoneBinding(rootLayout, rootLayout, etPhone,
          ivTitleBarBack, tvConfirm, tvPhoneIndex);
    }
    // id holds the last id tried, which is the missing one. getResourceName expands it to a full
    // name such as …:id/tv_title for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
