/*
 * Reports analytics page start and end events for web pages and remembers the open page, so host
 * pause and resume can close and reopen its timing.
 */
package com.braritro.remoteweb.household.manager

import android.text.TextUtils
import com.braritro.baselib.utils.LogUtils
import com.braritro.common.umeng.UmengEventManager

/**
 * 统计h5页面打开 关闭 时间时长
 */
class JSPageMobClick {

    private var pageName : String? = null


    fun pageMobClick(
        pageName: String,//页面名称
        pageAction: String,//页面动作
    ) {
        this.pageName = pageName
        // Any action other than "start" or "end" only stores the name, which still makes
        // isJsPageBuried return true.
        if (TextUtils.equals(pageAction, "start")) {
            pageStart(pageName)
        } else if (TextUtils.equals(pageAction, "end")) {
            // Cleared before reporting so later pause or resume calls do nothing for a page that
            // has ended.
            this.pageName = ""
            pageEnd(pageName)
        }
    }

    fun pageOnPause() {
        if (pageName.isNullOrEmpty()) return
        pageName?.let { pageEnd(it) }
    }

    fun pageOnResume() {
        if (pageName.isNullOrEmpty()) return
        pageName?.let { pageStart(it) }
    }

    private fun pageEnd(pageName: String) {
        LogUtils.d("JSPageMobClick", "pageEnd = $pageName")
        UmengEventManager.onPageEnd(pageName)
    }

    private fun pageStart(pageName: String) {
        LogUtils.d("JSPageMobClick", "pageStart = $pageName")
        UmengEventManager.onPageStart(pageName)
    }

    fun isJsPageBuried() : Boolean {
        return !pageName.isNullOrEmpty()
    }



}
