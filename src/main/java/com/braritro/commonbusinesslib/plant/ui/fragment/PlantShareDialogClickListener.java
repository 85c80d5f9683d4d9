/*
 * Handles the second choice in two bottom dialogs, forwarding the dialog, two image views and the
 * clicked view to a static handler picked by index.
 */
package com.braritro.commonbusinesslib.plant.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import com.braritro.commonui.dialog.BaseDialogFragment;
import com.braritro.solaxhomestorage.ui.dialog.HsPlantShareBottomDialog;

public final class PlantShareDialogClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Stored as BaseDialogFragment and cast per case: index 0 needs a PlantTypeBottomDialog, and
     * every other index needs an HsPlantShareBottomDialog.
     */
    public final BaseDialogFragment dialog;
    public final ImageView firstImage;
    public final ImageView secondImage;

    public PlantShareDialogClickListener(BaseDialogFragment baseDialogFragment, ImageView imageView, ImageView imageView2, int index) {
        this.index = index;
        this.dialog = baseDialogFragment;
        this.firstImage = imageView;
        this.secondImage = imageView2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // Pairs with PlantDialogClickListener, which routes the first-type click of the
                // same dialog with the same two images.
                PlantTypeBottomDialog.onSecondTypeClick((PlantTypeBottomDialog) this.dialog, this.firstImage, this.secondImage, view);
                return;
            default:
                HsPlantShareBottomDialog.onSecondShareTypeClick((HsPlantShareBottomDialog) this.dialog, this.firstImage, this.secondImage, view);
                return;
        }
    }
}
