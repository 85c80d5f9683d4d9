/*
 * Holds typed references to the children of a two-series marker layout rooted in a RelativeLayout:
 * a title, two key/value TextView pairs, two dot Views and a LinearLayout. The inflate overloads
 * produce the view tree and delegate to bind. bind looks up all eight children by id in a fixed
 * order, then either returns a fully populated holder or throws naming the first absent id. Every
 * field is final and set once in the private constructor.
 */
package com.braritro.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.R;

public final class ViewDoubleMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvMarkerKey1;

  @NonNull
  public final TextView tvMarkerKey2;

  @NonNull
  public final TextView tvMarkerTitle;

  @NonNull
  public final TextView tvMarkerVaule1;

  @NonNull
  public final TextView tvMarkerVaule2;

  @NonNull
  public final View vDot1;

  @NonNull
  public final View vDot2;

  /**
   * Private, so instances come only from bind, which has already ensured every argument is
   * non-null.
   */
  private ViewDoubleMarkerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll1,
      @NonNull TextView tvMarkerKey1, @NonNull TextView tvMarkerKey2,
      @NonNull TextView tvMarkerTitle, @NonNull TextView tvMarkerVaule1,
      @NonNull TextView tvMarkerVaule2, @NonNull View vDot1, @NonNull View vDot2) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.tvMarkerKey1 = tvMarkerKey1;
    this.tvMarkerKey2 = tvMarkerKey2;
    this.tvMarkerTitle = tvMarkerTitle;
    this.tvMarkerVaule1 = tvMarkerVaule1;
    this.tvMarkerVaule2 = tvMarkerVaule2;
    this.vDot1 = vDot1;
    this.vDot2 = vDot2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDoubleMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDoubleMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so addView does the attaching while parent
    // still provides layout params. If attachToParent is true and parent is null, that call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_double_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDoubleMarkerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on a break it names the view that failed. For
      // example, if tv_marker_title is absent, ll_1 and both key views are found, id holds
      // R.id.tv_marker_title, and the exception message carries that resource name.
      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv_marker_key1;
      TextView tvMarkerKey1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerKey1 == null) {
        break missingId;
      }

      id = R.id.tv_marker_key2;
      TextView tvMarkerKey2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerKey2 == null) {
        break missingId;
      }

      id = R.id.tv_marker_title;
      TextView tvMarkerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerTitle == null) {
        break missingId;
      }

      id = R.id.tv_marker_vaule1;
      TextView tvMarkerVaule1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerVaule1 == null) {
        break missingId;
      }

      id = R.id.tv_marker_vaule2;
      TextView tvMarkerVaule2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerVaule2 == null) {
        break missingId;
      }

      id = R.id.v_dot1;
      View vDot1 = ViewBindings.findChildViewById(rootView, id);
      if (vDot1 == null) {
        break missingId;
      }

      id = R.id.v_dot2;
      View vDot2 = ViewBindings.findChildViewById(rootView, id);
      if (vDot2 == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all lookups succeed, so a wrong root type
      // throws ClassCastException rather than the missing-view error.
      return new ViewDoubleMarkerBinding((RelativeLayout) rootView, ll1, tvMarkerKey1, tvMarkerKey2,
          tvMarkerTitle, tvMarkerVaule1, tvMarkerVaule2, vDot1, vDot2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
