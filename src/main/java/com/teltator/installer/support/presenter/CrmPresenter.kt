/*
 * Requests a signature for a fresh request ID and timestamp, builds a partner-login URL from them
 * and hands it to the view. getCrmUrl calls the repository's getSign and then concatenateCrmUrl on
 * the background context, switching to the main dispatcher only to deliver the URL through
 * loadCrmUrl. The name and email in the payload come from the companion constants, not from user
 * input.
 */
package com.teltator.installer.support.presenter

import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.ext.encodeURIComponent
import com.teltator.installer.support.bean.Crm
import com.teltator.installer.support.contract.CrmContract
import com.teltator.installer.utils.toJson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.UUID

class CrmPresenter(
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository
) : BasePresenter<CrmContract.View>(ioDispatcher, mainDispatcher), CrmContract.Presenter {

    /**
     * Builds the CRM login URL from the signed request parameters and the URI-encoded [Crm] payload.
     */
    private fun concatenateCrmUrl(
        reqID: String,
        timestamp: String,
        name: String,
        email: String,
        sign: String
    ): String {
        // The payload is serialized to JSON and then URI-encoded, so its quotes and braces can sit
        // inside a single query parameter.
        val encodedCode = encodeURIComponent(Crm(name, email).toJson())
        return buildString {
            append("https://crm.portal.example/t/tenant/wss/index.html#/partnerlogin?")
            append("&grant_type=$GRANT_TYPE")
            append("&appid=$APP_ID")
            append("&sign=$sign")
            append("&timestamp=$timestamp")
            append("&code=$encodedCode")
            append("&reqid=${reqID}")
        }
    }

    override fun getCrmUrl() {
        launch {
            withContext(backgroundContext) {
                // The same reqID and timestamp go to getSign and into the URL, so the returned
                // signature covers exactly the values the server receives.
                val reqID = UUID.randomUUID().toString()
                val timestamp = System.currentTimeMillis().toString()

                braritroRepository.getSign(key = reqID, value = timestamp)
                    .onSuccess {
                        val crmUrl = concatenateCrmUrl(reqID, timestamp, TEST_NAME, TEST_EMAIL, it.sign)
                        // Because mView is null-checked, a view detached while the signature was
                        // pending simply receives no URL.
                        withContext(mainDispatcher) {
                            mView?.loadCrmUrl(crmUrl)
                        }
                    }.onFailure {
                        // On failure the error is only logged and the view is not told.
                        Timber.e(it, "getSign onFailure")
                    }

            }
        }
    }

    companion object {
        const val APP_ID = "YOUR_APP_ID"
        const val GRANT_TYPE = "openaccount"
        const val TEST_EMAIL = "test.installer@mail.example"
        const val TEST_NAME = "ooo"
    }
}
