/*
 * Lets the user pick one organization user from a list and submit that user as super
 * administrator. Pull-to-refresh asks the presenter for the user list, and the result arrives in
 * showOrganizationUserList, which fills the list. Single-choice state lives in two fields,
 * currentModel and preItemView, and both the click and bind handlers update them. Submit sends the
 * picked user's id through the presenter, and a success callback closes the screen. The presenter
 * is attached in initData and detached in onDestroy.
 */
package com.teltator.installer.main.ui.activity

import android.util.TypedValue
import android.view.View
import android.widget.RadioButton
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.teltator.installer.R
import com.teltator.installer.data.network.resp.OrganizationUserBean
import com.teltator.installer.databinding.ActivitySuperAdminstratorAccountBinding
import com.teltator.installer.databinding.ItemVerifytypeEndUserBinding
import com.teltator.installer.site.contract.UserAccountContract
import com.teltator.installer.site.presenter.UserAccountPresenter
import com.teltator.installer.utils.StatusBarUtil
import com.braritro.common.util.GlideUtils
import com.braritro.common.util.HeadIconUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
- 超级管理员分配
 */
@AndroidEntryPoint
class SuperAdministratorAccountActivity :
    Hilt_SuperAdministratorAccountActivity<ActivitySuperAdminstratorAccountBinding>(R.layout.activity_super_adminstrator_account), UserAccountContract.View {

    /**
     * The picked user. It stays null until a row is clicked, or until a row is bound whose userId
     * matches the intent extra. Submit reads its userId.
     */
    private var currentModel:OrganizationUserBean? = null


    @Inject
    lateinit var presenter: UserAccountPresenter

    /**
     * Radio button of the row shown as selected, so the next pick can hide it. Null means nothing
     * is picked yet.
     */
    private var preItemView: RadioButton? = null

    fun initRecyclerView() {
        viewBinding.rvAccounts.divider(R.drawable.divider_horizontal).linear().setup {
            addType<OrganizationUserBean>(R.layout.item_verifytype_end_user)


            // The item binding is created once per view holder and cached in its viewBinding, so
            // later clicks and binds reuse it instead of binding the view again.
            onClick(R.id.linear_end_user_verifytype) {
                val binding: ItemVerifytypeEndUserBinding =
                    if (viewBinding == null) {
                        ItemVerifytypeEndUserBinding.bind(itemView).apply {
                            viewBinding = this
                        }
                    } else {
                        viewBinding as ItemVerifytypeEndUserBinding
                    }

                currentModel  = getModel<OrganizationUserBean>()

                binding.radioButtonVerifytype.visibility = View.VISIBLE
                binding.radioButtonVerifytype.isChecked = true

                // Only the first pick needs to enable submit, because later picks start with the
                // button already enabled by an earlier pick.
                if( preItemView== null){
                    updateButtonStatus(true)
                }
                // Identity check, so tapping the selected row again leaves it checked. Tapping any
                // other row unchecks and hides the previous row's button.
                if (preItemView !== binding.radioButtonVerifytype) {
                    preItemView?.isChecked = false
                    preItemView?.visibility = View.GONE
                }

                preItemView = binding.radioButtonVerifytype

            }

            onBind {
                val binding: ItemVerifytypeEndUserBinding =
                    if (viewBinding == null) {
                        ItemVerifytypeEndUserBinding.bind(itemView).apply {
                            viewBinding = this
                        }
                    } else {
                        viewBinding as ItemVerifytypeEndUserBinding
                    }

                val model = getModel<OrganizationUserBean>()
                setHeaderImg(model.userImageTag, model.loginName.orEmpty(), binding)


                binding.textNameVerifytype.text = model.loginName
                binding.textEmailVerifytype.text = model.email

                binding.clPhone.visibility = View.GONE

                // Recycled holders may still show a radio button from another row, so it is hidden
                // first and shown again only for the selected user.
                binding.radioButtonVerifytype.visibility = View.GONE

                // Shows the row of the current pick, or before any pick the row whose userId equals
                // the one passed in the intent, and enables submit for it.
                val selectedUserId = if (currentModel != null) currentModel?.userId else intent.getStringExtra(SUPER_ADMIN_USER_ID)
                if( selectedUserId == model.userId){
                    binding.radioButtonVerifytype.visibility = View.VISIBLE
                    binding.radioButtonVerifytype.isChecked = true
                    preItemView = binding.radioButtonVerifytype
                    updateButtonStatus(true)
                    currentModel = model

                }
            }
        }
        with(viewBinding) {
            page.setEnableLoadMore(false)
            page.autoRefresh()
            // Each refresh reloads the list. finishRefresh(5000) stops the refresh indicator after
            // 5 seconds as a fallback, and page.finish() in showOrganizationUserList ends it
            // sooner when the list arrives.
            page.onRefresh {
                presenter.getOrganizationUserList()
                this.finishRefresh(1000 * 5)
            }
        }
    }

    fun setHeaderImg(userImageTag: Int?, s:String, binding: ItemVerifytypeEndUserBinding) {
        // A null tag becomes -1 and fails the check. With 10 icons, tags 1 to 10 load a built-in
        // icon, while 0 or 11 show the default image with the name's first letter.
        if ((userImageTag ?: -1) in 1 until HeadIconUtils.getResoursIdSize() + 1) {
            binding.textFirstNameVerifytype.visibility = View.GONE
            GlideUtils.loadLocalImage(
                this,
                HeadIconUtils.getResoursId(userImageTag),
                com.braritro.commonui.R.drawable.hs_ic_user_default,
                binding.ivHeadVerifytype
            )
        } else {
            binding.textFirstNameVerifytype.visibility = View.VISIBLE
            GlideUtils.loadLocalImage(
                this,
                com.braritro.commonui.R.drawable.hs_ic_user_default,
                com.braritro.commonui.R.drawable.hs_ic_user_default,
                binding.ivHeadVerifytype
            )
            // Keeps only the first character, so "alice" gives "a". A one-letter or empty name is
            // shown unchanged.
            binding.textFirstNameVerifytype.text = s.run {
                if (length > 1) subSequence(0, 1) else this
            }
        }
    }


    override fun initData() {
        presenter.attachView(this)


        with(viewBinding) {
            toolbar.titleView.run {
                text = this@SuperAdministratorAccountActivity.resources.getString(R.string.string_super_adminstrator_account)
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    this@SuperAdministratorAccountActivity.resources.getDimension(R.dimen.dp_16)
                )
            }
        }
    }

    override fun initView() {
        with(viewBinding) {
            StatusBarUtil.setPaddingSmart(this@SuperAdministratorAccountActivity, root)
            toolbar.toolbar.setNavigationOnClickListener(::onBackClick)
        }

        initRecyclerView()
        initEvent()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * A null list is replaced by an empty one, so the list is cleared rather than kept stale.
     */
    override fun showOrganizationUserList(list: MutableList<OrganizationUserBean>?) {
        super.showOrganizationUserList(list)

        with(viewBinding) {
            rvAccounts.setModels(list ?: arrayListOf<OrganizationUserBean>())
            page.finish()
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Swaps the background drawable along with the enabled flag. The callers in this class only
     * pass true.
     */
    fun updateButtonStatus(isEnabled: Boolean) {
        viewBinding.run {
            btnSubmit.isEnabled = isEnabled
            btnSubmit.background =
                resources.getDrawable(if (isEnabled) R.drawable.shape_solid_f1_c6 else R.drawable.shape_solid_p2_c6)
        }
    }


    fun initEvent() {
        with(viewBinding) {
            btnSubmit.setOnClickListener(::onUpdateSuperAdminClick)
        }
    }

    /**
     * If nothing was picked, orEmpty sends an empty userId to the presenter.
     */
    private fun onUpdateSuperAdminClick(view:View) {
       val userId = currentModel?.userId.orEmpty()

        presenter.updateSuperAdminstration(userId)
    }

    /**
     * The screen closes once the presenter reports that the super administrator was updated.
     */
    override fun updateSuperAdminSuccess() {
        super.updateSuperAdminSuccess()

        finish()
    }

    override fun getBinding(): ActivitySuperAdminstratorAccountBinding =
        ActivitySuperAdminstratorAccountBinding.inflate(layoutInflater)

    companion object {
        // Intent extra key holding the userId to preselect before the user makes a pick.
        const val SUPER_ADMIN_USER_ID = "SUPER_ADMIN_USER_ID"
    }

    /**
     * The loading and error callbacks of the view contract do nothing on this screen.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showError(errorMsg: String) {

    }


}
