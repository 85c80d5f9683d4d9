/*
 * Binds view_pickerview_options, a layout rooted in a LinearLayout. bind requires three WheelView
 * children with IDs options1 to options3 and a LinearLayout with ID optionspicker. If any is
 * absent it throws NullPointerException naming the first one missing, and the binding keeps only
 * the root.
 */
package com.braritro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.braritro.mine.R;

public final class ViewPickerviewOptionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewPickerviewOptionsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPickerviewOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPickerviewOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned unattached. With attachToParent true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.view_pickerview_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPickerviewOptionsBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // id is assigned before each lookup. For example, if options3 is missing, options1 and
      // options2 pass, id equals R.id.options3, and the exception names options3.
      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ViewPickerviewOptionsBinding((LinearLayout) rootView);
    }
    // Only runs after a break. It maps the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
