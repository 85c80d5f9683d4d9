/*
 * Editor-action listener that forwards the callback to one of two activities' static handlers,
 * picked by a mode set at construction, and returns that handler's boolean as its own result.
 */
package com.telvevel.starter.login.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import com.braritro.common.base.ui.BaseActivity;

public final class BaseEditorActionListener implements TextView.OnEditorActionListener {
    public final int mode;
    public final BaseActivity activity;

    public BaseEditorActionListener(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Only mode 0 reaches the ForgotPwsMasterActivity handler, and every other mode goes to
        // MasterLoginActivity; the stored activity must match the cast or a ClassCastException
        // follows.
        switch (this.mode) {
            case 0:
                return ForgotPwsMasterActivity.handleEditorAction((ForgotPwsMasterActivity)this.activity, textView, actionId, event);
            default:
                return MasterLoginActivity.handleEditorAction((MasterLoginActivity)this.activity, textView, actionId, event);
        }
    }
}
