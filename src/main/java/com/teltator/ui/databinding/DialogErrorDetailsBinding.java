/*
 * Binds the error-details dialog layout, whose root must be a RelativeLayout. Both inflate
 * overloads hand the inflated view to bind. bind confirms forty-two required descendants in
 * alphabetical order of ID name: buttons, containers, edit texts, images, lines, relative-layout
 * rows and then texts. The first ID not found aborts the chain with a NullPointerException naming
 * it. Otherwise the result holds only the root, so children are reachable only through getRoot.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;
import com.teltator.ui.base.view.PowerCustomButton;

public final class DialogErrorDetailsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogErrorDetailsBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, giving the root no container layout params and attaching it
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root. With true, inflate would
    // return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_error_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the earliest missing ID in check order is reported. If both rl_error and tv_error_code
    // are absent, the chain stops at rl_error and tv_error_code is never looked up. After fixing
    // one ID, the next missing one may surface.
    missingId: {
      id = R.id.btn_dialog_cancel;
      // PowerCustomButton comes from com.teltator.ui.base.view. The element at this ID must be
      // that class or a subclass, because the generic lookup is cast on assignment. A different
      // class throws ClassCastException rather than the missing-ID error.
      PowerCustomButton btnDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_retry;
      PowerCustomButton btnDialogRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogRetry == null) {
        break missingId;
      }

      id = R.id.cl_content;
      // The element at cl_content must be a LinearLayout or a subclass, because the value is cast
      // to the declared type on assignment.
      LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_ecc;
      ConstraintLayout clEcc = ViewBindings.findChildViewById(rootView, id);
      if (clEcc == null) {
        break missingId;
      }

      id = R.id.cl_error_details_content;
      ConstraintLayout clErrorDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (clErrorDetailsContent == null) {
        break missingId;
      }

      // cl_error_dialog is also an ID in another layout. The lookup only searches this root's
      // children and their descendants, so a match outside this view tree does not count.
      id = R.id.cl_error_dialog;
      ConstraintLayout clErrorDialog = ViewBindings.findChildViewById(rootView, id);
      if (clErrorDialog == null) {
        break missingId;
      }

      id = R.id.et_dialog_config_4g_apn;
      // The three EditText lookups only confirm presence. bind neither reads nor changes their
      // text.
      EditText etDialogConfig4gApn = ViewBindings.findChildViewById(rootView, id);
      if (etDialogConfig4gApn == null) {
        break missingId;
      }

      id = R.id.et_dialog_input_pwd;
      EditText etDialogInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (etDialogInputPwd == null) {
        break missingId;
      }

      id = R.id.et_dialog_wifi_select;
      EditText etDialogWifiSelect = ViewBindings.findChildViewById(rootView, id);
      if (etDialogWifiSelect == null) {
        break missingId;
      }

      id = R.id.iv_dialog_config_pwd;
      ImageView ivDialogConfigPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogConfigPwd == null) {
        break missingId;
      }

      id = R.id.iv_dialog_wifi_config;
      ImageView ivDialogWifiConfig = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogWifiConfig == null) {
        break missingId;
      }

      id = R.id.iv_dialog_wifi_select;
      ImageView ivDialogWifiSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogWifiSelect == null) {
        break missingId;
      }

      id = R.id.iv_suggest_ecc;
      ImageView ivSuggestEcc = ViewBindings.findChildViewById(rootView, id);
      if (ivSuggestEcc == null) {
        break missingId;
      }

      id = R.id.iv_suggestion;
      ImageView ivSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (ivSuggestion == null) {
        break missingId;
      }

      id = R.id.line;
      // line and suggestion_line are declared as plain View, so an element of any class at these
      // IDs passes.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_btn_bottom;
      LinearLayout llBtnBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBtnBottom == null) {
        break missingId;
      }

      // Seven RelativeLayout rows follow. Each must exist whatever its visibility, since
      // findViewById also matches views that are GONE or INVISIBLE.
      id = R.id.rl_dialog_config_4g_deployment;
      RelativeLayout rlDialogConfig4gDeployment = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogConfig4gDeployment == null) {
        break missingId;
      }

      id = R.id.rl_dialog_config_4g_select;
      RelativeLayout rlDialogConfig4gSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogConfig4gSelect == null) {
        break missingId;
      }

      id = R.id.rl_dialog_configure_apn;
      RelativeLayout rlDialogConfigureApn = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogConfigureApn == null) {
        break missingId;
      }

      id = R.id.rl_dialog_wifi_select;
      RelativeLayout rlDialogWifiSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogWifiSelect == null) {
        break missingId;
      }

      id = R.id.rl_error;
      RelativeLayout rlError = ViewBindings.findChildViewById(rootView, id);
      if (rlError == null) {
        break missingId;
      }

      id = R.id.rl_error_code;
      RelativeLayout rlErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (rlErrorCode == null) {
        break missingId;
      }

      id = R.id.rl_net_config_input_pwd;
      RelativeLayout rlNetConfigInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlNetConfigInputPwd == null) {
        break missingId;
      }

      id = R.id.suggestion_line;
      View suggestionLine = ViewBindings.findChildViewById(rootView, id);
      if (suggestionLine == null) {
        break missingId;
      }

      // The remaining eighteen lookups are typed as TextView. A Button or EditText at one of these
      // IDs would still pass, because both extend TextView.
      id = R.id.tv_ble_suggest_info_two;
      TextView tvBleSuggestInfoTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvBleSuggestInfoTwo == null) {
        break missingId;
      }

      id = R.id.tv_dialog_config_4g_way;
      TextView tvDialogConfig4gWay = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfig4gWay == null) {
        break missingId;
      }

      id = R.id.tv_dialog_config_pwd;
      TextView tvDialogConfigPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfigPwd == null) {
        break missingId;
      }

      id = R.id.tv_dialog_configure_wifi;
      TextView tvDialogConfigureWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfigureWifi == null) {
        break missingId;
      }

      id = R.id.tv_dialog_for;
      TextView tvDialogFor = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogFor == null) {
        break missingId;
      }

      id = R.id.tv_dialog_go_setting;
      TextView tvDialogGoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogGoSetting == null) {
        break missingId;
      }

      id = R.id.tv_dialog_sn;
      TextView tvDialogSn = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSn == null) {
        break missingId;
      }

      id = R.id.tv_dialog_sn_dot;
      TextView tvDialogSnDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSnDot == null) {
        break missingId;
      }

      // tv_dialog_title also appears in another layout. Only a descendant of this root satisfies
      // the check.
      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_error_code;
      TextView tvErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCode == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tv_net_config_deployment;
      TextView tvNetConfigDeployment = ViewBindings.findChildViewById(rootView, id);
      if (tvNetConfigDeployment == null) {
        break missingId;
      }

      id = R.id.tv_suggest_ecc_1;
      TextView tvSuggestEcc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestEcc1 == null) {
        break missingId;
      }

      id = R.id.tv_suggest_ecc_2;
      TextView tvSuggestEcc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestEcc2 == null) {
        break missingId;
      }

      id = R.id.tv_suggest_info;
      TextView tvSuggestInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestInfo == null) {
        break missingId;
      }

      id = R.id.tv_suggest_tips;
      TextView tvSuggestTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestTips == null) {
        break missingId;
      }

      id = R.id.tv_suggestion;
      TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout passes all forty-two lookups and then fails here with
      // ClassCastException.
      return new DialogErrorDetailsBinding((RelativeLayout) rootView);
    }
    // For a missing tv_suggestion, the last ID checked, all forty-one earlier lookups have passed
    // and the message ends in id/tv_suggestion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
