/*
 * Runs the password screens for master accounts. Each request is built from the view's inputs,
 * with passwords MD5-hashed first, and sent inside launch; parseData callbacks then report the
 * result back through getView()?, so a detached view simply gets nothing. A successful phone code
 * request stores the returned value in verificationCodeNum, while onResetPassword takes its code
 * number as an argument. Phone, email and update requests show loading first and dismiss it in
 * onComplete. updatePwd changes a password through the union user repository instead of the master
 * login client.
 */
package com.telvevel.starter.login.persenter

import android.widget.EditText
import android.widget.ImageView
import com.braritro.common.BraritroApplication
import com.braritro.common.base.constrct.BasePresenter
import com.braritro.common.util.MD5Utils
import com.braritro.commonbusinesslib.settings.account.net.RepositoryUnionUserAccount
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.UpdatePwdReq
import com.braritro.nethttplib.powerbusiness.net.entity.CLHttpError
import com.braritro.nethttplib.utils.parseData
import com.telvevel.starter.login.activity.interfaces.ICreateNewPwsMasterView
import com.telvevel.starter.login.net.master.CLRepositoryMasterLoginClient
import com.telvevel.starter.login.net.master.req.ResetPasswordMasterReq
import com.telvevel.starter.login.net.master.req.SendVerificationMasterReq
import com.telvevel.starter.login.persenter.interfaces.ICreateNewPwsMasterPresenter
import com.solaryaan.R

class CreateNewPwsMasterPresenter(
    view: ICreateNewPwsMasterView
) : BasePresenter<ICreateNewPwsMasterView>(view), ICreateNewPwsMasterPresenter {
    /**
     * Set only by a successful phone code request and null until then; nothing in this class reads
     * it.
     */
    var verificationCodeNum: String? = null
    /**
     * Both repositories are lazy, so each is created on first use and then reused for the
     * presenter's lifetime.
     */
    private val repository by lazy { CLRepositoryMasterLoginClient() }
    private val unionUserRepository by lazy { RepositoryUnionUserAccount() }
    override fun onPresentDestroy() {
    }

    /**
     * Toggles the password field between hidden and visible text, keeping the cursor position.
     */
    override fun changeEye(etNewPassword: EditText, ivCreatePasswordEye: ImageView) {
        val index = etNewPassword.selectionStart
        // 129 is TYPE_CLASS_TEXT (1) combined with TYPE_TEXT_VARIATION_PASSWORD (128), and 1 is
        // plain text. Any other type, such as a visible-password variation, falls to the else
        // branch and becomes hidden.
        if (etNewPassword.inputType == 129) {
            etNewPassword.inputType = 1
            ivCreatePasswordEye.setImageResource(R.drawable.ic_master_eye_open)
        } else {
            etNewPassword.inputType = 129
            ivCreatePasswordEye.setImageResource(R.drawable.ic_master_eye_close)
        }
        // Re-applies the selection start saved before the type change, so the caret stays where
        // the user left it.
        etNewPassword.setSelection(index)
    }

    override fun onResetPassword(
        url: String,
        type: Int,
        password: String,
        username: String,
        verificationCode: String,
        verificationCodeNum: String,
        email: String,
        regionType: Int,
        zoneCode: String,
        phone: String
    ) {
        // Only the password is hashed; every other field is passed through unchanged in the
        // constructor's positional order.
        val reset = ResetPasswordMasterReq(
            type,
            MD5Utils.md5(password),
            username,
            verificationCode,
            verificationCodeNum,
            email,
            regionType,
            zoneCode,
            phone
        )
        launch {

            repository.resetPassword(url, reset)
                .parseData(getView()?.getToastContext()) {
                    // This call shows no loading and sets only a success handler.
                    setOnSuccess { _, _, _ ->
                        getView()?.onResetPasswordSuccess()
                    }
                }
        }
    }

    override fun sendMasterPhoneVerificationCode(
        verifyType: Int,
        phoneNum: String,
        zoneCode: String,
        username: String,
    ) {
        getView()?.showLoading()
        launch {
            // The arguments are positional: verifyType goes as its string form, e.g. 2 becomes
            // "2", followed by two fixed values around the phone and zone.
            repository.reqGetPhoneRegCode(
                verifyType.toString(),
                "5",
                phoneNum,
                zoneCode,
                ""
            ).parseData(getView()?.getToastContext()) {
                // The second callback value is both kept in verificationCodeNum and handed to the
                // view with the original inputs, so the next step receives all of them together.
                setOnSuccess { _, result1, _ ->
                    verificationCodeNum = result1
                    getView()?.onPhoneVerificationCodeSuccess(
                        username,
                        zoneCode,
                        phoneNum,
                        result1
                    )
                }

                // A null message falls back to the app's generic network-error string, so some
                // toast is always shown on failure.
                setOnFailed { _, message, _ ->
                    message?.let { getView()?.showToastFailure(it) }
                        ?: getView()?.showToastFailure(BraritroApplication.context.getString(R.string.string_toast_mater_net_error))
                }

                setOnComplete {
                    getView()?.dismissLoading()
                }
            }

            getView()?.dismissLoading()

        }
    }

    override fun sendMasterVerificationCode(
        url: String,
        username: String,
        email: String,
        codeType: Int,
    ) {
        getView()?.showLoading()
        launch {
            repository.sendVerificationCode(
                url,
                SendVerificationMasterReq(
                    1, codeType, email, username.let { if (it.isEmpty()) email else it })
            ).parseData(getView()?.getToastContext()) {
                setOnSuccess { _, _, _ ->
                    getView()?.onMasterVerificationCode(
                        username,
                        email,
                        ""
                    )
                }

                setOnComplete {
                    getView()?.dismissLoading()
                }
            }
        }
    }

    override fun updatePwd(
        newPws: String,
        oldPws: String
    ) {
        getView()?.showLoading()
        launch {
            // The new password's hash fills the first two fields and the old password's hash fills
            // the third.
            unionUserRepository.updatePwd(
                false,
                UpdatePwdReq(
                    MD5Utils.md5(newPws),
                    MD5Utils.md5(newPws),
                    MD5Utils.md5(oldPws)
                )
            ).parseData(getView()?.getToastContext()) {
                setOnSuccess { _, _, _ -> getView()?.onResetPasswordSuccess() }
                setOnFailed { errorCode, message, _ ->
                    if (errorCode != null && errorCode == CLHttpError.TOKEN_FAIL.code) {
                        getView()?.onResetPasswordSuccess()
                    } else {
                        getView()?.showToastFailure(
                            message ?: BraritroApplication.context.getString(R.string.toast_fail)
                        )
                    }
                }

                setOnComplete {
                    getView()?.dismissLoading()
                }
            }
            getView()?.dismissLoading()
        }
    }
}
