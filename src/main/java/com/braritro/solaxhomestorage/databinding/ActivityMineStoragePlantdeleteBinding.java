/*
 * Binds the activity_mine_storage_plantdelete layout. The inflate overloads build the view tree
 * and pass it to bind, which looks up fifteen child ids in a fixed order. It then exposes eleven
 * of the found views, plus the root, as final fields. Views reach callers only after every lookup
 * has succeeded, and the first absent id aborts with a NullPointerException naming it. The
 * included title bar is wrapped in a TitleBarWithBackBinding, so its children are reached through
 * titleBar and not through fields here.
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.databinding.TitleBarWithBackBinding;
import com.braritro.solaxhomestorage.R;

/**
 * Field names drop the prefixes of their ids: actionSend holds tv_action_send, confirm holds
 * tv_confirm, second holds tv_second, llVerifyTool holds ll_verify_tool, and titleBar wraps the
 * include_title view.
 */
public final class ActivityMineStoragePlantdeleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView actionSend;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout llVerifyTool;

  @NonNull
  public final TextView notes;

  @NonNull
  public final TextView notesTips;

  @NonNull
  public final TitleBarWithBackBinding titleBar;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView verification;

  @NonNull
  public final TextView verifyTool;

  @NonNull
  public final TextView verifyToolValue;

  /**
   * Parameters come in a different order from the field declarations, and bind passes its locals
   * by position. A new view must therefore go in the same slot in both places. Seven TextView
   * parameters sit side by side, so swapping two of them still compiles but binds the wrong views.
   */
  public ActivityMineStoragePlantdeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCode, @NonNull TitleBarWithBackBinding titleBar,
      @NonNull LinearLayout llVerifyTool, @NonNull TextView actionSend, @NonNull TextView confirm,
      @NonNull TextView notes, @NonNull TextView notesTips, @NonNull TextView second,
      @NonNull TextView verification, @NonNull TextView verifyTool,
      @NonNull TextView verifyToolValue) {
    this.rootView = rootView;
    this.actionSend = actionSend;
    this.etCode = etCode;
    this.confirm = confirm;
    this.llVerifyTool = llVerifyTool;
    this.notes = notes;
    this.notesTips = notesTips;
    this.titleBar = titleBar;
    this.second = second;
    this.verification = verification;
    this.verifyTool = verifyTool;
    this.verifyToolValue = verifyToolValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineStoragePlantdeleteBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no container, so the root is neither sized by nor added
    // to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineStoragePlantdeleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same tree as attaching
    // directly, but bind still receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_mine_storage_plantdelete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineStoragePlantdeleteBinding bind(@NonNull View rootView) {
    // Every required child view must be present; the first missing id is reported.
    int id;
    // Lookups run top to bottom. If et_code is found but include_title is not, the break fires
    // with id already set to R.id.include_title, and control jumps straight to the throw after the
    // block.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested binding is built right after the null check, so it only ever receives a view
      // that exists.
      TitleBarWithBackBinding binding_includeTitle = TitleBarWithBackBinding.bind(includeTitle);

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_notes_on_deletion;
      LinearLayoutCompat llNotesOnDeletion = ViewBindings.findChildViewById(rootView, id);
      if (llNotesOnDeletion == null) {
        break missingId;
      }

      id = R.id.ll_veify;
      LinearLayoutCompat llVeify = ViewBindings.findChildViewById(rootView, id);
      if (llVeify == null) {
        break missingId;
      }

      id = R.id.ll_verify_tool;
      LinearLayout llVerifyTool = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyTool == null) {
        break missingId;
      }

      id = R.id.tv_action_send;
      TextView tvActionSend = ViewBindings.findChildViewById(rootView, id);
      if (tvActionSend == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_confirm_title;
      TextView tvConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTitle == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_notes_tips;
      TextView tvNotesTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesTips == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_verification;
      TextView tvVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvVerification == null) {
        break missingId;
      }

      id = R.id.tv_verify_tool;
      TextView tvVerifyTool = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyTool == null) {
        break missingId;
      }

      id = R.id.tv_verify_tool_value;
      TextView tvVerifyToolValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyToolValue == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast needs a ConstraintLayout root,
      // and the arguments must follow the constructor's parameter order.
      return new ActivityMineStoragePlantdeleteBinding((ConstraintLayout) rootView, etCode,
          binding_includeTitle, llVerifyTool, tvActionSend, tvConfirm, tvNotes, tvNotesTips,
          tvSecond, tvVerification, tvVerifyTool, tvVerifyToolValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the NonNull promise on bind for every caller,
    // including both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
