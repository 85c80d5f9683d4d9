/*
 * Lets the user search owner accounts by free text, list the paged matches and open one in
 * OwnerDetailsActivity, while keeping a per-user list of recent searches. A query typed in the
 * search field goes through search(), which hides the keyboard and rejects empty text. It then
 * goes to changeToShowResult(), which records it in the history and starts a refresh of
 * residentialPage. That refresh's onRefresh block sends the page index and the field's current
 * text to the presenter, and each row is bound with the matching part of its login name
 * highlighted. History is read from shared preferences in initData, written back as JSON in
 * onDestroy, and the presenter is attached and detached at those same two points.
 */
package com.teltator.installer.account.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.teltator.installer.R
import com.teltator.installer.account.presenter.AccountPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.resp.UserPageItemResp
import com.teltator.installer.databinding.ActivitySearchPageBinding
import com.teltator.installer.databinding.ItemOwnerBinding
import com.teltator.installer.site.ui.fragment.SearchHistoryDeleteDialogFragment
import com.teltator.installer.view.popupwindow.SiteTypeSelectPopWindow
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.utils.GsonUtil
import com.braritro.baselib.utils.SpUtils
import com.braritro.common.util.GlideUtils
import com.braritro.common.util.HeadIconUtils
import com.braritro.common.util.StatusBarUtil
import com.braritro.commonui.view.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Owner page, user search
 */
@AndroidEntryPoint
class OwnerSearchActivity : Hilt_OwnerSearchActivity<ActivitySearchPageBinding>(R.layout.activity_search_page), IView {
    @Inject
    lateinit var presenter: AccountPresenter

    @Inject
    lateinit var braritroRepository: SLRepository

    /**
     * Recent queries, newest first, capped at HISTORY_LIST_SIZE_MAX by changeToShowResult and by
     * the truncation on load.
     */
    var mHistoryList: MutableList<String> = mutableListOf()

    /**
     * Shared-preferences key built per user in initData as the user ID plus "_owner_search", so
     * each account keeps its own history.
     */
    var searchSharedPreferencesKey: String? = ""
    /**
     * Index of the option last picked in the site-type popup; 0 (RESIDENTIAL_TYPE_INDEX) means
     * residential.
     */
    private var selectedBusinessTypeIndex = RESIDENTIAL_TYPE_INDEX

    private var siteTypeSelectPopWindow: SiteTypeSelectPopWindow? = null
    /**
     * Read from the "category" intent extra in initData, defaulting to 1 when the extra is absent.
     */
    private var category: Int? = 1

    /**
     * Attaches the presenter before any search can run, then restores saved history. A missing or
     * empty stored string leaves the list empty and hides the history panel.
     */
    override fun initData() {
        presenter.attachView(this)
        val intent = intent
        category = intent.getIntExtra("category", 1)
        searchSharedPreferencesKey = braritroRepository.userID + "_owner_search"
        val historyJsonData = SpUtils.getSPInstance().getSP(searchSharedPreferencesKey ?: "")
        if (!historyJsonData.isNullOrEmpty()) {
            mHistoryList.addAll(
                GsonUtil.fromJson2List(historyJsonData).take(HISTORY_LIST_SIZE_MAX)
            )
        }
        viewBinding.clSearchHistory.visibility =
            if (mHistoryList.isNotEmpty()) View.VISIBLE else View.GONE

    }

    /**
     * Sizes the status-bar spacer and picks a search hint based on the ODM config switch. It also
     * focuses the field and forces the soft keyboard visible. The list and event setup come after
     * that.
     */
    override fun initView() = with(viewBinding) {
        statusBarView.layoutParams.height = StatusBarUtil.getStatusBarHeight(this@OwnerSearchActivity)
        if (AppConfigSwitchManager.getOdmConfigEnable()) {
            viewBinding.layoutTitle.etSearch.hint =
                resources.getString(com.braritro.commonui.R.string.string_master_enter_user_name_or_email)
        } else {
            viewBinding.layoutTitle.etSearch.hint =
                resources.getString(com.braritro.commonui.R.string.string_master_enter_by_username_email_sms)
        }
        // The site-type selector is hidden on this screen, so showSelectSiteTypePopWindow is only
        // reached through search flows that keep this view visible.
        viewBinding.layoutTitle.clSiteType.visibility = View.GONE
        viewBinding.layoutTitle.etSearch.requestFocus()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        initRecyclerView()
        updateHistoryView()
        initEvent()
    }

    /**
     * Declares UserPageItemResp rows using item_owner and wires the paging callback that loads
     * results.
     */
    private fun initRecyclerView(){
        with(viewBinding) {
            rvResidentialCards.linear().divider(R.drawable.divider_horizontal_10).setup {
                addType<UserPageItemResp>(R.layout.item_owner)
                // Opens the owner's details, passing login_name and user_id as extras, with
                // transition animations turned off through overridePendingTransition(0, 0).
                onClick(R.id.linear_owner) {
                    val intent = Intent(this@OwnerSearchActivity, OwnerDetailsActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val item = getModel<UserPageItemResp>(modelPosition)
                    intent.putExtra("login_name", item.loginName)
                    intent.putExtra("user_id", item.userId)
                    startActivity(intent)
                    this@OwnerSearchActivity.overridePendingTransition(0, 0)
                }

                onBind {
                    val itemViewBinding = getBinding<ItemOwnerBinding>()

                    val item = getModel<UserPageItemResp>()
                    // Colors the part of the login name that matches the current query; a null
                    // login name leaves the text null.
                    itemViewBinding.textNameVerifytype.text = item.loginName?.let { getMatchString(it) }
                    setHeaderImg(item.userImageTag, item.loginName, itemViewBinding)
                    // verifyType 2 hides the email row and 1 hides the phone row. Any other value
                    // shows both rows.
                    itemViewBinding.clEmail.visibility = View.VISIBLE
                    itemViewBinding.clPhone.visibility = View.VISIBLE
                    when (item.verifyType) {
                        2 -> {
                            itemViewBinding.clEmail.visibility = View.GONE
                        }
                        1 -> {
                            itemViewBinding.clPhone.visibility = View.GONE
                        }
                    }
                    itemViewBinding.textPhoneVerifytype.text = item.phone
                    itemViewBinding.textEmailVerifytype.text = item.email
                }
            }

            // Runs on each refresh or load-more. index is the page number kept by the refresh
            // layout, and the query is re-read from the field each time, so edits made after a
            // search affect later pages.
            residentialPage.onRefresh {
                val searchContent = viewBinding.layoutTitle.etSearch.text.toString()
                presenter.getUserPage(index, searchContent) { page ->
                    addData(page.records) {
                        (page.current ?: 0) < (page.pages ?: 0)
                    }
                    finish()
                }
                // Schedules the refresh indicator to close after 5000 ms regardless of when the
                // response arrives.
                finishRefresh(5000)

            }
        }
    }

    /**
     * Shows a built-in avatar when iconIndex is in 1..HeadIconUtils.getResoursIdSize(). Otherwise,
     * including when it is null (treated as -1) or 0, it shows the default image with the first
     * character of userName over it.
     */
    fun setHeaderImg(iconIndex: Int?, userName: String?, binding: ItemOwnerBinding) {
        if ((iconIndex ?: -1) in 1..HeadIconUtils.getResoursIdSize()) {
            binding.textFirstNameVerifytype.visibility = View.GONE
            GlideUtils.loadLocalImage(this, HeadIconUtils.getResoursId(iconIndex), com.braritro.commonui.R.drawable.hs_ic_user_default, binding.ivHeadVerifytype)
        } else {
            binding.textFirstNameVerifytype.visibility = View.VISIBLE
            GlideUtils.loadLocalImage(this, com.braritro.commonui.R.drawable.hs_ic_user_default, com.braritro.commonui.R.drawable.hs_ic_user_default, binding.ivHeadVerifytype)
            binding.textFirstNameVerifytype.text = userName?.get(0)?.toString() ?: ""
        }
    }

    private fun initEvent() {
        viewBinding.apply {
            layoutTitle.ivSearchBarBack.setOnClickListener {
                finish()
            }

            layoutTitle.tvSearch.setOnClickListener {
                search()

            }

            ibtnHistoryDelete.setOnClickListener {
                val historyDeleteDialogFragment = SearchHistoryDeleteDialogFragment()
                historyDeleteDialogFragment.setConfirmFunction {
                    SpUtils.getSPInstance().removeSP(searchSharedPreferencesKey ?: "")
                    mHistoryList.clear()
                    updateHistoryView()
                }

                historyDeleteDialogFragment.show(supportFragmentManager)
            }

            layoutTitle.clSiteType.setOnClickListener {
                showSelectSiteTypePopWindow()
            }

            // Returning false leaves the editor action unconsumed, so the IME's default handling
            // still runs after search().
            layoutTitle.etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search()
                }
                false
            }

            layoutTitle.etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Shows the clear button only while the field has text.
                override fun afterTextChanged(s: Editable?) {
                    viewBinding.layoutTitle.ivClearSearch.visibility =
                        if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            })

            // Clearing returns the screen to its history state: both result pages are hidden and
            // the history chips are rebuilt.
            layoutTitle.ivClearSearch.setOnClickListener {
                layoutTitle.etSearch.setText("")
                viewBinding.clSearchHistory.visibility = View.VISIBLE
                viewBinding.residentialPage.visibility = View.GONE
                viewBinding.commercialPage.visibility = View.GONE

                updateHistoryView()
            }
        }

    }

    /**
     * Toggles the popup. A second tap while it is showing only dismisses it. The window is created
     * once and reused, but its listener and selected index are reset on every opening.
     */
    private fun showSelectSiteTypePopWindow() {
        siteTypeSelectPopWindow?.run {
            if (isShowing) {
                dismiss()
                return
            }
        }

        if (siteTypeSelectPopWindow == null) {
            val list: MutableList<String> = mutableListOf(
                    resources.getString(R.string.string_residential),
                    resources.getString(R.string.string_commercial),
            )
            siteTypeSelectPopWindow = SiteTypeSelectPopWindow(this, list)
        }

        siteTypeSelectPopWindow?.setOnItemClick(object : SiteTypeSelectPopWindow.OnItemClickListener {
            override fun onItemClick(index: Int) {
                selectedBusinessTypeIndex = index
                // Index 0 shows the residential abbreviation and any other index shows the
                // commercial label, and the choice triggers a new search.
                viewBinding.layoutTitle.tvSiteType.text = if (index == RESIDENTIAL_TYPE_INDEX) {
                    resources.getString(R.string.string_residential_abbr)
                } else {
                    resources.getString(R.string.string_commercial)
                }
                search()
            }
        })

        siteTypeSelectPopWindow?.setSelectSiteTypeIndex(selectedBusinessTypeIndex)
        siteTypeSelectPopWindow?.createPopupWindows()
        siteTypeSelectPopWindow?.showAsDropDown(viewBinding.layoutTitle.ivSearchBarBack, 0, 0, Gravity.START)
    }

    /**
     * Hides the keyboard first, even when the query is empty and the method stops at the toast.
     */
    private fun search() {
        checkToHideSoftInput()
        if (TextUtils.isEmpty(viewBinding.layoutTitle.etSearch.text)) {
            ToastUtils.showMsgNoIcon(
                this@OwnerSearchActivity,
                getString(com.braritro.commonui.R.string.string_common_please_enter)
            )
            return
        }

        viewBinding.clSearchHistory.visibility = View.GONE

        val searchContent = viewBinding.layoutTitle.etSearch.text.toString()
        changeToShowResult(searchContent)
    }

    /**
     * Moves a repeated query to the front instead of duplicating it and evicts the oldest entry
     * when full. For example, with 10 entries and a new query, the last one is removed and the new
     * one inserted at 0, keeping 10. If the query was already present, its removal leaves 9, so
     * nothing else is evicted.
     */
    private fun changeToShowResult(searchContent: String) {
        if (mHistoryList.contains(searchContent)) {
            mHistoryList.remove(searchContent)
        }

        if (mHistoryList.size >= HISTORY_LIST_SIZE_MAX) {
            mHistoryList.removeLast()
        }

        mHistoryList.add(0, searchContent)

        viewBinding.residentialPage.visibility = View.VISIBLE
        viewBinding.commercialPage.visibility = View.GONE

        // autoRefresh() fires the onRefresh block set in initRecyclerView, which performs the
        // actual request.
        viewBinding.residentialPage.autoRefresh()
    }

    private fun checkToHideSoftInput() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard from the search field's window only when the input method manager
        // reports it is active.
        if (inputMethodManager.isActive) {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                viewBinding.layoutTitle.etSearch.windowToken, 0
            )
        }
    }

    /**
     * Rebuilds every history chip from mHistoryList, so it must be called after each change to the
     * list for the panel to match. Tapping a chip puts its text in the field and runs search() as
     * if typed.
     */
    fun updateHistoryView() {
        viewBinding.flHistory.removeAllViews()
        mHistoryList.forEach {
            val itemHistoryTextView = TextView(this)
            val layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(
                    resources.getDimensionPixelSize(R.dimen.dp_10),
                    resources.getDimensionPixelSize(R.dimen.dp_10),
                    resources.getDimensionPixelSize(R.dimen.dp_10),
                    resources.getDimensionPixelSize(R.dimen.dp_10)
            )
            itemHistoryTextView.setPadding(
                    resources.getDimensionPixelSize(R.dimen.dp_5),
                    resources.getDimensionPixelSize(R.dimen.dp_5),
                    resources.getDimensionPixelSize(R.dimen.dp_5),
                    resources.getDimensionPixelSize(R.dimen.dp_5)
            )
            itemHistoryTextView.layoutParams = layoutParams
            itemHistoryTextView.text = it
            itemHistoryTextView.setTextColor(resources.getColor(com.braritro.commonui.R.color.color_cloud_theme_t2))
            itemHistoryTextView.background = resources.getDrawable(R.drawable.shape_solid_history)
            itemHistoryTextView.setOnClickListener {
                viewBinding.layoutTitle.etSearch.setText(itemHistoryTextView.text.toString())
                search()
            }
            viewBinding.flHistory.addView(itemHistoryTextView)
        }
    }


    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showError(errorMsg: String) {

    }

    /**
     * Detaches the presenter and then saves the current history as JSON under the per-user key, so
     * the next visit's initData sees the latest order.
     */
    override fun onDestroy() {
        presenter.detachView()
        SpUtils.getSPInstance().putSP(searchSharedPreferencesKey ?: "", GsonUtil.toJson(mHistoryList))
        super.onDestroy()
    }
    companion object {
        private const val PAGE_SIZE = 10

        private const val RESIDENTIAL_TYPE_INDEX = 0

        private const val DELAY_TIME = 2000

        /**
         * Upper bound on stored history entries, applied on load and on each new search.
         */
        private const val HISTORY_LIST_SIZE_MAX = 10
    }

    override fun getBinding(): ActivitySearchPageBinding {
        return  ActivitySearchPageBinding.inflate(layoutInflater)
    }


    /**
     * Finds the current query inside input ignoring case and colors the first occurrence. For
     * example, query "an" in "Ivan" lowercases to "ivan", finds index 2, and colors characters 2
     * to 4. With no match the text is returned unstyled. An empty query matches at 0 with a
     * zero-length span, so nothing is visibly colored.
     */
    fun getMatchString(input: String): SpannableString {
        val curContent =viewBinding.layoutTitle.etSearch.text.toString().lowercase()
        val inputLower = input.lowercase()
        val startIndex = inputLower.indexOf(curContent)
        val spannableString = SpannableString(input)
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this, com.braritro.commonui.R.color.color_cloud_theme_t9))
        if (startIndex >= 0) {
            spannableString.setSpan(
                colorSpan,
                startIndex,
                startIndex + curContent.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }
}
