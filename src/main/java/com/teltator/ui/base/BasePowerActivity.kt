/*
 * Base activity that applies the app's chosen language, shows a binding supplied by a subclass and
 * registers itself with ActivityCollector while it is alive. attachBaseContext runs first and
 * passes the context through modifyContextLanguageConfig. On API 24 and later that returns a new
 * configuration context; below API 24 it changes the existing resources in place. onCreate then
 * sets up the status bar, calls getBinding, sets the binding's root as content and adds the
 * activity to the collector; onDestroy removes it.
 */
package com.teltator.ui.base

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.LocaleList

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.ConfigurationCompat
import androidx.viewbinding.ViewBinding

import com.teltator.ui.base.utils.ActivityCollector
import com.braritro.common.util.StatusBarUtil
import com.teltator.ui.base.utils.language.PairLanguageManager

import java.util.Locale

import org.apache.commons.compress.archivers.sevenz.SdkUtils

abstract class BasePowerActivity<Binding : ViewBinding>(@LayoutRes private val layoutId: Int) :
    AppCompatActivity() {

    private var _binding: Binding? = null

    /**
     * Reads the device locale from the system resources, not the app's, and takes the first entry
     * of the locale list on API 24 and later.
     */
    private fun getSystemLocale(): Locale {
        val locale: Locale?
        locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val systemConfiguration = Resources.getSystem().configuration
            val systemLocalList = ConfigurationCompat.getLocales(systemConfiguration)
            systemLocalList[0]
        } else {
            Locale.getDefault()
        }
        // A null locale falls back to English.
        if (locale == null) {
            return Locale.ENGLISH
        }
        return locale
    }

    private fun initSystemBarColor() {
        // The flag passed is the inverse of night mode: dark mode passes false, light mode passes
        // true.
        if (isDarkModeEnabled()) {
            StatusBarUtil.darkMode(this@BasePowerActivity, false)
        } else {
            StatusBarUtil.darkMode(
                this@BasePowerActivity,
                true
            )
        }
    }

    private fun modifyContextLanguageConfig(context: Context): Context {
        // On API 24 and later the returned context must be used, because
        // createConfigurationContext leaves the original unchanged; below that the same context is
        // returned after it has been changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return setAppLanguageApi24(context)
        } else {
            setAppLanguage(context)
        }
        return context
    }

    public override fun attachBaseContext(newBase: Context?) {
        var basecContext = newBase
        // A null context is passed to super unchanged.
        if (basecContext != null) {
            basecContext = modifyContextLanguageConfig(basecContext)
        }
        super.attachBaseContext(basecContext)
    }

    /**
     * change local language below api 24
     * @param context
     */
    @SuppressLint("ObsoleteSdkInt")
    fun setAppLanguage(context: Context) {
        val resource = context.resources
        val dm = resource.displayMetrics
        val config = resource.configuration
        val currentLocal = PairLanguageManager.getAppLocalLanguage()
        SdkUtils.log(
            "current locale",
            "" + currentLocal.language + "/" + currentLocal.country
        )
        config.setLocale(currentLocal)
        // Changes the configuration of these resources in place, so every user of this Resources
        // object sees the new locale.
        resource.updateConfiguration(config, dm)
    }

    /**
     * change the languge for api 24
     * @param context
     * @return
     */
    @TargetApi(24)
    fun setAppLanguageApi24(context: Context): Context {
        val currentLocal = PairLanguageManager.getAppLocalLanguage()
        val resources = context.resources
        val config = resources.configuration
        config.setLocale(currentLocal)
        // The list holds only the app locale, and setLocales replaces the whole list, not just its
        // first entry.
        val localeList = LocaleList(currentLocal)
        config.setLocales(localeList)
        return context.createConfigurationContext(config)
    }

    fun isDarkModeEnabled(): Boolean {
        val configuration = getResources().configuration
        // Masks uiMode down to its night bits, so only UI_MODE_NIGHT_YES gives true; an undefined
        // night mode counts as light.
        return (configuration.uiMode
                and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }


    abstract fun getBinding(): Binding

    /**
     * Method to initialize the data of the activity
     */
    abstract fun initData()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.setLightMode(this)
        // Runs after super.onCreate; until this line, viewBinding throws.
        _binding = getBinding()
        setContentView(_binding?.root)
        // Paired with removeActivity in onDestroy, so the collector holds the activity only
        // between these two callbacks.
        ActivityCollector.addActivity(this)
    }

    val viewBinding: Binding
        get() = _binding
            ?: throw IllegalStateException("Trying to access the binding outside of the view lifecycle.")

    public override fun onDestroy() {
        super.onDestroy()
        ActivityCollector.removeActivity(this)
    }
}
