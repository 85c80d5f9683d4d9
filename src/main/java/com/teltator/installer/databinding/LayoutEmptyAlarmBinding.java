/*
 * Binds layout_empty_alarm, a LinearLayoutCompat root that must hold an ImageFilterView with id
 * search_again. inflate creates the views and passes the root to bind. bind confirms the child
 * exists and then wraps the root; the child itself is not stored, so only the root is exposed.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class LayoutEmptyAlarmBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    public LayoutEmptyAlarmBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyAlarmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the root rather than parent while using parent's layout
        // params; addView below requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_empty_alarm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyAlarmBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Assigning id first lets the error path report which view was absent; here a missing
            // search_again produces a NullPointerException naming that resource.
            id = R.id.search_again;
            ImageFilterView searchAgain = ViewBindings.findChildViewById(rootView, id);
            if (searchAgain == null) {
                break missingId;
            }

            // The cast happens after the check, so a root that is not a LinearLayoutCompat fails
            // with ClassCastException.
            return new LayoutEmptyAlarmBinding((LinearLayoutCompat) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
