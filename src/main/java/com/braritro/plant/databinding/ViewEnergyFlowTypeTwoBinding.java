/*
 * Checks and wraps a view tree for the view_energy_flow_type_two layout. Both inflate overloads
 * end in bind. bind confirms each required child id exists, checking them in a fixed order. It
 * returns a binding that holds only the root ConstraintLayout, or throws a NullPointerException
 * naming the first missing id. The root is cast partway through the checks, not at the end.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.view.ToastTextView;
import com.braritro.plant.R;

public final class ViewEnergyFlowTypeTwoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Stores the root without checking its children. Only bind performs the checks.
     */
    public ViewEnergyFlowTypeTwoBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEnergyFlowTypeTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the root's layout parameters
        // unresolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEnergyFlowTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is supplied only so its layout parameters apply. Attachment is left to the
        // explicit addView, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_energy_flow_type_two, parent, false);
        if (attachToParent) {
            // The root is attached before bind, so a failed bind leaves it inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: every view is present except iv_grid_question. The first eleven lookups pass and
     * the twelfth returns null. id is left at R.id.iv_grid_question, and the message ends with
     * id/iv_grid_question.
     */
    @NonNull
    public static ViewEnergyFlowTypeTwoBinding bind(@NonNull View rootView) {
        // Every required child view must be present; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.cl_battery;
            ConstraintLayout clBattery = ViewBindings.findChildViewById(rootView, id);
            if (clBattery == null) {
                break missingId;
            }

            id = R.id.cl_center_pv;
            ConstraintLayout clCenterPv = ViewBindings.findChildViewById(rootView, id);
            if (clCenterPv == null) {
                break missingId;
            }

            // If cl_battery and cl_center_pv are found but the root is not a ConstraintLayout,
            // this cast throws ClassCastException before any of the remaining ids are examined.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.cl_grid;
            ConstraintLayout clGrid = ViewBindings.findChildViewById(rootView, id);
            if (clGrid == null) {
                break missingId;
            }

            id = R.id.cl_load;
            ConstraintLayout clLoad = ViewBindings.findChildViewById(rootView, id);
            if (clLoad == null) {
                break missingId;
            }

            id = R.id.cl_pv;
            ConstraintLayout clPv = ViewBindings.findChildViewById(rootView, id);
            if (clPv == null) {
                break missingId;
            }

            // These image children are assigned to AppCompatImageView, so a plain ImageView
            // carrying one of these ids fails the cast. iv_grid_question below only needs to be an
            // ImageView.
            id = R.id.iv_center_inverter;
            AppCompatImageView ivCenterInverter = ViewBindings.findChildViewById(rootView, id);
            if (ivCenterInverter == null) {
                break missingId;
            }

            id = R.id.iv_center_pv;
            AppCompatImageView ivCenterPv = ViewBindings.findChildViewById(rootView, id);
            if (ivCenterPv == null) {
                break missingId;
            }

            id = R.id.iv_energy_flow_battery;
            AppCompatImageView ivEnergyFlowBattery = ViewBindings.findChildViewById(rootView, id);
            if (ivEnergyFlowBattery == null) {
                break missingId;
            }

            id = R.id.iv_energy_flow_grid;
            AppCompatImageView ivEnergyFlowGrid = ViewBindings.findChildViewById(rootView, id);
            if (ivEnergyFlowGrid == null) {
                break missingId;
            }

            id = R.id.iv_energy_flow_load;
            AppCompatImageView ivEnergyFlowLoad = ViewBindings.findChildViewById(rootView, id);
            if (ivEnergyFlowLoad == null) {
                break missingId;
            }

            id = R.id.iv_energy_flow_pv;
            AppCompatImageView ivEnergyFlowPv = ViewBindings.findChildViewById(rootView, id);
            if (ivEnergyFlowPv == null) {
                break missingId;
            }

            id = R.id.iv_grid_question;
            ImageView ivGridQuestion = ViewBindings.findChildViewById(rootView, id);
            if (ivGridQuestion == null) {
                break missingId;
            }

            id = R.id.tv_battery_unit;
            TextView tvBatteryUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvBatteryUnit == null) {
                break missingId;
            }

            id = R.id.tv_battery_value;
            TextView tvBatteryValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBatteryValue == null) {
                break missingId;
            }

            id = R.id.tv_center_pv_unit;
            TextView tvCenterPvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvCenterPvUnit == null) {
                break missingId;
            }

            id = R.id.tv_center_pv_value;
            TextView tvCenterPvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCenterPvValue == null) {
                break missingId;
            }

            id = R.id.tv_grid_power_unit;
            TextView tvGridPowerUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvGridPowerUnit == null) {
                break missingId;
            }

            id = R.id.tv_grid_power_value;
            TextView tvGridPowerValue = ViewBindings.findChildViewById(rootView, id);
            if (tvGridPowerValue == null) {
                break missingId;
            }

            // The real-time power labels for grid, load and PV must each be a ToastTextView. Any
            // other TextView with these ids throws ClassCastException.
            id = R.id.tv_grid_real_time_power;
            ToastTextView tvGridRealTimePower = ViewBindings.findChildViewById(rootView, id);
            if (tvGridRealTimePower == null) {
                break missingId;
            }

            id = R.id.tv_load_power_unit;
            TextView tvLoadPowerUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadPowerUnit == null) {
                break missingId;
            }

            id = R.id.tv_load_power_value;
            TextView tvLoadPowerValue = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadPowerValue == null) {
                break missingId;
            }

            id = R.id.tv_load_real_time_power;
            ToastTextView tvLoadRealTimePower = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadRealTimePower == null) {
                break missingId;
            }

            id = R.id.tv_pv_power_unit;
            TextView tvPvPowerUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvPvPowerUnit == null) {
                break missingId;
            }

            id = R.id.tv_pv_power_value;
            TextView tvPvPowerValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPvPowerValue == null) {
                break missingId;
            }

            id = R.id.tv_pv_real_time_power;
            ToastTextView tvPvRealTimePower = ViewBindings.findChildViewById(rootView, id);
            if (tvPvRealTimePower == null) {
                break missingId;
            }

            id = R.id.tv_remaining_capacity;
            TextView tvRemainingCapacity = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainingCapacity == null) {
                break missingId;
            }

            id = R.id.tv_soc_value;
            TextView tvSocValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSocValue == null) {
                break missingId;
            }

            // Reuses the root cast earlier instead of casting again. Reaching this line means
            // every required child was found.
            return new ViewEnergyFlowTypeTwoBinding(root);
        }
        // Reached only through a break, with id holding the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
