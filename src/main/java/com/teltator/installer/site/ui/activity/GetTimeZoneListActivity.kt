/*
 * Lists time zones fetched by the injected presenter and returns the one the user taps to the
 * calling screen. The presenter is attached in initData and detached in onDestroy, and loading and
 * error feedback come back through the TimeZoneListView callbacks. The list arrives in the
 * getTimeZoneList callback, which builds the RecyclerView setup and assigns the models in one
 * step. Tapping a row's radio button puts the row's model into the result intent under
 * "selected_time_zone", sets RESULT_OK and finishes.
 */
package com.teltator.installer.site.ui.activity

import android.util.TypedValue
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.teltator.installer.R
import com.teltator.installer.core.base.BaseActivity
import com.teltator.installer.data.network.resp.GetTimeZoneListResp
import com.teltator.installer.databinding.ActivityGetTimeZoneListBinding
import com.teltator.installer.databinding.ItemTimeZoneBinding
import com.teltator.installer.site.presenter.GetTimeZoneListPresenter
import com.teltator.installer.utils.StatusBarUtil
import com.braritro.commonui.view.ToastUtils
import app.view.contract.TimeZoneListView
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class GetTimeZoneListActivity :
    Hilt_GetTimeZoneListActivity<ActivityGetTimeZoneListBinding>(R.layout.activity_get_time_zone_list),
    TimeZoneListView {

    @Inject
    lateinit var presenter: GetTimeZoneListPresenter

    override fun getBinding(): ActivityGetTimeZoneListBinding {
        return ActivityGetTimeZoneListBinding.inflate(layoutInflater)
    }

    override fun initData() {
        presenter.attachView(this)
        viewBinding.topBar.toolbarTitle.text = resources.getString(R.string.AddSite_siteInfo_list_timeZone)
        // getDimension already returns pixels, so the unit must be COMPLEX_UNIT_PX; a scaled unit
        // would enlarge the size a second time.
        viewBinding.topBar.toolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_16))
    }

    override fun initView() {
        StatusBarUtil.darkMode(this)
        StatusBarUtil.setPaddingSmart(this, viewBinding.topBar.root)

        presenter.getTimeZoneList { list ->
            viewBinding.rvTimeZone.linear().setup {
                addType<GetTimeZoneListResp>(R.layout.item_time_zone)

                onClick(R.id.radio_button_time_zone) {
                    getBinding<ItemTimeZoneBinding>().radioButtonTimeZone.text.toString()
                    // The row model is read as Serializable, so GetTimeZoneListResp must implement
                    // it or this cast fails when the row is tapped.
                    intent.putExtra("selected_time_zone", getModel<Serializable>())
                    setResult(RESULT_OK, intent)
                    finish()
                }

                onBind {
                    val item : GetTimeZoneListResp = getModel()
                    getBinding<ItemTimeZoneBinding>().radioButtonTimeZone.text = item.timeZoneValue
                    // Rows are recycled, so each bound row is cleared here; otherwise a reused
                    // view could still show an earlier row's checked state.
                    getBinding<ItemTimeZoneBinding>().radioButtonTimeZone.isChecked = false
                }
            }.models = list
        }
        viewBinding.topBar.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun showLoading() {
        loading()
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun showError(errorMsg: String) {
        // Posting to the UI thread lets the presenter report errors from any thread, since the
        // toast must be shown on the main thread.
        runOnUiThread {
            ToastUtils.showErrorMsg(this, errorMsg)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }


}
