/*
 * Binds R.layout.layout_warning_footer. inflate builds the tree, and bind requires a tv_alarm_tips
 * TextView below a ConstraintLayout root before wrapping that root. Only the root is kept as a
 * field; the text view is checked for presence but is not exposed.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class LayoutWarningFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutWarningFooterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWarningFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWarningFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the returned view is the layout root. Because attaching is
    // done by hand afterwards, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_warning_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWarningFooterBinding bind(@NonNull View rootView) {
    // The cast runs before the child check, so a root that is not a ConstraintLayout throws
    // ClassCastException even when tv_alarm_tips exists.
    ConstraintLayout root = (ConstraintLayout) rootView;

    TextView tvAlarmTips = ViewBindings.findChildViewById(rootView, R.id.tv_alarm_tips);
    if (tvAlarmTips == null) {
      int id = R.id.tv_alarm_tips;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutWarningFooterBinding(root);
  }
}
