/*
 * Wraps the Umeng SDK setup. preInit turns on every UMCrash monitor, then pre-initializes with a
 * fixed channel name. umInit runs the full init with the same channel, turns off the SDK's
 * uncaught-exception capture and switches page collection to manual mode. The other methods pass
 * calls straight to Umeng: the WebView JavaScript bridge, OkHttp network monitoring, the signed-in
 * profile and the privacy-policy grant.
 */
package com.braritro.common.umeng

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import com.efs.sdk.net.OkHttpInterceptor
import com.efs.sdk.net.OkHttpListener
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.umcrash.UMCrash
import okhttp3.EventListener
import okhttp3.Interceptor

object PowerUmConfig {

    fun preInit(application: Application, umengKey: String) {

        val extraInfo = Bundle()
        //是否开启JAVA Crash监控
        extraInfo.putBoolean("enableJavaLog", true)
        //是否开启NativeCrash监控
        extraInfo.putBoolean("enableNativeLog", true)
        //是否开启ANR监控
        extraInfo.putBoolean("enableANRLog", true)
        //是否开启应用性能监控
        extraInfo.putBoolean("enablePaLog", true)
        //是否开启启动器耗时监控
        extraInfo.putBoolean("enableLaunchLog", true)
        //是否开启内存监控
        extraInfo.putBoolean("enableMemLog", true)
        //是否开启H5页面监控
        extraInfo.putBoolean("enableH5PageLog", true)
        //是否开启功耗监控
        extraInfo.putBoolean("enablePowerLog", true)
        //是否开启网络日志监控
        extraInfo.putBoolean("enableNetLog", true)
        UMCrash.initConfig(extraInfo)
        // UMCrash receives the crash options above before this pre-initialization runs.
        UMConfigure.preInit(application, umengKey, "UMENG_CHANNEL")
    }

    /**
     * 正式初始化
     */
    fun umInit(context: Context, appkey: String) {

        UMConfigure.init(context, appkey, "UMENG_CHANNEL", UMConfigure.DEVICE_TYPE_PHONE, "")
        //关闭自定义异常捕获
        MobclickAgent.setCatchUncaughtExceptions(false)
        UMConfigure.setProcessEvent(true)
        //页面采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL)
    }

    /**
     * 将WebView容器与UMCrash的JavaScript库打通
     */
    fun enableJavaScriptBridge(view: WebView?) {
        if (view != null) {
            UMCrash.enableJavaScriptBridge(view)
        }
    }

    /*获取OkHttp事件监听工厂 */
    fun getListenerFactory(): EventListener.Factory{
        // Returns whatever OkHttpListener.get provides. getNetworkInterceptor, by contrast, builds
        // a new interceptor on every call.
        return  OkHttpListener.get()

    }
    fun getNetworkInterceptor(): Interceptor {
       return  OkHttpInterceptor()

    }
    /*用户登录后上报当前用户 */
    fun onProfileSignIn(name: String) {
        MobclickAgent.onProfileSignIn(name)
    }
    /*用户登出 */
    fun onProfileSignOff() {
        MobclickAgent.onProfileSignOff()
    }

    /*提交用户对隐私协议的授权结果 */
    fun submitPolicyGrantResult(context: Context, isActivate: Boolean) {
        UMConfigure.submitPolicyGrantResult(context, isActivate)
    }
}
