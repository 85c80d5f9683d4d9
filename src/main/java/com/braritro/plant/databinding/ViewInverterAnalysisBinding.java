/*
 * Checks that a given view tree contains thirteen required child ids, then wraps its root. Unlike
 * the two bindings above, it has no inflate method, so callers must pass an existing view to bind.
 * The root is kept as a plain View with no cast.
 */
package com.braritro.plant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.plant.R;

public final class ViewInverterAnalysisBinding implements ViewBinding {
    /**
     * Any View class is accepted as the root. The checks only involve its descendants.
     */
    @NonNull
    public final View rootView;

    public ViewInverterAnalysisBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Example: only tv_unit is missing. All twelve earlier lookups pass, id ends at R.id.tv_unit,
     * and the message ends with id/tv_unit.
     */
    @NonNull
    public static ViewInverterAnalysisBinding bind(@NonNull View rootView) {
        // Every required child view must be present; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.cl_legend;
            ConstraintLayout clLegend = ViewBindings.findChildViewById(rootView, id);
            if (clLegend == null) {
                break missingId;
            }

            id = R.id.iv_empty_pic;
            ImageView ivEmptyPic = ViewBindings.findChildViewById(rootView, id);
            if (ivEmptyPic == null) {
                break missingId;
            }

            // iv_expend, iv_fold and iv_inverter_analysis must be AppCompatImageView instances.
            // iv_empty_pic only has to be an ImageView.
            id = R.id.iv_expend;
            AppCompatImageView ivExpend = ViewBindings.findChildViewById(rootView, id);
            if (ivExpend == null) {
                break missingId;
            }

            id = R.id.iv_fold;
            AppCompatImageView ivFold = ViewBindings.findChildViewById(rootView, id);
            if (ivFold == null) {
                break missingId;
            }

            id = R.id.iv_inverter_analysis;
            AppCompatImageView ivInverterAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (ivInverterAnalysis == null) {
                break missingId;
            }

            id = R.id.ll_chart_empty;
            LinearLayout llChartEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llChartEmpty == null) {
                break missingId;
            }

            // rl_plant_overview must be a RelativeLayout and ll_chart_empty a LinearLayout. A
            // different container class with either id fails the cast.
            id = R.id.rl_plant_overview;
            RelativeLayout rlPlantOverview = ViewBindings.findChildViewById(rootView, id);
            if (rlPlantOverview == null) {
                break missingId;
            }

            id = R.id.tv_current_electricity;
            TextView tvCurrentElectricity = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentElectricity == null) {
                break missingId;
            }

            id = R.id.tv_electricity_select;
            TextView tvElectricitySelect = ViewBindings.findChildViewById(rootView, id);
            if (tvElectricitySelect == null) {
                break missingId;
            }

            id = R.id.tv_empty_hint;
            TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyHint == null) {
                break missingId;
            }

            id = R.id.tv_head_title;
            TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadTitle == null) {
                break missingId;
            }

            id = R.id.tv_time_select;
            TextView tvTimeSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeSelect == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            // There is no cast here, so once every child is found, binding succeeds whatever the
            // root's class.
            return new ViewInverterAnalysisBinding(rootView);
        }
        // Runs only after a break. It names the id that was being looked up when its lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
