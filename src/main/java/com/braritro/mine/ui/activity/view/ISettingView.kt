/*
 * Declares no members beyond IBaseView, so implementing it only gives a class this extra type.
 */
package com.braritro.mine.ui.activity.view

import com.braritro.common.base.constrct.IBaseView

interface ISettingView: IBaseView {
}
