/*
 * Binds the dialog_bottom_with_foot_shape layout, under a LinearLayout root, to a RecyclerView,
 * four TextViews and a plain View. A caller gets an instance in one of two ways. One is from
 * inflate, which inflates the layout, optionally adds it to parent and then calls bind; the other
 * is from bind directly on an existing view tree. bind runs the lookups in a fixed order and
 * builds the instance only if all of them succeed; otherwise it throws with the name of the first
 * missing id.
 */
package com.braritro.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.R;

public final class DialogBottomWithFootShapeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlBottomList;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvBottomTitleRight;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final View vStatus;

  /**
   * The constructor is private, so every instance comes from bind, and every field holds a view
   * that was found.
   */
  private DialogBottomWithFootShapeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlBottomList, @NonNull TextView tvBottomTitle,
      @NonNull TextView tvBottomTitleRight, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull View vStatus) {
    this.rootView = rootView;
    this.rlBottomList = rlBottomList;
    this.tvBottomTitle = tvBottomTitle;
    this.tvBottomTitleRight = tvBottomTitleRight;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomWithFootShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomWithFootShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_bottom_with_foot_shape, parent, false);
    // addView requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomWithFootShapeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from top to bottom and stop at the first failure. For example, if tv_cancel and
    // tv_confirm are both missing, the break happens at tv_cancel, so only that name reaches the
    // message.
    missingId: {
      id = R.id.rl_bottom_list;
      RecyclerView rlBottomList = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomList == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title_right;
      TextView tvBottomTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitleRight == null) {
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

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // The cast of rootView comes only after all lookups, so a wrong root type shows up here as a
      // ClassCastException.
      return new DialogBottomWithFootShapeBinding((LinearLayout) rootView, rlBottomList,
          tvBottomTitle, tvBottomTitleRight, tvCancel, tvConfirm, vStatus);
    }
    // id still holds the last value assigned before the break, which is the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
