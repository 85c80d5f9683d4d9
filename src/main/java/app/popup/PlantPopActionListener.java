/*
 * Routes a click to one of four static PlantDetailPopWindow handlers, chosen by the action code
 * fixed at construction, and passes each one the stored pop window and the clicked view.
 */
package app.popup;

import android.view.View;

import com.braritro.solaxhomestorage.ui.popwindow.PlantDetailPopWindow;

public final class PlantPopActionListener implements View.OnClickListener {
    public final int action;
    public final PlantDetailPopWindow popWindow;

    public PlantPopActionListener(PlantDetailPopWindow popWindow, int action) {
        this.action = action;
        this.popWindow = popWindow;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                PlantDetailPopWindow.handleTariffConfigurationClick(popWindow, view);
            break;
            case 1:
                PlantDetailPopWindow.handleSetDefaultClick(popWindow, view);
            break;
            case 2:
                PlantDetailPopWindow.handleDeleteClick(popWindow, view);
            break;
            // Any code other than 0, 1 or 2 falls through to handleVppClick, so an unexpected code
            // still runs that handler.
            default:
                PlantDetailPopWindow.handleVppClick(popWindow, view);
            break;
        }
    }
}
