package com.braritro.commonui.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The drawing area of the stickiness refresh header; its layout and binding only place it. */
public class BGAStickinessRefreshView extends View {
    public BGAStickinessRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
