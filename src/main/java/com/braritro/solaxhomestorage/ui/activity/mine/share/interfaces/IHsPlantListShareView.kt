/*
 * Contract for a paged list view. It gets a page number with a possibly null result, plus separate
 * callbacks for errors and for the end of a refresh or load-more.
 */
package com.braritro.solaxhomestorage.ui.activity.mine.share.interfaces

import com.braritro.common.base.constrct.IBaseView
import com.braritro.solaxhomestorage.net.res.GetCommonListRes
import com.braritro.solaxhomestorage.net.res.SharePlantRecords

interface IHsPlantListShareView:IBaseView {
    fun refreshList(page:Int,data:GetCommonListRes<SharePlantRecords>?)
    fun onErrorFirst(message:String?)
    fun onRefreshOrLoadMoreEnd()
}
