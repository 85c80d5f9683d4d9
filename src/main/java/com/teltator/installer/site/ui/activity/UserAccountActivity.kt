/*
 * Shows a searchable, paged list of users for a rel id and lets the user pick one to send back to
 * the previous screen. initData asks the presenter for the rel id, stores it in the "rel_id"
 * intent extra and requests page one. Later loads go through onRefresh, which reads that extra and
 * the current search text. Results arrive in showUserListByBusiness, which clears the pick on a
 * first page and adds the rows. The click handler, the list callbacks and the submit button all
 * share the pick held in preRadioButton and preModel.
 */
package com.teltator.installer.site.ui.activity

import android.app.Activity
import android.util.TypedValue
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.widget.SearchView
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.teltator.installer.R
import com.teltator.installer.data.network.resp.QueryUserByRelIdResp
import com.teltator.installer.data.network.resp.UserByBusinessBean
import com.teltator.installer.databinding.ActivityChooseAccountBinding
import com.teltator.installer.databinding.ItemVerifytypeEndUserBinding
import com.teltator.installer.site.bean.EndUserCheckedBean
import com.teltator.installer.site.contract.UserAccountContract
import com.teltator.installer.site.presenter.UserAccountPresenter
import com.teltator.installer.utils.StatusBarUtil
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.common.data.user.bean.SelectOwnerBean
import com.braritro.common.util.GlideUtils
import com.braritro.common.util.HeadIconUtils
import com.braritro.commonui.view.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.constant.RefreshState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UserAccountActivity :
    Hilt_UserAccountActivity<ActivityChooseAccountBinding>(R.layout.activity_choose_account), UserAccountContract.View {
    @Inject
    lateinit var presenter: UserAccountPresenter
    /**
     * The row bean that is checked now; submit reads its id and userName, and each first-page load
     * sets it back to null.
     */
    private var preModel: UserByBusinessBean? = null
    /**
     * Kept so the next click can uncheck the old row's button directly, without rebinding the
     * list.
     */
    private var preRadioButton: RadioButton? = null //记录上一个选中的按钮

    override fun initData() {
        presenter.attachView(this)
        val titleTextView = viewBinding.topBar.toolbarTitle
        titleTextView.text = resources.getString(R.string.AddSite_addUser_title)
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_16))

        // The rel id is stored as an intent extra so onRefresh and both search callbacks can read
        // it later; this first request asks for page 1.
        presenter.getRelId {
            intent.putExtra("rel_id", it)
            presenter.getUserListByBusiness(it, 2, viewBinding.searchView.query.toString(), 1, PAGE_SIZE)
        }
    }

    override fun initView() {
        StatusBarUtil.darkMode(this)
        StatusBarUtil.setPaddingSmart(this, viewBinding.topBar.root)
        viewBinding.pageRefreshLayout.setStateEnabled(false);
        viewBinding.rvAccounts.divider(R.drawable.divider_horizontal)
            .linear().setup {
                addType<UserByBusinessBean> { R.layout.item_verifytype_end_user }
                // Single choice: clicking row A and then row B unchecks A's button and bean,
                // checks B's, and leaves preModel pointing at B.
                onClick(R.id.linear_end_user_verifytype) {
                    val binding = getBinding<ItemVerifytypeEndUserBinding>()
                    val userBean = getModel<UserByBusinessBean>()
                    // 检查是否需要更新按钮状态
                    if (preRadioButton == null) {
                        // preRadioButton is null only before the first click after a load, so this
                        // first click is what enables submit.
                        updateButtonStatus(true)
                    }
                    preRadioButton?.isChecked = false //将上一次的按钮设置成未选中
                    preModel?.isChecked = false // 设置上一个 UserByBusinessBean 的 isChecked 为 false
                    binding.radioButtonVerifytype.isChecked = true //选中
                    userBean.isChecked = true // 设置当前 UserByBusinessBean 的 isChecked 为 true
                    preRadioButton = binding.radioButtonVerifytype //记录最新的按钮
                    preModel = userBean
                }
                onBind {
                    val binding = getBinding<ItemVerifytypeEndUserBinding>()
                    val userBean = getModel<UserByBusinessBean>()
                    binding.textNameVerifytype.text = userBean.userName
                    // The checked state comes from the bean, not the view, so a reused item view
                    // shows the right state when rebound.
                    binding.radioButtonVerifytype.isChecked = getModel<UserByBusinessBean>().isChecked == true
                    setHeaderImg(
                        userBean.userImageTag,
                        userBean.userName ?: "",
                        binding
                    )
                    // A verifyType of 1 shows the email block and 2 shows the phone block; any
                    // other value hides both.
                    binding.clEmail.visibility = if (userBean.verifyType == 1) View.VISIBLE else View.GONE
                    binding.clPhone.visibility = if (userBean.verifyType == 2) View.VISIBLE else View.GONE
                    binding.textPhoneVerifytype.text = userBean.phone
                    binding.textEmailVerifytype.text = userBean.email
                }
            }
        // Posts the pick on the "select_owner" event bus channel, then returns RESULT_OK and
        // closes.
        viewBinding.submitButton.setOnClickListener {
            // 将选中的用户回传给上一页
            LiveEventBus.get("select_owner", SelectOwnerBean::class.java)
                .post(SelectOwnerBean(preModel?.id.toString(), preModel?.userName))
            setResult(Activity.RESULT_OK)
            finish()
        }
        viewBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting disables the button because the list is about to change; it reloads only
            // for a non-blank query and a known rel id. Returning false leaves the SearchView to
            // do its default handling.
            override fun onQueryTextSubmit(query: String): Boolean {
                val relId = intent.getStringExtra("rel_id")
                updateButtonStatus(false)
                if (query.isNotBlank() && relId != null && relId.isNotBlank()) {
                    viewBinding.pageRefreshLayout.autoRefresh()
                }
                return false
            }

            // Only clearing the text reloads, which brings back the full list; typing alone does
            // not query.
            override fun onQueryTextChange(newText: String): Boolean {
                val relId = intent.getStringExtra("rel_id")
                updateButtonStatus(false)
                if (newText.isEmpty() && relId != null && relId.isNotBlank()) {
                    viewBinding.pageRefreshLayout.autoRefresh()
                }
                return false
            }
        })
        viewBinding.topBar.toolbar.setNavigationOnClickListener { finish() }
        // index is the refresh layout's page number, so the same call serves first pages and
        // further pages. Without a rel id the screen closes.
        viewBinding.pageRefreshLayout.onRefresh {
            intent.getStringExtra("rel_id")?.let { relId ->
                presenter.getUserListByBusiness(relId, 2, viewBinding.searchView.query.toString(), index, PAGE_SIZE)
                finishRefresh(2000)
            } ?: finish()
        }
        // Starts the first refresh, which runs the onRefresh block above.
        viewBinding.pageRefreshLayout.autoRefresh()
        if (AppConfigSwitchManager.getOdmConfigEnable()) {
            viewBinding.searchView.queryHint =
                resources.getString(com.braritro.commonui.R.string.string_master_enter_user_name_or_email)
        }
    }

    /**
     * 设置头像图片
     */
    private fun setHeaderImg(headResIndex: Int?, loginName: String, binding: ItemVerifytypeEndUserBinding) {
        // A null index becomes -1 and so fails the range check. For example, 3 with at least 3
        // icons loads a built-in avatar, while 0 or null shows the default image plus a letter.
        if ((headResIndex ?: -1) in 1..HeadIconUtils.getResoursIdSize()) {
            binding.textFirstNameVerifytype.visibility = View.GONE
            GlideUtils.loadLocalImage(
                this,
                HeadIconUtils.getResoursId(headResIndex),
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
            // "Alice" shows "A"; an empty name leaves the text empty.
            binding.textFirstNameVerifytype.text = if (loginName.length > 1) loginName.subSequence(0, 1) else loginName
        }
    }

    /* Action: 更新按钮状态
　　    * 参数: @param enable 按钮的状态*/
    fun updateButtonStatus(enable: Boolean) {
        // The enabled flag and the background drawable change together, so the button always looks
        // the way it behaves.
        viewBinding.submitButton.isEnabled = enable
        viewBinding.submitButton.background =
            if (enable) resources?.getDrawable(R.drawable.shape_solid_f1_c6)
            else resources?.getDrawable(R.drawable.shape_solid_p2_c6)
    }

    companion object {
        /**
         * Used both as the request size and to decide whether another page may exist.
         */
        private const val PAGE_SIZE = 10
    }

    override fun showLoading() {
        loading()
    }

    /**
     * Inflates a new binding from the layout inflater on each call.
     */
    override fun getBinding(): ActivityChooseAccountBinding {
        return ActivityChooseAccountBinding.inflate(layoutInflater)
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun showError(errorMsg: String) {
        // Posting to the UI thread lets the presenter call this from any thread.
        runOnUiThread{ToastUtils.showErrorMsg(this, errorMsg)}

    }

    /**
     * Maps each response into an unchecked EndUserCheckedBean, with a null email turned into "",
     * and enables submit when the list has rows.
     */
    override fun showUserList(userList: MutableList<QueryUserByRelIdResp>) {
        //清空保存选中状态的preRadioButton和preModel
        preRadioButton = null
        preModel = null
        viewBinding.submitButton.isEnabled = userList.isNotEmpty()
        viewBinding.rvAccounts.setModels(userList.map {
            EndUserCheckedBean(
                userId = it.userId,
                loginName = it.loginName,
                email = it.email.orEmpty(),
                isChecked = false,
                isVirtualUser = it.isVirtualUser,
                userImageTag = it.userImageTag
            )
        })
    }

    override fun showUserListByBusiness(userList: MutableList<UserByBusinessBean>) {
        super.showUserListByBusiness(userList)
        //清空保存选中状态的preRadioButton和preModel
        // Only a first page replaces the rows (as addData does); a further page keeps the pick.
        if (viewBinding.pageRefreshLayout.state == RefreshState.Refreshing || viewBinding.pageRefreshLayout.index == 1) {
            preRadioButton = null
            preModel = null
            updateButtonStatus(false)
        }
        // The lambda answers whether more pages exist: a full page of 10 rows lets paging go on,
        // while 7 rows marks the last page.
        viewBinding.pageRefreshLayout.addData(userList) {
            userList.size >= PAGE_SIZE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the presenter so later callbacks no longer reach this finished screen.
        presenter.detachView()
    }
}
