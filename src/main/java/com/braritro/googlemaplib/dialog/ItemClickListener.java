/*
 * Forwards a row tap to the adapter's listener, using the row index fixed when the row was bound.
 * The listener field is read at click time, and a null listener drops the tap.
 */
package com.braritro.googlemaplib.dialog;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final GoogleMapItemAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View it) {
        GoogleMapItemAdapter.OnItemClickListener item = adapter.listener;
        if (item != null) {
            item.onItemClicked(this.position);
        }
    }

    public ItemClickListener(GoogleMapItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
