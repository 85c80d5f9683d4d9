/*
 * Binds include_no_data_for_now, a layout rooted in a ConstraintLayout. inflate hands the inflated
 * root to bind, which requires five children by ID and throws NullPointerException naming the
 * first one that is missing. The finished binding keeps only the root.
 */
package com.braritro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.mine.R;

public final class IncludeNoDataForNowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Performs no child checks. Only bind confirms that the five required IDs exist under this root.
   */
  public IncludeNoDataForNowBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoDataForNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoDataForNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the root itself comes back. An attachToParent of true
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.include_no_data_for_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoDataForNowBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // id is set before each search. For example, if tv_no_data_for_now is missing, the three
      // lookups before it pass and the exception names tv_no_data_for_now.
      id = R.id.cl_create_a_template;
      ConstraintLayout clCreateATemplate = ViewBindings.findChildViewById(rootView, id);
      if (clCreateATemplate == null) {
        break missingId;
      }

      id = R.id.iv_no_data_for_now;
      AppCompatImageView ivNoDataForNow = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataForNow == null) {
        break missingId;
      }

      id = R.id.tv_create_a_template;
      TextView tvCreateATemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateATemplate == null) {
        break missingId;
      }

      id = R.id.tv_no_data_for_now;
      TextView tvNoDataForNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataForNow == null) {
        break missingId;
      }

      id = R.id.tv_please_create_template_first;
      TextView tvPleaseCreateTemplateFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseCreateTemplateFirst == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new IncludeNoDataForNowBinding((ConstraintLayout) rootView);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
