/*
 * Shows a ranking card with four time-range tabs, a label for the ranking dimension, a
 * non-scrolling list and a show-more icon. The host calls initView once to build the tabs and list
 * and to register clicks, calls initRankView to restore the saved dimension, and then passes
 * results to updateRankList. Tab and label clicks go to OnOptionsSelectListener. currentTimeType
 * and currentRankType keep the latest choices for the host to read back, and the dimension is
 * saved in SpUtils under the key currentRankType.
 */
package com.braritro.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.braritro.baselib.utils.SpUtils
import com.braritro.home.R
import com.braritro.home.adapter.RankRvAdapter
import com.braritro.home.bean.RankBean
import com.braritro.home.bean.StationRankBean
import com.braritro.home.ui.fragment.TYPE_ALL
import com.braritro.home.ui.fragment.TYPE_MONTH
import com.braritro.home.ui.fragment.TYPE_SEVEN_DAY
import com.braritro.home.ui.fragment.TYPE_YEAR

class HomeRankView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mTabLayout: TabLayout by lazy {
        findViewById(R.id.tab_layout)
    }

    private val mRvRank: RecyclerView by lazy {
        findViewById(R.id.rv_rank)
    }

    /**
     * Order matters: onTabSelected maps tab positions 0 to 3 to seven days, month, year and all,
     * in this order.
     */
    private val mTabTitles = listOf(
        resources.getString(com.braritro.commonui.R.string.string_common_7days),
        resources.getString(com.braritro.commonui.R.string.string_common_month),
        resources.getString(com.braritro.commonui.R.string.string_common_years),
        resources.getString(com.braritro.commonui.R.string.string_me_all)
    )

    private val mIvShowMore: ImageView by lazy {
        findViewById(R.id.iv_rank_more)
    }

    private val mTvRankType: TextView by lazy {
        findViewById(R.id.tv_rank_type)
    }

    private val mClTvRankType: ConstraintLayout by lazy {
        findViewById(R.id.cl_rank_type_next)
    }

    private var rankAdapter: RankRvAdapter? = null

    private var onOptionsSelectListener: OnOptionsSelectListener? = null

    private var currentTimeType = TYPE_SEVEN_DAY // 嵌入TABLAYOUT时用的筛选条件 默认是7天的数据
    private var currentRankType = TYPE_RANK_REVENUE // 排名类型，默认是收益排名

    fun getCurrentRankType(): Int = currentRankType

    fun getCurrentTimeType(): Int = currentTimeType

    init {
        LayoutInflater.from(context).inflate(R.layout.include_home_rankings, this, true)

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        background = ResourcesCompat.getDrawable(resources, R.drawable.bg_rank_container, null)

    }

    private fun addCustomTab(tabLayout: TabLayout) {
        for (element in mTabTitles.indices) {
            val tab = tabLayout.newTab()
            // The first tab is selected before initView registers the selected listener, so this
            // first choice does not call onTimeOptionsSelect; currentTimeType already defaults to
            // seven days to match.
            if (element == 0) {
                tab.select()
            }
            tabLayout.addTab(tab.setText(mTabTitles[element]))
        }
    }

    fun initRankView(rankingDismensionList: List<String>) {
        // The saved value is an index into rankingDismensionList, so the list must hold at least
        // currentRankType + 1 labels; a saved 2 shows the third label, and with nothing saved the
        // first is shown.
        currentRankType = SpUtils.getSPInstance().getIntSP("currentRankType", TYPE_RANK_REVENUE)
        mTvRankType.text = rankingDismensionList[currentRankType]
    }

    /**
     * Calling this a second time would add four more tabs and register a second tab listener.
     */
    fun initView(fragmentManager: FragmentManager, lifecycle: Lifecycle) {
        addCustomTab(mTabLayout)

        // Vertical scrolling is turned off so the list does not scroll inside the card.
        mRvRank.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val testData = arrayListOf(
            RankBean(3, rank = 0, stationName = "Jordan's great plant"),
            RankBean(3, rank = 1, stationName = "Jordan's great plant")
        )
        // The adapter starts with two fixed entries, and the first updateRankList call clears
        // them.
        rankAdapter = RankRvAdapter(testData)

        mRvRank.adapter = rankAdapter


        mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {

                when (tab?.position) {
                    0 -> {
                        currentTimeType = TYPE_SEVEN_DAY
                        onOptionsSelectListener?.onTimeOptionsSelect(TYPE_SEVEN_DAY)
                    }
                    1 -> {
                        currentTimeType = TYPE_MONTH
                        onOptionsSelectListener?.onTimeOptionsSelect(TYPE_MONTH)
                    }
                    2 -> {
                        currentTimeType = TYPE_YEAR
                        onOptionsSelectListener?.onTimeOptionsSelect(TYPE_YEAR)
                    }
                    3 -> {
                        currentTimeType = TYPE_ALL
                        onOptionsSelectListener?.onTimeOptionsSelect(TYPE_ALL)

                    }
                }
            }
        })

        // Only the request is passed on here; the label changes when the host calls
        // updateRankType.
        mClTvRankType.setOnClickListener {
            onOptionsSelectListener?.onRankOptionsSelect()
        }

    }

    fun setShowMoreClick(listener: OnClickListener) {
        mIvShowMore?.setOnClickListener(listener)
    }

    fun setOnOptionsSelectListener(onOptionsSelectListener: OnOptionsSelectListener) {
        this.onOptionsSelectListener = onOptionsSelectListener
    }

    /**
     * Clears the adapter's list and refills it from stationRank.list; a null bean or null list
     * leaves it empty. Each call sets the number type from the current rank type. Does nothing
     * before initView has created the adapter.
     */
    fun updateRankList(stationRank: StationRankBean?) {
        rankAdapter?.getRankList()?.clear()

        stationRank?.list?.run {
            rankAdapter?.getRankList()?.addAll(this)
        }
        rankAdapter?.setNumberType(currentRankType)

        rankAdapter?.notifyDataSetChanged()
    }

    /**
     * The index is kept in memory and also written under the same preference key that initRankView
     * reads, so the choice survives a rebuild of the view.
     */
    fun updateRankType(rankType: String, currentRankTypeIndex: Int) {
        mTvRankType.text = rankType
        currentRankType = currentRankTypeIndex
        SpUtils.getSPInstance().putSPInt("currentRankType", currentRankType)
        invalidate()
    }

    interface OnOptionsSelectListener {
        fun onTimeOptionsSelect(timeType: Int)
        fun onRankOptionsSelect()
    }
}

/**
 * These values serve both as indexes into the list passed to initRankView and as the number type
 * passed to the adapter.
 */
const val TYPE_RANK_REVENUE = 0

const val TYPE_RANK_CHARGE = 1

const val TYPE_RANK_DISCHARGE = 2

const val TYPE_RANK_GENERATE = 3

const val TYPE_RANK_ALARM = 4
