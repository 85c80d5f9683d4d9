/*
 * Binds the views of the dialog_search_history_delete layout to typed fields, so callers reach the
 * cancel and confirm buttons, icon, title text and two separator views without repeated lookups.
 * Either inflate overload inflates the layout and hands the new root to bind. bind can also be
 * called directly on a view inflated elsewhere. It looks up each required child in a fixed order
 * and builds the holder only when all eight are found; otherwise it throws a NullPointerException
 * that names the absent resource.
 */
package com.braritro.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.R;

public final class DialogSearchHistoryDeleteBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind fills it by casting the given root, so
   * that root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonConfirm;

  @NonNull
  public final ConstraintLayout buttonGroup;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayoutCompat linearIconTitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewButtomSeperate;

  @NonNull
  public final View viewSeperate;

  private DialogSearchHistoryDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCancel, @NonNull AppCompatButton buttonConfirm,
      @NonNull ConstraintLayout buttonGroup, @NonNull ImageView icon,
      @NonNull LinearLayoutCompat linearIconTitle, @NonNull TextView textTitle,
      @NonNull View viewButtomSeperate, @NonNull View viewSeperate) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.buttonGroup = buttonGroup;
    this.icon = icon;
    this.linearIconTitle = linearIconTitle;
    this.textTitle = textTitle;
    this.viewButtomSeperate = viewButtomSeperate;
    this.viewSeperate = viewSeperate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchHistoryDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root's own layout_ attributes get no parent to
    // resolve against, and the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchHistoryDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root from it;
    // attachment is always left to the explicit addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.dialog_search_history_delete, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchHistoryDeleteBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the resource id before its lookup, so a break out of this block leaves id
    // naming the view that was missing. For example, if icon is absent, the later checks are
    // skipped and the error reports icon, even if text_title is also absent.
    missingId: {
      id = R.id.button_cancel;
      AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      AppCompatButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.button_group;
      ConstraintLayout buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.linear_icon_title;
      LinearLayoutCompat linearIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearIconTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_buttom_seperate;
      View viewButtomSeperate = ViewBindings.findChildViewById(rootView, id);
      if (viewButtomSeperate == null) {
        break missingId;
      }

      id = R.id.view_seperate;
      View viewSeperate = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperate == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException, and only after every lookup has succeeded.
      return new DialogSearchHistoryDeleteBinding((ConstraintLayout) rootView, buttonCancel,
          buttonConfirm, buttonGroup, icon, linearIconTitle, textTitle, viewButtomSeperate,
          viewSeperate);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message
    // carries the readable layout id, not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
