/*
 * Wraps an inflated main layout and exposes its views as typed final fields, so callers avoid
 * repeated ID lookups. inflate loads the layout and hands the new root to bind. bind then looks up
 * each required child by its R$id constant, one after another, and builds the binding only if all
 * of them are found. The first absent view ends the chain and is named in a NullPointerException.
 * Fields never change after construction, and the binding holds references to the views.
 */
package com.braritro.solaxpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.braritro.solaxpower.R$id;
import com.braritro.solaxpower.R$layout;

public final class ActivityMainPowerBinding implements ViewBinding {
    /**
     * Root of the inflated layout and ancestor of every other bound view; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Bound from R$id.bottom and kept as a plain View, so callers get no type-specific methods for
     * it.
     */
    @NonNull
    public final View bottomView;
    /**
     * Containers bound from R$id.tab_alarm and R$id.tab_home; the other three tab containers are
     * declared in a group further down.
     */
    @NonNull
    public final LinearLayout tabAlarmLayout;
    @NonNull
    public final LinearLayout tabHomeLayout;

    /**
     * One icon per tab, bound from R$id.tab_iv_alarm, tab_iv_home, tab_iv_me, tab_iv_plant and
     * tab_iv_service, in the same order as the field names.
     */
    @NonNull
    public final LottieAnimationView tabAlarmIcon, tabHomeIcon, tabMeIcon, tabPlantIcon, tabServiceIcon;
    /**
     * Containers bound from R$id.tab_me, tab_plant and tab_service.
     */
    @NonNull
    public final LinearLayout tabMeLayout, tabPlantLayout, tabServiceLayout;
    /**
     * Labels bound from R$id.tab_tv_alarm, tab_tv_home, tab_tv_me, tab_tv_plant and tab_tv_service
     * respectively.
     */
    @NonNull
    public final TextView tabAlarmLabel, tabHomeLabel, tabMeLabel, tabPlantLabel, tabServiceLabel;
    /**
     * itemBadge comes from R$id.tv_item_badge and redMessageLabel from R$id.tv_msg_red; the field
     * names differ from the IDs, so trace these by ID when matching them to the layout.
     */
    @NonNull
    public final TextView itemBadge, redMessageLabel;
    /**
     * Bound from R$id.view_pager, the last view that bind looks up.
     */
    @NonNull
    public final ViewPager2 viewPager;
    
    @Override
    @NonNull
    public final View getRoot() {
        // The top of the whole inflated tree, which contains every other bound view.
        return this.rootLayout;
    }

    public ActivityMainPowerBinding(@NonNull LinearLayout rootView, @NonNull View bottomView,
                                    @NonNull LinearLayout tabAlarm, @NonNull LinearLayout tabHome,
                                    @NonNull LottieAnimationView tabIvAlarm, @NonNull LottieAnimationView tabIvHome,
                                    @NonNull LottieAnimationView tabIvMe, @NonNull LottieAnimationView tabIvPlant,
                                    @NonNull LottieAnimationView tabIvService, @NonNull LinearLayout tabMe,
                                    @NonNull LinearLayout tabPlant, @NonNull LinearLayout tabService,
                                    @NonNull TextView tabTvAlarm, @NonNull TextView tabTvHome,
                                    @NonNull TextView tabTvMe, @NonNull TextView tabTvPlant,
                                    @NonNull TextView tabTvService, @NonNull TextView tvItemBadge,
                                    @NonNull TextView tvMsgRed, @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootView;
        this.bottomView = bottomView;
        this.tabAlarmLayout = tabAlarm;
        this.tabHomeLayout = tabHome;
        this.tabAlarmIcon = tabIvAlarm;
        this.tabHomeIcon = tabIvHome;
        this.tabMeIcon = tabIvMe;
        this.tabPlantIcon = tabIvPlant;
        this.tabServiceIcon = tabIvService;
        this.tabMeLayout = tabMe;
        this.tabPlantLayout = tabPlant;
        this.tabServiceLayout = tabService;
        this.tabAlarmLabel = tabTvAlarm;
        this.tabHomeLabel = tabTvHome;
        this.tabMeLabel = tabTvMe;
        this.tabPlantLabel = tabTvPlant;
        this.tabServiceLabel = tabTvService;
        this.itemBadge = tvItemBadge;
        this.redMessageLabel = tvMsgRed;
        this.viewPager = viewPager;
    }

    public static @NonNull ActivityMainPowerBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // attachToRoot is false, so LayoutInflater returns the new layout root rather than the
        // parent, which is what bind needs. A non-null parent still supplies layout parameters for
        // the root. When attachToParent is true, the root is added to parent in a separate step.
        View root = inflater.inflate(R$layout.activity_main_power, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static @NonNull ActivityMainPowerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater gives the root no layout parameters from a container, and
        // the caller decides where getRoot is placed.
        return inflate(inflater, null, false);
    }

    public static @NonNull
    ActivityMainPowerBinding bind(@NonNull View root) {
        // Holds the ID of the lookup in progress. When a check fails, the chain falls through with
        // id still set to the missing view, and the exception message is built from it.
        int id;
        id = R$id.bottom;
        // findChildViewById returns null when no view under root carries the ID. Each later lookup
        // runs only if every earlier one succeeded, so this order decides which ID is reported.
        // For example, if both tab_home and view_pager are missing, the chain stops at tab_home,
        // and only tab_home is named.
        View bottom = ViewBindings.findChildViewById(root, id);
        if (bottom != null) {
            id = R$id.ll_tab_content;
            LinearLayout tabContent = ViewBindings.findChildViewById(root, id);
            if (tabContent != null) {
                id = R$id.tab_alarm;
                LinearLayout tabAlarm = ViewBindings.findChildViewById(root, id);
                if (tabAlarm != null) {
                    id = R$id.tab_home;
                    LinearLayout tabHome = ViewBindings.findChildViewById(root, id);
                    if (tabHome != null) {
                        id = R$id.tab_iv_alarm;
                        // findChildViewById has a generic return type, so a view of another type
                        // under this ID fails with ClassCastException at this assignment rather
                        // than with the missing-view message.
                        LottieAnimationView tabIvAlarm = ViewBindings.findChildViewById(root, id);
                        if (tabIvAlarm != null) {
                            id = R$id.tab_iv_home;
                            LottieAnimationView tabIvHome = ViewBindings.findChildViewById(root, id);
                            if (tabIvHome != null) {
                                id = R$id.tab_iv_me;
                                LottieAnimationView tabIvMe = ViewBindings.findChildViewById(root, id);
                                if (tabIvMe != null) {
                                    id = R$id.tab_iv_plant;
                                    LottieAnimationView tabIvPlant = ViewBindings.findChildViewById(root, id);
                                    if (tabIvPlant != null) {
                                        id = R$id.tab_iv_service;
                                        LottieAnimationView tabIvService = ViewBindings.findChildViewById(root, id);
                                        if (tabIvService != null) {
                                            id = R$id.tab_me;
                                            LinearLayout tabMe = ViewBindings.findChildViewById(root, id);
                                            if (tabMe != null) {
                                                id = R$id.tab_plant;
                                                LinearLayout tabPlant = ViewBindings.findChildViewById(root, id);
                                                if (tabPlant != null) {
                                                    id = R$id.tab_service;
                                                    LinearLayout tabService = ViewBindings.findChildViewById(root, id);
                                                    if (tabService != null) {
                                                        id = R$id.tab_tv_alarm;
                                                        TextView tabTvAlarm = ViewBindings.findChildViewById(root, id);
                                                        if (tabTvAlarm != null) {
                                                            id = R$id.tab_tv_home;
                                                            TextView tabTvHome = ViewBindings.findChildViewById(root, id);
                                                            if (tabTvHome != null) {
                                                                id = R$id.tab_tv_me;
                                                                TextView tabTvMe = ViewBindings.findChildViewById(root, id);
                                                                if (tabTvMe != null) {
                                                                    id = R$id.tab_tv_plant;
                                                                    TextView tabTvPlant = ViewBindings.findChildViewById(root, id);
                                                                    if (tabTvPlant != null) {
                                                                        id = R$id.tab_tv_service;
                                                                        TextView tabTvService = ViewBindings.findChildViewById(root, id);
                                                                        if (tabTvService != null) {
                                                                            id = R$id.tv_item_badge;
                                                                            TextView tvItemBadge = ViewBindings.findChildViewById(root, id);
                                                                            if (tvItemBadge != null) {
                                                                                id = R$id.tv_msg_red;
                                                                                TextView tvMsgRed = ViewBindings.findChildViewById(root, id);
                                                                                if (tvMsgRed != null) {
                                                                                    id = R$id.view_pager;
                                                                                    ViewPager2 viewPager = ViewBindings.findChildViewById(root, id);
                                                                                    if (viewPager != null) {
                                                                                        // Reached only when all nineteen lookups succeeded.
                                                                                        // root itself is cast to LinearLayout, so a layout
                                                                                        // whose top element is another type throws
                                                                                        // ClassCastException here.
                                                                                        return new ActivityMainPowerBinding((LinearLayout) root,
                                                                                                bottom, tabAlarm, tabHome, tabIvAlarm, tabIvHome,
                                                                                                tabIvMe, tabIvPlant, tabIvService,
                                                                                                tabMe, tabPlant, tabService,
                                                                                                tabTvAlarm, tabTvHome, tabTvMe, tabTvPlant, tabTvService,
                                                                                                tvItemBadge, tvMsgRed, viewPager);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a failed lookup. getResourceName turns the numeric id into its
        // resource name, so the message names the view instead of giving a number. The exception
        // propagates to the caller of bind or inflate.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
