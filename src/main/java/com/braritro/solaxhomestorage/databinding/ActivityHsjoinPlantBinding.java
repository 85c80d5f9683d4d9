/*
 * Binds the join-plant screen's layout. inflate creates R.layout.activity_hsjoin_plant, and bind
 * finds ten children, wrapping the included title bar in its own TitleBarWithBackBinding. Only
 * four become fields: the text input, the title bar, the delete icon and the join text. The other
 * six must still be present for bind to succeed, but they are not kept.
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.databinding.TitleBarWithBackBinding;
import com.braritro.solaxhomestorage.R;

public final class ActivityHsjoinPlantBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText contentInput;

  /**
   * Holds a nested binding for the included title bar rather than the included View itself.
   */
  @NonNull
  public final TitleBarWithBackBinding titleBar;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView joinText;

  public ActivityHsjoinPlantBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText contentInput, @NonNull TitleBarWithBackBinding titleBar,
      @NonNull ImageView deleteIcon, @NonNull TextView joinText) {
    this.rootView = rootView;
    this.contentInput = contentInput;
    this.titleBar = titleBar;
    this.deleteIcon = deleteIcon;
    this.joinText = joinText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHsjoinPlantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHsjoinPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive the root's layout params. The root joins the parent only
    // through the explicit addView when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hsjoin_plant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHsjoinPlantBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_enter_your_content;
      EditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.include_title;
      // The include is first found as a plain View and only then handed to the nested binding's
      // bind. A missing include is therefore reported here under include_title. Checks inside the
      // include are left to TitleBarWithBackBinding.bind.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarWithBackBinding binding_titleBar = TitleBarWithBackBinding.bind(titleBar);

      id = R.id.iv_delete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      // Of the views from here to tv_tips, only tv_join is stored. A missing one still aborts the
      // bind with its ID; for example, a layout without ll_password throws even though no field
      // refers to it.
      id = R.id.iv_title_tag;
      ImageView ivTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleTag == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayoutCompat llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.tv_account_password;
      TextView tvAccountPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountPassword == null) {
        break missingId;
      }

      id = R.id.tv_change_username;
      TextView tvChangeUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeUsername == null) {
        break missingId;
      }

      id = R.id.tv_change_username_tip;
      TextView tvChangeUsernameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeUsernameTip == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView joinText = ViewBindings.findChildViewById(rootView, id);
      if (joinText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The constructor takes the nested binding, not the raw include View. The cast requires the
      // layout root to be a ConstraintLayout.
      return new ActivityHsjoinPlantBinding((ConstraintLayout) rootView, contentInput,
          binding_titleBar, deleteIcon, joinText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
