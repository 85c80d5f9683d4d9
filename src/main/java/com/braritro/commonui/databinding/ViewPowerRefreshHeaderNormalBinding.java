/*
 * Binds the view_power_refresh_header_normal layout, a LinearLayout root with an arrow image, an
 * image named ivNormalRefreshHeaderChrysanthemum and a status text view, to typed fields. inflate
 * inflates the layout and delegates to bind, and bind also accepts an existing root from the same
 * layout. bind tries the three ids in order and throws on the first one it cannot find, so a
 * returned binding never holds a null view.
 */
package com.braritro.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.R;

public final class ViewPowerRefreshHeaderNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNormalRefreshHeaderArrow;

  @NonNull
  public final ImageView ivNormalRefreshHeaderChrysanthemum;

  @NonNull
  public final TextView tvNormalRefreshHeaderStatus;

  private ViewPowerRefreshHeaderNormalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNormalRefreshHeaderArrow,
      @NonNull ImageView ivNormalRefreshHeaderChrysanthemum,
      @NonNull TextView tvNormalRefreshHeaderStatus) {
    this.rootView = rootView;
    this.ivNormalRefreshHeaderArrow = ivNormalRefreshHeaderArrow;
    this.ivNormalRefreshHeaderChrysanthemum = ivNormalRefreshHeaderChrysanthemum;
    this.tvNormalRefreshHeaderStatus = tvNormalRefreshHeaderStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPowerRefreshHeaderNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; because no parent is supplied, its XML layout attributes are not
    // turned into layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPowerRefreshHeaderNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the new root rather than parent, letting bind
    // work on the layout itself; addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_power_refresh_header_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPowerRefreshHeaderNormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The label lets any failed lookup jump straight to the error path, where id still holds the
    // failed lookup's id. With the order arrow, chrysanthemum, status, if the arrow is present but
    // both others are missing, the message names iv_normal_refresh_header_chrysanthemum.
    missingId: {
      id = R.id.iv_normal_refresh_header_arrow;
      ImageView ivNormalRefreshHeaderArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalRefreshHeaderArrow == null) {
        break missingId;
      }

      id = R.id.iv_normal_refresh_header_chrysanthemum;
      // A view with this id that is not an ImageView fails the implicit cast with
      // ClassCastException rather than the missing-view error.
      ImageView ivNormalRefreshHeaderChrysanthemum = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalRefreshHeaderChrysanthemum == null) {
        break missingId;
      }

      id = R.id.tv_normal_refresh_header_status;
      TextView tvNormalRefreshHeaderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalRefreshHeaderStatus == null) {
        break missingId;
      }

      // The cast to LinearLayout runs last, so a wrong root type is only detected after all three
      // children are found.
      return new ViewPowerRefreshHeaderNormalBinding((LinearLayout) rootView,
          ivNormalRefreshHeaderArrow, ivNormalRefreshHeaderChrysanthemum,
          tvNormalRefreshHeaderStatus);
    }
    // getResourceName throws Resources.NotFoundException if the id is not in the root's resources,
    // which would replace the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
