package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.databinding.ViewPowerCommonEmptyBinding;
import com.braritro.commonui.refreshlayout.BGARefreshLayout;
import com.braritro.solaxhomestorage.R$id;
import com.braritro.solaxhomestorage.R$layout;

public final class ActivityMineStoragePlantlistBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BGARefreshLayout bgaPlantRefreshLayout;

    @NonNull
    public final ViewPowerCommonEmptyBinding includeEmpty;

    @NonNull
    public final HsTitleBarWithSearchAndAddBinding layoutTitleBar;

    @NonNull
    public final RecyclerView rvPlant;

    @NonNull
    public final View viewStatsbar;

    public ActivityMineStoragePlantlistBinding(@NonNull ConstraintLayout rootView,
            @NonNull BGARefreshLayout bgaPlantRefreshLayout,
            @NonNull ViewPowerCommonEmptyBinding includeEmpty,
            @NonNull HsTitleBarWithSearchAndAddBinding layoutTitleBar,
            @NonNull RecyclerView rvPlant, @NonNull View viewStatsbar) {
        this.rootView = rootView;
        this.bgaPlantRefreshLayout = bgaPlantRefreshLayout;
        this.includeEmpty = includeEmpty;
        this.layoutTitleBar = layoutTitleBar;
        this.rvPlant = rvPlant;
        this.viewStatsbar = viewStatsbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineStoragePlantlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineStoragePlantlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R$layout.activity_mine_storage_plantlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineStoragePlantlistBinding bind(@NonNull View rootView) {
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
            HsTitleBarWithSearchAndAddBinding binding_layoutTitleBar = HsTitleBarWithSearchAndAddBinding.bind(layoutTitleBar);

            id = R$id.rv_plant;
            RecyclerView rvPlant = ViewBindings.findChildViewById(rootView, id);
            if (rvPlant == null) {
                break missingId;
            }

            id = R$id.view_statsbar;
            View viewStatsbar = ViewBindings.findChildViewById(rootView, id);
            if (viewStatsbar == null) {
                break missingId;
            }

            return new ActivityMineStoragePlantlistBinding((ConstraintLayout) rootView,
                    bgaPlantRefreshLayout, binding_includeEmpty, binding_layoutTitleBar, rvPlant,
                    viewStatsbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
