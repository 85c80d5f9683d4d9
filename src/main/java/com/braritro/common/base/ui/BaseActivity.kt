/*
 * Base screen that builds its view binding and runs a fixed setup order in onCreate. Locale,
 * transparent bars and window background come first, then the pre-view hook, the content view,
 * theme-based bar appearance, the post-view hook, result registration and finally the data request
 * hook. It implements the view contract with one reusable loading dialog and a single toast slot
 * that each new toast replaces. onResume and onPause report page start and end under the class
 * name.
 */
package com.braritro.common.base.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBinding
import com.braritro.common.base.constrct.IBaseView
import com.braritro.common.manager.ThemeModeManager
import com.braritro.common.umeng.UmengEventManager
import com.braritro.common.util.StatusBarUtil
import com.braritro.commonui.R
import com.braritro.commonui.toast.MMLoading
import com.braritro.commonui.toast.MMToast
import com.braritro.commonui.utils.AppHeightUtils
import com.braritro.language.MultiLanguageHelper

abstract class BaseActivity<Binding : ViewBinding>(@LayoutRes private val layoutId: Int) :
    AppCompatActivity(), IBaseView {
    private var mmLoading: MMLoading? = null
    private var mmToast: MMToast? = null

    private var _binding: Binding? = null
    /**
     * Throws IllegalStateException before onCreate assigns the binding and after onDestroy clears
     * it, so read it only between those callbacks.
     */
    val viewBinding
        get() = _binding
            ?: throw IllegalStateException("Trying to access the binding outside of the view lifecycle.")

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 限制竖屏
        if (ifNeedPortrait()) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Runs before setContentView, so the locale, transparent status bar and window background
        // are in place before the content view is set.
        initSystemConfig()
        initDataBeforeView()
        _binding = getBinding()
        setContentView(_binding!!.root)
        // Must follow setContentView: it reads viewBinding.root, which would throw while the
        // binding is still null.
        initSystemBarColor()
        initDataAfterView()
        // 注册 registerForActivityResult
        registerForActivityResultInActivity()
        // Last step, so it runs only after both initDataAfterView and
        // registerForActivityResultInActivity have finished.
        requestDataAfterInitDataAfterView()
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterForActivityResultInActivity()
        dismissLoading()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        onPageStartBuried()
    }

    override fun onPause() {
        super.onPause()
        onPageEndBuried()
    }

    abstract fun getBinding(): Binding

    /**
     * 初始化数据
     */
    abstract fun initDataBeforeView()

    /**
     * 初始化视图后
     */
    open fun requestDataAfterInitDataAfterView() = Unit

    /**
     * 初始化数据
     */
    abstract fun initDataAfterView()

    /**
     * 子界面 registerForActivityResult
     */
    open fun registerForActivityResultInActivity() = Unit

    /**
     * 子界面 unRegister ActivityResult
     */
    open fun unRegisterForActivityResultInActivity() = Unit

    /**
     * 默认导航栏透明-状态栏透明
     */
    private fun initSystemConfig() {
        MultiLanguageHelper.setAppLanguage(this)
        StatusBarUtil.setTransparent(this)
        setWindowColor()
        // Sets status bar dark mode from the current theme flag; initSystemBarColor later applies
        // the inverse of the same flag as the light-appearance setting.
        if (ThemeModeManager.getInstance().isDarkTheme) {
            StatusBarUtil.darkMode(this, true)
        } else {
            StatusBarUtil.darkMode(this, false)
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the incoming context with the app's language configuration so resources resolve in
        // the chosen language; a null base is passed on as null.
        super.attachBaseContext(newBase?.let { MultiLanguageHelper.modifyContextLanguageConfig(it) })
    }

    private fun initSystemBarColor() {
        WindowCompat.getInsetsController(window, viewBinding.root).apply {
            /* 非深色主题时 status bars 使用浅色样式 */
            isAppearanceLightStatusBars = !ThemeModeManager.getInstance().isDarkTheme
            /* 非深色主题时 navigation bars 使用浅色样式 */
            isAppearanceLightNavigationBars = !ThemeModeManager.getInstance().isDarkTheme
        }
    }

    /**
     * 设置状态栏和导航栏是否使用浅色样式
     */
    fun resetSystemBarColor(isLightColor: Boolean) {
        // Replaces the theme-based choice made in onCreate for both bars at once; true gives the
        // light appearance (dark icons). Needs a live binding.
        WindowCompat.getInsetsController(window, viewBinding.root).apply {
            isAppearanceLightStatusBars = isLightColor
            isAppearanceLightNavigationBars = isLightColor
        }
    }

    /**
     * 设置内容布局底部预留出虚拟键区域高度
     */
    fun setContentUpVirtualBarHeight() {
        val height = AppHeightUtils.getVirtualBarHeight(this)
        val content = findViewById<FrameLayout>(android.R.id.content)
        // Posted to the view's message queue, so it runs after the current pass; left, top and
        // right padding are reset to zero.
        content.post {
            content.setPadding(0, 0, 0, height)
        }
    }

    /**
     * 是否需要强制竖屏(子 Activity 可覆写)
     */
    open fun ifNeedPortrait() = true

    /**
     * 软键盘：true 时隐藏，false 时显示
     */
    fun keyBoard(openKeyBoard: Boolean) {
        val inputManager = (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
        // HIDE_NOT_ALWAYS hides unless the keyboard was forced open; SHOW_IMPLICIT requests it
        // without forcing, targeting the decor view.
        if (openKeyBoard) inputManager.hideSoftInputFromWindow(
            window.decorView.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        ) else inputManager.showSoftInput(
            window.decorView,
            InputMethodManager.SHOW_IMPLICIT
        )
    }

    /**
     * 设置窗口背景
     */
    fun setBackgroundDrawable(@DrawableRes id: Int) {
        window.setBackgroundDrawable(ContextCompat.getDrawable(this, id))
    }

    /**
     * 供默认使用 - 交给子类自己实现
     */
    open fun setWindowColor() {
        // Called from initSystemConfig before the content view is set; the color resource is
        // loaded as a drawable.
        window.setBackgroundDrawable(
            ContextCompat.getDrawable(
                this,
                R.color.color_power_theme_b1
            )
        )
    }

    /**
     * 界面配置变化回调
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> {
            }

            Configuration.UI_MODE_NIGHT_YES -> {
            }
        }
    }

    override fun getToastContext(): Context {
        return this
    }

    /**
     * 展示Loading
     */
    override fun showLoading() {
        // Creates the dialog on the first call and reuses it afterwards; calls made while it is
        // showing do nothing, so dialogs never stack.
        if (mmLoading == null) {
            mmLoading = MMLoading.Builder(this)
                .setMessage(getString(R.string.string_common_loading))
                .setCancelable(false)
                .setCancelOutside(false)
                .create()
            mmLoading?.show()
        } else {
            mmLoading?.let { loading ->
                if (!loading.isShowing) {
                    mmLoading?.show()
                }
            }
        }
    }

    /**
     * 隐藏Loading
     */
    override fun dismissLoading() {
        // Does nothing if loading was never shown or is already hidden, which lets onDestroy call
        // it unconditionally.
        mmLoading?.apply {
            if (isShowing) {
                dismiss()
            }
        }
    }

    /**
     * toast success
     */
    override fun showToastSuccess(msg: String) {
        // Cancels the previous toast first so only the latest message is visible; a new toast is
        // built for every call.
        mmToast?.cancel()
        mmToast = MMToast.Builder(this)
            .setMessage(msg)
            .setSuccess(true)
            .create()
        mmToast?.show()
    }

    /**
     * toast failure
     */
    override fun showToastFailure(msg: String) {
        mmToast?.cancel()
        mmToast = MMToast.Builder(this)
            .setMessage(msg)
            .setSuccess(false)
            .create()
        mmToast?.show()
    }

    /*
     * --------------------  Log UMENG Statistics ----------------------
     * */
    open fun onPageStartBuried() =
        UmengEventManager.onPageStart(this::class.java.name)

    /**
     * Uses the same class-name key as onPageStartBuried so start and end events match.
     */
    open fun onPageEndBuried() =
        UmengEventManager.onPageEnd(this::class.java.name)
}
