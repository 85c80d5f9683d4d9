/*
 * Edits one text field of the user profile: the address when the type is 1 (the default), or the
 * name when it is 2, as chosen by an intent extra. initDataBeforeView reads the type, the starting
 * text and a zone code. initDataAfterView then fills the field, applies length and emoji filters,
 * and keeps the confirm button enabled only while the trimmed text is non-empty. Confirm validates
 * the text and calls the presenter's matching update method. updateSuccess returns the trimmed
 * text as the OK result and closes the screen.
 */
package com.braritro.commonbusinesslib.settings.setting.activity

import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.braritro.baselib.user.enu.MasterBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.constants.IntentConstant
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.commonbusinesslib.databinding.ActivityMeshEditInfoItemBinding
import com.braritro.commonbusinesslib.settings.setting.activity.interfaces.IMeshEditUserItemView
import com.braritro.commonbusinesslib.settings.setting.presenter.MeshEditUserItemPresenter
import com.braritro.commonui.R
import com.braritro.commonui.utils.EmojiInputFilter
import com.braritro.commonui.view.ToastUtils

/**
 * @ClassName: MeshEditUserInfoItemActivity
 * @Description: 通用编辑用户信息item页面
 */
class MeshEditUserInfoItemActivity : BaseWindowInsetActivity<ActivityMeshEditInfoItemBinding>
    (com.braritro.commonbusinesslib.R.layout.activity_mesh_edit_info_item), View.OnClickListener, IMeshEditUserItemView {

    /**
     * The starting text for the field. When it is null, the field is left empty.
     */
    private var msg: String? = null
    /**
     * 1 means address and 2 means name. Any other value gets no filters, and modifyInfo then does
     * nothing.
     */
    private var mEditType = 1
    /**
     * Refreshed from the current user's zone code when request code 20 comes back OK.
     */
    private var mZoneCode: String? = null
    private lateinit var mPresenter: MeshEditUserItemPresenter

    override fun getBinding(): ActivityMeshEditInfoItemBinding {
        return ActivityMeshEditInfoItemBinding.inflate(layoutInflater);
    }

    override fun initDataAfterView() {
        if (msg != null) {
            viewBinding.editText.text = Editable.Factory.getInstance().newEditable(msg);
        }

        // The name allows up to 99 characters with no emoji filter. The address allows 200 and
        // also runs EmojiInputFilter.
        if (mEditType == 2) {
            //姓名
            if (AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_HOUSEHOLD_APP) {
                //昵称
                viewBinding.barTitle.text = resources.getString(R.string.string_me_nickname)
            } else {
                viewBinding.barTitle.text = resources.getString(R.string.string_mine_full_name)
            }
            viewBinding.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(99))
        } else if (mEditType == 1) {
            viewBinding.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(200),
                EmojiInputFilter()
            )
        }
        viewBinding.cancelAction.setOnClickListener(this)
        viewBinding.confirmAction.setOnClickListener(this)
        viewBinding.ivClose.setOnClickListener(this)

        viewBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Reads the field's own text rather than the editable parameter. Trimming means
            // whitespace-only input such as "   " keeps confirm disabled.
            override fun afterTextChanged(editable: Editable?) {
                val trim = viewBinding.editText.text.trim();
                val string = trim.toString()
                changeConfirmColor(string.isNotEmpty());
            }
        });
        // The watcher is added after the starting text is set, so it never fired for that text.
        // Confirm therefore starts disabled, even with a prefilled value, until the user edits the
        // field.
        changeConfirmColor(false);

        // Created last. Clicks only arrive after this method returns, so modifyInfo can use it.
        mPresenter = MeshEditUserItemPresenter(this);
    }

    override fun initDataBeforeView() {
        // Falls back to 1, the address type, when the extra is missing.
        mEditType = intent.getIntExtra(IntentConstant.MINE_EDIT_ADDRESS_TYPE, 1)
        msg = intent.getStringExtra(IntentConstant.MINE_EDIT_ADDRESS_ORDER_MSG)
        mZoneCode = intent.getStringExtra(IntentConstant.MINE_EDIT_PHONE_ZONE_CODE_MSG)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 20 pulls the zone code again, from the manager that
        // matches the app type.
        if (resultCode == RESULT_OK && requestCode == 20) {
            //第一个修改成功,拿到修改成功的zoneCode刷新
            if (AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_POWER_APP) {
                mZoneCode = CLUserManager.getUser()?.zoneCode
            } else {
                mZoneCode = HSLocalUserManager.getV5User()?.zoneCode
            }
            setResult(RESULT_OK, intent)
        }
    }

    /**
     * Trims before checking and before sending, so " Main St " is saved as "Main St". The empty
     * check repeats the button's enabled state as a second guard and shows a "please enter" toast
     * built from two strings.
     */
    private fun modifyInfo() {
        val trim = viewBinding.editText.text.trim();
        val string = trim.toString()
        val equals = string.isEmpty();
        when (mEditType) {
            1 -> {
                if (equals) {
                    ToastUtils.showErrorMsg(
                        this,
                        resources.getString(R.string.string_common_please_enter) + resources.getString(
                            R.string.string_me_address
                        )
                    )
                    return
                }
                mPresenter.updateAddress(string);

            }
            2 -> {
                if (equals) {
                    ToastUtils.showErrorMsg(
                        this,
                        resources.getString(R.string.string_common_please_enter) + resources.getString(
                            R.string.string_me_user_name
                        )
                    )
                    return
                }
                mPresenter.updateRealName(string);
            }
        }
    }

    /**
     * Sets the enabled state and the text colour together, so a disabled confirm button also looks
     * greyed.
     */
    fun changeConfirmColor(enabled: Boolean) {
        viewBinding.confirmAction.isEnabled = enabled
        if (enabled) {
            //可点击的时候文字颜色变为对应色值
            viewBinding.confirmAction.setTextColor(
                ContextCompat.getColor(
                    this,
                    com.braritro.commonui.R.color.color_power_theme_a2
                )
            );
        } else {
            //不可点击的时候文字颜色变为对应色值
            viewBinding.confirmAction.setTextColor(
                ContextCompat.getColor(
                    this,
                    com.braritro.commonui.R.color.color_power_theme_f4
                )
            );
        }
    }


    override fun onClick(view: View?) {
        when (view) {
            viewBinding.cancelAction -> finish();
            viewBinding.confirmAction -> modifyInfo();
            viewBinding.ivClose -> {
                // Clearing the text fires afterTextChanged, which disables confirm again.
                viewBinding.editText.text = null;
            }
        }
    }

    /**
     * Reads the field again when the presenter reports success and puts the trimmed value under
     * the extra key for the current type. For any other type the result intent carries no extra.
     */
    override fun updateSuccess() {
        val intent = Intent()
        val trim = viewBinding.editText.text.trim();
        val string = trim.toString()
        when (mEditType) {
            2 -> intent.putExtra(IntentConstant.EXTRA_REQUEST_NAME, string)
            1 -> intent.putExtra(IntentConstant.EXTRA_REQUEST_ADDRESS, string)
        }
        setResult(RESULT_OK, intent)
        finish()
    }
}
