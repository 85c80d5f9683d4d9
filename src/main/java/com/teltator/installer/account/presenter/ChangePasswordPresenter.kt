/*
 * Handles two actions for the change-password screen. changePassEye flips an EditText between
 * masked and plain text and swaps the eye icon to match. updatePassword reads the login token in
 * the background context, sends the request with it, and posts a successful result to the view on
 * the main dispatcher.
 */
package com.teltator.installer.account.presenter

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView
import com.teltator.installer.account.contract.ChangePasswordContract
import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.req.UpdatePasswordReq
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.braritro.commonui.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChangePasswordPresenter(
    @Dispatcher(appDispatcher = AppDispatchers.IO)
    private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(appDispatcher = AppDispatchers.Main)
    private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository,
) : BasePresenter<ChangePasswordContract.View>(ioDispatcher, mainDispatcher),
    ChangePasswordContract.Presenter {

    override fun changePassEye(etPassword: EditText, ivPasswordEye: ImageView) {
        // The cursor position is saved first because swapping transformationMethod can move the
        // cursor; it is restored after the branch.
        val index: Int = etPassword.selectionStart
        // Only a field currently showing plain text gets masked; any other method, including null
        // on a default field, falls to the else branch and is unmasked.
        if (etPassword.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
            etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            ivPasswordEye.setImageResource(R.drawable.ic_master_eye_close)
        } else {
            etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            ivPasswordEye.setImageResource(R.drawable.ic_master_eye_open)
        }
        etPassword.setSelection(index)
    }

    override fun updatePassword(updatePasswordReq: UpdatePasswordReq) {
        launch {
            withContext(backgroundContext) {
                val token = braritroRepository.getSLLoginToken()

                braritroRepository.updatePassword(token, updatePasswordReq)
                    .onSuccess {
                        // The success value is delivered to showUpdateStatus in a coroutine
                        // launched on mainDispatcher, since the view must be touched on the main
                        // thread.
                        launch(mainDispatcher) { mView?.showUpdateStatus(it) }
                    }
                    // failures are ignored
                    .onFailure { }
            }
        }
    }
}
