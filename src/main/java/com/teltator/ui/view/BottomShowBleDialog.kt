/*
 * Shows a bottom sheet dialog that leads the user through Bluetooth scan permission and then
 * turning Bluetooth on. onCreateView inflates the layout, and initViews wires the close, settings
 * and open buttons and picks the hint text and image by Android version. onStart sizes and places
 * the window, and onResume calls refreshViews so both buttons match the current state after the
 * user returns from a settings screen.
 */
package com.teltator.ui.view

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.network.PermissionUtils
import com.teltator.link.R
import com.braritro.commonui.utils.ScreenUtils

/**
 * 从底部弹出的 Dialog，用于提示蓝牙权限和开启蓝牙。
 */
class BottomShowBleDialog : DialogFragment() {
    // 关闭时的回调
    private var closeFunction: () -> Unit = {}

    // 关闭按钮
    private var ivClose: ImageView? = null
    /**
     * Assigned in initViews and null before onCreateView, so every use below goes through ?..
     */
    private var tvGoSetting: TextView? = null
    private var tvGoOpen: TextView? = null

    /**
     * Silences the lint permission warning for the enable request below, which is guarded at
     * runtime by hasBluetoothConnectPermission.
     */
    @SuppressLint("MissingPermission")
    private fun initViews(view: View) {
        ivClose = view.findViewById(R.id.iv_close)
        tvGoSetting = view.findViewById(R.id.tv_go_setting)
        tvGoOpen = view.findViewById(R.id.tv_go_to_open)

        // Dismisses first, then runs the callback, which defaults to an empty lambda.
        ivClose?.setOnClickListener {
            dismiss()
            closeFunction.invoke()
        }

        tvGoSetting?.setOnClickListener {
            openAppSettings()
        }

        // With connect permission this asks the system to turn Bluetooth on; without it, it opens
        // the Bluetooth settings screen instead.
        tvGoOpen?.setOnClickListener {
            if (PermissionUtils.hasBluetoothConnectPermission(context)) {
                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                // The request starts from the fragment's context; if the fragment is detached,
                // context is null and nothing starts.
                enableBtIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context?.startActivity(enableBtIntent)
            } else {
                val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
                startActivity(intent)
            }
        }

        // 根据系统版本显示蓝牙权限提示文字和图片
        val tvBlePermissionHintOne = view.findViewById<TextView>(R.id.tv_ble_permission_hint_one)
        when {
            // API 31 (Android 12) and later choose the after_12 string and earlier versions the
            // before_12 one; the image below switches on the same check.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                tvBlePermissionHintOne.setText(R.string.string_pair_ble_permission_hint_after_12)
            }
            else -> {
                tvBlePermissionHintOne.setText(R.string.string_pair_ble_permission_hint_before_12)
            }
        }
        val ivBlePermissionHintOne = view.findViewById<ImageView>(R.id.iv_ble_permission_hint_one)
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                ivBlePermissionHintOne.setImageResource(R.drawable.img_ble_permission_hint_one_device)
            }
            else -> {
                ivBlePermissionHintOne.setImageResource(R.drawable.img_ble_permission_hint_one)
            }
        }
    }

    private fun openAppSettings() {
        // Here a missing handler is caught and only printed, so the dialog stays open.
        try {
            val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:${requireContext().packageName}")  // 设置目标应用包名
            startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            exception.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(
            R.layout.dialog_ble_permission_prompt,
            container,
            false
        )
        initViews(view)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so permission or Bluetooth changes made in the settings screens
        // show up when the user comes back.
        refreshViews()
    }

    override fun onStart() {
        // super.onStart shows the dialog first, so the window settings below apply to the live
        // window. The height multiplies before dividing in integer math, so a 2400 px screen gives
        // 2400 * 3 / 4 = 1800 px. setCancelable in this block is the fragment's, not the window's.
        super.onStart()
        // 设置 Dialog 的布局参数，确保 Dialog 从底部弹出
        dialog?.window?.apply {
            // 设置 Dialog 的宽度为匹配父布局，高度为屏幕的 3/4
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.getScreenHeight(requireContext()) * 3 / 4
            )
            // 设置 Dialog 在屏幕底部
            setGravity(Gravity.BOTTOM)
            // 去掉默认的对话框背景
            setBackgroundDrawableResource(android.R.color.transparent)
            // 调暗背景
            setDimAmount(0.6f) // 背景透明度，0 为完全透明，1 为完全不透明
            // 点击外部Dialogue区域可以取消
            setCancelable(true)
        }
    }

    /**
     * 刷新界面
     */
    fun refreshViews() {
        // Scan permission decides the layout. When it is granted, the settings button is disabled
        // in t3 and the open button is shown. When it is missing, the settings button is active in
        // t8 and the open button is hidden.
        if (PermissionUtils.hasBluetoothScanPermission(requireContext().applicationContext)) {
            tvGoSetting?.setText(R.string.string_pair_has_seted)
            tvGoSetting?.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.color_cloud_theme_t3,
                    null
                )
            )
            tvGoSetting?.isEnabled = false
            tvGoSetting?.visibility = View.VISIBLE
            tvGoOpen?.visibility = View.VISIBLE
            // The open button is clickable only while Bluetooth is off; once Bluetooth is on, it
            // shows the opened text in t3.
            if (PermissionUtils.isBluetoothEnabled()) {
                tvGoOpen?.isEnabled = false
                tvGoOpen?.setText(R.string.string_pair_has_opened)
                tvGoOpen?.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.color_cloud_theme_t3,
                        null
                    )
                )
            } else {
                tvGoOpen?.isEnabled = true
                tvGoOpen?.setText(R.string.string_pair_go_to_open)
                tvGoOpen?.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.color_cloud_theme_t8,
                        null
                    )
                )
            }
        } else {
            tvGoSetting?.setText(R.string.string_pair_go_setting_right_arrow)
            tvGoSetting?.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.color_cloud_theme_t8,
                    null
                )
            )
            tvGoSetting?.isEnabled = true
            tvGoOpen?.visibility = View.GONE
        }
    }
    fun show(fragmentManager: FragmentManager) {
        // The tag is the same one BottomShowWifiDialog uses, so findFragmentByTag with it can
        // return either dialog.
        if (!isAdded && !fragmentManager.isStateSaved) show(fragmentManager, "BottomShowPermissionDialog")
    }
}
