package com.teltator.ui.view

import android.content.Context
import android.util.AttributeSet
import com.journeyapps.barcodescanner.ViewfinderView

/**
 * Adds nothing to the library ViewfinderView and behaves exactly as its parent.
 */
class PowerViewFinderView(context: Context?, attrs: AttributeSet?) :
    ViewfinderView(context, attrs)
