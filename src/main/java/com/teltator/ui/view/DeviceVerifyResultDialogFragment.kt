/*
 * Shows a device's verification result as a bottom sheet: the sn string in the registration-number
 * field, a device image, and icons for the connection methods the device supports. newInstance
 * packs sn, the DeviceModel and an immersive-navigation flag into arguments; onCreateView reads
 * them back in initData before initViews fills the layout from them. Each of the two buttons runs
 * a caller-supplied lambda and then dismisses. These lambdas live only in this instance's fields,
 * unlike the arguments. onStart fixes the window at three quarters of the screen height and turns
 * off cancelling, and show adds the fragment only when it is not yet added and state is not saved.
 */
package com.teltator.ui.view

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.teltator.link.R
import com.braritro.commonui.utils.ScreenUtils
import com.teltator.ui.protocol.bean.DeviceModel
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.PairConfigCap
import com.teltator.ui.utils.PairDeviceIconModel
import com.teltator.ui.utils.SystemUtil

class DeviceVerifyResultDialogFragment : DialogFragment(), View.OnClickListener {

    /**
     * Overwritten in initData with the argument value; stays "" only when arguments is null.
     */
    private var sn: String? = ""
    private var deviceModel: DeviceModel? = null
    /**
     * When true, initViews pads the root's bottom by the virtual navigation bar height so content
     * sits above that bar.
     */
    private var useImmerseNav = false
    // 绑定登记号
    private var bindFunction: () -> Unit = {}
    /**
     * Run when the close icon is tapped, before dismiss; defaults to a no-op so onClick can invoke
     * it unconditionally.
     */
    private var dismissFunction: () -> Unit = {}

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initData()
        val rootView = inflater.inflate(R.layout.dialog_device_verify_result, container, false)
        initViews(rootView)
        return rootView
    }

    private fun initData() {
        arguments?.apply {
            sn = getString(SN_KEY)
            // From API 33 the typed getSerializable overload is used; older versions use the
            // deprecated untyped call with a cast.
            deviceModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(DEVICE_MODEL_KEY, DeviceModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                getSerializable(DEVICE_MODEL_KEY) as DeviceModel
            }
            useImmerseNav = getBoolean(USE_IMMERSE_NAV_KEY, false)
        }
    }

    private fun initViews(rootView: View) {
        if (useImmerseNav) {
            rootView.setPadding(0, 0, 0, SystemUtil.getVirtualBarHeight(rootView.context))
        }
        // 登记号
        val tvRegistrationNumber = rootView.findViewById<TextView>(R.id.tv_registration_number)
        // 删除按钮
        val ivCancel = rootView.findViewById<ImageView>(R.id.iv_cancel)
        // wifi 方式
        val ivWifiSign = rootView.findViewById<ImageView>(R.id.iv_wifi_sign)
        // 4g 方式
        val iv4gSign = rootView.findViewById<ImageView>(R.id.iv_4g_sign)
        // lan 方式
        val ivLanSign = rootView.findViewById<ImageView>(R.id.iv_lan_sign)
        // wifi 和 4g 间隔符
        val viewSeparateWifi4g = rootView.findViewById<View>(R.id.view_separate_wifi_4g)
        // 4g 和 lan 间隔符
        val viewSeparate4gLan = rootView.findViewById<View>(R.id.view_separate_4g_lan)
        // 配网方式容器
        val llDevicePairType = rootView.findViewById<LinearLayoutCompat>(R.id.ll_device_pair_type)
        // 设备图片
        val ivDeviceType = rootView.findViewById<ImageView>(R.id.iv_device_type)
        // 完成按钮
        val tvNext = rootView.findViewById<TextView>(R.id.tv_next)
        // Each case only sets views VISIBLE; views not named keep their layout visibility. For
        // example, WIFI_4G_LAN shows all three icons and both separators, while a null model or
        // any unlisted capability hides the whole row.
        when(deviceModel?.pairConfigCap) {
            PairConfigCap.WIFI -> {
                // wifi
                ivWifiSign.visibility = VISIBLE
            }
            PairConfigCap.WIFI_4G -> {
                // wifi 4g
                ivWifiSign.visibility = VISIBLE
                iv4gSign.visibility = VISIBLE
                viewSeparateWifi4g.visibility = VISIBLE
            }
            PairConfigCap.WIFI_4G_LAN -> {
                // wifi 4g lan
                ivWifiSign.visibility = VISIBLE
                iv4gSign.visibility = VISIBLE
                ivLanSign.visibility = VISIBLE
                viewSeparateWifi4g.visibility = VISIBLE
                viewSeparate4gLan.visibility = VISIBLE
            }
            // Shows the Wi-Fi/4G separator rather than the 4G/LAN one alongside the two icons.
            PairConfigCap.WIFI_LAN -> {
                // wifi lan
                ivWifiSign.visibility = VISIBLE
                ivLanSign.visibility = VISIBLE
                viewSeparateWifi4g.visibility = VISIBLE
            }
            PairConfigCap.LAN -> {
                // lan
                ivLanSign.visibility = VISIBLE
            }
            PairConfigCap.FOUR_GENERATION -> {
                // 4g
                iv4gSign.visibility = VISIBLE
            }
            else -> {
                // 其他情况
                llDevicePairType.visibility = GONE
            }
        }
        tvRegistrationNumber.text = sn
        ivCancel.setOnClickListener(this)
        tvNext.setOnClickListener(this)
        // A missing model or type falls back to DeviceType.UNKNOWN; initImage repeats that
        // fallback for its nullable parameter.
        initImage(ivDeviceType, deviceModel?.deviceType ?: DeviceType.UNKNOWN)
    }

    private fun initImage(type: ImageView, deviceType: DeviceType?) {
        type.setImageResource(PairDeviceIconModel.getDeviceVerifyResultImageResource(deviceType ?: DeviceType.UNKNOWN))
    }

    /**
     * The callback runs before dismiss, so it executes while the fragment is still attached; other
     * view ids are ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_next -> {
                // 绑定登记号
                bindFunction.invoke()
                dismiss()
            }
            R.id.iv_cancel -> {
                dismissFunction.invoke()
                dismiss()
            }
        }
    }

    /** 设置点击绑定登记号按钮回调  */
    fun setBindFunction(bindRegisterNumber: () -> Unit) {
        this.bindFunction = bindRegisterNumber
    }

    /** 设置点击关闭窗口时的回调*/
    fun setDismissFunction(dismiss: () -> Unit) {
        this.dismissFunction = dismiss
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val context = requireContext()
                window.apply {
                    // 设置宽度、对齐屏幕底部
                    setLayout(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(context)*3/4)
                    setGravity(Gravity.BOTTOM)
                    setBackgroundDrawableResource(android.R.color.transparent)
                    setDimAmount(0.6f)
                }
                // Set on the fragment, so back presses and outside touches do not close the
                // dialog; only the two buttons do.
                isCancelable = false
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // isAdded blocks a second add of the same instance, and isStateSaved skips the show that
        // would otherwise throw after state is saved, with no error reported.
        if (!isAdded && !manager.isStateSaved) {
            super.show(manager, tag)
        }
    }

    companion object {
        private const val SN_KEY = "sn"
        private const val DEVICE_MODEL_KEY = "deviceModel"
        private const val USE_IMMERSE_NAV_KEY = "useImmerseNav"

        /**
         * Exposed to Java as a static method; useImmerseNav defaults to false for Kotlin callers.
         */
        @JvmStatic
        fun newInstance(sn: String, deviceModel: DeviceModel, useImmerseNav: Boolean = false) =
            DeviceVerifyResultDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(SN_KEY, sn)
                    putSerializable(DEVICE_MODEL_KEY, deviceModel)
                    putBoolean(USE_IMMERSE_NAV_KEY, useImmerseNav)
                }
            }
    }
}
