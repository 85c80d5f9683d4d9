/*
 * Binds item_ct_check, whose LinearLayout root holds one required TextView with id tv_data. The
 * inflate overloads run the inflated layout through bind, which throws with that id's resource
 * name when the TextView is absent.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.plant.R;

public final class ItemCtCheckBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvData;

    public ItemCtCheckBinding(@NonNull LinearLayout rootView, @NonNull TextView tvData) {
        this.rootView = rootView;
        this.tvData = tvData;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCtCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout parameters but is attached to only when attachToParent is true,
     * by the addView call below; that case needs a non-null parent.
     */
    @NonNull
    public static ItemCtCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ct_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCtCheckBinding bind(@NonNull View rootView) {
        int id = R.id.tv_data;
        TextView tvData = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvData != null) {
            // The root is cast to LinearLayout without a check, so a layout with another root type
            // throws ClassCastException.
            return new ItemCtCheckBinding((LinearLayout) rootView, tvData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
