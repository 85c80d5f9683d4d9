/*
 * Battery cluster view contract: the presenter pushes pack data, which may be null, and cell data
 * tagged with the serial of its pack.
 */
package com.braritro.plant.ui.interfaces

import com.braritro.common.base.constrct.IBaseView
import com.braritro.plant.net.res.GetListCellInfoRes
import com.braritro.plant.net.res.GetPackInfosRes

interface IBatteryClusterView : IBaseView {
    /**
     * 显示PACK
     */
    fun showPackInfo(getPackInfosRes: GetPackInfosRes?)

    /**
     * 显示电芯
     */
    fun showPackCellBlackDialog(packSn: String, cellBean: GetListCellInfoRes?)
}
