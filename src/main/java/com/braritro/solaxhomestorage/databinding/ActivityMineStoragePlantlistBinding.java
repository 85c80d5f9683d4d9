/*
 * Inflates or binds the plant-list screen layout and exposes six final fields: the root, the
 * refresh layout, the empty-state include, the title bar include, the plant RecyclerView and the
 * stats bar view. Both inflate overloads lead to bind. bind looks up each required child by id in
 * a fixed order and then either builds the binding or throws, naming the first id it could not
 * find. Once built, the fields hold the same view objects that live in the inflated tree.
 */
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
    public final BGARefreshLayout refreshLayout;

    @NonNull
    public final ViewPowerCommonEmptyBinding emptyBinding;

    @NonNull
    public final HsTitleBarWithSearchAndAddBinding titleBarBinding;

    @NonNull
    public final RecyclerView plantList;

    @NonNull
    public final View statsBar;

    /**
     * Stores the given references as they are, with no null checks of its own; bind does the
     * checking before it calls this constructor.
     */
    public ActivityMineStoragePlantlistBinding(@NonNull ConstraintLayout rootView,
            @NonNull BGARefreshLayout refreshLayout,
            @NonNull ViewPowerCommonEmptyBinding emptyBinding,
            @NonNull HsTitleBarWithSearchAndAddBinding titleBarBinding,
            @NonNull RecyclerView plantList, @NonNull View statsBar) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.emptyBinding = emptyBinding;
        this.titleBarBinding = titleBarBinding;
        this.plantList = plantList;
        this.statsBar = statsBar;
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
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view. Attachment happens on the next lines, so the view is added at
        // most once and before bind runs.
        View root = inflater.inflate(R$layout.activity_mine_storage_plantlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineStoragePlantlistBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup break out to the throw below. On that path id
        // still holds the id just tried, so the message names the first missing view. For example,
        // if rv_plant is absent, the three earlier lookups succeed and id is R$id.rv_plant.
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
            // The include's root is wrapped in its own binding type, so callers reach its children
            // through emptyBinding rather than through this class.
            ViewPowerCommonEmptyBinding binding_emptyBinding = ViewPowerCommonEmptyBinding.bind(emptyBinding);

            id = R$id.layout_title_bar;
            View titleBarBinding = ViewBindings.findChildViewById(rootView, id);
            if (titleBarBinding == null) {
                break missingId;
            }
            HsTitleBarWithSearchAndAddBinding binding_titleBarBinding = HsTitleBarWithSearchAndAddBinding.bind(titleBarBinding);

            id = R$id.rv_plant;
            RecyclerView plantList = ViewBindings.findChildViewById(rootView, id);
            if (plantList == null) {
                break missingId;
            }

            id = R$id.view_statsbar;
            View statsBar = ViewBindings.findChildViewById(rootView, id);
            if (statsBar == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // fails here with ClassCastException.
            return new ActivityMineStoragePlantlistBinding((ConstraintLayout) rootView,
                    refreshLayout, binding_emptyBinding, binding_titleBarBinding, plantList,
                    statsBar);
        }
        // getResourceName gives the full package:type/entry name of the failing id, which goes
        // into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
