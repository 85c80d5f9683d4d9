/*
 * Forwards an item long-click to a static dispatcher chosen by type: 0 goes to BaseRVAdapter, any
 * other value to EmptyAdapter, and the adapter must be that class or the cast throws
 * ClassCastException. The dispatcher's boolean is returned, telling Android whether the long-click
 * was consumed.
 */
package com.braritro.common.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterLongClickListener implements View.OnLongClickListener {
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final int type;

    public AdapterLongClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        boolean result;
        switch (type) {
            case 0:
                result = BaseRVAdapter.dispatchItemLongClick((BaseRVAdapter) adapter, position, view);
                break;
            default:
                result = EmptyAdapter.dispatchItemLongClick((EmptyAdapter) adapter, position, view);
                break;
        }
        return result;
    }
}
