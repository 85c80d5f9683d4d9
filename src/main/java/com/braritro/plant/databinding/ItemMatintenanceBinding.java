/*
 * Binds item_matintenance: a ConstraintLayout root holding a key TextView and a value TextView,
 * both required. The inflate overloads hand the inflated root to bind, which checks
 * tv_maintenance_key before tv_maintenance_value and throws naming the first one it cannot find.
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

public final class ItemMatintenanceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvMaintenanceKey;
    @NonNull
    public final TextView tvMaintenanceValue;

    public ItemMatintenanceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMaintenanceKey, @NonNull TextView tvMaintenanceValue) {
        this.rootView = rootView;
        this.tvMaintenanceKey = tvMaintenanceKey;
        this.tvMaintenanceValue = tvMaintenanceValue;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMatintenanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout parameters while false keeps the inflater from attaching. addView
     * runs here only when attachToParent is true, so a null parent is allowed only when it is
     * false.
     */
    @NonNull
    public static ItemMatintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_matintenance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMatintenanceBinding bind(@NonNull View rootView) {
        String missingId;
        // id always holds the id of the most recent lookup. For example, if the key view exists
        // but tv_maintenance_value does not, control leaves the inner if with that id, and the
        // message names the value view.
        int id = R.id.tv_maintenance_key;
        TextView tvMaintenanceKey = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvMaintenanceKey != null) {
            id = R.id.tv_maintenance_value;
            TextView tvMaintenanceValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMaintenanceValue != null) {
                // The root is cast to ConstraintLayout without a check, so another root type
                // throws ClassCastException.
                return new ItemMatintenanceBinding((ConstraintLayout) rootView, tvMaintenanceKey, tvMaintenanceValue);
            }
        }
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
