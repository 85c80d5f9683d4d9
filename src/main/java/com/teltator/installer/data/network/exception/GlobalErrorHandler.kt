/*
 * Turns request failures into user feedback: it sorts the throwable by type, shows error toasts on
 * its own main-thread coroutine scope, and for certain business codes clears the saved login flag
 * and opens the login screen. onFailure checks the branches in order and returns whether the error
 * counts as toasted, and jumptoLogin does the navigation for both login-reset codes.
 */
package com.teltator.installer.data.network.exception

import com.teltator.installer.Constants
import com.teltator.installer.R
import com.teltator.installer.SLApplication
import com.teltator.installer.data.network.custom.FailureHandler
import com.teltator.installer.ext.dataStoreSave
import com.braritro.common.util.JumpActivityUtils
import com.braritro.commonui.view.ToastUtils
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.net.SocketException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Delegating CoroutineScope to a Dispatchers.Main scope means every launch below starts its
 * toasts, data store writes and navigation on the main dispatcher.
 */
class GlobalErrorHandler: FailureHandler, CoroutineScope by CoroutineScope(Dispatchers.Main) {
    override fun onFailure(throwable: Throwable): Boolean {
        // Starts true, so unless a branch lowers it, network, IO and fallback errors all return
        // true.
        var isToast = true
        when {
            throwable is BusinessException -> {
                // When false, business codes go to handleFailure instead of the fixed
                // cases below.
                if (Constants.TOAST_BY_SELF) {
                    // Set before launching: for example, code 59997 gives true while code 40001
                    // gives false.
                    isToast = throwable.code == 30003 || throwable.code == 59997
                    launch {
                        when (throwable.code) {
                            30003 -> {
                                //user not exist
                                ToastUtils.showErrorMsg(
                                    SLApplication.CONTEXT,
                                    SLApplication.CONTEXT.getString(
                                        R.string.string_user_not_exist
                                    )
                                )
                                // With DONT_NEED_JUMP set, the toast still shows but the login
                                // flag and screen are left alone.
                                if (!Constants.DONT_NEED_JUMP) {
                                    SLApplication.CONTEXT.dataStoreSave("is_login", false)
                                    jumptoLogin()
                                }
                            }

                            // Unlike 30003, this case clears the login flag and jumps regardless
                            // of DONT_NEED_JUMP.
                            59997 -> {
                                //token error
                                SLApplication.CONTEXT.dataStoreSave("is_login", false)

                                ToastUtils.showErrorMsg(
                                    SLApplication.CONTEXT,
                                    SLApplication.CONTEXT.getString(
                                        R.string.string_token_error
                                    )
                                )
                                jumptoLogin()
                            }

                            else -> {
                                //others code no handle  ,need to deal with self
                                isToast = false
                            }
                        }
                    }
                } else {
                    launch {
                        // BooleanRef lets handleFailure change the flag by reference, and its
                        // final value is copied back into isToast afterwards.
                        val toast = Ref.BooleanRef().apply { element = isToast }
                        handleFailure(throwable, this@GlobalErrorHandler, toast)
                        isToast = toast.element
                    }
                }
            }

            // Must stay ahead of the IOException branch, because UnknownHostException is an
            // IOException and would otherwise be silenced.
            throwable is HttpException ||
                    throwable is UnknownHostException ||
                    throwable is TimeoutException ||
                    throwable is JsonDataException -> {
                launch {
                    ToastUtils.showErrorMsg(
                        SLApplication.CONTEXT,
                        SLApplication.CONTEXT.getString(R.string.string_network_error)
                    )
                }
            }

            // Other IO failures show nothing, yet onFailure still returns true.
            throwable is IOException || throwable is SocketException -> {
                //do nothing
            }

            else -> {
                // A null message shows no toast.
                throwable.message?.let {
                    launch {
                        ToastUtils.showErrorMsg(SLApplication.CONTEXT, it)
                    }
                }
            }
        }
        return isToast
    }
    /**
     * Shared by both login-reset business codes.
     */
    internal fun jumptoLogin() {
        JumpActivityUtils.jumpToLoginActivityWithErrorAndRemovePushService("")
    }
}
