/*
 * Wraps the item_cl_plant_data_single layout and gives typed access to its ConstraintLayout root,
 * three TextViews and one ImageView. Both inflate overloads hand the inflated root to bind. bind
 * looks the four children up by id in a fixed order and builds the binding only when every one is
 * present, so code holding an instance can use all fields without null checks.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.plant.R;

public final class ItemClPlantDataSingleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvChargeIv;
    @NonNull
    public final TextView tvChargeTodayUnit;
    @NonNull
    public final TextView tvChargeTodayValue;
    @NonNull
    public final ImageView vOne;

    public ItemClPlantDataSingleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvChargeIv, @NonNull TextView tvChargeTodayUnit, @NonNull TextView tvChargeTodayValue, @NonNull ImageView vOne) {
        this.rootView = rootView;
        this.tvChargeIv = tvChargeIv;
        this.tvChargeTodayUnit = tvChargeTodayUnit;
        this.tvChargeTodayValue = tvChargeTodayValue;
        this.vOne = vOne;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemClPlantDataSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with false lets the parent supply layout parameters while the inflater leaves
     * attaching to this method. When attachToParent is true the view is added here, so a null
     * parent then fails at addView.
     */
    @NonNull
    public static ItemClPlantDataSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_cl_plant_data_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClPlantDataSingleBinding bind(@NonNull View rootView) {
        String missingId;
        // Lookups run in the order tv_charge_iv, tv_charge_today_unit, tv_charge_today_value,
        // v_one. The first null ends the chain with id still set to that view, and that id is the
        // one the exception message reports. For example, if only v_one is absent, three lookups
        // succeed and the message names v_one.
        int id = R.id.tv_charge_iv;
        TextView tvChargeIv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvChargeIv != null) {
            id = R.id.tv_charge_today_unit;
            TextView tvChargeTodayUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvChargeTodayUnit != null) {
                id = R.id.tv_charge_today_value;
                TextView tvChargeTodayValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvChargeTodayValue != null) {
                    id = R.id.v_one;
                    ImageView vOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (vOne != null) {
                        // The root is cast to ConstraintLayout without a check, so binding a view
                        // whose root is another type throws ClassCastException rather than the
                        // missing-view error.
                        return new ItemClPlantDataSingleBinding((ConstraintLayout) rootView, tvChargeIv, tvChargeTodayUnit, tvChargeTodayValue, vOne);
                    }
                }
            }
        }
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
