/*
 * Binds the guide screen's layout to typed view references. inflate builds the tree from
 * R.layout.activity_guide and passes its root to bind, which finds the indicator image, the
 * ViewPager2 and the status bar view and hands them to the constructor. Whether a caller inflates
 * here or calls bind on a root it inflated itself, both paths end in bind, so a missing child
 * fails the same way. The fields are final and set once.
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.braritro.solaxhomestorage.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView indicatorImage;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View statusBarView;

  public ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView indicatorImage,
      @NonNull ViewPager2 viewPager, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.indicatorImage = indicatorImage;
    this.viewPager = viewPager;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit that parent, while false
    // keeps the root detached. Attachment happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the return and jumps to the throw, with id still holding the ID that was not
    // found. For example, if view_pager is absent, id was set to R.id.view_pager just before the
    // lookup, so the message names view_pager and not iv_indicate.
    missingId: {
      id = R.id.iv_indicate;
      ImageView indicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImage == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_statsbar;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      return new ActivityGuideBinding((ConstraintLayout) rootView, indicatorImage, viewPager,
          statusBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
