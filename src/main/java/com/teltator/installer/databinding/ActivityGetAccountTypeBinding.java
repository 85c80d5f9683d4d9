/*
 * Gives the account type screen typed, non-null handles. bind checks the toolbar include, then
 * each of the two rows, in that order, and either returns a complete binding or throws for the
 * first id it could not find.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

/**
 * Binding for activity_get_account_type: the toolbar and the two account type rows.
 */
public final class ActivityGetAccountTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar2LayoutBinding topBar;

  @NonNull
  public final LinearLayout linearAccountTypeOne;

  @NonNull
  public final LinearLayout linearAccountTypeTwo;

  /**
   * Private, so every instance comes from bind, with all three views found.
   */
  private ActivityGetAccountTypeBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar2LayoutBinding topBar, @NonNull LinearLayout linearAccountTypeOne,
      @NonNull LinearLayout linearAccountTypeTwo) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.linearAccountTypeOne = linearAccountTypeOne;
    this.linearAccountTypeTwo = linearAccountTypeTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is returned unattached and its layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_get_account_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetAccountTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top_bar;
      // findChildViewById searches the root's children and their subtrees but never the root
      // itself, and returns null when rootView is not a ViewGroup.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      Toolbar2LayoutBinding binding_topBar = Toolbar2LayoutBinding.bind(topBar);

      id = R.id.linear_account_type_one;
      LinearLayout linearAccountTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (linearAccountTypeOne == null) {
        break missingId;
      }

      id = R.id.linear_account_type_two;
      LinearLayout linearAccountTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearAccountTypeTwo == null) {
        break missingId;
      }

      return new ActivityGetAccountTypeBinding((LinearLayout) rootView, binding_topBar,
          linearAccountTypeOne, linearAccountTypeTwo);
    }
    // Example: if top_bar and the first row are found but linear_account_type_two is not, id was
    // last set to linear_account_type_two, so the message names that row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
