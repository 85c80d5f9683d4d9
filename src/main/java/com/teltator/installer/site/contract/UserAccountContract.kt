/*
 * User account contract: the presenter gets a rel id through a callback, queries users by rel id,
 * updates a super admin by user id, and loads organization and business-filtered user lists. All
 * four view hooks default to empty bodies, so a view overrides only the ones it uses.
 */
package com.teltator.installer.site.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.req.QueryUserByRelIdReq
import com.teltator.installer.data.network.resp.OrganizationUserBean
import com.teltator.installer.data.network.resp.QueryUserByRelIdResp
import com.teltator.installer.data.network.resp.UserByBusinessBean

class UserAccountContract {
    interface View : IView {
        fun showUserList(userList: MutableList<QueryUserByRelIdResp>) {}
        fun updateSuperAdminSuccess() {}
        /**
         * This takes a nullable list, unlike the other list hooks, so an implementation must
         * handle null.
         */
        fun showOrganizationUserList(userList: MutableList<OrganizationUserBean>?) {}
        fun showUserListByBusiness(userList: MutableList<UserByBusinessBean>) {}
    }

    interface Presenter : IPresenter<View> {
        fun getRelId(callback: (relId: String) -> Unit)
        fun queryUserByRelId(
            queryUserByRelIdReq: QueryUserByRelIdReq,
        )

        fun updateSuperAdminstration(userId: String)

        fun getOrganizationUserList()
        fun getUserListByBusiness(
            keyword: String,
            pageNum: Int,
            sortField: String,
            pageSize: Int,
            businessType: Int,
        )
    }
}
