/*
 * Lets the user pick a time zone from a list fetched for a country, and hands the choice back to
 * the caller as an activity result. initDataBeforeView reads the intent extras, and
 * initDataAfterView builds the list and adapter. The presenter's fetch comes back through
 * onMeshZoneListBack, which preselects the zone that matches the incoming value. Picking a row
 * returns at once through goBack. The back arrow either returns the current selection too or
 * closes without a result, depending on needFinishedWithBack.
 */
package com.braritro.solaxhomestorage.ui.activity.mine.plant

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.braritro.common.base.adapter.BaseLayoutWithSelectAdapter
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.constants.IntentConstant
import com.braritro.commonbusinesslib.plant.net.res.MeshTimeZoneListRes
import com.braritro.solaxhomestorage.R
import com.braritro.solaxhomestorage.adapter.me.plant.MeshTimeZoneAdapter
import com.braritro.solaxhomestorage.databinding.ActivityMineStorageRegionBinding
import com.braritro.solaxhomestorage.presenter.mine.account.HSRegionOrTimeZoneOrTimeZonePresenter
import com.braritro.solaxhomestorage.ui.activity.mine.account.interfaces.IHSRegionOrTimeZoneView

@Route(path = "/solaxhomestorage/mine/MasterTimeZoneActivity")
class MasterTimeZoneActivity : BaseWindowInsetActivity<ActivityMineStorageRegionBinding>(R.layout.activity_mine_storage_region), IHSRegionOrTimeZoneView, View.OnClickListener {

    /**
     * Set only when the incoming time zone is not found in the list, so the back arrow still
     * returns the fallback first entry instead of closing without a result.
     */
    private var needFinishedWithBack = false
    private var mTimeZoneValue: String = ""
    private var mCountryCode: String? = null
    /**
     * Index of the preselected row in the fetched list; -1 means nothing has matched yet.
     */
    private var mCurrentSelectIndex = -1
    /**
     * Request type passed to the presenter; 2 is used when the caller sends no extra.
     */
    private var mEndUserReqType: Int = 2



    private lateinit var mPresenter: HSRegionOrTimeZoneOrTimeZonePresenter

    private var mAdapter: MeshTimeZoneAdapter? = null


    override fun onClick(v: View?) {

        if (v == viewBinding.titleBarBinding.ivTitleBarBack) {

            if (needFinishedWithBack) {

                goBack()
            } else {
                finish()
            }

        }

    }


    /**
     * Packs the adapter's selected entry into the result intent. A missing name, id or value
     * becomes an empty string, while the daylight-saving start and end extras are added only when
     * present.
     */
    private fun goBack() {

        val intent = Intent()
        val currentSelectData = mAdapter?.getCurrentSelectData()
        intent.putExtra(IntentConstant.MINE_EDIT_ADDRESS_TYPE, currentSelectData?.timeZone ?: "")
        intent.putExtra(IntentConstant.TIMEZONG_ID, currentSelectData?.timeZoneId ?: "")
        intent.putExtra(IntentConstant.TIMEZONG_VALUE, currentSelectData?.timeZoneValue ?: "")

        currentSelectData?.summerStartTime?.let {
            intent.putExtra(IntentConstant.TIMEZONG_DST_START, it)
        }
        currentSelectData?.summerEndTime?.let {
            intent.putExtra(IntentConstant.TIMEZONG_DST_END, it)
        }
        setResult(RESULT_OK, intent)
        finish()

    }


    override fun requestDataAfterInitDataAfterView() {

        mPresenter.getMeshTimeZoneList(mCountryCode, mEndUserReqType)
    }


    override fun initDataAfterView() {

        viewBinding.titleBarBinding.tvTitleBarTitle.text =
            resources.getString(R.string.string_me_time_zone)

        viewBinding.titleBarBinding.ivTitleBarBack.setOnClickListener(this)

        viewBinding.titleBarBinding.tvTitleBarConfirm.visibility = View.GONE

        // Shows the caller's current zone until the list arrives, which may replace it with the
        // fallback.
        viewBinding.addressText.text = mTimeZoneValue
        viewBinding.regionList.layoutManager = LinearLayoutManager(this)
        mAdapter = MeshTimeZoneAdapter().apply {
            setOnItemSelectListener(object : BaseLayoutWithSelectAdapter.OnItemSelectListener {
                override fun onItemSelect(position: Int) {
                    // Cleared before returning, though goBack itself does not read this flag.
                    needFinishedWithBack = false
                    mCurrentSelectIndex = position
                    goBack()
                }
            })
        }
        viewBinding.regionList.adapter = mAdapter
    }

    override fun onMeshZoneListBack(res: MeshTimeZoneListRes?) {

        res?.let {

            // Linear search by exact string equality on timeZone, and the first match wins: if
            // entries 3 and 5 both equal the incoming value, index 3 is selected.
            for (index in 0 until it.size) {
                if (mTimeZoneValue == it[index].timeZone) {
                    mCurrentSelectIndex = index
                    break

                }
            }
            /*
                此处mCurrentSelectIndex == -1 表示没有找到对应的时区, 需要默认选择一个时区,且需要设置needFinishedWithBack 表示在设置时间时  没有到对应的时区
             */
            if (it.size > 0 && mCurrentSelectIndex == -1) {
                needFinishedWithBack = true
                mCurrentSelectIndex = 0
                // The label switches to the fallback so it matches what the back arrow will
                // return.
                viewBinding.addressText.text = it[0].timeZone
            }

            // An empty list still reaches setData, with index -1 when nothing has matched.
            mAdapter?.setData(it, mCurrentSelectIndex)
        }
    }


    override fun initDataBeforeView() {

        mTimeZoneValue = intent.getStringExtra(IntentConstant.TIMEZONG_ACTIVITY_NAME) ?: ""
        mCountryCode = intent.getStringExtra(IntentConstant.REGION_ACTIVITY_CODE)
        mEndUserReqType = intent.getIntExtra(IntentConstant.END_USER_REQ_TYPE, 2)


        mPresenter = HSRegionOrTimeZoneOrTimeZonePresenter(this)


    }

    override fun getBinding() = ActivityMineStorageRegionBinding.inflate(layoutInflater)


    override fun getStatusBarColor(): Int = ContextCompat.getColor(this, com.braritro.commonui.R.color.color_power_theme_b1)

}
