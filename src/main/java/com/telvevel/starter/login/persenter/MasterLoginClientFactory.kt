/*
 * A singleton function object that builds a new CLRepositoryMasterLoginClient on every call
 * instead of reusing one.
 */
package com.telvevel.starter.login.persenter

import com.telvevel.starter.login.net.master.CLRepositoryMasterLoginClient

internal object MasterLoginClientFactory: (() -> CLRepositoryMasterLoginClient) {
    override fun invoke(): CLRepositoryMasterLoginClient {
        return CLRepositoryMasterLoginClient()
    }

}
