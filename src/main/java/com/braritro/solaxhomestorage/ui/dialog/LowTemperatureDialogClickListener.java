/*
 * Sends a click to one of three further static HsHomeLowTemperatureDialog handlers, chosen by
 * $selector. Together with LowTemperatureDialogActionListener, the two listeners route to six
 * distinct handlers.
 */
package com.braritro.solaxhomestorage.ui.dialog;

import android.view.View;

public final class LowTemperatureDialogClickListener implements View.OnClickListener {
    public final int $selector;
    public final HsHomeLowTemperatureDialog dialog;

    public LowTemperatureDialogClickListener(HsHomeLowTemperatureDialog dialog, int selector) {
        this.$selector = selector;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$selector) {
            case 0:
                HsHomeLowTemperatureDialog.onLevelTwoClick$lambda$6(this.dialog, view);
                return;
            case 1:
                HsHomeLowTemperatureDialog.onConfirmClick$lambda$4(this.dialog, view);
                return;
            // Any selector besides 0 and 1, such as 2, calls onHeatSwitchClick$lambda$3.
            default:
                HsHomeLowTemperatureDialog.onHeatSwitchClick$lambda$3(this.dialog, view);
                return;
        }
    }
}
