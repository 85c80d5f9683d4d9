/*
 * Wraps the inflated view_three_marker layout, a RelativeLayout root holding a title, three key
 * and three value text views and three LinearLayout containers, and exposes each as a typed final
 * field. Both inflate overloads end in bind, which looks up the ten child views in a fixed order
 * and hands them to the private constructor only if all are present; any gap makes bind throw
 * instead of returning a binding.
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

public final class ViewThreeMarkerBinding implements ViewBinding {
  /**
   * Not found by id like the other fields; bind casts the view it was given and stores it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView tvMarkerKey1;

  @NonNull
  public final TextView tvMarkerKey2;

  @NonNull
  public final TextView tvMarkerKey3;

  @NonNull
  public final TextView tvMarkerTitle;

  @NonNull
  public final TextView tvMarkerVaule1;

  @NonNull
  public final TextView tvMarkerVaule2;

  @NonNull
  public final TextView tvMarkerVaule3;

  /**
   * Private, so bind is the only caller and every argument has already been checked non-null.
   */
  private ViewThreeMarkerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull TextView tvMarkerKey1,
      @NonNull TextView tvMarkerKey2, @NonNull TextView tvMarkerKey3,
      @NonNull TextView tvMarkerTitle, @NonNull TextView tvMarkerVaule1,
      @NonNull TextView tvMarkerVaule2, @NonNull TextView tvMarkerVaule3) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.tvMarkerKey1 = tvMarkerKey1;
    this.tvMarkerKey2 = tvMarkerKey2;
    this.tvMarkerKey3 = tvMarkerKey3;
    this.tvMarkerTitle = tvMarkerTitle;
    this.tvMarkerVaule1 = tvMarkerVaule1;
    this.tvMarkerVaule2 = tvMarkerVaule2;
    this.tvMarkerVaule3 = tvMarkerVaule3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewThreeMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewThreeMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root for bind; attachment, if
    // requested, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_three_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, and each missing child stops the scan at that point.
   */
  @NonNull
  public static ViewThreeMarkerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out skips the return below and leaves id on the failed lookup; for example, if ll_2
    // is missing, ll_1 has been found, nothing after ll_2 is tried, and the message names ll_2.
    missingId: {
      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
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

      id = R.id.tv_marker_key3;
      TextView tvMarkerKey3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerKey3 == null) {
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

      id = R.id.tv_marker_vaule3;
      TextView tvMarkerVaule3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerVaule3 == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups succeeded, so a root of the wrong type
      // fails with ClassCastException once its children are found.
      return new ViewThreeMarkerBinding((RelativeLayout) rootView, ll1, ll2, ll3, tvMarkerKey1,
          tvMarkerKey2, tvMarkerKey3, tvMarkerTitle, tvMarkerVaule1, tvMarkerVaule2,
          tvMarkerVaule3);
    }
    // Converts the failing id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
