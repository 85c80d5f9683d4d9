/*
 * Binds the bottom member-share dialog layout and exposes only its LinearLayout root. bind still
 * resolves fifteen child ids and throws NullPointerException naming the first one that is absent.
 * A successful bind therefore shows the layout contains all fifteen views. Callers that want any
 * of those children must look them up from the root themselves.
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.solaxhomestorage.R$id;
import com.braritro.solaxhomestorage.R$layout;

public final class DialogBottomMemberShareBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Only the root is stored, so this constructor does no lookups.
     */
    public DialogBottomMemberShareBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomMemberShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomMemberShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with parent for layout params but leaves the view unattached; the root is added
        // to parent only when attachToParent is true.
        View root = inflater.inflate(R$layout.dialog_bottom_member_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomMemberShareBinding bind(@NonNull View rootView) {
        int id;
        // Each of the fifteen lookups reassigns id and breaks out on null, so the order below
        // decides which missing view is reported. If both cl_normal_members and tv_next are
        // missing, the message names cl_normal_members because it is checked first.
        missingId: {
            id = R$id.cl_manager_members;
            // findChildViewById returns the view typed by the local variable, so a view of another
            // class under this id fails at the assignment with ClassCastException.
            ConstraintLayout clManagerMembers = ViewBindings.findChildViewById(rootView, id);
            if (clManagerMembers == null) {
                break missingId;
            }

            id = R$id.cl_normal_members;
            ConstraintLayout clNormalMembers = ViewBindings.findChildViewById(rootView, id);
            if (clNormalMembers == null) {
                break missingId;
            }

            id = R$id.iv_check1;
            ImageView ivCheck1 = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck1 == null) {
                break missingId;
            }

            id = R$id.iv_check2;
            ImageView ivCheck2 = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck2 == null) {
                break missingId;
            }

            id = R$id.tv_bottom_title;
            TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomTitle == null) {
                break missingId;
            }

            id = R$id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R$id.tv_manager_members;
            TextView tvManagerMembers = ViewBindings.findChildViewById(rootView, id);
            if (tvManagerMembers == null) {
                break missingId;
            }

            id = R$id.tv_manager_members_tips;
            TextView tvManagerMembersTips = ViewBindings.findChildViewById(rootView, id);
            if (tvManagerMembersTips == null) {
                break missingId;
            }

            id = R$id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R$id.tv_normal_members;
            TextView tvNormalMembers = ViewBindings.findChildViewById(rootView, id);
            if (tvNormalMembers == null) {
                break missingId;
            }

            id = R$id.tv_normal_members_tips;
            TextView tvNormalMembersTips = ViewBindings.findChildViewById(rootView, id);
            if (tvNormalMembersTips == null) {
                break missingId;
            }

            id = R$id.tv_share_code;
            TextView tvShareCode = ViewBindings.findChildViewById(rootView, id);
            if (tvShareCode == null) {
                break missingId;
            }

            id = R$id.tv_share_code_tips;
            TextView tvShareCodeTips = ViewBindings.findChildViewById(rootView, id);
            if (tvShareCodeTips == null) {
                break missingId;
            }

            // v_status and view_normal_member_line are read as plain View, so any view class
            // satisfies these two checks.
            id = R$id.v_status;
            View vStatus = ViewBindings.findChildViewById(rootView, id);
            if (vStatus == null) {
                break missingId;
            }

            id = R$id.view_normal_member_line;
            View viewNormalMemberLine = ViewBindings.findChildViewById(rootView, id);
            if (viewNormalMemberLine == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeed. The root is cast to LinearLayout, so
            // the layout root must be one.
            return new DialogBottomMemberShareBinding((LinearLayout) rootView);
        }
        // getResourceName turns the failing id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
