/*
 * Adapts a picker OnTimeSelectListener for two fragment types. Each constructor stores a fragment
 * and the TextView to update, and fixes classId to match the fragment type. When a time is chosen,
 * the date and view go along with those to the static onTimeSelected of the matching fragment
 * class.
 */
package com.teltator.installer.warning.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.braritro.alarm.ui.fragement.CLAlarmFragment;

import java.util.Date;

public final class CommercialWarningTimeSelectListener implements OnTimeSelectListener {
    // 0: CommercialWarningFragment, otherwise CLAlarmFragment
    public final int classId;
    /**
     * Typed as Fragment so that both variants can share it, and onTimeSelect casts it back
     * according to classId.
     */
    public final Fragment fragment;
    public final TextView textView;

    public CommercialWarningTimeSelectListener(CommercialWarningFragment commercialWarningFragment, TextView textView) {
        this.classId = 0;
        this.fragment = commercialWarningFragment;
        this.textView = textView;
    }

    @Override // com.bigkoo.pickerview.listener.OnTimeSelectListener
    public final void onTimeSelect(Date date, View view) {
        switch (this.classId) {
            case 0:
                CommercialWarningFragment.onTimeSelected((CommercialWarningFragment) this.fragment, this.textView, date, view);
                return;
            // Only the second constructor sets classId to 1, so this cast holds for instances
            // built by that constructor.
            default:
                CLAlarmFragment.onTimeSelected(this.textView, (CLAlarmFragment) this.fragment, date, view);
                return;
        }
    }

    /**
     * Takes the TextView first, unlike the other constructor, and passes it first to
     * CLAlarmFragment.onTimeSelected as well.
     */
    public CommercialWarningTimeSelectListener(TextView textView, CLAlarmFragment alarmFragment) {
        this.classId = 1;
        this.textView = textView;
        this.fragment = alarmFragment;
    }
}
