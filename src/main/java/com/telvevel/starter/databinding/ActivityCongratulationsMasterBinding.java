/*
 * Gives typed access to the views of the activity_congratulations_master layout, including a
 * registration number input, a QR code image and its tip text, and complete and login texts.
 * inflate creates the view tree and passes it to bind. bind checks eleven ids in order and, if all
 * are present, builds the binding around a LinearLayout root. Otherwise it throws, naming the
 * first missing id.
 */
package com.telvevel.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solaryaan.R;

public final class ActivityCongratulationsMasterBinding implements ViewBinding {
    /**
     * Unlike the other bindings here, this root is a LinearLayout. bind casts to that type, so the
     * layout's top view must be one.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText registrationNoInput;

    @NonNull
    public final ImageView qrcodeImage;

    @NonNull
    public final TextView completeText;

    @NonNull
    public final TextView congratulationsTipsText;

    @NonNull
    public final TextView loginText;

    @NonNull
    public final TextView qrcodeTipsText;

    /**
     * Stores the root and six found children without checking them.
     */
    public ActivityCongratulationsMasterBinding(@NonNull LinearLayout rootView,
                                                @NonNull EditText registrationNoInput,
                                                @NonNull ImageView qrcodeImage,
                                                @NonNull TextView completeText,
                                                @NonNull TextView congratulationsTipsText,
                                                @NonNull TextView loginText,
                                                @NonNull TextView qrcodeTipsText
    ) {
        this.rootView = rootView;
        this.registrationNoInput = registrationNoInput;
        this.qrcodeImage = qrcodeImage;
        this.completeText = completeText;
        this.congratulationsTipsText = congratulationsTipsText;
        this.loginText = loginText;
        this.qrcodeTipsText = qrcodeTipsText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCongratulationsMasterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the returned view is the layout root, then attaches it
     * by hand when asked. parent must be non-null whenever attachToParent is true.
     */
    @NonNull
    public static ActivityCongratulationsMasterBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.activity_congratulations_master, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCongratulationsMasterBinding bind(@NonNull View rootView) {

        // After any break, id holds the id whose lookup returned null, because each assignment is
        // followed at once by its check.
        int id;
        missingId:
        {
            // bind returns only if all eleven lookups succeed. For example, if
            // cl_password_changed_success and cl_qrcode are present but et_registration_no is not,
            // the message names et_registration_no.
            id = R.id.cl_password_changed_success;
            ConstraintLayout passwordChangedSuccessLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordChangedSuccessLayout == null) {
                break missingId;
            }

            id = R.id.cl_qrcode;
            ConstraintLayout qrcodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (qrcodeLayout == null) {
                break missingId;
            }

            id = R.id.et_registration_no;
            EditText registrationNoInput = ViewBindings.findChildViewById(rootView, id);
            if (registrationNoInput == null) {
                break missingId;
            }

            // The include is only checked for presence as a plain View. No nested binding is built
            // from it, and the binding keeps no field for it.
            id = R.id.include_title;
            View includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missingId;
            }

            id = R.id.iv_password_changed;
            AppCompatImageView passwordChangedIcon = ViewBindings.findChildViewById(rootView, id);
            if (passwordChangedIcon == null) {
                break missingId;
            }

            id = R.id.iv_qrcode;
            ImageView qrcodeImage = ViewBindings.findChildViewById(rootView, id);
            if (qrcodeImage == null) {
                break missingId;
            }

            id = R.id.tv_complete;
            TextView completeText = ViewBindings.findChildViewById(rootView, id);
            if (completeText == null) {
                break missingId;
            }

            id = R.id.tv_congratulations;
            TextView congratulationsText = ViewBindings.findChildViewById(rootView, id);
            if (congratulationsText == null) {
                break missingId;
            }

            id = R.id.tv_congratulations_tips;
            TextView congratulationsTipsText = ViewBindings.findChildViewById(rootView, id);
            if (congratulationsTipsText == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView loginText = ViewBindings.findChildViewById(rootView, id);
            if (loginText == null) {
                break missingId;
            }

            id = R.id.tv_qrcode_tips;
            TextView qrcodeTipsText = ViewBindings.findChildViewById(rootView, id);
            if (qrcodeTipsText == null) {
                break missingId;
            }

            // Passes six children and the root cast to LinearLayout. A root of another type throws
            // ClassCastException instead of the missing-view error.
            return new ActivityCongratulationsMasterBinding(
                    (LinearLayout) rootView,
                    registrationNoInput,
                    qrcodeImage,
                    completeText,
                    congratulationsTipsText,
                    loginText,
                    qrcodeTipsText);
        }
        // Resolves the failing id to its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
