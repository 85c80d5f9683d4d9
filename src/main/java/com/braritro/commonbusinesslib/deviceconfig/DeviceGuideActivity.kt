/*
 * Shows a three-tab device user guide with an add-device button and an option to stop showing the
 * guide. initDataAfterView wires every click listener and opens the first tab. selectPage
 * remembers the shown tab's text, icon, content and underline in four fields, so each switch only
 * hides that set and shows the new one. Toggling the ignore option sends a request through
 * PairRepositoryConfigClient, with a loading indicator shown until the call completes.
 */
package com.braritro.commonbusinesslib.deviceconfig

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.manager.DevicePairManger
import com.braritro.common.util.StatusBarUtil
import com.braritro.commonbusinesslib.R
import com.braritro.commonbusinesslib.databinding.ActivityDeviceGuideBinding
import com.braritro.commonbusinesslib.deviceconfig.net.PairRepositoryConfigClient
import com.braritro.commonbusinesslib.deviceconfig.net.req.PairGuideReq
import com.braritro.nethttplib.utils.parseData
import kotlinx.coroutines.launch

/**
 * Uses a plain explicit intent with no extras and no new-task flag, so a non-Activity context is
 * not enough to start it.
 */
fun startDeviceGuideActivity(context: Context) {
    context.startActivity(Intent(context, DeviceGuideActivity::class.java))
}

class DeviceGuideActivity :
    BaseWindowInsetActivity<ActivityDeviceGuideBinding>(R.layout.activity_device_guide) {
    /**
     * Views of the tab now shown. They are null until the first selectPage call, which is why
     * selectPage hides them with safe calls.
     */
    private var mTvBeforePress: TextView? = null
    private var mIvBeforePress: ImageView? = null
    private var mClBeforePress: ConstraintLayout? = null
    private var mViewLine: View? = null
    private var mRepositoryGuideClient: PairRepositoryConfigClient? = PairRepositoryConfigClient()

    override fun initDataBeforeView() {

    }

    override fun initDataAfterView() {
        // Gives the placeholder view the real status bar height, so the title bar starts below the
        // status bar.
        viewBinding.viewStatusBar.layoutParams.height = StatusBarUtil.getStatusBarHeight(this)

        viewBinding.includeTitleBar.tvTitleBarTitle.text =
            resources.getString(com.braritro.commonui.R.string.string_common_device_user_guide_title)
        viewBinding.includeTitleBar.ivTitleBarBack.setOnClickListener {
            finish()
        }
        viewBinding.tvTabFirst.setOnClickListener {
            selectPage(0)
        }
        viewBinding.ivTabFirst.setOnClickListener {
            selectPage(0)
        }
        viewBinding.tvTabSecond.setOnClickListener {
            selectPage(1)
        }
        viewBinding.ivTabSecond.setOnClickListener {
            selectPage(1)
        }
        viewBinding.tvTabThird.setOnClickListener {
            selectPage(2)
        }
        viewBinding.ivTabThird.setOnClickListener {
            selectPage(2)
        }
        viewBinding.tvAddDevice.setOnClickListener {
            goToAddDevice()
        }

        //默认选中第一个
        selectPage(0)

        // Reacts only to taps on the box itself. isPressed is false when the row handler below
        // flips isChecked in code, so that path does not send the request twice.
        viewBinding.cbIgnoreGuide.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                dealWithGuide(isChecked)
            }
        }

        // A tap anywhere on the row toggles the box and sends the new state directly, because the
        // listener above skips changes that are not pressed.
        viewBinding.layoutIgnoreGuide.setOnClickListener {
            viewBinding.cbIgnoreGuide.isChecked = !viewBinding.cbIgnoreGuide.isChecked
            dealWithGuide(viewBinding.cbIgnoreGuide.isChecked)
        }

    }

    /**
     * Sends the "device" guide switch with the inverse of ignore; for example, checking the box
     * sends false. The loading indicator is dismissed only in parseData's completion callback.
     */
    private fun dealWithGuide(ignore: Boolean) {
        showLoading()
        lifecycleScope.launch {
            mRepositoryGuideClient?.tipSwitch(
                PairGuideReq(
                    "device",
                    !ignore
                )
            )?.parseData {
                setOnComplete {
                    dismissLoading()
                }
            }

        }
    }

    private fun goToAddDevice() {
        DevicePairManger.goToDeviceTypeSelectPage(this)
        // Closes the guide after opening device type selection, so pressing back does not return
        // here.
        finish()
    }

    /**
     * Any index other than 0, 1 or 2 changes nothing. For example, selectPage(1) after
     * selectPage(0) unselects the first tab's text, makes its icon and underline INVISIBLE and its
     * content GONE, then records the second tab's views.
     */
    private fun selectPage(index: Int) {
        when (index) {
            0 -> {
                // This guard also ensures the recorded previous views never equal the new ones, so
                // the hiding step cannot undo the showing step below.
                if (viewBinding.tvTabFirst.isSelected) {
                    return
                }
                viewBinding.tvTabFirst.isSelected = true
                viewBinding.ivTabFirst.visibility = View.VISIBLE
                viewBinding.layoutGuideFirst.clGuideContent.visibility = View.VISIBLE
                viewBinding.viewLineFirst.visibility = View.VISIBLE

                mTvBeforePress?.isSelected = false
                mIvBeforePress?.visibility = View.INVISIBLE
                // The hidden content uses GONE so it takes no space, while the icon and underline
                // keep their space with INVISIBLE.
                mClBeforePress?.visibility = View.GONE
                mViewLine?.visibility = View.INVISIBLE

                mTvBeforePress = viewBinding.tvTabFirst
                mIvBeforePress = viewBinding.ivTabFirst
                mClBeforePress = viewBinding.layoutGuideFirst.clGuideContent
                mViewLine = viewBinding.viewLineFirst
            }

            1 -> {
                if (viewBinding.tvTabSecond.isSelected) {
                    return
                }
                viewBinding.tvTabSecond.isSelected = true
                viewBinding.ivTabSecond.visibility = View.VISIBLE
                viewBinding.layoutGuideSecond.clGuideContent.visibility = View.VISIBLE
                viewBinding.viewLineSecond.visibility = View.VISIBLE

                mTvBeforePress?.isSelected = false
                mIvBeforePress?.visibility = View.INVISIBLE
                mClBeforePress?.visibility = View.GONE
                mViewLine?.visibility = View.INVISIBLE

                mTvBeforePress = viewBinding.tvTabSecond
                mIvBeforePress = viewBinding.ivTabSecond
                mClBeforePress = viewBinding.layoutGuideSecond.clGuideContent
                mViewLine = viewBinding.viewLineSecond
            }

            2 -> {
                if (viewBinding.tvTabThird.isSelected) {
                    return
                }
                viewBinding.tvTabThird.isSelected = true
                viewBinding.ivTabThird.visibility = View.VISIBLE
                viewBinding.layoutGuideThird.clGuideContent.visibility = View.VISIBLE
                viewBinding.viewLineThird.visibility = View.VISIBLE

                mTvBeforePress?.isSelected = false
                mIvBeforePress?.visibility = View.INVISIBLE
                mClBeforePress?.visibility = View.GONE
                mViewLine?.visibility = View.INVISIBLE

                mTvBeforePress = viewBinding.tvTabThird
                mIvBeforePress = viewBinding.ivTabThird
                mClBeforePress = viewBinding.layoutGuideThird.clGuideContent
                mViewLine = viewBinding.viewLineThird
            }
        }

    }

    override fun getBinding(): ActivityDeviceGuideBinding {
        return ActivityDeviceGuideBinding.inflate(layoutInflater)
    }

    /**
     * Only navigation-bar insets are requested; the top gap comes from sizing viewStatusBar in
     * initDataAfterView.
     */
    override fun getInsetsType() = WindowInsetsCompat.Type.navigationBars()
}
