/*
 * Registered with ARouter as the ISwitchVersionService implementation. switchLanguage turns the
 * given name into a language and country, saves them, then applies them to the Context stored by
 * init and to the application context. switchVersion sets verFlag on the cached V5 user and hands
 * that user back to refreshV5User.
 */
package com.telvevel.starter.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.braritro.common.BraritroApplication
import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.language.MultiLanguageHelper
import com.braritro.language.SpLanguageHelper
import com.braritro.remoteweb.household.service.ISwitchVersionService

@Route(path = "/app_master/switchVersionService")
class SwitchVersionService : ISwitchVersionService{
    private var mContext:Context? = null

    override fun switchLanguage(provinceName: String?) {
        // A null name is converted as an empty string rather than skipped, so the saved language
        // always comes from convertLongToLocal.
        MultiLanguageHelper.convertLongToLocal(provinceName?:"").apply {
            SpLanguageHelper.setLocalLanguageSpConfig(language,country)
            // Skipped when init was never called or got null; the application context below is
            // still updated either way.
            mContext?.run {
                MultiLanguageHelper.modifyContextLanguageConfig(this)
            }
            BraritroApplication.context?.applicationContext?.run {
                MultiLanguageHelper.modifyContextLanguageConfig(this)
            }
        }
    }
    override fun switchVersion(verFlag:Int){
        HSLocalUserManager.run {
            val user = this.getV5User()
            user?.apply {
                this.verFlag = verFlag
            }
            refreshV5User(user)
        }
    }

    override fun init(context: Context?) {
        mContext = context
    }
}
