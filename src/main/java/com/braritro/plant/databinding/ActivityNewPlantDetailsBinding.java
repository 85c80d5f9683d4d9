/*
 * Binds the activity_new_plant_details layout, a LinearLayout root with four tabs and a
 * ViewPager2. Each tab is a LinearLayout container holding an icon ImageView and a TextView.
 * inflate creates the tree and always passes it to bind. bind resolves fourteen ids in order and
 * stops at the first absent one with a NullPointerException naming it. Only a fully resolved tree
 * yields an instance. The twelve tab views and the pager are kept in fields, letting callers drive
 * tab selection and paging without further lookups.
 */
package com.braritro.plant.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.braritro.plant.R;

public final class ActivityNewPlantDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under id tab1. tab2, tab3 and tab4 follow the same pattern.
   */
  @NonNull
  public final LinearLayout tab1;

  /**
   * Found under id tab1_iv. Each tab's icon uses an id of the form tabN_iv, and its text uses
   * tabN_tv.
   */
  @NonNull
  public final ImageView tab1Icon;

  @NonNull
  public final TextView tab1Text;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final ImageView tab2Icon;

  @NonNull
  public final TextView tab2Text;

  @NonNull
  public final LinearLayout tab3;

  @NonNull
  public final ImageView tab3Icon;

  @NonNull
  public final TextView tab3Text;

  @NonNull
  public final LinearLayout tab4;

  @NonNull
  public final ImageView tab4Icon;

  @NonNull
  public final TextView tab4Text;

  /**
   * Found under id view_pager. Pairing it with the four tabs is left to the code that uses this
   * binding.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters come in tab order, each tab as container, icon and text, with the pager last. bind
   * passes them in exactly this sequence.
   */
  public ActivityNewPlantDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tab1, @NonNull ImageView tab1Icon, @NonNull TextView tab1Text,
      @NonNull LinearLayout tab2, @NonNull ImageView tab2Icon, @NonNull TextView tab2Text,
      @NonNull LinearLayout tab3, @NonNull ImageView tab3Icon, @NonNull TextView tab3Text,
      @NonNull LinearLayout tab4, @NonNull ImageView tab4Icon, @NonNull TextView tab4Text,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tab1 = tab1;
    this.tab1Icon = tab1Icon;
    this.tab1Text = tab1Text;
    this.tab2 = tab2;
    this.tab2Icon = tab2Icon;
    this.tab2Text = tab2Text;
    this.tab3 = tab3;
    this.tab3Icon = tab3Icon;
    this.tab3Text = tab3Text;
    this.tab4 = tab4;
    this.tab4Icon = tab4Icon;
    this.tab4Text = tab4Text;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPlantDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPlantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout parameters from it
    // without attaching. The addView below attaches, which fails if the parent is null.
    View root = inflater.inflate(R.layout.activity_new_plant_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPlantDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order sets which id is reported. If both tab2_iv and view_pager are missing, the
      // error names tab2_iv, because it is checked first.
      id = R.id.ll_tab_content;
      LinearLayout llTabContent = ViewBindings.findChildViewById(rootView, id);
      if (llTabContent == null) {
        break missingId;
      }

      id = R.id.tab1;
      LinearLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab1_iv;
      ImageView tab1Icon = ViewBindings.findChildViewById(rootView, id);
      if (tab1Icon == null) {
        break missingId;
      }

      id = R.id.tab1_tv;
      TextView tab1Text = ViewBindings.findChildViewById(rootView, id);
      if (tab1Text == null) {
        break missingId;
      }

      id = R.id.tab2;
      LinearLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab2_iv;
      ImageView tab2Icon = ViewBindings.findChildViewById(rootView, id);
      if (tab2Icon == null) {
        break missingId;
      }

      id = R.id.tab2_tv;
      TextView tab2Text = ViewBindings.findChildViewById(rootView, id);
      if (tab2Text == null) {
        break missingId;
      }

      id = R.id.tab3;
      LinearLayout tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab3_iv;
      ImageView tab3Icon = ViewBindings.findChildViewById(rootView, id);
      if (tab3Icon == null) {
        break missingId;
      }

      id = R.id.tab3_tv;
      TextView tab3Text = ViewBindings.findChildViewById(rootView, id);
      if (tab3Text == null) {
        break missingId;
      }

      id = R.id.tab4;
      LinearLayout tab4 = ViewBindings.findChildViewById(rootView, id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.tab4_iv;
      ImageView tab4Icon = ViewBindings.findChildViewById(rootView, id);
      if (tab4Icon == null) {
        break missingId;
      }

      id = R.id.tab4_tv;
      TextView tab4Text = ViewBindings.findChildViewById(rootView, id);
      if (tab4Text == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new ActivityNewPlantDetailsBinding((LinearLayout) rootView, tab1, tab1Icon, tab1Text,
          tab2, tab2Icon, tab2Text, tab3, tab3Icon, tab3Text, tab4, tab4Icon, tab4Text, viewPager);
    }
    // id still holds the id of the lookup that failed, which becomes the package:type/entry name
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
