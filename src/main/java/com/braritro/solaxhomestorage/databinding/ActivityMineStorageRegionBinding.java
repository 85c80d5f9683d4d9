/*
 * Binds the region-selection layout and keeps its back-and-confirm title bar include, the region
 * RecyclerView and the address TextView. Inflation and lookup follow the same path as the other
 * bindings here: inflate delegates to bind, and bind fetches each id in turn. It throws with the
 * resource name of the first id that is missing.
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.databinding.TitleBarWithBackConfirmBinding;
import com.braritro.solaxhomestorage.R$id;
import com.braritro.solaxhomestorage.R$layout;

public final class ActivityMineStorageRegionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TitleBarWithBackConfirmBinding titleBarBinding;

    @NonNull
    public final RecyclerView regionList;

    @NonNull
    public final TextView addressText;

    public ActivityMineStorageRegionBinding(@NonNull LinearLayout rootView,
            @NonNull TitleBarWithBackConfirmBinding titleBarBinding,
            @NonNull RecyclerView regionList, @NonNull TextView addressText) {
        this.rootView = rootView;
        this.titleBarBinding = titleBarBinding;
        this.regionList = regionList;
        this.addressText = addressText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineStorageRegionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineStorageRegionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build layout params; the view is attached by addView below, and
        // only when attachToParent is true.
        View root = inflater.inflate(R$layout.activity_mine_storage_region, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineStorageRegionBinding bind(@NonNull View rootView) {
        int id;
        // The block holds all four lookups. Any null result breaks out to the throw, and id then
        // names the lookup that failed; for example, a missing rv_region leaves id at
        // R$id.rv_region.
        missingId: {
            id = R$id.include_title;
            View titleBarBinding = ViewBindings.findChildViewById(rootView, id);
            if (titleBarBinding == null) {
                break missingId;
            }
            TitleBarWithBackConfirmBinding binding_includeTitle = TitleBarWithBackConfirmBinding.bind(titleBarBinding);

            id = R$id.rv_region;
            RecyclerView regionList = ViewBindings.findChildViewById(rootView, id);
            if (regionList == null) {
                break missingId;
            }

            id = R$id.tv_mine_address;
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            // A layout without this view makes bind throw, the same as for the views stored in
            // fields.
            id = R$id.tv_mine_address_title;
            TextView tvMineAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMineAddressTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so the layout's root element must be one or a
            // ClassCastException follows.
            return new ActivityMineStorageRegionBinding((LinearLayout) rootView, binding_includeTitle,
                    regionList, addressText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
