/*
 * Checks and wraps a view tree for the view_energy_flow_other_pv_all_internal_mega layout. Both
 * inflate overloads end in bind. The three-argument inflate builds the tree from that layout
 * resource and attaches it to a parent if asked. bind looks up each required child id in a fixed
 * order. It then either returns a binding that holds only the root ConstraintLayout, or throws an
 * exception naming the first id it could not find. The binding shares no state beyond that root,
 * which getRoot returns.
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

import com.braritro.commonui.view.ToastTextView;
import com.braritro.plant.R;

/**
 * Instances come from bind or from the public constructor. Only bind checks the children, so a
 * binding built directly with the constructor carries no guarantee about what the tree contains.
 */
public final class ViewEnergyFlowOtherPvAllInternalMegaBinding implements ViewBinding {
    /**
     * When the binding comes from bind, this is a ConstraintLayout whose required descendants were
     * all present at bind time. The field is final, so the binding always refers to the same tree.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Stores the root as given and checks nothing. Call bind to get the child checks.
     */
    public ViewEnergyFlowOtherPvAllInternalMegaBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same ConstraintLayout the binding was built with, typed as View to satisfy
        // the ViewBinding contract.
        return rootView;
    }

    @NonNull
    public static ViewEnergyFlowOtherPvAllInternalMegaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment. The root's layout parameters are therefore
        // not resolved against any container.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. When attachToParent is true, addView
     * is called on parent directly.
     */
    @NonNull
    public static ViewEnergyFlowOtherPvAllInternalMegaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but false is given for attachment. The inflater can then build
        // layout parameters from the parent while the tree is attached at most once, by the
        // addView below.
        View root = inflater.inflate(R.layout.view_energy_flow_other_pv_all_internal_mega, parent, false);
        if (attachToParent) {
            // Attachment happens before bind runs, so if bind throws, the root stays inside
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: the tree has cl_battery and cl_common_load but no cl_esp_load. The third lookup
     * returns null and the block is left with id still equal to R.id.cl_esp_load. The thrown
     * message then ends with id/cl_esp_load, and none of the later ids are checked.
     */
    @NonNull
    public static ViewEnergyFlowOtherPvAllInternalMegaBinding bind(@NonNull View rootView) {
        // Every required child view must be present; the first missing one is reported by its resource name.
        int id;
        // A labeled block stands in for early returns. Any failed lookup breaks out with id
        // holding the view just sought. Getting through every check returns from inside the block,
        // so the code after the block runs only on failure.
        missingId: {
            // id must be set before each lookup so that the failure path names the view that was
            // actually missing.
            id = R.id.cl_battery;
            ConstraintLayout clBattery = ViewBindings.findChildViewById(rootView, id);
            if (clBattery == null) {
                break missingId;
            }

            id = R.id.cl_common_load;
            ConstraintLayout clCommonLoad = ViewBindings.findChildViewById(rootView, id);
            if (clCommonLoad == null) {
                break missingId;
            }

            id = R.id.cl_esp_load;
            ConstraintLayout clEspLoad = ViewBindings.findChildViewById(rootView, id);
            if (clEspLoad == null) {
                break missingId;
            }

            id = R.id.cl_ev_charge;
            ConstraintLayout clEvCharge = ViewBindings.findChildViewById(rootView, id);
            if (clEvCharge == null) {
                break missingId;
            }

            id = R.id.cl_grid;
            ConstraintLayout clGrid = ViewBindings.findChildViewById(rootView, id);
            if (clGrid == null) {
                break missingId;
            }

            id = R.id.cl_hybid_pv;
            ConstraintLayout clHybidPv = ViewBindings.findChildViewById(rootView, id);
            if (clHybidPv == null) {
                break missingId;
            }

            // The cl_inside_* containers are checked the same way as the outer ones. Each must be
            // a ConstraintLayout somewhere under the root.
            id = R.id.cl_inside_battery;
            ConstraintLayout clInsideBattery = ViewBindings.findChildViewById(rootView, id);
            if (clInsideBattery == null) {
                break missingId;
            }

            id = R.id.cl_inside_esp_load;
            ConstraintLayout clInsideEspLoad = ViewBindings.findChildViewById(rootView, id);
            if (clInsideEspLoad == null) {
                break missingId;
            }

            id = R.id.cl_inside_evc;
            ConstraintLayout clInsideEvc = ViewBindings.findChildViewById(rootView, id);
            if (clInsideEvc == null) {
                break missingId;
            }

            id = R.id.cl_inside_grid;
            ConstraintLayout clInsideGrid = ViewBindings.findChildViewById(rootView, id);
            if (clInsideGrid == null) {
                break missingId;
            }

            id = R.id.cl_inside_hybid_pv;
            ConstraintLayout clInsideHybidPv = ViewBindings.findChildViewById(rootView, id);
            if (clInsideHybidPv == null) {
                break missingId;
            }

            id = R.id.cl_inside_load;
            ConstraintLayout clInsideLoad = ViewBindings.findChildViewById(rootView, id);
            if (clInsideLoad == null) {
                break missingId;
            }

            id = R.id.cl_inside_mega_pv;
            ConstraintLayout clInsideMegaPv = ViewBindings.findChildViewById(rootView, id);
            if (clInsideMegaPv == null) {
                break missingId;
            }

            id = R.id.cl_inside_other_load;
            ConstraintLayout clInsideOtherLoad = ViewBindings.findChildViewById(rootView, id);
            if (clInsideOtherLoad == null) {
                break missingId;
            }

            id = R.id.cl_inside_other_pv;
            ConstraintLayout clInsideOtherPv = ViewBindings.findChildViewById(rootView, id);
            if (clInsideOtherPv == null) {
                break missingId;
            }

            id = R.id.cl_mega_pv;
            ConstraintLayout clMegaPv = ViewBindings.findChildViewById(rootView, id);
            if (clMegaPv == null) {
                break missingId;
            }

            id = R.id.cl_other_load;
            ConstraintLayout clOtherLoad = ViewBindings.findChildViewById(rootView, id);
            if (clOtherLoad == null) {
                break missingId;
            }

            id = R.id.cl_other_pv;
            ConstraintLayout clOtherPv = ViewBindings.findChildViewById(rootView, id);
            if (clOtherPv == null) {
                break missingId;
            }

            // When several views are missing, the order of these checks decides which id is
            // reported. Only the first one reached appears in the message.
            id = R.id.iv_battery_mask;
            ImageView ivBatteryMask = ViewBindings.findChildViewById(rootView, id);
            if (ivBatteryMask == null) {
                break missingId;
            }

            // The id is spelled iv_bettery in the resources, and the lookup must use that exact
            // name to match the layout.
            id = R.id.iv_bettery;
            ImageView ivBettery = ViewBindings.findChildViewById(rootView, id);
            if (ivBettery == null) {
                break missingId;
            }

            id = R.id.iv_detail_load;
            ImageView ivDetailLoad = ViewBindings.findChildViewById(rootView, id);
            if (ivDetailLoad == null) {
                break missingId;
            }

            id = R.id.iv_esp_load;
            ImageView ivEspLoad = ViewBindings.findChildViewById(rootView, id);
            if (ivEspLoad == null) {
                break missingId;
            }

            id = R.id.iv_esp_load_mask;
            ImageView ivEspLoadMask = ViewBindings.findChildViewById(rootView, id);
            if (ivEspLoadMask == null) {
                break missingId;
            }

            id = R.id.iv_evc_mask;
            ImageView ivEvcMask = ViewBindings.findChildViewById(rootView, id);
            if (ivEvcMask == null) {
                break missingId;
            }

            id = R.id.iv_grid;
            ImageView ivGrid = ViewBindings.findChildViewById(rootView, id);
            if (ivGrid == null) {
                break missingId;
            }

            id = R.id.iv_hybid_pv;
            ImageView ivHybidPv = ViewBindings.findChildViewById(rootView, id);
            if (ivHybidPv == null) {
                break missingId;
            }

            id = R.id.iv_load;
            ImageView ivLoad = ViewBindings.findChildViewById(rootView, id);
            if (ivLoad == null) {
                break missingId;
            }

            id = R.id.iv_mega;
            ImageView ivMega = ViewBindings.findChildViewById(rootView, id);
            if (ivMega == null) {
                break missingId;
            }

            id = R.id.iv_mega_pv;
            ImageView ivMegaPv = ViewBindings.findChildViewById(rootView, id);
            if (ivMegaPv == null) {
                break missingId;
            }

            id = R.id.iv_micro_cabinet;
            ImageView ivMicroCabinet = ViewBindings.findChildViewById(rootView, id);
            if (ivMicroCabinet == null) {
                break missingId;
            }

            id = R.id.iv_other_pv;
            ImageView ivOtherPv = ViewBindings.findChildViewById(rootView, id);
            if (ivOtherPv == null) {
                break missingId;
            }

            id = R.id.iv_panelbox;
            ImageView ivPanelbox = ViewBindings.findChildViewById(rootView, id);
            if (ivPanelbox == null) {
                break missingId;
            }

            // round_load is required as an ImageView even though its name does not follow the iv_
            // prefix used by its neighbours.
            id = R.id.round_load;
            ImageView roundLoad = ViewBindings.findChildViewById(rootView, id);
            if (roundLoad == null) {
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

            id = R.id.tv_common_load_unit;
            TextView tvCommonLoadUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommonLoadUnit == null) {
                break missingId;
            }

            id = R.id.tv_common_load_value;
            TextView tvCommonLoadValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCommonLoadValue == null) {
                break missingId;
            }

            id = R.id.tv_esp_load_unit;
            TextView tvEspLoadUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvEspLoadUnit == null) {
                break missingId;
            }

            id = R.id.tv_esp_load_value;
            TextView tvEspLoadValue = ViewBindings.findChildViewById(rootView, id);
            if (tvEspLoadValue == null) {
                break missingId;
            }

            id = R.id.tv_ev_charger_unit;
            TextView tvEvChargerUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvEvChargerUnit == null) {
                break missingId;
            }

            id = R.id.tv_ev_charger_value;
            TextView tvEvChargerValue = ViewBindings.findChildViewById(rootView, id);
            if (tvEvChargerValue == null) {
                break missingId;
            }

            // findChildViewById returns a generic type that the assignment casts. A view with this
            // id that is not a ToastTextView throws ClassCastException here rather than the
            // missing-view NullPointerException.
            id = R.id.tv_grid_des;
            ToastTextView tvGridDes = ViewBindings.findChildViewById(rootView, id);
            if (tvGridDes == null) {
                break missingId;
            }

            id = R.id.tv_grid_unit;
            TextView tvGridUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvGridUnit == null) {
                break missingId;
            }

            id = R.id.tv_grid_value;
            TextView tvGridValue = ViewBindings.findChildViewById(rootView, id);
            if (tvGridValue == null) {
                break missingId;
            }

            id = R.id.tv_hybid_pv_unit;
            TextView tvHybidPvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvHybidPvUnit == null) {
                break missingId;
            }

            id = R.id.tv_hybid_pv_value;
            TextView tvHybidPvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvHybidPvValue == null) {
                break missingId;
            }

            id = R.id.tv_mega_pv_unit;
            TextView tvMegaPvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvMegaPvUnit == null) {
                break missingId;
            }

            id = R.id.tv_mega_pv_value;
            TextView tvMegaPvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMegaPvValue == null) {
                break missingId;
            }

            id = R.id.tv_other_load_unit;
            TextView tvOtherLoadUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherLoadUnit == null) {
                break missingId;
            }

            id = R.id.tv_other_load_value;
            TextView tvOtherLoadValue = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherLoadValue == null) {
                break missingId;
            }

            id = R.id.tv_other_pv_unit;
            TextView tvOtherPvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherPvUnit == null) {
                break missingId;
            }

            id = R.id.tv_other_pv_value;
            TextView tvOtherPvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherPvValue == null) {
                break missingId;
            }

            id = R.id.tv_remaining_capacity;
            TextView tvRemainingCapacity = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainingCapacity == null) {
                break missingId;
            }

            // Last required child. Passing this check means every id above was found.
            id = R.id.tv_soc_value;
            TextView tvSocValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSocValue == null) {
                break missingId;
            }

            // The cast assumes the root itself is a ConstraintLayout. Any other root type throws
            // ClassCastException even when every child exists.
            return new ViewEnergyFlowOtherPvAllInternalMegaBinding((ConstraintLayout) rootView);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that resource name, for example one ending
        // in id/tv_soc_value when that is the first view missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
