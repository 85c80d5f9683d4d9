/*
 * Wraps the activity_hsshare_memeber_info layout in typed, final view fields so callers reach its
 * children without repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind, which resolves each required id in a fixed order. bind either constructs the holder or
 * throws, naming the first id it could not find. The title-bar include is exposed through its own
 * TitleBarWithBackBinding rather than as a raw view. The root has to be a ConstraintLayout because
 * bind casts it.
 */
package com.braritro.solaxhomestorage.databinding;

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

import com.braritro.commonui.databinding.TitleBarWithBackBinding;
import com.braritro.solaxhomestorage.R;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing this
 * layout's fields.
 */
public final class ActivityHsshareMemeberInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clNickName;

  @NonNull
  public final LinearLayout clPlantPermission;

  /**
   * Holds the wrapper built from the view under layout_title_bar, so the title bar's own children
   * are reached through it rather than through this class.
   */
  @NonNull
  public final TitleBarWithBackBinding layoutTitleBar;

  /**
   * Filled from the view with id line1, not an id matching the field name; renaming line1 in the
   * layout breaks bind, not this field.
   */
  @NonNull
  public final View viewNickNameLine;

  @NonNull
  public final TextView tvExitPlant;

  @NonNull
  public final TextView tvNickNameValue;

  @NonNull
  public final TextView tvPlantPermissionValue;

  @NonNull
  public final TextView tvReinvite;

  @NonNull
  public final TextView tvRelevancyNameValue;

  @NonNull
  public final TextView tvRemoveMember;

  @NonNull
  public final TextView tvWithDrawReinvite;

  @NonNull
  public final View viewStatsbar;

  /**
   * Stores each argument as given with no checks; only bind guarantees that every view was
   * actually found before this runs.
   */
  public ActivityHsshareMemeberInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clNickName, @NonNull LinearLayout clPlantPermission,
      @NonNull TitleBarWithBackBinding layoutTitleBar,
      @NonNull View viewNickNameLine, @NonNull TextView tvExitPlant,
      @NonNull TextView tvNickNameValue,
      @NonNull TextView tvPlantPermissionValue,
      @NonNull TextView tvReinvite,
      @NonNull TextView tvRelevancyNameValue, @NonNull TextView tvRemoveMember,
      @NonNull TextView tvWithDrawReinvite, @NonNull View viewStatsbar) {
    this.rootView = rootView;
    this.clNickName = clNickName;
    this.clPlantPermission = clPlantPermission;
    this.layoutTitleBar = layoutTitleBar;
    this.viewNickNameLine = viewNickNameLine;
    this.tvExitPlant = tvExitPlant;
    this.tvNickNameValue = tvNickNameValue;
    this.tvPlantPermissionValue = tvPlantPermissionValue;
    this.tvReinvite = tvReinvite;
    this.tvRelevancyNameValue = tvRelevancyNameValue;
    this.tvRemoveMember = tvRemoveMember;
    this.tvWithDrawReinvite = tvWithDrawReinvite;
    this.viewStatsbar = viewStatsbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHsshareMemeberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHsshareMemeberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching is always
    // left to the branch below, so addView happens only when asked.
    View root = inflater.inflate(R.layout.activity_hsshare_memeber_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups in the order written and stops at the first miss. If both tv_reinvite and
   * tv_remove_member were absent, the error names tv_reinvite because it is checked first. Lookups
   * search under rootView, so ids must sit inside this tree.
   */
  @NonNull
  public static ActivityHsshareMemeberInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.cl_nick_name;
      LinearLayout clNickName = ViewBindings.findChildViewById(rootView, id);
      if (clNickName == null) {
        break missingId;
      }

      id = R.id.cl_plant_permission;
      LinearLayout clPlantPermission = ViewBindings.findChildViewById(rootView, id);
      if (clPlantPermission == null) {
        break missingId;
      }

      // cl_relevancy_name is checked for presence only and gets no field, but a layout without it
      // still fails to bind.
      id = R.id.cl_relevancy_name;
      LinearLayout clRelevancyName = ViewBindings.findChildViewById(rootView, id);
      if (clRelevancyName == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      View layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }
      // Wrapped only after the include is confirmed present, so the title-bar binding is never
      // handed null.
      TitleBarWithBackBinding binding_layoutTitleBar = TitleBarWithBackBinding.bind(layoutTitleBar);

      id = R.id.line1;
      View viewNickNameLine = ViewBindings.findChildViewById(rootView, id);
      if (viewNickNameLine == null) {
        break missingId;
      }

      // line2 is required too, though no field keeps it.
      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_exit_plant;
      TextView tvExitPlant = ViewBindings.findChildViewById(rootView, id);
      if (tvExitPlant == null) {
        break missingId;
      }

      // tv_nick_name, tv_plant_permission and tv_relevancy_name are presence checks like
      // cl_relevancy_name; only their value views become fields.
      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_value;
      TextView tvNickNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameValue == null) {
        break missingId;
      }

      id = R.id.tv_plant_permission;
      TextView tvPlantPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantPermission == null) {
        break missingId;
      }

      id = R.id.tv_plant_permission_value;
      TextView tvPlantPermissionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantPermissionValue == null) {
        break missingId;
      }

      id = R.id.tv_reinvite;
      TextView tvReinvite = ViewBindings.findChildViewById(rootView, id);
      if (tvReinvite == null) {
        break missingId;
      }

      id = R.id.tv_relevancy_name;
      TextView tvRelevancyName = ViewBindings.findChildViewById(rootView, id);
      if (tvRelevancyName == null) {
        break missingId;
      }

      id = R.id.tv_relevancy_name_value;
      TextView tvRelevancyNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRelevancyNameValue == null) {
        break missingId;
      }

      id = R.id.tv_remove_member;
      TextView tvRemoveMember = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveMember == null) {
        break missingId;
      }

      id = R.id.tv_with_draw_reinvite;
      TextView tvWithDrawReinvite = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDrawReinvite == null) {
        break missingId;
      }

      id = R.id.view_statsbar;
      View viewStatsbar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatsbar == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if the root is
      // not a ConstraintLayout, a case none of the checks above test.
      return new ActivityHsshareMemeberInfoBinding((ConstraintLayout) rootView, clNickName,
          clPlantPermission, binding_layoutTitleBar, viewNickNameLine, tvExitPlant,
          tvNickNameValue, tvPlantPermissionValue, tvReinvite,
          tvRelevancyNameValue, tvRemoveMember, tvWithDrawReinvite, viewStatsbar);
    }
    // Turns the id saved by the last assignment before the break into its resource name, in the
    // package:type/name form, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no try block; a missing view
    // surfaces as a crash at binding time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
