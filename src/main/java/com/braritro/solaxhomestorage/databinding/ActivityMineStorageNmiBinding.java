/*
 * Connects the activity_mine_storage_nmi layout to Java code. Both inflate overloads build the
 * view tree and then call bind, and callers may also call bind directly on a tree that is already
 * inflated. Either way, bind checks a fixed list of child ids under the root before it returns a
 * wrapper whose only field is the root. If a listed child is absent, binding stops with a
 * NullPointerException that names that id.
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

import com.braritro.commonui.databinding.TitleBarWithBackConfirmBinding;
import com.braritro.solaxhomestorage.R;

public final class ActivityMineStorageNmiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityMineStorageNmiBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineStorageNmiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineStorageNmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only supplies layout params, and the returned root stays
    // the layout's own root rather than the parent. Attaching happens in the next step, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_storage_nmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineStorageNmiBinding bind(@NonNull View rootView) {
    // Every required child view must be present; the first missing id is reported.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first id that was
    // not found. For example, a layout without tv_next exits with id equal to R.id.tv_next.
    missingId: {
      id = R.id.et_enter_your_email;
      EditText etEnterYourEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEnterYourEmail == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included title bar is handed to its own binding class, which resolves the views inside
      // the include's root.
      TitleBarWithBackConfirmBinding binding_includeTitle = TitleBarWithBackConfirmBinding.bind(includeTitle);

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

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

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_nmi_tip;
      TextView tvNmiTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNmiTip == null) {
        break missingId;
      }

      id = R.id.tv_nmi_title;
      TextView tvNmiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNmiTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_input;
      TextView tvTitleInput = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInput == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ActivityMineStorageNmiBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, so it reads like "Missing
    // required view with ID: <package>:id/tv_next".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
