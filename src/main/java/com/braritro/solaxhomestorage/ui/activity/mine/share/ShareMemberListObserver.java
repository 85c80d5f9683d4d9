/*
 * Receives androidx.lifecycle Observer updates and forwards each change to one of two static
 * HSShareMemberListActivity handlers, picked by the $selector set at construction.
 */
package com.braritro.solaxhomestorage.ui.activity.mine.share;

import androidx.lifecycle.Observer;

public final class ShareMemberListObserver implements Observer {
    public final int $selector;
    public final HSShareMemberListActivity activity;

    public ShareMemberListObserver(HSShareMemberListActivity activity, int selector) {
        this.$selector = selector;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.$selector) {
            case 0:
                HSShareMemberListActivity.initEventObserver$lambda$7$lambda$6(this.activity, (Boolean) obj);
                return;
            default:
                HSShareMemberListActivity.initEventObserver$lambda$7$lambda$5(this.activity, (Boolean) obj);
                return;
        }
    }
}
