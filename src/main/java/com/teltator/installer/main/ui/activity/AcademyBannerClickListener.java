/*
 * Keeps a click's target, data and position, and on click hands them with the view to a static
 * handler chosen by kind.
 */
package com.teltator.installer.main.ui.activity;

import android.view.View;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/** Click listener that dispatches, by kind, to an AcademyActivity item handler or a BannerAdapter handler. */
public final class AcademyBannerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;
    public final int position;

    public AcademyBannerClickListener(Object target, Object data, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Only kind 0 reaches the AcademyActivity handler; every other value, negatives included,
        // takes the BannerAdapter branch.
        switch (kind) {
            // Needs an AcademyActivity target and List data; a wrong type throws
            // ClassCastException at click time, not at construction.
            case 0: AcademyActivity.openVideoItem((AcademyActivity) target, (List) data, position, v); break;
            default: BannerAdapter.b((BannerAdapter) target, data, position, v); break;
        }
    }
}
