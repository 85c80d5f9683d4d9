package com.teltator.installer.data

import com.teltator.installer.data.network.KGUApi
import com.teltator.installer.data.network.PointMallApi
import com.teltator.installer.data.network.SLApi
import com.teltator.installer.data.network.req.AccessReq
import com.teltator.installer.data.network.req.AddEndUserReq
import com.teltator.installer.data.network.req.AddFirmReq
import com.teltator.installer.data.network.req.ForgetReq
import com.teltator.installer.data.network.req.LoginOutReq
import com.teltator.installer.data.network.req.LoginReq
import com.teltator.installer.data.network.req.RegisterReq
import com.teltator.installer.data.network.req.ResetReq
import com.teltator.installer.data.network.resp.AddEndUserResp
import com.teltator.installer.data.network.resp.AddFirmResp
import com.teltator.installer.data.network.resp.ForgetResp
import com.teltator.installer.data.network.resp.LoginOutResp
import com.teltator.installer.data.network.resp.LoginResp

// Repository that forwards account and sign-up requests to the network clients.
class SLRepositoryImpl(
    private val braritroApi: SLApi,
    private val kguApi: KGUApi,
    private val pointMallApi: PointMallApi
) : SLRepository {

    override suspend fun accountAccess(account: String, password: String): Result<Any> {
        // Whatever Result the client returns is passed on as is, with no catching or retrying
        // here.
        return braritroApi.accountAccess(AccessReq(account, password))
    }

    override suspend fun accountCenterAccess(account: String, password: String): Result<Any> {
        // This sends the same AccessReq shape as accountAccess; only the endpoint differs.
        return braritroApi.accountCenterAccess(AccessReq(account, password))
    }

    override suspend fun accountCenterRegister(req: RegisterReq): Result<Any> {
        return braritroApi.accountCenterRegister(req)
    }

    override suspend fun accountForget(account: String): Result<ForgetResp> {
        return braritroApi.accountForget(ForgetReq(account))
    }

    override suspend fun accountLogin(account: String, password: String): Result<LoginResp> {
        return braritroApi.accountLogin(LoginReq(account, password))
    }

    override suspend fun accountLoginOut(account: String): Result<LoginOutResp> {
        return braritroApi.accountLoginOut(LoginOutReq(account))
    }

    override suspend fun accountRegister(req: RegisterReq): Result<Any> {
        // The caller's RegisterReq goes through unchanged, the same request type that
        // accountCenterRegister sends to its own endpoint.
        return braritroApi.accountRegister(req)
    }

    override suspend fun accountReset(
        account: String,
        code: String,
        password: String,
        confirmPassword: String
    ): Result<Any> {
        // ResetReq is built positionally, so account, code, password and confirmPassword must keep
        // this order. Both passwords are forwarded as given and never compared here.
        return braritroApi.accountReset(ResetReq(account, code, password, confirmPassword))
    }

    override suspend fun addEndUser(account: String, req: AddEndUserReq): Result<AddEndUserResp> {
        // The account travels as its own argument rather than inside the request body.
        return braritroApi.addEndUser(account, req)
    }

    // The same value is passed for both of the API's leading string parameters.
    override suspend fun addFirm(account: String, req: AddFirmReq): Result<AddFirmResp> {
        return braritroApi.addFirm(account, account, req)
    }
}
