/*
 * Single callback delivering a possibly null list of DemoListRes entries.
 */
package com.telvevel.starter.login.activity.interfaces

import com.braritro.common.base.constrct.IBaseView
import com.telvevel.starter.login.net.master.res.DemoListRes

interface IMoreMasterView: IBaseView {
     fun onDemoListReturn(list: List<DemoListRes>?)
}
