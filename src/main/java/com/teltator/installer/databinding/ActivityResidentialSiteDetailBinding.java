/*
 * Holds typed references to the views of the residential site detail layout: a navigation
 * LinearLayout, three tabs, and a ViewPager2. Each tab has a LinearLayout, a LottieAnimationView
 * and a TextView. Callers either get an instance from inflate, which inflates the layout and hands
 * its root to bind, or call bind on a root they already have. bind looks up every required child
 * by ID and throws if one is absent, so an instance built through it has all twelve references
 * set. getRoot returns the outer ConstraintLayout.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.teltator.installer.R;

public final class ActivityResidentialSiteDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the root it receives to ConstraintLayout, so a root of
   * any other type fails with ClassCastException before the constructor runs.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNavigation;

  /**
   * All three parts of each tab are found from the root by their own IDs, not looked up inside the
   * tab's LinearLayout.
   */
  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final LottieAnimationView tab1Iv;

  @NonNull
  public final TextView tab1Tv;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final LottieAnimationView tab2Iv;

  @NonNull
  public final TextView tab2Tv;

  @NonNull
  public final LinearLayout tab3;

  @NonNull
  public final LottieAnimationView tab3Iv;

  @NonNull
  public final TextView tab3Tv;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the references as given, without checks. Only bind guarantees that none is null, so
   * direct callers must pass real views themselves.
   */
  public ActivityResidentialSiteDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNavigation, @NonNull LinearLayout tab1,
      @NonNull LottieAnimationView tab1Iv, @NonNull TextView tab1Tv, @NonNull LinearLayout tab2,
      @NonNull LottieAnimationView tab2Iv, @NonNull TextView tab2Tv, @NonNull LinearLayout tab3,
      @NonNull LottieAnimationView tab3Iv, @NonNull TextView tab3Tv, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.llNavigation = llNavigation;
    this.tab1 = tab1;
    this.tab1Iv = tab1Iv;
    this.tab1Tv = tab1Tv;
    this.tab2 = tab2;
    this.tab2Iv = tab2Iv;
    this.tab2Tv = tab2Tv;
    this.tab3 = tab3;
    this.tab3Iv = tab3Iv;
    this.tab3Tv = tab3Tv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResidentialSiteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build LayoutParams from, so the root's
    // layout attributes wait until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResidentialSiteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams. Attachment is always false
    // here and done below with addView, so bind receives the layout's own root and not the parent.
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_residential_site_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResidentialSiteDetailBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block; the exception names the first missing ID.
    int id;
    // Lookups run in ID order, and each one first stores its ID in id. For example, if tab2_iv is
    // absent, the five earlier lookups succeed, id holds R.id.tab2_iv at the break, and no later
    // view is checked.
    missingId: {
      id = R.id.ll_navigation;
      LinearLayout llNavigation = ViewBindings.findChildViewById(rootView, id);
      if (llNavigation == null) {
        break missingId;
      }

      id = R.id.tab1;
      LinearLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab1_iv;
      LottieAnimationView tab1Iv = ViewBindings.findChildViewById(rootView, id);
      if (tab1Iv == null) {
        break missingId;
      }

      id = R.id.tab1_tv;
      TextView tab1Tv = ViewBindings.findChildViewById(rootView, id);
      if (tab1Tv == null) {
        break missingId;
      }

      id = R.id.tab2;
      LinearLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab2_iv;
      LottieAnimationView tab2Iv = ViewBindings.findChildViewById(rootView, id);
      if (tab2Iv == null) {
        break missingId;
      }

      id = R.id.tab2_tv;
      TextView tab2Tv = ViewBindings.findChildViewById(rootView, id);
      if (tab2Tv == null) {
        break missingId;
      }

      id = R.id.tab3;
      LinearLayout tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab3_iv;
      LottieAnimationView tab3Iv = ViewBindings.findChildViewById(rootView, id);
      if (tab3Iv == null) {
        break missingId;
      }

      id = R.id.tab3_tv;
      TextView tab3Tv = ViewBindings.findChildViewById(rootView, id);
      if (tab3Tv == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The cast assumes the layout root is a
      // ConstraintLayout, which none of the ID checks verify.
      return new ActivityResidentialSiteDetailBinding((ConstraintLayout) rootView, llNavigation,
          tab1, tab1Iv, tab1Tv, tab2, tab2Iv, tab2Tv, tab3, tab3Iv, tab3Tv, viewPager);
    }
    // Runs only after a break, so id is the ID whose lookup returned null. getResourceName turns
    // it into its full name, such as one ending in :id/tab2_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
