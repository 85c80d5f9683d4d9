/*
 * Runs the master login screen. The login and account-list requests go through the lazily built
 * repository inside launch. parseData then passes the results to the view through its success,
 * failure and completion callbacks. Each request shows the view's loading state before launching
 * and clears it in the completion callback. The remember-me flag is kept under one preferences
 * key, which changeRememberMe writes and initRememberMeView reads. The other methods work on views
 * they are given: the password eye toggle, the sign-up prompt with its clickable span, the
 * agreement toggle, and a router jump to a web page for local login.
 */
package com.telvevel.starter.login.persenter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.braritro.baselib.utils.SpUtils
import com.braritro.common.base.constrct.BasePresenter
import com.braritro.common.util.MD5Utils
import com.braritro.nethttplib.base.net.entity.ApiResponse
import com.braritro.nethttplib.utils.parseData
import com.braritro.remoteweb.household.HSWebJumper
import com.braritro.solaxhomestorage.bean.jsParams.HsJsLocalLoginBean
import com.solaryaan.R
import com.telvevel.starter.login.activity.interfaces.IMasterLoginView
import com.telvevel.starter.login.net.master.CLRepositoryMasterLoginClient
import com.telvevel.starter.login.net.master.res.AcListItemMaster
import com.telvevel.starter.login.net.master.res.LoginMasterRes
import com.telvevel.starter.login.persenter.interfaces.ILoginMasterPresenter

import com.alibaba.android.arouter.launcher.ARouter

class LoginMasterPresenter : BasePresenter<IMasterLoginView>, ILoginMasterPresenter {

    /**
     * Built on the first request and shared by login and masterAcList.
     */
    private val repository by lazy { CLRepositoryMasterLoginClient() }

    constructor(view: IMasterLoginView) : super(view)

    override fun onPresentDestroy() {

    }

    override fun login(username: String, password: String, service: String) {
        getView()?.showLoading()
        launch {
            val response: ApiResponse<LoginMasterRes?> =
                repository.login(username, MD5Utils.md5(password))
            response.parseData(getView()?.getToastContext()) {
                setOnSuccess { _, data, _ ->
                    data?.passwordapp = password
                    getView()?.loginMasterSuccess(data)
                }

                // When the failure has no message, the view is shown "Error" instead.
                setOnFailed { _, msg, _ ->
                    getView()?.showToastFailure(msg ?: "Error")
                }

                // Clears the loading state shown before launch.
                setOnComplete {
                    getView()?.dismissLoading()
                }
            }
        }
    }

    override fun masterAcList(username: String, isByLoginEnter: Boolean) {
        // An empty username returns before any loading state is shown, so no request is made and
        // nothing is left to dismiss.
        if (username.isEmpty()) return
        getView()?.showLoading()
        launch {
            val response: ApiResponse<MutableList<AcListItemMaster>> =
                repository.acList(username)
            // No failure callback is set here, so onMasterAcListBack is only reached on success.
            response.parseData(getView()?.getToastContext()) {
                setOnSuccess { _, data, _ ->
                    getView()?.onMasterAcListBack(data, isByLoginEnter)
                }

                setOnComplete {
                    getView()?.dismissLoading()
                }
            }

        }

    }

    override fun changeRememberMe(context: Context, ivRememberMe: AppCompatImageView) {
        // The toggled selection becomes the stored value, so the icon and the preference stay in
        // step.
        ivRememberMe.isSelected = !ivRememberMe.isSelected
        SpUtils.getSPInstance().putBooleanSP("sp_remember_me", ivRememberMe.isSelected)
    }

    override fun initRememberMeView(context: Context, ivRememberMe: AppCompatImageView) {
        val rememberSave =
            SpUtils.getSPInstance().getBooleanSp("sp_remember_me")
        // A key that was never written reads as null and is treated as not remembered.
        ivRememberMe.isSelected = rememberSave ?: false
    }

    override fun jumpToV5Location(context: Context) {
        val localUrl = HSWebJumper.getDynamicLocalModelModuleUrl(
            "/localin",
            HsJsLocalLoginBean(2)
        )
        // The built local-login URL is passed to the web page route as an extra, and the native
        // navigation bar is hidden.
        ARouter.getInstance().build(
            "/remoteWeb_household/HouseHoldActivity"
        ).withString("intent_container_webview_url", localUrl)
            .withBoolean("intent_container_show_native_navigation", false)
            .navigation()
    }

    override fun changePassEye(etPassword: EditText, ivPasswordEye: ImageView) {
        // The cursor position is saved because swapping the transformation method can move it. It
        // is restored after the swap.
        val selectionStart = etPassword.selectionStart
        // Only the visible state switches to hidden. Any other method, including none at all,
        // becomes visible with the open-eye icon on the first tap.
        if (etPassword.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
            etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            ivPasswordEye.setImageResource(R.drawable.ic_master_eye_close)
        } else {
            etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            ivPasswordEye.setImageResource(R.drawable.ic_master_eye_open)
        }
        etPassword.setSelection(selectionStart)
    }

    override fun getSignUpDes(context: Context): CharSequence {
        val builder = SpannableStringBuilder()
        // The two strings are joined with nothing between them, so any spacing has to come from
        // the string resources.
        val de = SpannableString(
            context.resources.getString(R.string.string_master_dont_have_acount)
        )
        val signUp =
            SpannableString(context.resources.getString(R.string.string_master_sign_up))
        val colorSignUp =
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.color_master_theme_f1
                )
            )
        signUp.setSpan(colorSignUp, 0, signUp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val clickSignUp: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                getView()?.gotoSignUp()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // This span drops the underline. The UnderlineSpan applied afterwards over the
                // same range puts one back.
                ds.isUnderlineText = false //设置无下划线
                ds.setColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_master_theme_f1
                    )
                ) //设置字体颜色
            }
        }
        // A click calls gotoSignUp on the view only while getView returns one.
        signUp.setSpan(clickSignUp, 0, signUp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val underlineSpan = UnderlineSpan()
        signUp.setSpan(underlineSpan, 0, signUp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(de).append(signUp)
        return builder
    }

    override fun changeAgreement(context: Context, ivUserAgreementSelect: ImageView) {
        // Unlike remember-me, this selection is not stored and lives only in the view.
        ivUserAgreementSelect.isSelected = !ivUserAgreementSelect.isSelected
    }
}
