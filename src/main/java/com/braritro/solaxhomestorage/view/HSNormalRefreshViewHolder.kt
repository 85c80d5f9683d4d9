/*
 * Supplies a pull-to-refresh header for the BGA refresh framework: a Lottie animation plus a
 * status text that follow the base class's state callbacks. The header view is inflated lazily in
 * getRefreshHeaderView, which is also where lottie and mHeaderStatusTv are bound. Until then,
 * every state callback does nothing because both are null. Status texts come from string resources
 * at construction and can be replaced through the setters; a replaced text shows from the next
 * state change.
 */
package com.braritro.solaxhomestorage.view

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.braritro.commonui.R
import com.braritro.commonui.refreshlayout.BGARefreshViewHolder
import com.braritro.solaxhomestorage.R.id
import com.braritro.solaxhomestorage.R.layout

/**
 * 自定义的刷新控件，有刷新图片和刷新文本
 */
class HSNormalRefreshViewHolder(context: Context, isLoadingMoreEnabled: Boolean) : BGARefreshViewHolder(context, isLoadingMoreEnabled)
{
    /**
     * Null until getRefreshHeaderView inflates the header, which is why every use goes through a
     * safe call.
     */
    var lottie: LottieAnimationView? = null

    var mHeaderStatusTv: TextView? = null

    /**
     * These literal defaults are overwritten in init by the resource strings.
     */
    var mPullDownRefreshText: String = "下拉刷新"
    var mReleaseRefreshText: String = "释放更新"
    var mRefreshingText: String = "加载中..."


    /**
     * initAnimation has an empty body, so init in effect only loads the three status strings.
     */
    init {
        initAnimation()
        mPullDownRefreshText = context.getString(R.string.string_load_pull_down_refresh)
        mReleaseRefreshText = context.getString(R.string.string_load_release_update)
        mRefreshingText = context.getString(R.string.string_load_loading)

    }

    /**
     * Cancelling stops playback but keeps the current frame; only onEndRefreshing rewinds progress
     * to 0.
     */
    override fun changeToIdle() {
        lottie?.cancelAnimation()
    }

    override fun changeToPullDown() {

        lottie?.playAnimation()
        mHeaderStatusTv?.text = mPullDownRefreshText


    }

    override fun changeToReleaseRefresh() {

        lottie?.playAnimation()
        mHeaderStatusTv?.text = mReleaseRefreshText

    }

    override fun changeToRefreshing() {

        lottie?.playAnimation()
        mHeaderStatusTv?.text = mRefreshingText

    }

    override fun onEndRefreshing() {

        // Rewinds to the first frame and restores the pull-down text, so the next pull starts from
        // a clean header.
        lottie?.progress = 0f
        mHeaderStatusTv?.text = mPullDownRefreshText
    }

    /**
     * Pull distance is ignored, so the animation plays the same however far the user drags.
     */
    override fun handleScale(scale: Float, moveYDistance: Int) {

    }

    override fun getRefreshHeaderView(): View? {
        // The header is built once and cached in mRefreshHeaderView, and later calls return that
        // same view.
        if (mRefreshHeaderView == null) {
            mRefreshHeaderView = View.inflate(mContext, layout.view_hs_refresh_header_normal, null)
            mRefreshHeaderView.setBackgroundColor(Color.TRANSPARENT)
            // Backgrounds apply in order: transparent, then the colour resource, then the drawable
            // resource. A value of -1 means unset. When both resources are set, the drawable wins
            // because it is applied last.
            if (mRefreshViewBackgroundColorRes != -1) {
                mRefreshHeaderView.setBackgroundResource(mRefreshViewBackgroundColorRes)
            }
            if (mRefreshViewBackgroundDrawableRes != -1) {
                mRefreshHeaderView.setBackgroundResource(mRefreshViewBackgroundDrawableRes)

            }

            lottie = mRefreshHeaderView.findViewById(id.icon_refresh)
            mHeaderStatusTv = mRefreshHeaderView.findViewById<View>(id.tv_refresh_tips) as TextView?
            mHeaderStatusTv?.text = mPullDownRefreshText
            lottie?.cancelAnimation()
        }
        return mRefreshHeaderView
    }



    fun initAnimation(){

    }

    /**
     * Returns the common loading string from resources; no time is read.
     */
    private val currentTime: String
        private get() {
            return mContext.getString(R.string.string_common_loading)
        }

    fun setPullDownRefreshText(pullDownRefreshText: String) {
        mPullDownRefreshText = pullDownRefreshText
    }

    fun setReleaseRefreshText(releaseRefreshText: String) {
        mReleaseRefreshText = releaseRefreshText
    }

    fun setRefreshingText(refreshingText: String) {
        mRefreshingText = refreshingText
    }

    /**
     * Appends the load-more footer as the last child of the given LinearLayout; a null layout is a
     * no-op.
     */
    fun initFootViewInLineaLayoutParent(layout :LinearLayout?)
    {
        if(layout == null)
        {
            return
        }
        needRefreshParentAdd=false
        // While the field is null, the footer comes from the loadMoreFooterView property rather
        // than the field.
        if(mLoadMoreFooterView==null){
            layout.addView(this.loadMoreFooterView,layout.childCount)
        }else
        {
            layout.addView(mLoadMoreFooterView,layout.childCount)
        }
    }
}
