/*
 * View callbacks for adding a commercial site: one for a finished add, one for an image result.
 */
package com.teltator.installer.site.contract

import com.braritro.common.base.constrct.IBaseView
import com.braritro.common.data.net.res.ImgRes

interface ICommercialSiteAddView : IBaseView {

    fun onAddSucceed(message: String? = "")

    fun onImgSucceed(img: ImgRes?)

}
