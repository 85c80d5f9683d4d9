/*
 * View binding for the activity_web_container layout: a FrameLayout root holding a top navigation
 * ConstraintLayout, a mask view and back and close ImageViews. bind resolves each required child
 * by id in a fixed order and stores them in public final fields. The inflate overloads create the
 * layout and delegate to bind. getRoot returns the root FrameLayout, the same object that is
 * exposed as frameContainer.
 */
package com.braritro.remoteweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.remoteweb.R;

public final class ActivityWebContainerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clTopNav;
    @NonNull
    public final View containerMaskView;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView ivContainerBarBack;
    @NonNull
    public final ImageView ivContainerBarClose;
    @NonNull
    private final FrameLayout rootView;

    private ActivityWebContainerBinding(@NonNull FrameLayout frameLayout, @NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull FrameLayout frameLayout2, @NonNull ImageView imageView, @NonNull ImageView imageView2) {
        this.rootView = frameLayout;
        this.clTopNav = constraintLayout;
        this.containerMaskView = view;
        this.frameContainer = frameLayout2;
        this.ivContainerBarBack = imageView;
        this.ivContainerBarClose = imageView2;
    }

    @NonNull
    public static ActivityWebContainerBinding bind(@NonNull View view) {
        // viewId is reassigned before each lookup, so when a lookup returns null the exception
        // below names exactly the child that was missing; for example, if cl_top_nav is found but
        // container_mask_view is not, the message names container_mask_view and the two image
        // views are never searched.
        int viewId = R.id.cl_top_nav;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
        if (constraintLayout != null) {
            viewId = R.id.container_mask_view;
            View findChildViewById = ViewBindings.findChildViewById(view, viewId);
            if (findChildViewById != null) {
                // The root view doubles as the frame container.
                FrameLayout frameLayout = (FrameLayout) view;
                viewId = R.id.iv_container_bar_back;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
                if (imageView != null) {
                    viewId = R.id.iv_container_bar_close;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, viewId);
                    if (imageView2 != null) {
                        // The same FrameLayout is passed twice, as rootView and as frameContainer,
                        // so no lookup is made for the frame_container id.
                        return new ActivityWebContainerBinding(frameLayout, constraintLayout, findChildViewById, frameLayout, imageView, imageView2);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; the message joins a fixed
        // prefix with the full resource name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @NonNull
    public static ActivityWebContainerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityWebContainerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation keeps attachToRoot false and attaches by hand when asked, so attachToParent
        // set to true with a null viewGroup fails at addView.
        View inflate = layoutInflater.inflate(R.layout.activity_web_container, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
