/*
 * Activity that inflates its view-binding layout and leaves both initialization hooks empty, so it
 * loads no data of its own.
 */
package com.braritro.solaxhomestorage.ui.activity.mine.smart

import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.solaxhomestorage.R
import com.braritro.solaxhomestorage.databinding.ActivitySmartExecutionLogBinding

class HSSmartExecutionLogActivity :
    BaseWindowInsetActivity<ActivitySmartExecutionLogBinding>(R.layout.activity_smart_execution_log) {
    override fun getBinding() = ActivitySmartExecutionLogBinding.inflate(layoutInflater)

    override fun initDataBeforeView() {

    }

    override fun initDataAfterView() {

    }
}
