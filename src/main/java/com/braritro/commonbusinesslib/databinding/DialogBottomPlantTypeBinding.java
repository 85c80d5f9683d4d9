/*
 * Binds the dialog_bottom_plant_type layout but keeps only its root LinearLayout as a field. bind
 * requires fourteen child views, from cl_commercial through view_normal_member_line, to exist
 * under the root. It throws a NullPointerException naming the first one absent, so getting a
 * binding back confirms the inflated layout has the expected structure. Both inflate overloads end
 * in bind.
 */
package com.braritro.commonbusinesslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonbusinesslib.R;

public final class DialogBottomPlantTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only stores the root; it checks nothing, so the children are verified only when the object is
   * built through bind.
   */
  public DialogBottomPlantTypeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomPlantTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomPlantTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root and not the parent;
    // attachment, if requested, happens on the next lines instead.
    View root = inflater.inflate(R.layout.dialog_bottom_plant_type, parent, false);
    // attachToParent set to true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomPlantTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each check that fails breaks out of this block with id still set to that lookup's id, so the
    // thrown message names the first missing view in this order. If both iv_check1 and tv_confirm
    // are absent, only iv_check1 is reported.
    missingId: {
      id = R.id.cl_commercial;
      ConstraintLayout clCommercial = ViewBindings.findChildViewById(rootView, id);
      if (clCommercial == null) {
        break missingId;
      }

      id = R.id.cl_residential;
      ConstraintLayout clResidential = ViewBindings.findChildViewById(rootView, id);
      if (clResidential == null) {
        break missingId;
      }

      id = R.id.iv_check1;
      ImageView ivCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck1 == null) {
        break missingId;
      }

      id = R.id.iv_check2;
      ImageView ivCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck2 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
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

      id = R.id.tv_manager_members;
      TextView tvManagerMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerMembers == null) {
        break missingId;
      }

      id = R.id.tv_normal_members;
      TextView tvNormalMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalMembers == null) {
        break missingId;
      }

      id = R.id.tv_power_des;
      TextView tvPowerDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerDes == null) {
        break missingId;
      }

      id = R.id.tv_share_code;
      TextView tvShareCode = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCode == null) {
        break missingId;
      }

      id = R.id.tv_share_code_tips;
      TextView tvShareCodeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCodeTips == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view type with this id passes the check.
      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.view_normal_member_line;
      View viewNormalMemberLine = ViewBindings.findChildViewById(rootView, id);
      if (viewNormalMemberLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new DialogBottomPlantTypeBinding((LinearLayout) rootView);
    }
    // Reached only through a break, so id here is always one of the ids checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
