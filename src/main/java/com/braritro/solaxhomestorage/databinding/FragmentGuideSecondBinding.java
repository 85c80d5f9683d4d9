/*
 * Binds the fragment_guide_second layout, checking four child IDs under a ConstraintLayout root
 * and exposing the root plus tv_try_it_now. It requires iv_guide_2 but not iv_guide_1, and it
 * keeps tv_try_it_now as a field. The same IDs therefore carry different requirements here than in
 * the fragment_guide_first binding.
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.solaxhomestorage.R;

public final class FragmentGuideSecondBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from tv_try_it_now, the only child this binding exposes.
   */
  @NonNull
  public final TextView tvTryItNow;

  public FragmentGuideSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTryItNow) {
    this.rootView = rootView;
    this.tvTryItNow = tvTryItNow;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the new root is returned. When attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_guide_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideSecondBinding bind(@NonNull View rootView) {
    // Every required child is looked up in order; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out with id naming the missing view, so the constructor is reached
    // only when all four are present.
    missingId: {
      id = R.id.iv_guide_2;
      ImageView ivGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide2 == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_try_it_now;
      TextView tvTryItNow = ViewBindings.findChildViewById(rootView, id);
      if (tvTryItNow == null) {
        break missingId;
      }

      // The root cast happens here, so a wrong root type fails only after every ID lookup has
      // succeeded.
      return new FragmentGuideSecondBinding((ConstraintLayout) rootView, tvTryItNow);
    }
    // A missing iv_guide_2, for example, gives a message ending in id/iv_guide_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
