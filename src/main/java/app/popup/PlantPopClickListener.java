/*
 * Dispatches a click to a static PlantDetailPopWindow handler picked by the action code fixed at
 * construction, passing along the stored window and the clicked view.
 */
package app.popup;

import android.view.View;

import com.braritro.solaxhomestorage.ui.popwindow.PlantDetailPopWindow;

public final class PlantPopClickListener implements View.OnClickListener {
    public final int action;
    public final PlantDetailPopWindow popWindow;

    public PlantPopClickListener(PlantDetailPopWindow popWindow, int action) {
        this.action = action;
        this.popWindow = popWindow;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                PlantDetailPopWindow.handleLayoutClick(popWindow, view);
            break;
            case 1:
                PlantDetailPopWindow.handleEditPlantClick(popWindow, view);
            break;
            // Every code other than 0 and 1 reaches handleFlexibleExportClick.
            default:
                PlantDetailPopWindow.handleFlexibleExportClick(popWindow, view);
            break;
        }
    }
}
