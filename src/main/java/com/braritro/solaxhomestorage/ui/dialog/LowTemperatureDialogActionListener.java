/*
 * Maps a click to one of three static HsHomeLowTemperatureDialog handlers by the $selector given
 * at construction, passing the stored dialog and the clicked view.
 */
package com.braritro.solaxhomestorage.ui.dialog;

import android.view.View;

public final class LowTemperatureDialogActionListener implements View.OnClickListener {
    public final int $selector;
    public final HsHomeLowTemperatureDialog dialog;

    public LowTemperatureDialogActionListener(HsHomeLowTemperatureDialog dialog, int selector) {
        this.$selector = selector;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$selector) {
            case 0:
                HsHomeLowTemperatureDialog.onCancelClick$lambda$1(this.dialog, view);
                return;
            case 1:
                HsHomeLowTemperatureDialog.onLevelOneClick$lambda$5(this.dialog, view);
                return;
            // Selectors other than 0 and 1, for example 2, call onLevelThreeClick$lambda$7. The
            // level-two handler is reached through LowTemperatureDialogClickListener instead.
            default:
                HsHomeLowTemperatureDialog.onLevelThreeClick$lambda$7(this.dialog, view);
                return;
        }
    }
}
