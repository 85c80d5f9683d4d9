/*
 * Asks the user to confirm that a hotspot is enabled before going on. The Next button's enabled
 * state follows the checkbox, and pressing it opens AddRegistrationNumActivity for the
 * ECC_WIFI_4G_LAN device type. The brand and model ids from the incoming intent are passed
 * through.
 */
package com.teltator.ui.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.teltator.link.R
import com.teltator.ui.base.BasePowerActivity
import com.teltator.ui.base.view.PowerCustomButton
import com.teltator.ui.databinding.ActivityEnableHotSpotsBinding
import com.teltator.ui.protocol.enums.DeviceType

class EccEnableHotSpotsActivity : BasePowerActivity<ActivityEnableHotSpotsBinding>(R.layout.activity_enable_hot_spots) {
    private fun initView() {
        viewBinding.cancelIcon.setOnClickListener {
            finish()
        }
        // Tapping the row toggles the box in code, so the button is updated from the new value.
        viewBinding.openApAlreadyLayout.setOnClickListener {
            viewBinding.openApCheckBox.isChecked = !viewBinding.openApCheckBox.isChecked
            viewBinding.nextButton.setPowerEnabled(viewBinding.openApCheckBox.isChecked)
        }
        viewBinding.openApCheckBox.setOnClickListener {
            // The box has already toggled itself by the time its click arrives
            viewBinding.nextButton.setPowerEnabled(viewBinding.openApCheckBox.isChecked)
        }
        viewBinding.nextButton.setPowerClickListener(object : PowerCustomButton.OnPowerClickListener {
            override fun onPowerButtonClick(view: View?) {
                val activity = this@EccEnableHotSpotsActivity
                // If the incoming intent lacks the brand or model extra, it is forwarded as null.
                activity.startActivity(
                    Intent(
                        activity,
                        AddRegistrationNumActivity::class.java
                    ).putExtra("device_type", DeviceType.ECC_WIFI_4G_LAN.type)
                        .putExtra("DEVICE_BRAND_ID_DE", activity.intent.getStringExtra("DEVICE_BRAND_ID_DE"))
                        .putExtra("DEVICE_MODEL_ID_DE", activity.intent.getStringExtra("DEVICE_MODEL_ID_DE"))
                )
            }
        })
    }

    public override fun getBinding(): ActivityEnableHotSpotsBinding =
        ActivityEnableHotSpotsBinding.inflate(this@EccEnableHotSpotsActivity.getLayoutInflater())

    public override fun initData() {
    }

    /**
     * The view listeners are set up after super.onCreate; initData is currently empty.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.initView()
        this.initData()
    }
}
