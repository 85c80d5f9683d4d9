/*
 * Binds the search screen layout and exposes its search-history include, tab include and search
 * title bar include as nested binding objects rather than raw views. Both inflate overloads end in
 * bind. bind resolves four ids in order, wraps each include's root in its own binding type, and
 * throws NullPointerException naming the first absent id. The resulting object keeps the root and
 * the three nested bindings.
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonbusinesslib.databinding.IncludeFragmentTabBinding;
import com.braritro.commonbusinesslib.databinding.IncludeSearchHistoryBinding;
import com.braritro.commonui.databinding.TitleBarSearchWithBackBinding;
import com.braritro.solaxhomestorage.R$id;
import com.braritro.solaxhomestorage.R$layout;

public final class ActivityMineStorageSearchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final IncludeSearchHistoryBinding includeHistoryCommon;

    @NonNull
    public final IncludeFragmentTabBinding includeViewpagerTab;

    @NonNull
    public final TitleBarSearchWithBackBinding titleBarBinding;

    public ActivityMineStorageSearchBinding(@NonNull LinearLayout rootView,
            @NonNull IncludeSearchHistoryBinding includeHistoryCommon,
            @NonNull IncludeFragmentTabBinding includeViewpagerTab,
            @NonNull TitleBarSearchWithBackBinding titleBarBinding) {
        this.rootView = rootView;
        this.includeHistoryCommon = includeHistoryCommon;
        this.includeViewpagerTab = includeViewpagerTab;
        this.titleBarBinding = titleBarBinding;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineStorageSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineStorageSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout's own root, which bind then
        // casts. When attachToParent is set, that view is added to parent before binding.
        View root = inflater.inflate(R$layout.activity_mine_storage_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineStorageSearchBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup inside this block breaks out on null. id is reassigned before each lookup,
        // so after a break it identifies the missing view. For example, if the history and tab
        // includes are found but the title is missing, id equals R$id.layout_title.
        missingId: {
            id = R$id.include_history_common;
            View includeHistoryCommon = ViewBindings.findChildViewById(rootView, id);
            if (includeHistoryCommon == null) {
                break missingId;
            }
            IncludeSearchHistoryBinding binding_includeHistoryCommon = IncludeSearchHistoryBinding.bind(includeHistoryCommon);

            id = R$id.include_viewpager_tab;
            View includeViewpagerTab = ViewBindings.findChildViewById(rootView, id);
            if (includeViewpagerTab == null) {
                break missingId;
            }
            IncludeFragmentTabBinding binding_includeViewpagerTab = IncludeFragmentTabBinding.bind(includeViewpagerTab);

            id = R$id.layout_title;
            View titleBarBinding = ViewBindings.findChildViewById(rootView, id);
            if (titleBarBinding == null) {
                break missingId;
            }
            TitleBarSearchWithBackBinding binding_titleBarBinding = TitleBarSearchWithBackBinding.bind(titleBarBinding);

            // view_line must exist in the layout for bind to succeed, even though it is not passed
            // to the constructor.
            id = R$id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new ActivityMineStorageSearchBinding((LinearLayout) rootView,
                    binding_includeHistoryCommon, binding_includeViewpagerTab, binding_titleBarBinding);
        }
        // Reached only by a break from the block above, since every successful path returns from
        // inside it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
