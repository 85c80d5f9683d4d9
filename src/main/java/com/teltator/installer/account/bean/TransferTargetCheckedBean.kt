/*
 * Holds one selectable transfer-target entry that pairs firm and login fields with a mutable
 * checked flag. It extends BaseObservable, the data-binding base class.
 */
package com.teltator.installer.account.bean

import androidx.databinding.BaseObservable

data class TransferTargetCheckedBean(
        val firmName: String? = "",
        val loginName: String? = "",
        val firmId: String? = "",
        var isChecked: Boolean = false,
        var userImageTag: Int? = -1

) : BaseObservable() {

    /**
     * Lists the fields in constructor order, the same layout a data class would produce.
     */
    override fun toString(): String {
        return "TransferTargetCheckedBean(firmName=$firmName, loginName=$loginName, firmId=$firmId, isChecked=$isChecked, userImageTag=$userImageTag)"
    }

}
