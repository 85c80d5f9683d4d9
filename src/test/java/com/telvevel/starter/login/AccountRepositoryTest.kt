package com.telvevel.starter.login

import com.braritro.baselib.BaseLib
import com.braritro.common.BraritroApplication
import com.braritro.common.util.MD5Utils
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.PublishEmailCodeReq
import com.braritro.nethttplib.base.net.entity.ApiFailedResponse
import com.braritro.nethttplib.base.net.entity.ApiSuccessResponse
import com.braritro.nethttplib.utils.NetConfigUtils
import com.telvevel.starter.login.net.master.CLRepositoryMasterLoginClient
import com.telvevel.starter.login.net.master.req.DemoListReq
import com.telvevel.starter.login.net.master.req.ResetPasswordMasterReq
import com.telvevel.starter.login.net.master.req.SendVerificationMasterReq
import com.telvevel.starter.login.net.master.res.LoginMasterRes
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StandInServer

/**
 * The account calls the login screens make (jobs 2, 4, 5, 7), through the app's login client
 * against the stand-in: the screens themselves wait for their base activity (see the report).
 */
@RunWith(RobolectricTestRunner::class)
class AccountRepositoryTest {
    private lateinit var server: StandInServer
    /**
     * Lazy, so the client is built on first use, which comes after setUp has pointed the network
     * config at the server.
     */
    private val client by lazy { CLRepositoryMasterLoginClient() }

    @Before
    fun setUp() {
        BraritroApplication.context = RuntimeEnvironment.getApplication()
        BaseLib.init(RuntimeEnvironment.getApplication())
        NetConfigUtils.setSecurityOpen(true)
        server = StandInServer().start()
        server.pointAppHere()
    }

    /**
     * Stops the server after each test, so the next test starts a new instance.
     */
    @After
    fun tearDown() = server.shutdown()

    /**
     * The password is sent as its MD5 hash, the form the client's login takes.
     */
    private fun login(name: String, password: String) = runBlocking { client.login(name, MD5Utils.md5(password)) }

    /**
     * Reads the newest issued code; last() throws NoSuchElementException if none has been issued.
     */
    private fun lastCode() = server.table("issuedCodes").last().asJsonObject.get("code").asString

    @Test
    fun loginNamesTheStandInAsEveryDomain() {
        val reply = login("installer.one", "Sun2026pw") as ApiSuccessResponse<LoginMasterRes?>
        val res = reply.response!!
        assertEquals(listOf(2), res.businessTypes)
        assertEquals(server.url, res.insDomain)
        assertEquals(server.url, res.huDomain)
        assertEquals(server.url, res.buH5Domain)
    }

    @Test
    fun wrongPasswordIsRefusedWithTheServersMessage() {
        val reply = login("installer.one", "guess")
        // The failure is compared as a whole value, so the code, the message and the null third
        // field must all match.
        assertEquals(ApiFailedResponse(20102, "Incorrect account or password", null), reply)
    }

    @Test
    fun demoAccountsAreListedAndLogIn() {
        val list = runBlocking { client.demoList(DemoListReq()) } as ApiSuccessResponse
        // The names must come back in exactly this order.
        assertEquals(listOf("demo.home", "demo.plant"), list.response.map { it.loginName })
        val reply = runBlocking { client.demoLogin("demo.plant") } as ApiSuccessResponse<LoginMasterRes?>
        assertEquals(listOf(4), reply.response!!.businessTypes)
    }

    @Test
    fun signUpByEmailCodeThenLogIn() {
        // Asks the server to issue a code to the address; the reply is ignored.
        runBlocking { client.getPublishEmailCode(PublishEmailCodeReq(1, "new@example.com")) }
        val wrong = runBlocking {
            client.reqSignUp("new.user", "000000", MD5Utils.md5("Fresh2026pw"), "1", "new@example.com", "DE", "", "", "")
        }
        // The first sign-up attempt must be refused with the server's message.
        assertEquals("Incorrect verification code", (wrong as ApiFailedResponse).message)
        runBlocking {
            // The retry uses the newest issued code; its reply is not checked, because the login
            // below shows whether the account exists.
            client.reqSignUp("new.user", lastCode(), MD5Utils.md5("Fresh2026pw"), "1", "new@example.com", "DE", "", "", "")
        }
        assertTrue(login("new.user", "Fresh2026pw") is ApiSuccessResponse)
    }

    @Test
    fun forgottenPasswordIsResetWithTheMailedCode() {
        // Asks the server to mail a reset code for the account, which lastCode() then reads back.
        runBlocking { client.sendVerificationCode(server.url, SendVerificationMasterReq(1, 5, "", "plant.owner")) }
        runBlocking {
            client.resetPassword(server.url, ResetPasswordMasterReq(1, MD5Utils.md5("New2026pw"), "plant.owner",
                lastCode(), zoneCode = "", phone = ""))
        }
        // The old password must now fail and the new one succeed, showing that the reset took
        // effect.
        assertTrue(login("plant.owner", "Sun2026pw") is ApiFailedResponse)
        assertTrue(login("plant.owner", "New2026pw") is ApiSuccessResponse)
    }
}
