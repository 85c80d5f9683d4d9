/*
 * Binds the add-account screen's layout to typed view references, so callers reach its inputs
 * without repeated lookups. inflate turns the layout resource into a view tree and passes it to
 * bind. bind walks a fixed list of IDs and stops at the first absent view, throwing with that
 * view's resource name; otherwise it hands the found views to the constructor. The object only
 * holds those views plus the nested toolbar binding, and getRoot returns the root for display. The
 * guidelines, the scroll container, the input group and textView are required to exist but are not
 * kept.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.teltator.installer.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the single view
 * tree it was built from; a new tree needs a new inflate or bind call.
 */
public final class ActivityAddAccountBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so a layout whose root is any other type fails
   * with ClassCastException before the constructor runs.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat accountTypeLayout;

  @NonNull
  public final TextView accountTypeSelection;

  @NonNull
  public final EditText abnInput;

  @NonNull
  public final LinearLayoutCompat abnLayout;

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final EditText companyNameInput;

  @NonNull
  public final EditText confirmPasswordInput;

  @NonNull
  public final EditText contactPersonInput;

  @NonNull
  public final LinearLayoutCompat countryOrRegionLayout;

  @NonNull
  public final TextView countryOrRegionText;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final EditText shortNameInput;

  @NonNull
  public final EditText telephoneInput;

  /**
   * Holds the nested binding that ToolbarLayoutBinding.bind returns for the view found under
   * R.id.top_bar, not the raw view.
   */
  @NonNull
  public final ToolbarLayoutBinding topBar;

  /**
   * The parameter order differs from the field order: the button comes second and the layouts and
   * text views come last. bind's positional call must follow this list exactly. Swapping two
   * EditText arguments would still compile but would wire the wrong inputs to the fields.
   */
  public ActivityAddAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton saveButton, @NonNull EditText abnInput,
      @NonNull EditText accountInput, @NonNull EditText addressInput,
      @NonNull EditText companyNameInput, @NonNull EditText confirmPasswordInput,
      @NonNull EditText contactPersonInput, @NonNull EditText emailInput,
      @NonNull EditText passwordInput, @NonNull EditText shortNameInput,
      @NonNull EditText telephoneInput, @NonNull LinearLayoutCompat accountTypeLayout,
      @NonNull LinearLayoutCompat countryOrRegionLayout, @NonNull LinearLayoutCompat abnLayout,
      @NonNull TextView accountTypeSelection, @NonNull TextView countryOrRegionText,
      @NonNull ToolbarLayoutBinding topBar) {
    this.rootView = rootView;
    this.accountTypeLayout = accountTypeLayout;
    this.accountTypeSelection = accountTypeSelection;
    this.abnInput = abnInput;
    this.abnLayout = abnLayout;
    this.accountInput = accountInput;
    this.addressInput = addressInput;
    this.companyNameInput = companyNameInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.contactPersonInput = contactPersonInput;
    this.countryOrRegionLayout = countryOrRegionLayout;
    this.countryOrRegionText = countryOrRegionText;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.saveButton = saveButton;
    this.shortNameInput = shortNameInput;
    this.telephoneInput = telephoneInput;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching, so the root gets no layout params
   * derived from a parent.
   */
  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it only to generate the root's layout params.
   * Attaching is done separately with addView, so attachToParent set to true needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written below, so when several views are missing the exception names
   * the first in that order; for example, a layout lacking both et_abn and et_email reports
   * et_abn.
   */
  @NonNull
  public static ActivityAddAccountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    // Any break jumps past the constructor call to the throw below, while the success path leaves
    // with return, so the code after this block runs only on failure.
    missingId: {
      id = R.id.button_save;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.et_abn;
      EditText abnInput = ViewBindings.findChildViewById(rootView, id);
      if (abnInput == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText accountInput = ViewBindings.findChildViewById(rootView, id);
      if (accountInput == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText companyNameInput = ViewBindings.findChildViewById(rootView, id);
      if (companyNameInput == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.et_contact_person;
      EditText contactPersonInput = ViewBindings.findChildViewById(rootView, id);
      if (contactPersonInput == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.et_short_name;
      EditText shortNameInput = ViewBindings.findChildViewById(rootView, id);
      if (shortNameInput == null) {
        break missingId;
      }

      id = R.id.et_telephone;
      EditText telephoneInput = ViewBindings.findChildViewById(rootView, id);
      if (telephoneInput == null) {
        break missingId;
      }

      // The guidelines, and later linear_input_group, scroll_form_items and textView, are never
      // passed to the constructor, yet removing any of them from the layout still makes bind
      // throw.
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

      id = R.id.linear_account_type;
      // The assignment's type drives the cast inside the generic lookup, so a view of another
      // class at this ID fails with ClassCastException here rather than returning null.
      LinearLayoutCompat accountTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeLayout == null) {
        break missingId;
      }

      id = R.id.linear_country_or_region;
      LinearLayoutCompat countryOrRegionLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryOrRegionLayout == null) {
        break missingId;
      }

      id = R.id.linear_input_group;
      LinearLayoutCompat linearInputGroup = ViewBindings.findChildViewById(rootView, id);
      if (linearInputGroup == null) {
        break missingId;
      }

      id = R.id.ll_abn;
      LinearLayoutCompat abnLayout = ViewBindings.findChildViewById(rootView, id);
      if (abnLayout == null) {
        break missingId;
      }

      id = R.id.scroll_form_items;
      ScrollView scrollFormItems = ViewBindings.findChildViewById(rootView, id);
      if (scrollFormItems == null) {
        break missingId;
      }

      id = R.id.selection_account_type;
      TextView accountTypeSelection = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeSelection == null) {
        break missingId;
      }

      id = R.id.text_country_or_region;
      TextView countryOrRegionText = ViewBindings.findChildViewById(rootView, id);
      if (countryOrRegionText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The returned binding, not the found view, is what the topBar field holds; the nested bind
      // runs before the outer binding is constructed.
      ToolbarLayoutBinding binding_topBar = ToolbarLayoutBinding.bind(topBar);

      return new ActivityAddAccountBinding((ConstraintLayout) rootView, saveButton, abnInput,
          accountInput, addressInput, companyNameInput, confirmPasswordInput, contactPersonInput,
          emailInput, passwordInput, shortNameInput, telephoneInput, accountTypeLayout,
          countryOrRegionLayout, abnLayout, accountTypeSelection, countryOrRegionText,
          binding_topBar);
    }
    // getResourceName turns the int into a readable name of the form package:id/et_abn, where
    // package is the resource package, giving the message Missing required view with ID:
    // package:id/et_abn.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind either returns a fully wired binding or
    // does not return at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
