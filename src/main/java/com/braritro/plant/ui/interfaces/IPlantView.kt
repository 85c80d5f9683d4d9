/*
 * Plant list contract: refreshed station data, the end of a refresh or load-more, and an error
 * message.
 */
package com.braritro.plant.ui.interfaces

import com.braritro.common.base.constrct.IBaseView
import com.braritro.commonbusinesslib.plant.net.res.EssStationRes

interface IPlantView : IBaseView {
    fun refreshList(res: EssStationRes?)
    fun onRefreshOrLoadMoreEnd()
    fun onErrorFirst(msg: String?)
}
