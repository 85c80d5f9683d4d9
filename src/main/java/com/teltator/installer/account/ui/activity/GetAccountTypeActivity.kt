/*
 * Lets the user pick an account type and hands it back to the caller as an activity result.
 * Tapping the first row returns AGENT's type and tapping the second returns INSTALLER's, both in
 * the "selected_account_type" extra with RESULT_OK. The incoming intent is reused as the result,
 * so any extras the caller sent come back with it. The back button finishes without setting a
 * result, which the caller sees as RESULT_CANCELED.
 */
package com.teltator.installer.account.ui.activity

import android.os.Bundle
import android.util.TypedValue
import com.teltator.installer.R
import com.teltator.installer.core.base.BaseActivity
import com.teltator.installer.databinding.ActivityGetAccountTypeBinding
import com.teltator.installer.login.enu.AccountTypeEnum
import com.teltator.installer.utils.StatusBarUtil

class GetAccountTypeActivity : BaseActivity<ActivityGetAccountTypeBinding>(R.layout.activity_get_account_type) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getBinding(): ActivityGetAccountTypeBinding {
        return ActivityGetAccountTypeBinding.inflate(layoutInflater)
    }

    override fun initData() {
        viewBinding.topBar.toolbarTitle.apply {
            text = resources.getString(R.string.string_account_type)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_16))
        }
    }

    override fun initView() {
        StatusBarUtil.darkMode(this)
        StatusBarUtil.setPaddingSmart(this, viewBinding.topBar.root)
        viewBinding.topBar.toolbar.setNavigationOnClickListener {
            finish()
        }
        viewBinding.linearAccountTypeOne.setOnClickListener {
            intent.putExtra("selected_account_type", AccountTypeEnum.AGENT.type)
            setResult(RESULT_OK, intent)
            finish()
        }
        viewBinding.linearAccountTypeTwo.setOnClickListener {
            intent.putExtra("selected_account_type", AccountTypeEnum.INSTALLER.type)
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}
