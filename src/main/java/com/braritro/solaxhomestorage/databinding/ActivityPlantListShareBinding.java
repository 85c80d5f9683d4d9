package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.databinding.TitleBarWithBackBinding;
import com.braritro.commonui.databinding.ViewPowerCommonEmptyBinding;
import com.braritro.commonui.refreshlayout.BGARefreshLayout;
import com.braritro.solaxhomestorage.R$id;
import com.braritro.solaxhomestorage.R$layout;

public final class ActivityPlantListShareBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BGARefreshLayout bgaPlantRefreshLayout;

    @NonNull
    public final ViewPowerCommonEmptyBinding includeEmpty;

    @NonNull
    public final TitleBarWithBackBinding layoutTitleBar;

    @NonNull
    public final RecyclerView rvPlant;

    @NonNull
    public final TextView tvJoinPlants;

    @NonNull
    public final View viewStatsbar;

    public ActivityPlantListShareBinding(@NonNull ConstraintLayout rootView,
            @NonNull BGARefreshLayout bgaPlantRefreshLayout,
            @NonNull ViewPowerCommonEmptyBinding includeEmpty,
            @NonNull TitleBarWithBackBinding layoutTitleBar, @NonNull RecyclerView rvPlant,
            @NonNull TextView tvJoinPlants, @NonNull View viewStatsbar) {
        this.rootView = rootView;
        this.bgaPlantRefreshLayout = bgaPlantRefreshLayout;
        this.includeEmpty = includeEmpty;
        this.layoutTitleBar = layoutTitleBar;
        this.rvPlant = rvPlant;
        this.tvJoinPlants = tvJoinPlants;
        this.viewStatsbar = viewStatsbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlantListShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlantListShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R$layout.activity_plant_list_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlantListShareBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R$id.bga_plant_refresh_layout;
            BGARefreshLayout bgaPlantRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (bgaPlantRefreshLayout == null) {
                break missingId;
            }

            id = R$id.include_empty;
            View includeEmpty = ViewBindings.findChildViewById(rootView, id);
            if (includeEmpty == null) {
                break missingId;
            }
            ViewPowerCommonEmptyBinding binding_includeEmpty = ViewPowerCommonEmptyBinding.bind(includeEmpty);

            id = R$id.layout_title_bar;
            View layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitleBar == null) {
                break missingId;
            }
            TitleBarWithBackBinding binding_layoutTitleBar = TitleBarWithBackBinding.bind(layoutTitleBar);

            id = R$id.rv_plant;
            RecyclerView rvPlant = ViewBindings.findChildViewById(rootView, id);
            if (rvPlant == null) {
                break missingId;
            }

            id = R$id.tv_join_plants;
            TextView tvJoinPlants = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinPlants == null) {
                break missingId;
            }

            id = R$id.view_statsbar;
            View viewStatsbar = ViewBindings.findChildViewById(rootView, id);
            if (viewStatsbar == null) {
                break missingId;
            }

            return new ActivityPlantListShareBinding((ConstraintLayout) rootView,
                    bgaPlantRefreshLayout, binding_includeEmpty, binding_layoutTitleBar, rvPlant,
                    tvJoinPlants, viewStatsbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
