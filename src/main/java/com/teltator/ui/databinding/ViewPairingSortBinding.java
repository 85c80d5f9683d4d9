/*
 * Inflates the pairing sort layout and checks that its three frame containers and three text views
 * are present before it wraps the root. Both inflate overloads end in bind, which looks up each
 * child by ID and stops at the first one that is absent. Only the root LinearLayout is stored on
 * the object, so the checked children cannot be reached through it.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

public final class ViewPairingSortBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewPairingSortBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPairingSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPairingSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters without adding
    // the view yet; the explicit addView below handles attaching, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_pairing_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPairingSortBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break out of this block leaves it naming the missing
    // view. For example, if tv_sort_second is absent, the three frames and tv_sort_first pass, and
    // the exception carries tv_sort_second's resource name.
    missingId: {
      id = R.id.fl_sort_first;
      FrameLayout flSortFirst = ViewBindings.findChildViewById(rootView, id);
      if (flSortFirst == null) {
        break missingId;
      }

      id = R.id.fl_sort_second;
      FrameLayout flSortSecond = ViewBindings.findChildViewById(rootView, id);
      if (flSortSecond == null) {
        break missingId;
      }

      id = R.id.fl_sort_third;
      FrameLayout flSortThird = ViewBindings.findChildViewById(rootView, id);
      if (flSortThird == null) {
        break missingId;
      }

      id = R.id.tv_sort_first;
      TextView tvSortFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvSortFirst == null) {
        break missingId;
      }

      id = R.id.tv_sort_second;
      TextView tvSortSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSortSecond == null) {
        break missingId;
      }

      id = R.id.tv_sort_third;
      TextView tvSortThird = ViewBindings.findChildViewById(rootView, id);
      if (tvSortThird == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ViewPairingSortBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
