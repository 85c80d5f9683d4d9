package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

/**
 * Binding for activity_install_setting. bind needs all fourteen views looked up below and fails on
 * the first one missing, in that order.
 */
public final class ActivityInstallSettingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clNotice;

    @NonNull
    public final LinearLayoutCompat linearAccountAndSecurity;

    @NonNull
    public final TextView textLanguage;

    /**
     * This is the binding of the included toolbar layout, not a View. The toolbar's own views are
     * reached through it.
     */
    @NonNull
    public final ToolbarLayoutBinding topBar;

    @NonNull
    public final TextView tvAppNotice;

    @NonNull
    public final TextView tvAppNoticeTips;

    @NonNull
    public final TextView tvAppNoticeValue;

    @NonNull
    public final TextView tvNoticeSetting;

    @NonNull
    public final TextView tvNoticeSettingValue;

    /**
     * Only nine of the views checked in bind are stored here. The rest must exist but are not
     * kept.
     */
    public ActivityInstallSettingBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ConstraintLayout clNotice,
                                          @NonNull LinearLayoutCompat linearAccountAndSecurity,
                                          @NonNull TextView textLanguage,
                                          @NonNull ToolbarLayoutBinding topBar,
                                          @NonNull TextView tvAppNotice,
                                          @NonNull TextView tvAppNoticeTips,
                                          @NonNull TextView tvAppNoticeValue,
                                          @NonNull TextView tvNoticeSetting,
                                          @NonNull TextView tvNoticeSettingValue) {
        this.rootView = rootView;
        this.clNotice = clNotice;
        this.linearAccountAndSecurity = linearAccountAndSecurity;
        this.textLanguage = textLanguage;
        this.topBar = topBar;
        this.tvAppNotice = tvAppNotice;
        this.tvAppNoticeTips = tvAppNoticeTips;
        this.tvAppNoticeValue = tvAppNoticeValue;
        this.tvNoticeSetting = tvNoticeSetting;
        this.tvNoticeSettingValue = tvNoticeSettingValue;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInstallSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInstallSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Passing parent lets the inflater build the root's LayoutParams, and false defers
        // attaching. When attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.activity_install_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInstallSettingBinding bind(@NonNull View rootView) {
        // id is reused for every lookup so the message can turn the failing id into its resource
        // name. Each check throws at once, so no later view is looked up after a miss.
        int id = R.id.cl_notice;
        ConstraintLayout clNotice = ViewBindings.findChildViewById(rootView, id);
        if (clNotice == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Both guidelines are required to be present, yet neither is stored in the binding.
        id = R.id.guideline_end;
        Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
        if (guidelineEnd == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.guideline_start;
        Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
        if (guidelineStart == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.linear_account_and_security;
        LinearLayoutCompat linearAccountAndSecurity = ViewBindings.findChildViewById(rootView, id);
        if (linearAccountAndSecurity == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // linear_account_form_group and linear_language must exist, but both are dropped after the
        // check.
        id = R.id.linear_account_form_group;
        LinearLayoutCompat linearAccountFormGroup = ViewBindings.findChildViewById(rootView, id);
        if (linearAccountFormGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.linear_language;
        LinearLayoutCompat linearLanguage = ViewBindings.findChildViewById(rootView, id);
        if (linearLanguage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.text_language;
        TextView textLanguage = ViewBindings.findChildViewById(rootView, id);
        if (textLanguage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.top_bar;
        // Found as a plain View because it is the root of an included layout. It is handed to
        // ToolbarLayoutBinding.bind only after this null check.
        View topBarView = ViewBindings.findChildViewById(rootView, id);
        if (topBarView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        ToolbarLayoutBinding topBar = ToolbarLayoutBinding.bind(topBarView);

        id = R.id.tv_app_notice;
        TextView tvAppNotice = ViewBindings.findChildViewById(rootView, id);
        if (tvAppNotice == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_app_notice_tips;
        TextView tvAppNoticeTips = ViewBindings.findChildViewById(rootView, id);
        if (tvAppNoticeTips == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_app_notice_value;
        TextView tvAppNoticeValue = ViewBindings.findChildViewById(rootView, id);
        if (tvAppNoticeValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_notice_setting;
        TextView tvNoticeSetting = ViewBindings.findChildViewById(rootView, id);
        if (tvNoticeSetting == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_notice_setting_value;
        TextView tvNoticeSettingValue = ViewBindings.findChildViewById(rootView, id);
        if (tvNoticeSettingValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.view_notice_line;
        // Any View type passes this check. The line view is not kept.
        View viewNoticeLine = ViewBindings.findChildViewById(rootView, id);
        if (viewNoticeLine == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
        // every view was found.
        return new ActivityInstallSettingBinding((ConstraintLayout) rootView,
                clNotice,
                linearAccountAndSecurity,
                textLanguage,
                topBar,
                tvAppNotice,
                tvAppNoticeTips,
                tvAppNoticeValue,
                tvNoticeSetting,
                tvNoticeSettingValue);
    }
}
