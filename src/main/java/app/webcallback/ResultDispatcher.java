/*
 * Adapts android.webkit ValueCallback results to one of two static handlers. The handler is chosen
 * by an int kind that is fixed at construction. Two shared instances cover the kinds used.
 */
package app.webcallback;

import android.webkit.ValueCallback;

import com.braritro.plant.ui.fragment.plantdetail.detaildata.CLSubDetailNewStatisticsFragment;
import com.braritro.remoteweb.household.WebDialogActivity;

public final class ResultDispatcher implements ValueCallback
{
    /**
     * FRAGMENT carries kind 0 and DIALOG kind 1, so callers can reuse these instead of allocating.
     */
    public static final ResultDispatcher FRAGMENT;
    public static final ResultDispatcher DIALOG;
    
    public final int kind;
    
    static {
        FRAGMENT = new ResultDispatcher(0);
        DIALOG = new ResultDispatcher(1);
    }
    
    public ResultDispatcher(final int kind) {
        super();
        this.kind = kind;
    }
    
    @Override
    public final void onReceiveValue(final Object o) {
        // kind 0 goes to the statistics fragment, every other kind to the web dialog
        switch (this.kind) {
            case 0: {
                // The value is cast to String in both branches, so a result of any other type
                // throws ClassCastException.
                CLSubDetailNewStatisticsFragment.onConsoleScriptResult((String)o);
                break;
            }
            default: {
                WebDialogActivity.logConsoleResult((String)o);
                break;
            }
        }
    }
}
