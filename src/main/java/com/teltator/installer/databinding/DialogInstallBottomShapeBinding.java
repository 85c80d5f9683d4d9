/*
 * Binds the bottom sheet layout to a typed object holding a root LinearLayoutCompat, cancel and
 * confirm TextViews, and a RecyclerView between them. inflate creates the layout and passes its
 * root to bind. bind takes rootLayout straight from the root by casting, rather than searching for
 * it. It then looks up cancel_text, confirm_text and rl_bottom_list in that order. The first of
 * these not found makes bind throw a NullPointerException with that resource's name.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltator.installer.R;

/**
 * The bottom sheet with a list between cancel and confirm.
 */
public final class DialogInstallBottomShapeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final RecyclerView rlBottomList;

  private DialogInstallBottomShapeBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat rootLayout, @NonNull TextView cancelText, @NonNull TextView confirmText, @NonNull RecyclerView rlBottomList) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.rlBottomList = rlBottomList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInstallBottomShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstallBottomShapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root gets parent's layout parameters without being attached; addView below runs only
    // when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_install_bottom_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstallBottomShapeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rootLayout is the root itself, so it is taken by cast: findChildViewById searches only
      // below the root and could not return it. rootLayout and rootView therefore hold the same
      // object, and a root that is not a LinearLayoutCompat throws ClassCastException before any
      // lookup.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // This is the last of three searches; reaching the return means all three child views were
      // found.
      id = R.id.rl_bottom_list;
      RecyclerView rlBottomList = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomList == null) {
        break missingId;
      }

      return new DialogInstallBottomShapeBinding((LinearLayoutCompat) rootView, rootLayout, cancelText, confirmText, rlBottomList);
    }
    // For example, if confirm_text is absent, id still holds R.id.confirm_text and the message
    // ends in id/confirm_text, even though cancel_text was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
