/*
 * Forwards a date picked in a pickerview time picker, together with the stored TextView, to a
 * static handler on InstallWarningFragment or WarningSearchActivity, chosen by index.
 */
package com.teltator.installer.main.ui.fragment;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.teltator.installer.warning.ui.activity.WarningSearchActivity;

import java.util.Date;

public final class TimeSelectListener
implements OnTimeSelectListener {
    public final int index;
    /**
     * Typed Object because it holds either owner: index 0 needs an InstallWarningFragment and any
     * other index a WarningSearchActivity, or the cast throws ClassCastException.
     */
    public final Object target;
    public final TextView textView;

    public TimeSelectListener(Object target, TextView textView, int index) {
        this.index = index;
        this.target = target;
        this.textView = textView;
    }

    @Override
    public final void onTimeSelect(Date date, View view) {
        switch (this.index) {
            case 0: {
                InstallWarningFragment.onTimeSelected((InstallWarningFragment)this.target, this.textView, date, view);
                break;
            }
            default: {
                WarningSearchActivity.onTimeSelected((WarningSearchActivity)this.target, this.textView, date, view);
            }
        }
    }
}
