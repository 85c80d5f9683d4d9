/*
 * Binds the fragment_detail_alarm layout and keeps selected children as public fields: a
 * BGARefreshLayout, a RecyclerView rv_aram, and nested bindings for two included layouts. bind
 * looks up four ids in order and binds each include through its own binding class. It then builds
 * the object from the results. The first missing id throws a NullPointerException naming it, and a
 * nested bind can also throw for views missing inside an include.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.databinding.TitleBarWithBackAndMenuBinding;
import com.braritro.commonui.databinding.ViewPowerCommonEmptyBinding;
import com.braritro.commonui.refreshlayout.BGARefreshLayout;
import com.braritro.plant.R;

public final class FragmentDetailAlarmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BGARefreshLayout bgaAlarmRefreshLayout;

  /**
   * Holds the ViewPowerCommonEmptyBinding for the include_empty child, so that layout's inner
   * views are reached through this object rather than through the root.
   */
  @NonNull
  public final ViewPowerCommonEmptyBinding includeEmpty;

  @NonNull
  public final TitleBarWithBackAndMenuBinding includeTitle;

  @NonNull
  public final RecyclerView rvAram;

  public FragmentDetailAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull BGARefreshLayout bgaAlarmRefreshLayout,
      @NonNull ViewPowerCommonEmptyBinding includeEmpty,
      @NonNull TitleBarWithBackAndMenuBinding includeTitle, @NonNull RecyclerView rvAram) {
    this.rootView = rootView;
    this.bgaAlarmRefreshLayout = bgaAlarmRefreshLayout;
    this.includeEmpty = includeEmpty;
    this.includeTitle = includeTitle;
    this.rvAram = rvAram;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_detail_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailAlarmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bga_alarm_refresh_layout;
      BGARefreshLayout bgaAlarmRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgaAlarmRefreshLayout == null) {
        break missingId;
      }

      // The root is cast only after the refresh layout is found. So a missing
      // bga_alarm_refresh_layout is reported first, and a wrong root type then surfaces here as
      // ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.include_empty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      // The nested bind validates the included layout's own children and can throw before
      // include_title is examined.
      ViewPowerCommonEmptyBinding binding_includeEmpty = ViewPowerCommonEmptyBinding.bind(includeEmpty);

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      TitleBarWithBackAndMenuBinding binding_includeTitle = TitleBarWithBackAndMenuBinding.bind(includeTitle);

      id = R.id.rv_aram;
      RecyclerView rvAram = ViewBindings.findChildViewById(rootView, id);
      if (rvAram == null) {
        break missingId;
      }

      // Every argument is non-null here because each lookup above breaks out on null, which is
      // what keeps the NonNull field annotations true.
      return new FragmentDetailAlarmBinding(clRoot, bgaAlarmRefreshLayout,
          binding_includeEmpty, binding_includeTitle, rvAram);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
