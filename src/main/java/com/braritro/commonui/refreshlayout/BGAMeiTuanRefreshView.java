package com.braritro.commonui.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The picture of a refresh header; its layout and binding only place it. */
public class BGAMeiTuanRefreshView extends AppCompatImageView {
    public BGAMeiTuanRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
