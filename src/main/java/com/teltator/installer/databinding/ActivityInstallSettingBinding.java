/*
 * Binds the install settings screen's layout, exposing a toolbar, a notice section with its texts,
 * an account-and-security group and a language label as typed fields. inflate creates the view
 * tree and hands its root to bind. bind looks up each required view in a fixed order and throws as
 * soon as one is absent, so a partial binding is never built. The toolbar is wrapped in its own
 * ToolbarLayoutBinding rather than kept as a plain view, and its inner lookups run as part of this
 * bind.
 */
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

public final class ActivityInstallSettingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout noticeLayout;

    @NonNull
    public final LinearLayoutCompat accountAndSecurityLayout;

    @NonNull
    public final TextView languageText;

    /**
     * Holds the toolbar's own binding, which gives access to the toolbar's child views through
     * that object.
     */
    @NonNull
    public final ToolbarLayoutBinding topBar;

    @NonNull
    public final TextView appNoticeText;

    @NonNull
    public final TextView appNoticeTipsText;

    @NonNull
    public final TextView appNoticeValueText;

    @NonNull
    public final TextView noticeSettingText;

    @NonNull
    public final TextView noticeSettingValueText;

    /**
     * Only the stored views are parameters. The guidelines, form group, language row and notice
     * line that bind checks are not kept.
     */
    public ActivityInstallSettingBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ConstraintLayout noticeLayout,
                                          @NonNull LinearLayoutCompat accountAndSecurityLayout,
                                          @NonNull TextView languageText,
                                          @NonNull ToolbarLayoutBinding topBar,
                                          @NonNull TextView appNoticeText,
                                          @NonNull TextView appNoticeTipsText,
                                          @NonNull TextView appNoticeValueText,
                                          @NonNull TextView noticeSettingText,
                                          @NonNull TextView noticeSettingValueText) {
        this.rootView = rootView;
        this.noticeLayout = noticeLayout;
        this.accountAndSecurityLayout = accountAndSecurityLayout;
        this.languageText = languageText;
        this.topBar = topBar;
        this.appNoticeText = appNoticeText;
        this.appNoticeTipsText = appNoticeTipsText;
        this.appNoticeValueText = appNoticeValueText;
        this.noticeSettingText = noticeSettingText;
        this.noticeSettingValueText = noticeSettingValueText;
    }

    /**
     * Returns the ConstraintLayout root, the view a caller places on screen or adds to a
     * container.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInstallSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInstallSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The inflater does not attach the root; the parent only supplies layout params. When
        // attachToParent is true, a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.activity_install_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInstallSettingBinding bind(@NonNull View rootView) {
        // One id variable is reused for every lookup, so each failure message reports the id just
        // searched. The first absent view, in the order below, ends binding with a
        // NullPointerException naming its resource.
        int id = R.id.cl_notice;
        ConstraintLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
        if (noticeLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Both guidelines are required for bind to succeed, even though no field keeps them.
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
        LinearLayoutCompat accountAndSecurityLayout = ViewBindings.findChildViewById(rootView, id);
        if (accountAndSecurityLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // linear_account_form_group and linear_language are checked here and then dropped.
        // Removing either from the layout breaks binding, while the resulting object never exposes
        // them.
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
        TextView languageText = ViewBindings.findChildViewById(rootView, id);
        if (languageText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.top_bar;
        // Fetched as a plain View because ToolbarLayoutBinding.bind resolves the toolbar's own
        // children. That call can throw for its own missing views as well.
        View topBarView = ViewBindings.findChildViewById(rootView, id);
        if (topBarView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        ToolbarLayoutBinding topBar = ToolbarLayoutBinding.bind(topBarView);

        id = R.id.tv_app_notice;
        TextView appNoticeText = ViewBindings.findChildViewById(rootView, id);
        if (appNoticeText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_app_notice_tips;
        TextView appNoticeTipsText = ViewBindings.findChildViewById(rootView, id);
        if (appNoticeTipsText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_app_notice_value;
        TextView appNoticeValueText = ViewBindings.findChildViewById(rootView, id);
        if (appNoticeValueText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_notice_setting;
        TextView noticeSettingText = ViewBindings.findChildViewById(rootView, id);
        if (noticeSettingText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_notice_setting_value;
        TextView noticeSettingValueText = ViewBindings.findChildViewById(rootView, id);
        if (noticeSettingValueText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The divider line is only checked for presence and is never stored.
        id = R.id.view_notice_line;
        View viewNoticeLine = ViewBindings.findChildViewById(rootView, id);
        if (viewNoticeLine == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The cast requires a ConstraintLayout root, otherwise it throws ClassCastException.
        // Several arguments are TextViews, so a swap in this list would still compile; their order
        // must match the constructor's.
        return new ActivityInstallSettingBinding((ConstraintLayout) rootView,
                noticeLayout,
                accountAndSecurityLayout,
                languageText,
                topBar,
                appNoticeText,
                appNoticeTipsText,
                appNoticeValueText,
                noticeSettingText,
                noticeSettingValueText);
    }
}
