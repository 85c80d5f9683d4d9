/*
 * Updates message status for the current user ID and consult key, and opens the news screen only
 * if the update succeeds.
 */
package com.teltator.installer.main.presenter

import com.teltator.installer.data.network.req.UpdateMsgStatusReq

/**
 * 更新消息状态
 */
internal suspend fun HomeFragmentPresenter.updateMsgStatus() {
    val token = braritroRepository.getSLLoginToken()
    val req = UpdateMsgStatusReq(braritroRepository.getUserID(), braritroRepository.consultKey)

    braritroRepository.updateMsgStatus(token, req)
        .onSuccess { 
            mView?.navigateToMeNewsActivity()
        }
        .onFailure {
            // 失败时不做处理
        }
}
