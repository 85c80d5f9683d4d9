/*
 * Watches the service-provider number field and drops its focus once it holds 8 characters. In the
 * activity, losing focus with 8 characters sends the number to the presenter for verification, so
 * a complete number is checked without the user leaving the field.
 */
package com.braritro.commonbusinesslib.plant.ui.activity

import android.text.Editable
import android.text.TextWatcher
import com.braritro.commonbusinesslib.databinding.FragmentMasterAddPlantBasicBinding

class ServiceProviderNumberWatcher(
    private val includeBase: FragmentMasterAddPlantBasicBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (includeBase.etServiceProviderNumberValue.text.length == 8) {
            // 输入满8位后，取消焦点
            includeBase.etServiceProviderNumberValue.clearFocus()
        }
    }
}
