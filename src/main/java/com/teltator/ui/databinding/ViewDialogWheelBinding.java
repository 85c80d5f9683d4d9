/*
 * Inflates view_dialog_wheel and binds its LinearLayout root after checking for a WheelView and
 * the left and right text views. inflate routes into bind, which checks the three ids in order. It
 * either wraps the root or throws, naming the first id that is absent.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;
import com.teltator.ui.view.wheelview.WheelView;

public final class ViewDialogWheelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ViewDialogWheelBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ViewDialogWheelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDialogWheelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view; parent, when given, only determines layout
        // params.
        View root = inflater.inflate(R.layout.view_dialog_wheel, parent, false);
        // Asking to attach with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDialogWheelBinding bind(@NonNull View rootView) {
        int id;
        // The order is WheelView_dialog, tv_wheel_dialog_left, tv_wheel_dialog_right. A missing
        // WheelView skips the two text lookups and is what the message names.
        missingId:
        {
            id = R.id.WheelView_dialog;
            WheelView WheelViewDialog = ViewBindings.findChildViewById(rootView, id);
            if (WheelViewDialog == null) {
                break missingId;
            }

            id = R.id.tv_wheel_dialog_left;
            TextView tvWheelDialogLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvWheelDialogLeft == null) {
                break missingId;
            }

            id = R.id.tv_wheel_dialog_right;
            TextView tvWheelDialogRight = ViewBindings.findChildViewById(rootView, id);
            if (tvWheelDialogRight == null) {
                break missingId;
            }

            // A root other than LinearLayout makes this cast throw ClassCastException.
            return new ViewDialogWheelBinding((LinearLayout) rootView);
        }
        // id still holds the failed lookup, turned here into a readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
