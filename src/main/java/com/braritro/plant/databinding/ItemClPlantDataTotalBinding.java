/*
 * Binds the item_cl_plant_data_total layout: a ConstraintLayout root exposing an icon TextView,
 * two unit TextViews, two ToastTextView value fields and an ImageView. bind walks eleven ids in a
 * fixed order and requires all of them, including two guidelines, two label TextViews and a plain
 * view that it checks but does not keep. Only six of the found views are stored in fields. Both
 * inflate overloads pass the inflated root to bind, so every instance is built through that full
 * check.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.view.ToastTextView;
import com.braritro.plant.R;

public final class ItemClPlantDataTotalBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvChargeIv;
    @NonNull
    public final TextView tvChargeTodayUnit;
    /**
     * This field and tvChargeTotalValue are typed ToastTextView, so the layout's views with these
     * ids must be of that class; otherwise the cast in bind throws ClassCastException.
     */
    @NonNull
    public final ToastTextView tvChargeTodayValue;
    @NonNull
    public final TextView tvChargeTotalUnit;
    @NonNull
    public final ToastTextView tvChargeTotalValue;
    @NonNull
    public final ImageView vOne;

    public ItemClPlantDataTotalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvChargeIv, @NonNull TextView tvChargeTodayUnit, @NonNull ToastTextView tvChargeTodayValue, @NonNull TextView tvChargeTotalUnit, @NonNull ToastTextView tvChargeTotalValue, @NonNull ImageView vOne) {
        this.rootView = rootView;
        this.tvChargeIv = tvChargeIv;
        this.tvChargeTodayUnit = tvChargeTodayUnit;
        this.tvChargeTodayValue = tvChargeTodayValue;
        this.tvChargeTotalUnit = tvChargeTotalUnit;
        this.tvChargeTotalValue = tvChargeTotalValue;
        this.vOne = vOne;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemClPlantDataTotalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with parent for layout parameters but never attached by the inflater;
     * this method calls addView itself when attachToParent is true, which requires a non-null
     * parent.
     */
    @NonNull
    public static ItemClPlantDataTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_cl_plant_data_total, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClPlantDataTotalBinding bind(@NonNull View rootView) {
        String missingId;
        // Each id is stored before its lookup, so on a miss the thrown message names that view.
        // For example, a layout lacking only view_line1 passes the first ten checks, fails the
        // eleventh, and reports view_line1.
        int id = R.id.guideline1;
        // guideline1, guideline2, tv_charge_today, tv_charge_total and view_line1 are held only in
        // locals, yet each is required. Removing any of them from the layout makes bind throw even
        // though no field refers to it.
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (guideline != null) {
            id = R.id.guideline2;
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline2 != null) {
                id = R.id.tv_charge_iv;
                TextView tvChargeIv = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvChargeIv != null) {
                    id = R.id.tv_charge_today;
                    TextView tvChargeToday = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvChargeToday != null) {
                        id = R.id.tv_charge_today_unit;
                        TextView tvChargeTodayUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvChargeTodayUnit != null) {
                            id = R.id.tv_charge_today_value;
                            ToastTextView tvChargeTodayValue = (ToastTextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvChargeTodayValue != null) {
                                id = R.id.tv_charge_total;
                                TextView tvChargeTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvChargeTotal != null) {
                                    id = R.id.tv_charge_total_unit;
                                    TextView tvChargeTotalUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvChargeTotalUnit != null) {
                                        id = R.id.tv_charge_total_value;
                                        ToastTextView tvChargeTotalValue = (ToastTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvChargeTotalValue != null) {
                                            id = R.id.v_one;
                                            ImageView vOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (vOne != null) {
                                                id = R.id.view_line1;
                                                View viewLine1 = ViewBindings.findChildViewById(rootView, id);
                                                if (viewLine1 != null) {
                                                    // The root is cast to ConstraintLayout without a
                                                    // check; a different root type throws
                                                    // ClassCastException after all eleven lookups have
                                                    // succeeded.
                                                    return new ItemClPlantDataTotalBinding((ConstraintLayout) rootView, tvChargeIv, tvChargeTodayUnit, tvChargeTodayValue, tvChargeTotalUnit, tvChargeTotalValue, vOne);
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
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
