/*
 * Contract for a paged list view. refreshList receives the page number and a possibly null result
 * that also carries extension data. Errors and the end of a refresh are reported through separate
 * callbacks, and share-code results arrive as objects.
 */
package com.braritro.solaxhomestorage.ui.activity.mine.share.interfaces

import com.braritro.common.base.constrct.IBaseView
import com.braritro.solaxhomestorage.net.res.GetCommonListResWithExt
import com.braritro.solaxhomestorage.net.res.GetShareCodeRes
import com.braritro.solaxhomestorage.net.res.PlantOwnerExtData
import com.braritro.solaxhomestorage.net.res.SharePlantMemberRecords

interface IHSShareMemberListView:IBaseView {
    fun refreshList(page:Int,data:GetCommonListResWithExt<SharePlantMemberRecords,PlantOwnerExtData>?)
    fun onErrorFirst(message:String?)
    fun onRefreshOrLoadMoreEnd()
    fun getShareCodeResult(res:GetShareCodeRes)
}
