/*
 * Holds the views of the item_cl_ems_detail layout: a ConstraintLayout root and three TextViews
 * inside it. Both inflate overloads end in bind, and callers with an existing view can call bind
 * directly. bind looks each TextView up by id and returns a binding only when all three are found;
 * otherwise it throws with the name of the first one it could not find.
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

public final class ItemClEmsDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvChargeTitle;
    @NonNull
    public final TextView tvChargeTitleUnit;
    @NonNull
    public final TextView tvChargeTitleValue;

    public ItemClEmsDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvChargeTitle, @NonNull TextView tvChargeTitleUnit, @NonNull TextView tvChargeTitleValue) {
        this.rootView = rootView;
        this.tvChargeTitle = tvChargeTitle;
        this.tvChargeTitleUnit = tvChargeTitleUnit;
        this.tvChargeTitleValue = tvChargeTitleValue;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemClEmsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated against parent so the parent's layout parameters apply, but false is
     * always passed so the inflater does not attach it. The view is added here only when
     * attachToParent is true, and parent must then be non-null because addView is called on it.
     */
    @NonNull
    public static ItemClEmsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_cl_ems_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClEmsDetailBinding bind(@NonNull View rootView) {
        String missingId;
        // id is reassigned before each lookup, so when a lookup returns null and control drops out
        // of the nested ifs, id still names the missing view. For example, a layout without
        // tv_charge_title_unit passes the first check, fails the second, and the message reports
        // that id.
        int id = R.id.tv_charge_title;
        TextView tvChargeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvChargeTitle != null) {
            id = R.id.tv_charge_title_unit;
            TextView tvChargeTitleUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvChargeTitleUnit != null) {
                id = R.id.tv_charge_title_value;
                TextView tvChargeTitleValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvChargeTitleValue != null) {
                    // The root is cast to ConstraintLayout without a check, so a layout with
                    // another root type throws ClassCastException instead of the missing-view
                    // error.
                    return new ItemClEmsDetailBinding((ConstraintLayout) rootView, tvChargeTitle, tvChargeTitleUnit, tvChargeTitleValue);
                }
            }
        }
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
