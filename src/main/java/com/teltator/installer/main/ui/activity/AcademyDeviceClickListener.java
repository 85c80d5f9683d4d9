/*
 * Keeps a click's target, data and position, and on click hands them with the view to a static
 * handler chosen by kind.
 */
package com.teltator.installer.main.ui.activity;

import android.view.View;

import com.teltator.ui.ext.adapter.IdentifiedDeviceAdapter;

import java.util.List;

/** Click listener that dispatches, by kind, to an AcademyActivity item handler or an IdentifiedDeviceAdapter handler. */
public final class AcademyDeviceClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;
    public final int position;

    public AcademyDeviceClickListener(Object target, Object data, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            // Kind 0 casts target to AcademyActivity and data to List.
            case 0: AcademyActivity.openModuleItem((AcademyActivity) target, (List) data, position, v); break;
            // Any other kind swaps the roles: target must be an IdentifiedDeviceAdapter.ViewHolder
            // and data the IdentifiedDeviceAdapter itself, and a mismatch only fails as a
            // ClassCastException when the view is clicked.
            default: IdentifiedDeviceAdapter.onDeleteClicked((IdentifiedDeviceAdapter.ViewHolder) target, (IdentifiedDeviceAdapter) data, position, v); break;
        }
    }
}
