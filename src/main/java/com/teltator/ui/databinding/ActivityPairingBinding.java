/*
 * Holds typed references to the views of the activity_pairing layout so callers can reach them
 * without their own lookups. Callers start from one of the inflate methods or from bind: inflate
 * builds the view tree from the layout and hands its root to bind, which finds every required
 * child by id and only then calls the constructor. If any required id is absent, bind throws a
 * NullPointerException naming that id and no binding is returned. Many fields have names that
 * differ from the ids they come from, so the argument order in bind's constructor call, not the
 * field names, ties each view to its id.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.teltator.ui.view.PowerPairingProgressBar;

public final class ActivityPairingBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the value getRoot returns; bind fills it by casting the view
     * it was given, so the layout's top element must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final com.teltator.ui.base.view.PowerCustomButton btnCheck;

    @NonNull
    public final com.teltator.ui.base.view.PowerCustomButton btnFinish;

    @NonNull
    public final com.teltator.ui.base.view.PowerCustomButton btnFinish2;

    /**
     * Filled from fl_device_connect_circle_four. The four step containers map circle four to
     * cloud, one to connect, three to wifi and two to check, and the status icons, progress bars
     * and step labels below follow the same pairing.
     */
    @NonNull
    public final FrameLayout pendingStepCloud;

    @NonNull
    public final FrameLayout pendingStepConnect;

    @NonNull
    public final FrameLayout pendingStepWifi;

    @NonNull
    public final FrameLayout pendingStepCheck;

    /**
     * Filled from iv_4g_sign; capLan and capWifi below come from iv_lan_sign and iv_wifi_sign in
     * the same way.
     */
    @NonNull
    public final AppCompatImageView cap4g;

    @NonNull
    public final ImageView ivCancel;

    /**
     * Status icon for the cloud step, taken from iv_connect_status_four.
     */
    @NonNull
    public final ImageView ivStepCloud;

    @NonNull
    public final ImageView ivStepConnect;

    @NonNull
    public final ImageView ivStepWifi;

    @NonNull
    public final ImageView ivStepCheck;

    /**
     * Filled from iv_connect_success_fail.
     */
    @NonNull
    public final AppCompatImageView ivPairResult;

    /**
     * Filled from iv_device_type.
     */
    @NonNull
    public final AppCompatImageView ivDevice;

    /**
     * Filled from iv_diagram_pairing, which the layout must declare as a LoadingView or the typed
     * lookup in bind fails with a ClassCastException.
     */
    @NonNull
    public final LoadingView pairingAnim;

    @NonNull
    public final AppCompatImageView capLan;

    @NonNull
    public final AppCompatImageView capWifi;

    /**
     * Filled from ll_pair_fail_bottom.
     */
    @NonNull
    public final LinearLayout layoutFailed;

    /**
     * Progress bar for the cloud step, taken from pb_device_connect_four; the other three bars
     * follow the circle-number pairing above.
     */
    @NonNull
    public final PowerPairingProgressBar loadingStepCloud;

    @NonNull
    public final PowerPairingProgressBar loadingStepConnect;

    @NonNull
    public final PowerPairingProgressBar loadingStepWifi;

    @NonNull
    public final PowerPairingProgressBar loadingStepCheck;

    @NonNull
    public final TextView tvImageStepFour;

    @NonNull
    public final TextView tvImageStepOne;

    @NonNull
    public final TextView tvImageStepThree;

    @NonNull
    public final TextView tvImageStepTwo;

    /**
     * Filled from tv_pairing_tips.
     */
    @NonNull
    public final TextView tvPairStatus;

    @NonNull
    public final TextView tvRegistrationNumber;

    /**
     * Filled from tv_step1; tv_step2, tv_step3 and tv_step4 feed tvStepCheck, tvStepWifi and
     * tvStepCloud.
     */
    @NonNull
    public final TextView tvStepConnect;

    @NonNull
    public final TextView tvStepCheck;

    @NonNull
    public final TextView tvStepWifi;

    @NonNull
    public final TextView tvStepCloud;

    /**
     * Filled from tv_time_count_down.
     */
    @NonNull
    public final TextView tvCountDown;

    @NonNull
    public final View viewSeparate4gLan;

    /**
     * Filled from view_separate_wifi_4g, not from an id matching the field's name.
     */
    @NonNull
    public final View capDividerFirst;

    public ActivityPairingBinding(@NonNull ConstraintLayout rootView,
            @NonNull com.teltator.ui.base.view.PowerCustomButton btnCheck,
            @NonNull com.teltator.ui.base.view.PowerCustomButton btnFinish,
            @NonNull com.teltator.ui.base.view.PowerCustomButton btnFinish2,
            @NonNull FrameLayout flDeviceConnectCircleFour,
            @NonNull FrameLayout flDeviceConnectCircleOne,
            @NonNull FrameLayout flDeviceConnectCircleThree,
            @NonNull FrameLayout flDeviceConnectCircleTwo,
            @NonNull AppCompatImageView ivSign4g, @NonNull ImageView ivCancel,
            @NonNull ImageView ivConnectStatusFour,
            @NonNull ImageView ivConnectStatusOne,
            @NonNull ImageView ivConnectStatusThree,
            @NonNull ImageView ivConnectStatusTwo,
            @NonNull AppCompatImageView ivConnectSuccessFail,
            @NonNull AppCompatImageView ivDeviceType,
            @NonNull LoadingView ivDiagramPairing,
            @NonNull AppCompatImageView ivLanSign,
            @NonNull AppCompatImageView ivWifiSign,
            @NonNull LinearLayout llPairFailBottom,
            @NonNull PowerPairingProgressBar pbDeviceConnectFour,
            @NonNull PowerPairingProgressBar pbDeviceConnectOne,
            @NonNull PowerPairingProgressBar pbDeviceConnectThree,
            @NonNull PowerPairingProgressBar pbDeviceConnectTwo,
            @NonNull TextView tvImageStepFour, @NonNull TextView tvImageStepOne,
            @NonNull TextView tvImageStepThree, @NonNull TextView tvImageStepTwo,
            @NonNull TextView tvPairingTips, @NonNull TextView tvRegistrationNumber,
            @NonNull TextView tvStep1, @NonNull TextView tvStep2, @NonNull TextView tvStep3,
            @NonNull TextView tvStep4, @NonNull TextView tvTimeCountDown,
            @NonNull View viewSeparate4gLan,
            @NonNull View viewSeparateWifi4g) {
        this.rootLayout = rootView;
        this.btnCheck = btnCheck;
        this.btnFinish = btnFinish;
        this.btnFinish2 = btnFinish2;
        // The id-named parameters are stored under step names here, e.g. the fourth circle becomes
        // pendingStepCloud and the first becomes pendingStepConnect.
        this.pendingStepCloud = flDeviceConnectCircleFour;
        this.pendingStepConnect = flDeviceConnectCircleOne;
        this.pendingStepWifi = flDeviceConnectCircleThree;
        this.pendingStepCheck = flDeviceConnectCircleTwo;
        this.cap4g = ivSign4g;
        this.ivCancel = ivCancel;
        this.ivStepCloud = ivConnectStatusFour;
        this.ivStepConnect = ivConnectStatusOne;
        this.ivStepWifi = ivConnectStatusThree;
        this.ivStepCheck = ivConnectStatusTwo;
        this.ivPairResult = ivConnectSuccessFail;
        this.ivDevice = ivDeviceType;
        this.pairingAnim = ivDiagramPairing;
        this.capLan = ivLanSign;
        this.capWifi = ivWifiSign;
        this.layoutFailed = llPairFailBottom;
        this.loadingStepCloud = pbDeviceConnectFour;
        this.loadingStepConnect = pbDeviceConnectOne;
        this.loadingStepWifi = pbDeviceConnectThree;
        this.loadingStepCheck = pbDeviceConnectTwo;
        this.tvImageStepFour = tvImageStepFour;
        this.tvImageStepOne = tvImageStepOne;
        this.tvImageStepThree = tvImageStepThree;
        this.tvImageStepTwo = tvImageStepTwo;
        // The tips label is exposed as tvPairStatus and the countdown label below as tvCountDown.
        this.tvPairStatus = tvPairingTips;
        this.tvRegistrationNumber = tvRegistrationNumber;
        this.tvStepConnect = tvStep1;
        this.tvStepCheck = tvStep2;
        this.tvStepWifi = tvStep3;
        this.tvStepCloud = tvStep4;
        this.tvCountDown = tvTimeCountDown;
        this.viewSeparate4gLan = viewSeparate4gLan;
        this.capDividerFirst = viewSeparateWifi4g;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityPairingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPairingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching so that inflate returns the layout's own root rather
        // than parent; bind needs that root both to search its children and to cast it to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_pairing, parent, false);
        // Attaching happens before bind, so if the layout lacks a required view the root is
        // already inside parent when bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPairingBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the error can name the missing view.
        int id;
        // The labeled block lets any failed lookup jump past the constructor call straight to the
        // throw after the block, with id still holding the id that failed.
        missingId: {
            id = R.id.btn_check;
            // findChildViewById is generic, so its result is cast to the declared type on
            // assignment; a view with the right id but another class throws ClassCastException
            // here rather than yielding null.
            com.teltator.ui.base.view.PowerCustomButton btnCheck = ViewBindings.findChildViewById(rootView, id);
            if (btnCheck == null) {
                break missingId;
            }

            id = R.id.btn_finish;
            com.teltator.ui.base.view.PowerCustomButton btnFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnFinish == null) {
                break missingId;
            }

            id = R.id.btn_finish_2;
            com.teltator.ui.base.view.PowerCustomButton btnFinish2 = ViewBindings.findChildViewById(rootView, id);
            if (btnFinish2 == null) {
                break missingId;
            }

            // cl_connect_status and cl_device_info must be present but are not passed to the
            // constructor and get no field; the same holds for the three dashed images and
            // ll_device_pair_type, six checked-only views in all.
            id = R.id.cl_connect_status;
            ConstraintLayout clConnectStatus = ViewBindings.findChildViewById(rootView, id);
            if (clConnectStatus == null) {
                break missingId;
            }

            id = R.id.cl_device_info;
            ConstraintLayout clDeviceInfo = ViewBindings.findChildViewById(rootView, id);
            if (clDeviceInfo == null) {
                break missingId;
            }

            // The four step containers are found by circle number; the constructor renames them to
            // step names.
            id = R.id.fl_device_connect_circle_four;
            FrameLayout flDeviceConnectCircleFour = ViewBindings.findChildViewById(rootView, id);
            if (flDeviceConnectCircleFour == null) {
                break missingId;
            }

            id = R.id.fl_device_connect_circle_one;
            FrameLayout flDeviceConnectCircleOne = ViewBindings.findChildViewById(rootView, id);
            if (flDeviceConnectCircleOne == null) {
                break missingId;
            }

            id = R.id.fl_device_connect_circle_three;
            FrameLayout flDeviceConnectCircleThree = ViewBindings.findChildViewById(rootView, id);
            if (flDeviceConnectCircleThree == null) {
                break missingId;
            }

            id = R.id.fl_device_connect_circle_two;
            FrameLayout flDeviceConnectCircleTwo = ViewBindings.findChildViewById(rootView, id);
            if (flDeviceConnectCircleTwo == null) {
                break missingId;
            }

            id = R.id.iv_4g_sign;
            AppCompatImageView ivSign4g = ViewBindings.findChildViewById(rootView, id);
            if (ivSign4g == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.iv_connect_status_four;
            ImageView ivConnectStatusFour = ViewBindings.findChildViewById(rootView, id);
            if (ivConnectStatusFour == null) {
                break missingId;
            }

            id = R.id.iv_connect_status_one;
            ImageView ivConnectStatusOne = ViewBindings.findChildViewById(rootView, id);
            if (ivConnectStatusOne == null) {
                break missingId;
            }

            id = R.id.iv_connect_status_three;
            ImageView ivConnectStatusThree = ViewBindings.findChildViewById(rootView, id);
            if (ivConnectStatusThree == null) {
                break missingId;
            }

            id = R.id.iv_connect_status_two;
            ImageView ivConnectStatusTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivConnectStatusTwo == null) {
                break missingId;
            }

            id = R.id.iv_connect_success_fail;
            AppCompatImageView ivConnectSuccessFail = ViewBindings.findChildViewById(rootView, id);
            if (ivConnectSuccessFail == null) {
                break missingId;
            }

            // Presence check only; the dashed images are dropped once all lookups succeed.
            id = R.id.iv_dashed_one;
            ImageView ivDashedOne = ViewBindings.findChildViewById(rootView, id);
            if (ivDashedOne == null) {
                break missingId;
            }

            id = R.id.iv_dashed_three;
            ImageView ivDashedThree = ViewBindings.findChildViewById(rootView, id);
            if (ivDashedThree == null) {
                break missingId;
            }

            id = R.id.iv_dashed_two;
            ImageView ivDashedTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivDashedTwo == null) {
                break missingId;
            }

            id = R.id.iv_device_type;
            AppCompatImageView ivDeviceType = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceType == null) {
                break missingId;
            }

            id = R.id.iv_diagram_pairing;
            LoadingView ivDiagramPairing = ViewBindings.findChildViewById(rootView, id);
            if (ivDiagramPairing == null) {
                break missingId;
            }

            id = R.id.iv_lan_sign;
            AppCompatImageView ivLanSign = ViewBindings.findChildViewById(rootView, id);
            if (ivLanSign == null) {
                break missingId;
            }

            id = R.id.iv_wifi_sign;
            AppCompatImageView ivWifiSign = ViewBindings.findChildViewById(rootView, id);
            if (ivWifiSign == null) {
                break missingId;
            }

            // Looked up as a LinearLayoutCompat and checked only for presence.
            id = R.id.ll_device_pair_type;
            LinearLayoutCompat llDevicePairType = ViewBindings.findChildViewById(rootView, id);
            if (llDevicePairType == null) {
                break missingId;
            }

            id = R.id.ll_pair_fail_bottom;
            LinearLayout llPairFailBottom = ViewBindings.findChildViewById(rootView, id);
            if (llPairFailBottom == null) {
                break missingId;
            }

            // Progress bars are found by circle number, like the containers above.
            id = R.id.pb_device_connect_four;
            PowerPairingProgressBar pbDeviceConnectFour = ViewBindings.findChildViewById(rootView, id);
            if (pbDeviceConnectFour == null) {
                break missingId;
            }

            id = R.id.pb_device_connect_one;
            PowerPairingProgressBar pbDeviceConnectOne = ViewBindings.findChildViewById(rootView, id);
            if (pbDeviceConnectOne == null) {
                break missingId;
            }

            id = R.id.pb_device_connect_three;
            PowerPairingProgressBar pbDeviceConnectThree = ViewBindings.findChildViewById(rootView, id);
            if (pbDeviceConnectThree == null) {
                break missingId;
            }

            id = R.id.pb_device_connect_two;
            PowerPairingProgressBar pbDeviceConnectTwo = ViewBindings.findChildViewById(rootView, id);
            if (pbDeviceConnectTwo == null) {
                break missingId;
            }

            id = R.id.tv_image_step_four;
            TextView tvImageStepFour = ViewBindings.findChildViewById(rootView, id);
            if (tvImageStepFour == null) {
                break missingId;
            }

            id = R.id.tv_image_step_one;
            TextView tvImageStepOne = ViewBindings.findChildViewById(rootView, id);
            if (tvImageStepOne == null) {
                break missingId;
            }

            id = R.id.tv_image_step_three;
            TextView tvImageStepThree = ViewBindings.findChildViewById(rootView, id);
            if (tvImageStepThree == null) {
                break missingId;
            }

            id = R.id.tv_image_step_two;
            TextView tvImageStepTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvImageStepTwo == null) {
                break missingId;
            }

            id = R.id.tv_pairing_tips;
            TextView tvPairingTips = ViewBindings.findChildViewById(rootView, id);
            if (tvPairingTips == null) {
                break missingId;
            }

            id = R.id.tv_registration_number;
            TextView tvRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvRegistrationNumber == null) {
                break missingId;
            }

            // tv_step1 to tv_step4 become tvStepConnect, tvStepCheck, tvStepWifi and tvStepCloud
            // in the constructor.
            id = R.id.tv_step1;
            TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep1 == null) {
                break missingId;
            }

            id = R.id.tv_step2;
            TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep2 == null) {
                break missingId;
            }

            id = R.id.tv_step3;
            TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep3 == null) {
                break missingId;
            }

            id = R.id.tv_step4;
            TextView tvStep4 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep4 == null) {
                break missingId;
            }

            id = R.id.tv_time_count_down;
            TextView tvTimeCountDown = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeCountDown == null) {
                break missingId;
            }

            id = R.id.view_separate_4g_lan;
            View viewSeparate4gLan = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparate4gLan == null) {
                break missingId;
            }

            id = R.id.view_separate_wifi_4g;
            View viewSeparateWifi4g = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparateWifi4g == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast throws ClassCastException if the
            // root is not a ConstraintLayout, and the arguments must follow the constructor's
            // parameter order exactly.
            return new ActivityPairingBinding((ConstraintLayout) rootView, btnCheck, btnFinish,
                    btnFinish2, flDeviceConnectCircleFour, flDeviceConnectCircleOne,
                    flDeviceConnectCircleThree, flDeviceConnectCircleTwo, ivSign4g, ivCancel,
                    ivConnectStatusFour, ivConnectStatusOne, ivConnectStatusThree,
                    ivConnectStatusTwo, ivConnectSuccessFail, ivDeviceType, ivDiagramPairing,
                    ivLanSign, ivWifiSign, llPairFailBottom, pbDeviceConnectFour, pbDeviceConnectOne,
                    pbDeviceConnectThree, pbDeviceConnectTwo, tvImageStepFour, tvImageStepOne,
                    tvImageStepThree, tvImageStepTwo, tvPairingTips, tvRegistrationNumber, tvStep1,
                    tvStep2, tvStep3, tvStep4, tvTimeCountDown, viewSeparate4gLan,
                    viewSeparateWifi4g);
        }
        // Reached only through a break, so id holds the first missing id; getResourceName turns it
        // into a readable name of the form package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // This NullPointerException is what callers of bind and of both inflate methods see when
        // the layout lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
