/*
 * Binds the popup spinner layout, a ConstraintLayout root that holds one RecyclerView. inflate
 * creates the view tree, may add it to a parent, and passes the root to bind. bind finds the list
 * by id and wraps both views. If the list is missing, it raises NullPointerException carrying the
 * list's resource name.
 */
package com.braritro.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.R;

public final class PopwindowViewSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSpinnerList;

  private PopwindowViewSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSpinnerList) {
    this.rootView = rootView;
    this.rvSpinnerList = rvSpinnerList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowViewSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowViewSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflating still uses a non-null parent to build the root's layout
    // params. The addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.popwindow_view_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowViewSpinnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_spinner_list;
      RecyclerView rvSpinnerList = ViewBindings.findChildViewById(rootView, id);
      if (rvSpinnerList == null) {
        break missingId;
      }

      return new PopwindowViewSpinnerBinding((ConstraintLayout) rootView, rvSpinnerList);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
