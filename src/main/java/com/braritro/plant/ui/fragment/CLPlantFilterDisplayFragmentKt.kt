package com.braritro.plant.ui.fragment

/**
 * Bundle key for the result type; newInstance writes it and initDataAfterView reads it back.
 */
internal const val ARG_PARAM ="param_type"
