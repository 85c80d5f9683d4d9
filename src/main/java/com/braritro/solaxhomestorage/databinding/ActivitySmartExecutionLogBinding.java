/*
 * Wraps the execution log screen layout, and the root is the only view this binding keeps. Since
 * no child view is required, bind only checks the root for null and casts it, so it never fails on
 * a missing id.
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braritro.solaxhomestorage.R$layout;

/**
 * 执行日志
 */
public final class ActivitySmartExecutionLogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ActivitySmartExecutionLogBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySmartExecutionLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySmartExecutionLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the root to parent when attachToParent is true,
        // before bind runs.
        View root = inflater.inflate(R$layout.activity_smart_execution_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySmartExecutionLogBinding bind(@NonNull View rootView) {
        // This explicit null check takes the place of the id lookups other bindings use; a null
        // root fails here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast fails with ClassCastException if the root is not a ConstraintLayout.
        return new ActivitySmartExecutionLogBinding((ConstraintLayout) rootView);
    }
}
