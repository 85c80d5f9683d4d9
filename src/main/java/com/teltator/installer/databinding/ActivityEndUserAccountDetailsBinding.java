/*
 * Wraps the inflated activity_end_user_account_details layout, giving callers typed final fields
 * for the head image, site row, account text fields, a separator view and a nested
 * Toolbar2LayoutBinding. The inflate overloads inflate the layout and pass its root to bind. bind
 * checks each required view under the root in alphabetical id order, throws naming the first one
 * absent and otherwise builds the binding through the constructor.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class ActivityEndUserAccountDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivHead;

  @NonNull
  public final LinearLayoutCompat siteLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView contactNumberText;

  @NonNull
  public final TextView countryOrRegionText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView firstNameText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneAreaCodeText;

  /**
   * Uses Toolbar2LayoutBinding, not ToolbarLayoutBinding, so the included layout here must satisfy
   * that binding's own checks.
   */
  @NonNull
  public final Toolbar2LayoutBinding topBar;

  /**
   * Declared as plain View, so a widget of any class under R.id.view_phone_area_seperate is
   * accepted.
   */
  @NonNull
  public final View phoneAreaSeparator;

  /**
   * Stores references without checks; seven parameters are TextViews, so bind must pass arguments
   * in exactly this order or fields silently point at the wrong text.
   */
  public ActivityEndUserAccountDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivHead, @NonNull LinearLayoutCompat siteLayout,
      @NonNull TextView addressText, @NonNull TextView contactNumberText,
      @NonNull TextView countryOrRegionText, @NonNull TextView emailText,
      @NonNull TextView firstNameText, @NonNull TextView nameText,
      @NonNull TextView phoneAreaCodeText, @NonNull Toolbar2LayoutBinding topBar,
      @NonNull View phoneAreaSeparator) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.siteLayout = siteLayout;
    this.addressText = addressText;
    this.contactNumberText = contactNumberText;
    this.countryOrRegionText = countryOrRegionText;
    this.emailText = emailText;
    this.firstNameText = firstNameText;
    this.nameText = nameText;
    this.phoneAreaCodeText = phoneAreaCodeText;
    this.topBar = topBar;
    this.phoneAreaSeparator = phoneAreaSeparator;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEndUserAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndUserAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies LayoutParams; attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_end_user_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Field names do not follow the ids here: siteLayout comes from R.id.ll_site, the text fields
   * from text_* ids and phoneAreaSeparator from R.id.view_phone_area_seperate, so search by id
   * when tracing a layout change.
   */
  @NonNull
  public static ActivityEndUserAccountDetailsBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Both guidelines and the linear_account_info, linear_address and linear_contact_number
      // containers must exist for bind to succeed, though no field keeps them.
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

      id = R.id.iv_head;
      ImageFilterView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.linear_account_info;
      LinearLayoutCompat linearAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearAccountInfo == null) {
        break missingId;
      }

      id = R.id.linear_address;
      LinearLayoutCompat linearAddress = ViewBindings.findChildViewById(rootView, id);
      if (linearAddress == null) {
        break missingId;
      }

      id = R.id.linear_contact_number;
      LinearLayoutCompat linearContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (linearContactNumber == null) {
        break missingId;
      }

      id = R.id.ll_site;
      LinearLayoutCompat siteLayout = ViewBindings.findChildViewById(rootView, id);
      if (siteLayout == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.text_contact_number;
      TextView contactNumberText = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberText == null) {
        break missingId;
      }

      id = R.id.text_country_or_region;
      TextView countryOrRegionText = ViewBindings.findChildViewById(rootView, id);
      if (countryOrRegionText == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.text_first_name;
      TextView firstNameText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameText == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.text_phone_area_code;
      TextView phoneAreaCodeText = ViewBindings.findChildViewById(rootView, id);
      if (phoneAreaCodeText == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Runs the toolbar layout's own lookups; an exception there propagates directly rather than
      // through the missingId path.
      Toolbar2LayoutBinding binding_topBar = Toolbar2LayoutBinding.bind(topBar);

      id = R.id.view_phone_area_seperate;
      View phoneAreaSeparator = ViewBindings.findChildViewById(rootView, id);
      if (phoneAreaSeparator == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException after all lookups pass.
      return new ActivityEndUserAccountDetailsBinding((ConstraintLayout) rootView, ivHead, siteLayout,
          addressText, contactNumberText, countryOrRegionText, emailText, firstNameText, nameText,
          phoneAreaCodeText, binding_topBar, phoneAreaSeparator);
    }
    // id still holds the failing lookup; e.g. with text_email absent, lookups through
    // text_country_or_region succeed and the message ends in id/text_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
