/*
 * Gives typed access to the views of the activity_forth_generation_result layout. The inflate
 * overloads build the view tree from that layout and pass its root to bind. bind looks up the
 * child views by ID in a fixed order. If all are found, it hands them to the constructor;
 * otherwise it throws, naming the first ID it could not find. The constructor stores the root and
 * the views it receives in public final fields, so callers reach each view through a field instead
 * of searching the tree again.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;
import com.teltator.ui.base.view.PowerCustomButton;
import com.teltator.ui.view.LoadingView;

public final class ActivityForthGenerationResultBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts whatever view it is given to ConstraintLayout, so a
   * layout whose root is another class fails there with ClassCastException instead of reaching the
   * missing-view message.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PowerCustomButton b;

  @NonNull
  public final PowerCustomButton c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final AppCompatImageView e;

  @NonNull
  public final AppCompatImageView f;

  /**
   * Typed as LoadingView. The assignment in bind checks this class, so a view of another class
   * under iv_forth_diagram_pairing throws ClassCastException rather than taking the missing-view
   * path.
   */
  @NonNull
  public final LoadingView g;

  @NonNull
  public final AppCompatImageView h;

  @NonNull
  public final AppCompatImageView i;

  @NonNull
  public final AppCompatImageView j;

  @NonNull
  public final AppCompatImageView k;

  @NonNull
  public final LinearLayout l;

  @NonNull
  public final LinearLayoutCompat m;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView o;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView r;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView u;

  @NonNull
  public final TextView v;

  /**
   * Declared as plain View, so the view found under view_result_separate_4g_lan is accepted
   * whatever its class.
   */
  @NonNull
  public final View w;

  @NonNull
  public final View x;

  /**
   * Each argument after rootView goes to a single-letter field in parameter order. For example,
   * btnForthCheck lands in b, ivForthDiagramPairing in g, and viewResultSeparateWifi4g in x. Code
   * reading these fields depends on that positional mapping.
   */
  public ActivityForthGenerationResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull PowerCustomButton btnForthCheck, @NonNull PowerCustomButton btnForthFinish,
      @NonNull ImageView ivCancel, @NonNull AppCompatImageView ivForthCloud,
      @NonNull AppCompatImageView ivForthDeviceType, @NonNull LoadingView ivForthDiagramPairing,
      @NonNull AppCompatImageView ivResult4gSign, @NonNull AppCompatImageView ivResultDiagram,
      @NonNull AppCompatImageView ivResultLanSign, @NonNull AppCompatImageView ivResultWifiSign,
      @NonNull LinearLayout llPairForthBottom, @NonNull LinearLayoutCompat llStatusContent,
      @NonNull TextView tvConnectSuccessSn, @NonNull TextView tvForthConnectStatus,
      @NonNull TextView tvForthDeviceConnectSuccessConfirm, @NonNull TextView tvForthFinish,
      @NonNull TextView tvForthSuccessConfirmStep1, @NonNull TextView tvForthSuccessConfirmStep2,
      @NonNull TextView tvForthSuccessConfirmStep3, @NonNull TextView tvForthTimeCountDown,
      @NonNull TextView tvRegistrationNumber, @NonNull View viewResultSeparate4gLan,
      @NonNull View viewResultSeparateWifi4g) {
    this.rootView = rootView;
    this.b = btnForthCheck;
    this.c = btnForthFinish;
    this.d = ivCancel;
    this.e = ivForthCloud;
    this.f = ivForthDeviceType;
    this.g = ivForthDiagramPairing;
    this.h = ivResult4gSign;
    this.i = ivResultDiagram;
    this.j = ivResultLanSign;
    this.k = ivResultWifiSign;
    this.l = llPairForthBottom;
    this.m = llStatusContent;
    this.n = tvConnectSuccessSn;
    this.o = tvForthConnectStatus;
    this.p = tvForthDeviceConnectSuccessConfirm;
    this.q = tvForthFinish;
    this.r = tvForthSuccessConfirmStep1;
    this.s = tvForthSuccessConfirmStep2;
    this.t = tvForthSuccessConfirmStep3;
    this.u = tvForthTimeCountDown;
    this.v = tvRegistrationNumber;
    this.w = viewResultSeparate4gLan;
    this.x = viewResultSeparateWifi4g;
  }

  /**
   * Returns the instance stored at construction, so every call yields the same view.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to resolve the root's layout_ attributes
   * against and attaches nothing. The caller must place getRoot itself.
   */
  @NonNull
  public static ActivityForthGenerationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForthGenerationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from
    // parent while still returning the layout's own root. Attaching here would make inflate return
    // parent instead, which bind cannot use.
    View root = inflater.inflate(R.layout.activity_forth_generation_result, parent, false);
    // The root is added by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the exception is thrown with
    // the root already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. It returns only when every lookup below succeeds,
   * and otherwise always throws.
   */
  @NonNull
  public static ActivityForthGenerationResultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path below when a required view is missing.
    int id;
    // Before each lookup, id is set to that view's ID, so a break leaves it naming the view that
    // was not found. Control cannot fall off the end of this block because its last statement
    // returns.
    missingId: {
      id = R.id.btn_forth_check;
      // findChildViewById searches the descendants of rootView and yields null when none has this
      // ID.
      PowerCustomButton btnForthCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnForthCheck == null) {
        break missingId;
      }

      id = R.id.btn_forth_finish;
      PowerCustomButton btnForthFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnForthFinish == null) {
        break missingId;
      }

      id = R.id.cl_forth_connect_status;
      ConstraintLayout clForthConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (clForthConnectStatus == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_forth_cloud;
      AppCompatImageView ivForthCloud = ViewBindings.findChildViewById(rootView, id);
      if (ivForthCloud == null) {
        break missingId;
      }

      id = R.id.iv_forth_device_type;
      AppCompatImageView ivForthDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (ivForthDeviceType == null) {
        break missingId;
      }

      id = R.id.iv_forth_diagram_pairing;
      LoadingView ivForthDiagramPairing = ViewBindings.findChildViewById(rootView, id);
      if (ivForthDiagramPairing == null) {
        break missingId;
      }

      id = R.id.iv_result_4g_sign;
      AppCompatImageView ivResult4gSign = ViewBindings.findChildViewById(rootView, id);
      if (ivResult4gSign == null) {
        break missingId;
      }

      id = R.id.iv_result_diagram;
      AppCompatImageView ivResultDiagram = ViewBindings.findChildViewById(rootView, id);
      if (ivResultDiagram == null) {
        break missingId;
      }

      id = R.id.iv_result_lan_sign;
      AppCompatImageView ivResultLanSign = ViewBindings.findChildViewById(rootView, id);
      if (ivResultLanSign == null) {
        break missingId;
      }

      id = R.id.iv_result_wifi_sign;
      AppCompatImageView ivResultWifiSign = ViewBindings.findChildViewById(rootView, id);
      if (ivResultWifiSign == null) {
        break missingId;
      }

      id = R.id.ll_pair_forth_bottom;
      LinearLayout llPairForthBottom = ViewBindings.findChildViewById(rootView, id);
      if (llPairForthBottom == null) {
        break missingId;
      }

      id = R.id.ll_status_content;
      LinearLayoutCompat llStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (llStatusContent == null) {
        break missingId;
      }

      id = R.id.tv_connect_success_sn;
      TextView tvConnectSuccessSn = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectSuccessSn == null) {
        break missingId;
      }

      id = R.id.tv_forth_connect_status;
      TextView tvForthConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvForthConnectStatus == null) {
        break missingId;
      }

      id = R.id.tv_forth_device_connect_success_confirm;
      TextView tvForthDeviceConnectSuccessConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvForthDeviceConnectSuccessConfirm == null) {
        break missingId;
      }

      id = R.id.tv_forth_finish;
      TextView tvForthFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvForthFinish == null) {
        break missingId;
      }

      id = R.id.tv_forth_success_confirm_step1;
      TextView tvForthSuccessConfirmStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvForthSuccessConfirmStep1 == null) {
        break missingId;
      }

      id = R.id.tv_forth_success_confirm_step2;
      TextView tvForthSuccessConfirmStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvForthSuccessConfirmStep2 == null) {
        break missingId;
      }

      id = R.id.tv_forth_success_confirm_step3;
      TextView tvForthSuccessConfirmStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvForthSuccessConfirmStep3 == null) {
        break missingId;
      }

      id = R.id.tv_forth_time_count_down;
      TextView tvForthTimeCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvForthTimeCountDown == null) {
        break missingId;
      }

      id = R.id.tv_registration_number;
      TextView tvRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.view_result_separate_4g_lan;
      View viewResultSeparate4gLan = ViewBindings.findChildViewById(rootView, id);
      if (viewResultSeparate4gLan == null) {
        break missingId;
      }

      id = R.id.view_result_separate_wifi_4g;
      View viewResultSeparateWifi4g = ViewBindings.findChildViewById(rootView, id);
      if (viewResultSeparateWifi4g == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before any
      // cast failure on the root.
      return new ActivityForthGenerationResultBinding((ConstraintLayout) rootView,
          btnForthCheck, btnForthFinish, ivCancel, ivForthCloud, ivForthDeviceType,
          ivForthDiagramPairing, ivResult4gSign, ivResultDiagram, ivResultLanSign, ivResultWifiSign,
          llPairForthBottom, llStatusContent, tvConnectSuccessSn, tvForthConnectStatus,
          tvForthDeviceConnectSuccessConfirm, tvForthFinish, tvForthSuccessConfirmStep1,
          tvForthSuccessConfirmStep2, tvForthSuccessConfirmStep3, tvForthTimeCountDown,
          tvRegistrationNumber, viewResultSeparate4gLan, viewResultSeparateWifi4g);
    }
    // Example: if every lookup before tv_forth_finish succeeds and that one returns null, id still
    // equals R.id.tv_forth_finish, and getResourceName turns it into its fully qualified resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view becomes a NullPointerException carrying the readable ID, not the raw
    // integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
