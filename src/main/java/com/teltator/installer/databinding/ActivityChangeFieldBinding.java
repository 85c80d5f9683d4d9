/*
 * Binds the change-field screen: a top bar with a title and cancel and confirm texts, a close
 * icon, one editable value, and an included organization-phone block. bind resolves each ID in
 * order and throws with the name of the first missing view. Otherwise it maps the short layout IDs
 * to descriptive fields, for example tv_confirm to confirmText and text_field_value to
 * fieldValueInput. The guidelines are required but not kept. The included phone block is exposed
 * as its own IncludeChangeOrganizationPhoneBinding rather than as a plain view.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class ActivityChangeFieldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ConstraintLayout changeFieldLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final EditText fieldValueInput;

  /**
   * Holds the nested binding built in bind from the view at include_change_organization_phone;
   * that block's own children are reached through it, not through this class.
   */
  @NonNull
  public final IncludeChangeOrganizationPhoneBinding organizationPhoneBinding;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout topBarLayout;

  /**
   * The arguments arrive grouped by type: two layouts, the nested binding, the image, the edit
   * text, then three text views. bind passes them by position, so clChangeField must precede
   * clTopBar, and tvCancel, tvConfirm and tvTitle must keep that order. Otherwise the three
   * TextView fields are swapped without a compile error.
   */
  public ActivityChangeFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout changeFieldLayout, @NonNull ConstraintLayout topBarLayout,
      @NonNull IncludeChangeOrganizationPhoneBinding organizationPhoneBinding,
      @NonNull ImageView closeButton, @NonNull EditText fieldValueInput,
      @NonNull TextView cancelText, @NonNull TextView confirmText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.changeFieldLayout = changeFieldLayout;
    this.closeButton = closeButton;
    this.confirmText = confirmText;
    this.fieldValueInput = fieldValueInput;
    this.organizationPhoneBinding = organizationPhoneBinding;
    this.titleText = titleText;
    this.topBarLayout = topBarLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root, then adds it
    // to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeFieldBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    // A break from anywhere in this block skips the return and falls through to building the error
    // message.
    missingId: {
      id = R.id.cl_change_field;
      ConstraintLayout clChangeField = ViewBindings.findChildViewById(rootView, id);
      if (clChangeField == null) {
        break missingId;
      }

      id = R.id.cl_top_bar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      // Both guidelines are looked up only so that a layout lacking them fails here; neither is
      // passed to the constructor.
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.include_change_organization_phone;
      View includeChangeOrganizationPhone = ViewBindings.findChildViewById(rootView, id);
      if (includeChangeOrganizationPhone == null) {
        break missingId;
      }
      // Binding the include here means a failure inside the included block surfaces during this
      // bind call.
      IncludeChangeOrganizationPhoneBinding binding_includeChangeOrganizationPhone = IncludeChangeOrganizationPhoneBinding.bind(includeChangeOrganizationPhone);

      id = R.id.iv_mine_edite_close;
      ImageView ivMineEditeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMineEditeClose == null) {
        break missingId;
      }

      id = R.id.text_field_value;
      EditText textFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (textFieldValue == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The descriptive names come only from this mapping; cl_change_field becomes
      // changeFieldLayout and iv_mine_edite_close becomes closeButton.
      return new ActivityChangeFieldBinding((ConstraintLayout) rootView, clChangeField, clTopBar,
          binding_includeChangeOrganizationPhone, ivMineEditeClose, textFieldValue, tvCancel,
          tvConfirm, tvTitle);
    }
    // Reached only after a break, so id names the first view in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
