/*
 * Binds item_device_upgrade, exposing a ConstraintLayout root with a ProgressBar, an ImageView and
 * seven TextViews. bind looks up twelve ids in order and returns only when all are found. cl_arm,
 * tv_arm_new_version and tv_arm_version must exist but are not kept in fields. Both inflate
 * overloads inflate the layout and pass its root to bind, so any instance has every field
 * non-null.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.plant.R;

public final class ItemDeviceUpgradeBinding implements ViewBinding {
    @NonNull
    public final ProgressBar bpArm;
    @NonNull
    public final ImageView ivArmNew;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvArmNewVersionValue;
    @NonNull
    public final TextView tvArmProgress;
    @NonNull
    public final TextView tvArmStatus;
    @NonNull
    public final TextView tvArmTitle;
    @NonNull
    public final TextView tvArmUpgrading;
    @NonNull
    public final TextView tvArmVersionValue;
    @NonNull
    public final TextView tvFixContent;

    /**
     * Arguments arrive with the root first and then in the order bind finds the views, which
     * differs from the field order. Callers building an instance directly must keep this order,
     * because seven parameters share the TextView type and a swap would still compile.
     */
    public ItemDeviceUpgradeBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar bpArm, @NonNull ImageView ivArmNew, @NonNull TextView tvArmNewVersionValue, @NonNull TextView tvArmProgress, @NonNull TextView tvArmStatus, @NonNull TextView tvArmTitle, @NonNull TextView tvArmUpgrading, @NonNull TextView tvArmVersionValue, @NonNull TextView tvFixContent) {
        this.rootView = rootView;
        this.bpArm = bpArm;
        this.ivArmNew = ivArmNew;
        this.tvArmNewVersionValue = tvArmNewVersionValue;
        this.tvArmProgress = tvArmProgress;
        this.tvArmStatus = tvArmStatus;
        this.tvArmTitle = tvArmTitle;
        this.tvArmUpgrading = tvArmUpgrading;
        this.tvArmVersionValue = tvArmVersionValue;
        this.tvFixContent = tvFixContent;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent applies its layout parameters, while false keeps the inflater from
     * attaching. The view is added here only when attachToParent is true, in which case parent
     * must not be null.
     */
    @NonNull
    public static ItemDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_device_upgrade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceUpgradeBinding bind(@NonNull View rootView) {
        String missingId;
        // id is updated before every lookup, so the exception names the first missing view. For
        // example, if tv_arm_status is absent, the first six lookups succeed, the seventh returns
        // null, and the message reports tv_arm_status.
        int id = R.id.bp_arm;
        ProgressBar bpArm = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (bpArm != null) {
            id = R.id.cl_arm;
            // clArm is checked for presence only and is not passed to the constructor, so the
            // layout must still contain cl_arm for bind to succeed.
            ConstraintLayout clArm = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clArm != null) {
                id = R.id.iv_arm_new;
                ImageView ivArmNew = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivArmNew != null) {
                    id = R.id.tv_arm_new_version;
                    TextView tvArmNewVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvArmNewVersion != null) {
                        id = R.id.tv_arm_new_version_value;
                        TextView tvArmNewVersionValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvArmNewVersionValue != null) {
                            id = R.id.tv_arm_progress;
                            TextView tvArmProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvArmProgress != null) {
                                id = R.id.tv_arm_status;
                                TextView tvArmStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvArmStatus != null) {
                                    id = R.id.tv_arm_title;
                                    TextView tvArmTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvArmTitle != null) {
                                        id = R.id.tv_arm_upgrading;
                                        TextView tvArmUpgrading = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvArmUpgrading != null) {
                                            id = R.id.tv_arm_version;
                                            TextView tvArmVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvArmVersion != null) {
                                                id = R.id.tv_arm_version_value;
                                                TextView tvArmVersionValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvArmVersionValue != null) {
                                                    id = R.id.tv_fix_content;
                                                    TextView tvFixContent = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvFixContent != null) {
                                                        // The root is cast to ConstraintLayout without a
                                                        // check; a layout with a different root type throws
                                                        // ClassCastException after every lookup has
                                                        // succeeded.
                                                        return new ItemDeviceUpgradeBinding((ConstraintLayout) rootView, bpArm, ivArmNew, tvArmNewVersionValue, tvArmProgress, tvArmStatus, tvArmTitle, tvArmUpgrading, tvArmVersionValue, tvFixContent);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
