/*
 * Shows a bottom sheet dialog that sends the user to the Wi-Fi settings screen and shows whether
 * Wi-Fi is on. onCreateView inflates the layout, and initViews wires the close and open buttons.
 * onStart sizes and places the window, and onResume calls refreshViews so the button text and
 * colour update after the user returns from settings.
 */
package com.teltator.ui.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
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
 * 从底部弹出的 Dialog，用于提示开启 WiFi。
 */
class BottomShowWifiDialog : DialogFragment() {
    // 关闭时的回调
    private var closeFunction: () -> Unit = {}

    // 关闭按钮
    private var ivClose: ImageView? = null
    /**
     * Assigned in initViews and null before onCreateView, so all uses go through ?..
     */
    private var tvGoOpen: TextView? = null
    private fun initViews(view: View) {
        ivClose = view.findViewById(R.id.iv_close)

        tvGoOpen = view.findViewById(R.id.tv_open)

        ivClose?.setOnClickListener {
            dismiss()
            closeFunction.invoke()
        }

        // Opens the Wi-Fi settings screen whatever the current state. refreshViews never changes
        // isEnabled, so the button can still be clicked while Wi-Fi is on.
        tvGoOpen?.setOnClickListener {
            val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
            startActivity(intent)
        }
    }

    private fun openAppSettings() {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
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
            R.layout.dialog_wifi_permission_prompt,
            container,
            false
        )
        initViews(view)
        return view
    }

    override fun onResume() {
        super.onResume()
        refreshViews()
    }

    override fun onStart() {
        // super.onStart shows the dialog first, so the window settings below apply to it. The
        // height is screen height * 3 / 4 in integer math, so 2000 px gives 1500 px.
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
        // Only the text and colour change: the opened text in t3 while Wi-Fi is on, and the
        // go-to-open text in t8 while it is off.
        if (PermissionUtils.isWifiEnabled2(requireContext().applicationContext)) {
            tvGoOpen?.setText(R.string.string_pair_has_opened)
            tvGoOpen?.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.color_cloud_theme_t3,
                    null
                )
            )
        } else {
            tvGoOpen?.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.color_cloud_theme_t8,
                    null
                )
            )
            tvGoOpen?.setText(R.string.string_pair_go_to_open)
        }
    }
    fun show(fragmentManager: FragmentManager) {
        // Uses the same guard and the same tag as BottomShowBleDialog, so the two dialogs share
        // one FragmentManager tag.
        if (!isAdded && !fragmentManager.isStateSaved) show(fragmentManager, "BottomShowPermissionDialog")
    }
}
