/*
 * Base activity that locks portrait orientation and the app theme, then builds the screen from the
 * binding returned by getBinding. It then calls the hooks in a fixed order: initBeforeView,
 * setContentView, initData, initView, the loading observer and the system bar setup. A LiveData
 * flag drives a loading dialog: loading() and dismissLoading() post to it, and the observer shows
 * or dismisses a LoadingDialog on the main thread. The base context is wrapped with
 * MultiLanguageHelper's language configuration, and touching outside a focused EditText hides the
 * soft keyboard.
 */
package com.teltator.installer.core.base

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import com.teltator.installer.R
import com.teltator.installer.common.LoadingDialog
import com.teltator.installer.utils.StatusBarUtil
import com.braritro.common.umeng.UmengEventManager
import com.braritro.language.MultiLanguageHelper
import pub.devrel.easypermissions.EasyPermissions

abstract class BaseActivity<Binding: ViewBinding>(@LayoutRes private val layoutId: Int)
    : AppCompatActivity() {

    private var _binding: Binding? = null

    /**
     * Non-null once onCreate has assigned _binding; reading it earlier, for example from a field
     * initializer, throws IllegalStateException.
     */
    val viewBinding: Binding
        get() = _binding ?: throw IllegalStateException(
            "Trying to access the binding outside of the view lifecycle."
        )

    /**
     * Called once in onCreate and cached in _binding; viewBinding returns that cached instance.
     */
    abstract fun getBinding(): Binding

    /**
     * Always false, so initSystemBarColor always calls StatusBarUtil.darkMode(this, true).
     */
    val isDarkModeEnabled: Boolean
        get() = false
    /**
     * Only the latest posted value matters: loading() and dismissLoading() write it, and the
     * observer from initLoading reacts on the main thread.
     */
    private val isDialogShow = MutableLiveData<Boolean>()
    private var loadingDialog: LoadingDialog? = null

    /**
     * Runs after the binding is cached, so viewBinding is usable here, but before setContentView.
     */
    open fun initBeforeView(){}

    private fun initSystemBarColor() {
        if (isDarkModeEnabled) {
            StatusBarUtil.darkMode(this, false)
        } else {
            StatusBarUtil.darkMode(this, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setTheme(R.style.Theme_Braritro)
        // Must come before initBeforeView and setContentView, which both rely on _binding being
        // set.
        _binding = getBinding()
        initBeforeView()
        setContentView(_binding!!.root)
        initData()
        initView()
        // A loading() posted during initData or initView is not lost, because LiveData hands the
        // latest value to this observer once the activity is started.
        initLoading()
        initSystemBarColor()
        //隐藏toolbar标题
        getSupportActionBar()?.setDisplayShowTitleEnabled(false)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to EasyPermissions so that its callbacks on this activity receive it.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun attachBaseContext(newBase: Context?) {
        var newContext = newBase
        // A null context is passed to the superclass unchanged.
        if (newContext != null) {
            newContext = MultiLanguageHelper.modifyContextLanguageConfig(newContext)
        }
        super.attachBaseContext(newContext)
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (overrideConfiguration != null) {
            val uiMode = overrideConfiguration.uiMode
            // Every field of the override is replaced by the base context's configuration except
            // uiMode, which keeps the requested value.
            overrideConfiguration.setTo(baseContext.resources.configuration)
            overrideConfiguration.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    open fun setWindowColor() {
        window.setBackgroundDrawable(
            ContextCompat.getDrawable(
                this,
                com.braritro.commonui.R.color.color_cloud_theme_b1
            )
        )
    }

    abstract fun initData()

    abstract fun initView()

    /**
     * 透明化状态栏
     * @param activity 需要设置的activity
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private fun transparentStatusBar(activity: Activity) {
        val window: Window = activity.getWindow()
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.setStatusBarColor(Color.TRANSPARENT)
    }

    override fun onResume() {
        super.onResume()
        UmengEventManager.onPageEnd(javaClass.name)
    }

    override fun onPause() {
        super.onPause()
        UmengEventManager.onPageStart(javaClass.name)
    }

    fun initLoading() {
        // The lambda parameter is ignored and the current value is read instead. False dismisses
        // the dialog but keeps the reference, so the next true dismisses that instance again
        // before replacing it.
        isDialogShow.observe(this, { b ->
            if (isDialogShow.getValue() == true) {
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialog()
                } else {
                    // An existing instance is dismissed first and replaced by a new instance.
                    loadingDialog!!.dismiss()
                    loadingDialog = LoadingDialog()
                }
                if (!loadingDialog!!.isAdded) loadingDialog!!.show(
                    this@BaseActivity.supportFragmentManager, "loading"
                )
            } else {
                if (loadingDialog != null) loadingDialog!!.dismiss()
            }
        })
    }

    fun dismissLoading() {
        // Posts false whatever the current value is.
        isDialogShow.postValue(false)
    }

    /**
     * Can be called from any thread because postValue hands the value to the main thread; if
     * loading() and dismissLoading() are both posted before it runs, only false is delivered and
     * no dialog appears.
     */
    fun loading() {
        isDialogShow.postValue(true)
    }


    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Only a finger-down checks focus; the event is always passed on to super afterwards.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideKeyboard(v, event) && v != null) {
               v.clearFocus()
                hideKeyboard(v.windowToken)
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * 多种隐藏软件盘方法的其中一种
     *
     * @param token
     */
    private fun hideKeyboard(token: IBinder?) {
        if (token != null) {
            val im =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // HIDE_NOT_ALWAYS leaves the keyboard open if the user opened it explicitly.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * 判定是否需要隐藏
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent?): Boolean {
        if (v is EditText && event != null) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom: Int = top + v.getHeight()
            val right: Int = left + v.getWidth()
            // 点击EditText的事件，忽略它。
            if (event.x > left && event.x < right && event.y > top && event.y < bottom) {
                return false
            } else {
                return true
            }
        }
        // 如果焦点不是EditText则忽略
        return false
    }
}
