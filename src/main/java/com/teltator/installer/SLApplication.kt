/*
 * Application subclass that keeps a process-wide Context, applies the language chosen through
 * MultiLanguageHelper, and installs SmartRefreshLayout's default header and footer.
 * attachBaseContext runs before onCreate and stores CONTEXT, then passes the system a context with
 * the language applied. getResources and onConfigurationChanged apply the app language again.
 * onCreate then registers the refresh creators.
 */
package com.teltator.installer

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.braritro.language.MultiLanguageHelper

class SLApplication : Application() {
    companion object {
        fun attachToBaseContext(context: Context) {
            // Overwrites the shared CONTEXT for any later reader.
            CONTEXT = context
        }
        /**
         * lateinit, so reading it before attachBaseContext or attachToBaseContext throws
         * UninitializedPropertyAccessException.
         */
        lateinit var CONTEXT: Context

        /**
         * The creators are global to SmartRefreshLayout and capture this context for every header
         * and footer built afterwards.
         */
        fun setInstallApplication(context: Application) {
            //设置全局的Header构建器
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { _, _ ->
                MaterialHeader(
                    context
                )
            }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { _, _ ->
                ClassicsFooter(
                    context
                )
            }
        }
    }

    /**
     * 保存全局Context，并应用多语言配置
     */
    override fun attachBaseContext(base: Context?) {
        // Stores the base context without the language change, not the context handed to super.
        base?.let { context ->
            CONTEXT = context
        }
        // A null base is passed through unchanged; otherwise the language-adjusted context becomes
        // the base.
        super.attachBaseContext(if (base == null) base else MultiLanguageHelper.modifyContextLanguageConfig(base))
    }


    override fun getResources(): Resources {

        //使用应用设置的语言
        val res = super.getResources()
        // Runs on every call, so each resource lookup through this Application applies the app
        // locale again.
        val configuration = Configuration()
        configuration.setLocale(MultiLanguageHelper.getAppLocalLanguage());
        res.updateConfiguration(configuration, res.displayMetrics);

        return res
    }

    /**
     * 配置变化时重新应用应用语言
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        MultiLanguageHelper.modifyContextLanguageConfig(this)
    }


    override fun onCreate() {
        super.onCreate()
        // Registers the refresh creators once, when the process starts.
        setInstallApplication(this)
    }


}
