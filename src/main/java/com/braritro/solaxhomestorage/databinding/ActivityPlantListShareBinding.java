/*
 * Binds the shared plant-list layout and gives callers the refresh layout, the empty-state
 * include, the back-button title bar include, the plant RecyclerView, the join-plants TextView and
 * the stats bar view. It has the same shape as the storage plant-list binding but uses a different
 * title bar include and adds the text view. inflate delegates to bind, and bind either returns an
 * instance with every field set or throws, naming the first missing id.
 */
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
    public final BGARefreshLayout refreshLayout;

    @NonNull
    public final ViewPowerCommonEmptyBinding emptyBinding;

    @NonNull
    public final TitleBarWithBackBinding titleBarBinding;

    @NonNull
    public final RecyclerView plantList;

    @NonNull
    public final TextView joinPlantsText;

    @NonNull
    public final View statsBar;

    /**
     * Takes all seven references in the order bind passes them and stores them directly, with no
     * checks.
     */
    public ActivityPlantListShareBinding(@NonNull ConstraintLayout rootView,
            @NonNull BGARefreshLayout refreshLayout,
            @NonNull ViewPowerCommonEmptyBinding emptyBinding,
            @NonNull TitleBarWithBackBinding titleBarBinding, @NonNull RecyclerView plantList,
            @NonNull TextView joinPlantsText, @NonNull View statsBar) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.emptyBinding = emptyBinding;
        this.titleBarBinding = titleBarBinding;
        this.plantList = plantList;
        this.joinPlantsText = joinPlantsText;
        this.statsBar = statsBar;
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
        // The parent supplies layout params only; the explicit addView below decides attachment,
        // and it runs before bind.
        View root = inflater.inflate(R$layout.activity_plant_list_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlantListShareBinding bind(@NonNull View rootView) {
        int id;
        // All six lookups share this block. A null from any one of them jumps past the return to
        // the throw, and id then still names that lookup. For instance, if tv_join_plants is
        // missing, the first four lookups pass and the message names tv_join_plants.
        missingId: {
            id = R$id.bga_plant_refresh_layout;
            BGARefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R$id.include_empty;
            View emptyBinding = ViewBindings.findChildViewById(rootView, id);
            if (emptyBinding == null) {
                break missingId;
            }
            // Wraps the included empty-state root in its binding, so its children are reached
            // through emptyBinding.
            ViewPowerCommonEmptyBinding binding_emptyBinding = ViewPowerCommonEmptyBinding.bind(emptyBinding);

            id = R$id.layout_title_bar;
            View titleBarBinding = ViewBindings.findChildViewById(rootView, id);
            if (titleBarBinding == null) {
                break missingId;
            }
            // Unlike the storage plant list, this screen binds the title include as
            // TitleBarWithBackBinding.
            TitleBarWithBackBinding binding_titleBarBinding = TitleBarWithBackBinding.bind(titleBarBinding);

            id = R$id.rv_plant;
            RecyclerView plantList = ViewBindings.findChildViewById(rootView, id);
            if (plantList == null) {
                break missingId;
            }

            id = R$id.tv_join_plants;
            TextView joinPlantsText = ViewBindings.findChildViewById(rootView, id);
            if (joinPlantsText == null) {
                break missingId;
            }

            id = R$id.view_statsbar;
            View statsBar = ViewBindings.findChildViewById(rootView, id);
            if (statsBar == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so the layout's root element must be one for
            // this to succeed.
            return new ActivityPlantListShareBinding((ConstraintLayout) rootView,
                    refreshLayout, binding_emptyBinding, binding_titleBarBinding, plantList,
                    joinPlantsText, statsBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name from getResourceName, in the form
        // package:id/entry.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
