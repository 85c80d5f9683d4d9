/*
 * Wraps the activity_mine_edit_nickname layout, whose root is a LinearLayout, keeping the edit
 * field, the close image and the cancel and confirm texts. Both inflate overloads pass the new
 * tree to bind, which resolves five ids in order and throws, naming the first one absent.
 * tv_bar_title is among those five, so the layout must contain it even though no field holds it.
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.solaxhomestorage.R;

public final class ActivityMineEditNicknameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etMineEditeNew;

  @NonNull
  public final ImageView ivMineEditeClose;

  @NonNull
  public final TextView tvActionCancel;

  @NonNull
  public final TextView tvActionConfirm;

  /**
   * Keeps the views as passed without checking them; going through bind is what ensures they were
   * found.
   */
  public ActivityMineEditNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMineEditeNew, @NonNull ImageView ivMineEditeClose,
      @NonNull TextView tvActionCancel, @NonNull TextView tvActionConfirm) {
    this.rootView = rootView;
    this.etMineEditeNew = etMineEditeNew;
    this.ivMineEditeClose = ivMineEditeClose;
    this.tvActionCancel = tvActionCancel;
    this.tvActionConfirm = tvActionConfirm;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; adding the root to it happens below, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_edit_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The five lookups run in a fixed order. If et_mine_edite_new and tv_action_confirm were both
   * missing, only et_mine_edite_new would be reported.
   */
  @NonNull
  public static ActivityMineEditNicknameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.et_mine_edite_new;
      EditText etMineEditeNew = ViewBindings.findChildViewById(rootView, id);
      if (etMineEditeNew == null) {
        break missingId;
      }

      id = R.id.iv_mine_edite_close;
      ImageView ivMineEditeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMineEditeClose == null) {
        break missingId;
      }

      id = R.id.tv_action_cancel;
      TextView tvActionCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvActionCancel == null) {
        break missingId;
      }

      id = R.id.tv_action_confirm;
      TextView tvActionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvActionConfirm == null) {
        break missingId;
      }

      // A presence check only; a layout lacking tv_bar_title throws here even though the binding
      // never exposes it.
      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      // Unlike the other layouts here, this root is cast to LinearLayout; a different root type
      // throws ClassCastException.
      return new ActivityMineEditNicknameBinding((LinearLayout) rootView, etMineEditeNew,
          ivMineEditeClose, tvActionCancel, tvActionConfirm);
    }
    // Reports the id set by the assignment just before the break, in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
