/*
 * Binds layout_loading, a LinearLayout root that must contain a ProgressBar with id progressBar.
 * inflate creates the views and passes the root to bind. bind checks for the progress bar and then
 * wraps the root, and throws if it is absent; the progress bar is not stored, so only the root is
 * exposed.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class LayoutLoadingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public LayoutLoadingBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the LinearLayout root instead of parent while using
        // parent's layout params; addView below needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set first so the error path can name it; a layout without progressBar ends in
            // a NullPointerException carrying that resource name.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast runs only after the check, so a root of another type fails with
            // ClassCastException.
            return new LayoutLoadingBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
