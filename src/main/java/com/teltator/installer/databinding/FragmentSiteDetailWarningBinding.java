/*
 * Checks and wraps the fragment_site_detail_warning layout, whose content comes from an included
 * search-content layout placed between two guidelines. bind first hands the include to
 * FragmentWarningFilterSearchContentBinding.bind, so the included list, search box, filter button
 * and refresh layout must all exist before the guideline_end and guideline_start checks run. Only
 * the ConstraintLayout root is kept.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class FragmentSiteDetailWarningBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentSiteDetailWarningBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteDetailWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteDetailWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_site_detail_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteDetailWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_filter_search_content;
      View fragmentFilterSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilterSearchContent == null) {
        break missingId;
      }
      // This nested bind throws its own NullPointerException for a missing inner view. Such a
      // failure names an id inside the include rather than one of this layout's ids.
      FragmentWarningFilterSearchContentBinding.bind(fragmentFilterSearchContent);

      // Guidelines are looked up only to prove they exist; the references are dropped once the
      // check passes.
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      return new FragmentSiteDetailWarningBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
