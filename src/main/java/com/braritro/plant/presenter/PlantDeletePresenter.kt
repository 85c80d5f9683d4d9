/*
 * Runs the plant-delete screen's three server calls: loading user info, deleting a power station
 * and sending a verification code. Each method shows the view's loader, then starts a block
 * through launch. Inside it, parseData callbacks pass the result or failure to the view and
 * dismiss the loader on completion. The plant client is shared state cleared by onPresentDestroy.
 */
package com.braritro.plant.presenter

import android.text.TextUtils
import com.braritro.common.base.constrct.BasePresenter
import com.braritro.common.data.net.CLRepositoryCommonClient
import com.braritro.nethttplib.utils.parseData
import com.braritro.plant.net.CLRepositoryPlantClient
import com.braritro.plant.net.req.PowerStationDeleteReq
import com.braritro.plant.net.res.GetUserInfoUnionRes
import com.braritro.plant.presenter.interfaces.IPlantDeletePresenter
import com.braritro.plant.ui.interfaces.IPlantDeleteView

 class PlantDeletePresenter(view: IPlantDeleteView) : BasePresenter<IPlantDeleteView>(view), IPlantDeletePresenter {

    /**
     * Nullable so onPresentDestroy can drop it; each launched block reads it first and stops if it
     * is null.
     */
    private var mCLRepositoryPlantClient: CLRepositoryPlantClient? = CLRepositoryPlantClient()
    /**
     * Created lazily, on the first verification-code request.
     */
    private val commonRepository: CLRepositoryCommonClient by lazy { CLRepositoryCommonClient() }

    override fun getUserInfoUnion(userId: String) {
        getView()?.showLoading()
        launch {
            val client = mCLRepositoryPlantClient ?: return@launch
            client.getUserInfoUnion(userId)?.parseData(getView()?.getToastContext()) {
                this.setOnSuccess { _: Int?, userInfoUnion: GetUserInfoUnionRes?, _: String? ->
                    getView()?.getUserInfoUnion(userInfoUnion)
                }
                // Failure and error both report null, so the view handles one "no data" case for
                // either.
                this.setOnFailed { _: Int?, _: String?, _: GetUserInfoUnionRes? -> getView()?.getUserInfoUnion(null) }
                this.setOnError { _: Throwable, _: String -> getView()?.getUserInfoUnion(null) }
                this.setOnComplete { getView()?.dismissLoading() }
            }
        }
    }

    override fun powerStationDelete(id: String?, type: Int?, code: String?, zone: String?) {
        // A null or empty id returns here, before the loader is shown, so nothing needs
        // dismissing.
        if (TextUtils.isEmpty(id)) return
        // The fallback only satisfies the non-null parameter; the check above already ruled out
        // null.
        val req = PowerStationDeleteReq(id ?: "", type, code, zone)
        getView()?.showLoading()
        launch {
            val client = mCLRepositoryPlantClient ?: return@launch
            client.powerStationDelete(req)?.parseData(getView()?.getToastContext()) {
                this.setOnSuccess { _, _, _: String? -> getView()?.deleteSucceed() }
                // Failure and error both re-enable the delete button and show the error hint, so
                // the user can retry.
                this.setOnFailed { _, _, _ ->
                    getView()?.changeDeleteButtonClickable(true)
                    getView()?.showOrDismissErrorHint(true)
                }
                this.setOnError { _, _ ->
                    getView()?.changeDeleteButtonClickable(true)
                    getView()?.showOrDismissErrorHint(true)
                }
                this.setOnComplete { getView()?.dismissLoading() }
            }
        }
    }


    /**
     * 发送验证码
     */
    override fun sendVerificationCode(
        username: String,
        codeType: Int,
        userId: String,
        verifyType: Int,
        zoneCode: String?
    ) {
        getView()?.showLoading()
        launch {
            // A null zoneCode is sent as an empty string. This parseData call gets no toast
            // context.
            commonRepository.sendVerificationCode(username, codeType, userId, verifyType, zoneCode ?: "")?.parseData {
                // If data is null, sendCode is not called.
                setOnSuccess { _, data, _ ->
                    data?.apply { getView()?.sendCode(true, verificationCodeNum) }

                }
                // Without a server message, the view gets the fallback text.
                setOnFailed { _, msg, _ ->
                    getView()?.sendCode(false, msg ?: "send fail")
                }
                setOnComplete {
                    getView()?.dismissLoading()
                }
            }
        }

    }

    /**
     * After this, blocks launched later exit at their client null check.
     */
    override fun onPresentDestroy() {
        mCLRepositoryPlantClient = null
    }

}
