/*
 * Binds the activity_common_web layout: inflate builds the view tree and passes it to bind, which
 * finds the WebView and the included title bar by id. bind wraps the title bar in a nested
 * TitleBarWithBackBinding and keeps both, with the root LinearLayout, in final fields. A missing
 * child ends in a NullPointerException naming that child's resource.
 */
package com.braritro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.common.R;
import com.braritro.commonui.databinding.TitleBarWithBackBinding;

public final class ActivityCommonWebBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WebView commonWebview;

    @NonNull
    public final TitleBarWithBackBinding includeTitle;

    private ActivityCommonWebBinding(@NonNull LinearLayout rootView,
            @NonNull WebView commonWebview, @NonNull TitleBarWithBackBinding includeTitle) {
        this.rootView = rootView;
        this.commonWebview = commonWebview;
        this.includeTitle = includeTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding the view by hand keeps root as the layout itself,
        // because inflate with attach set to true would return the parent; a non-null parent still
        // supplies the layout params.
        View root = inflater.inflate(R.layout.activity_common_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommonWebBinding bind(@NonNull View rootView) {
        // On a missing child, id holds the view id that was not found.
        int id;
        // Each failed lookup breaks out to the single error path below; only a block that runs to
        // its end has found every child.
        missingId:
        {
            id = R.id.common_webview;
            WebView commonWebview = ViewBindings.findChildViewById(rootView, id);
            if (commonWebview == null) {
                break missingId;
            }

            id = R.id.include_title;
            View includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missingId;
            }
            TitleBarWithBackBinding binding = TitleBarWithBackBinding.bind(includeTitle);

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ActivityCommonWebBinding((LinearLayout) rootView, commonWebview, binding);
        }
        // Turns the numeric id into a readable name, so a missing title bar yields a message
        // ending in "id/include_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
