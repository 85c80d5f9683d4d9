/*
 * Sends focus changes of two input fields in AddPlantBasicMasterFragment to the fragment's static
 * handlers, together with the view and its new focus state.
 */
package com.braritro.commonbusinesslib.plant.ui.fragment;

import android.view.View;

public final class AddPlantBasicFocusListener implements View.OnFocusChangeListener {
    public final int index;
    public final AddPlantBasicMasterFragment fragment;

    public AddPlantBasicFocusListener(AddPlantBasicMasterFragment addPlantBasicMasterFragment, int index) {
        this.index = index;
        this.fragment = addPlantBasicMasterFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // Index 0 picks the first field's handler; every other value, not only 1, picks the
        // second.
        switch (this.index) {
            case 0:
                AddPlantBasicMasterFragment.onFirstInputFocusChange(this.fragment, view, hasFocus);
                return;
            default:
                AddPlantBasicMasterFragment.onSecondInputFocusChange(this.fragment, view, hasFocus);
                return;
        }
    }
}
