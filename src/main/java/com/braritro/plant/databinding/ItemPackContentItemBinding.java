/*
 * Binds item_pack_content_item, giving typed access to title, unit and value TextViews under a
 * ConstraintLayout root. Both inflate overloads route through bind, which requires all three and
 * throws naming the first one missing.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.plant.R;

public final class ItemPackContentItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvMaxVolTitle;
    @NonNull
    public final TextView tvMaxVolUnit;
    @NonNull
    public final TextView tvMaxVolValue;

    public ItemPackContentItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMaxVolTitle, @NonNull TextView tvMaxVolUnit, @NonNull TextView tvMaxVolValue) {
        this.rootView = rootView;
        this.tvMaxVolTitle = tvMaxVolTitle;
        this.tvMaxVolUnit = tvMaxVolUnit;
        this.tvMaxVolValue = tvMaxVolValue;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPackContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated against parent for its layout parameters, but false is always passed
     * to the inflater. The view is added here only when attachToParent is true, which then needs a
     * non-null parent.
     */
    @NonNull
    public static ItemPackContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pack_content_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPackContentItemBinding bind(@NonNull View rootView) {
        String missingId;
        // Lookups go title, unit, value, and id is set before each one. For example, if
        // tv_max_vol_unit is missing, the title is found, the unit lookup returns null, and the
        // message reports tv_max_vol_unit.
        int id = R.id.tv_max_vol_title;
        TextView tvMaxVolTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvMaxVolTitle != null) {
            id = R.id.tv_max_vol_unit;
            TextView tvMaxVolUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMaxVolUnit != null) {
                id = R.id.tv_max_vol_value;
                TextView tvMaxVolValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvMaxVolValue != null) {
                    // The root is cast to ConstraintLayout without a check; a layout with another
                    // root type throws ClassCastException.
                    return new ItemPackContentItemBinding((ConstraintLayout) rootView, tvMaxVolTitle, tvMaxVolUnit, tvMaxVolValue);
                }
            }
        }
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
