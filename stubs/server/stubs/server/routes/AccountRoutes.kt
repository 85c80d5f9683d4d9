package stubs.server.routes

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.mockwebserver.MockResponse
import stubs.server.Routes
import stubs.server.StandInServer

/**
 * Account part: log in, remembered users, data centres, demo accounts, sign-up, codes,
 * forgotten and changed passwords, e-mail binding and commercial activation (jobs 2-11). Users are
 * the "accountUsers" table of seed/account.json, each with the MD5 of its password, which is what
 * the app sends. A code is issued by a "send" call into the "issuedCodes" table (a test reads it
 * there, as a user reads the e-mail) and checked, once, by the call that uses it. Every login reply
 * names this server as every domain.
 */
class AccountRoutes : Routes {
    private val tokens = AtomicInteger()
    private val codes = AtomicInteger(100000)

    override fun register(server: StandInServer) {
        val users = server.table("accountUsers")

        fun user(loginName: String?) = users.map { it.asJsonObject }.firstOrNull {
            loginName != null && (it.str("loginName") == loginName || it.str("email") == loginName ||
                it.str("phone") == loginName)
        }

        fun tokenUser(request: StandInServer.Request): JsonObject? = server.user(request)
            ?: request.param("cacheToken")?.let { token -> users.map { it.asJsonObject }.firstOrNull { it.str("token") == token } }

        fun issue(target: String?, type: String?): String {
            val code = codes.incrementAndGet().toString()
            server.table("issuedCodes").add(JsonObject().apply {
                addProperty("target", target); addProperty("type", type)
                addProperty("code", code); addProperty("codeNum", "num-$code")
            })
            return "num-$code"
        }

        /** Takes the code issued for target, if the given one is it. */
        fun takeCode(target: String?, code: String?): Boolean {
            val table = server.table("issuedCodes")
            val hit = table.firstOrNull {
                it.asJsonObject.str("target") == target && it.asJsonObject.str("code") == code
            } ?: return false
            table.remove(hit)
            return true
        }

        fun loginReply(u: JsonObject): JsonObject {
            val token = "tok-${u.str("userId")}-${tokens.incrementAndGet()}"
            u.addProperty("token", token)
            return JsonObject().apply {
                addProperty("token", token)
                add("businessTypes", u.get("businessTypes") ?: JsonArray())
                listOf("userId", "loginName", "email", "userName", "country", "countryCode", "phone",
                    "zoneCode", "version", "companyName", "relId").forEach { k -> u.get(k)?.let { add(k, it) } }
                listOf("userType", "activeFlag", "limitStatus", "firstFlag").forEach { k -> u.get(k)?.let { add(k, it) } }
                addProperty("operateMarkDesc", "")
                listOf("buDomain", "huDomain", "ceDomain", "insDomain", "buFrontDomain", "huFrontDomain",
                    "buH5Domain", "onlineChatH5Domain", "academyH5Domain", "flexibleControlRegistrationDomain")
                    .forEach { addProperty(it, server.url) }
            }
        }

        server.post("/unionUser/app/v2/public/login") { request ->
            val u = user(request.param("loginName"))
            when {
                u == null -> server.fail(20101, "This account does not exist")
                u.str("passwordMd5") != request.param("password") -> server.fail(20102, "Incorrect account or password")
                else -> server.ok(loginReply(u))
            }
        }
        server.post("/unionUser/app/v1/public/login") { request ->
            val u = user(request.param("loginName"))
            if (u == null || u.str("passwordMd5") != request.param("password")) {
                server.fail(20102, "Incorrect account or password")
            } else server.ok(loginReply(u))
        }

        // the accounts a login name, e-mail or phone names: one item per account
        server.get("/unionUser/app/v2/public/user/account/list") { request ->
            val name = request.param("loginName")
            server.ok(JsonArray().apply {
                users.map { it.asJsonObject }.filter {
                    name != null && (it.str("loginName") == name || it.str("email") == name || it.str("phone") == name)
                }.forEach { u ->
                    add(JsonObject().apply {
                        addProperty("loginName", u.str("loginName")); addProperty("userType", u.get("userType")?.asInt ?: 1)
                        addProperty("email", u.str("email")); addProperty("userId", u.str("userId"))
                        addProperty("ceDomain", server.url); addProperty("phone", u.str("phone"))
                        addProperty("zoneCode", u.str("zoneCode")); addProperty("tag", "eu")
                        add("verifyTypes", verifyTypes(u))
                    })
                }
            })
        }

        server.post("/unionUser/app/v1/public/idc/list") { request ->
            val country = request.param("countryCode")
            server.ok(JsonArray().apply {
                server.table("idcs").map { it.asJsonObject }.forEach { idc ->
                    add(JsonObject().apply {
                        addProperty("choose", idc.getAsJsonArray("countries").any { it.asString == country })
                        addProperty("tag", idc.str("tag")); addProperty("tagName", idc.str("tagName"))
                        listOf("apiDomain", "buDomain", "huDomain", "ceDomain", "insDomain").forEach { addProperty(it, server.url) }
                    })
                }
            })
        }

        server.post("/unionUser/app/v1/public/demo/visitor/list") { _ ->
            server.ok(JsonArray().apply {
                users.map { it.asJsonObject }.filter { it.get("demo")?.asBoolean == true }.forEach { u ->
                    add(JsonObject().apply {
                        addProperty("loginName", u.str("loginName"))
                        addProperty("businessType", u.getAsJsonArray("businessTypes")[0].asInt)
                    })
                }
            })
        }
        server.post("/unionUser/app/v1/public/demoLogin") { request ->
            val u = user(request.param("loginName"))?.takeIf { it.get("demo")?.asBoolean == true }
            if (u == null) server.fail(20101, "This demo account does not exist") else server.ok(loginReply(u))
        }

        // codes: sign-up by e-mail or phone, forgotten password, e-mail binding, activation
        server.post("/unionUser/app/v1/public/email/getCode") { request ->
            issue(request.param("email"), request.param("type")); server.ok(true)
        }
        server.post("/ess/app/v1/messageCenter/message/sms/validCode/push/get") { request ->
            server.ok(issue((request.param("zoneCode") ?: "") + (request.param("username") ?: ""), request.param("codeType")))
        }
        server.post("/unionUser/app/v1/public/retrieve/verificationCode/push") { request ->
            val u = user(request.param("username")) ?: user(request.param("email"))
                ?: return@post server.fail(20101, "This account does not exist")
            val to = request.param("email")?.takeIf { it.isNotEmpty() && it == u.str("email") } ?: u.str("loginName")
            server.ok(JsonObject().apply { addProperty("verificationCodeNum", issue(to, request.param("codeType"))) })
        }
        server.post("/unionUser/app/v1/user/confirm/email/send/verificationCode") { request ->
            tokenUser(request) ?: return@post server.fail(10401, "Please log in again")
            server.ok(JsonObject().apply { addProperty("verificationCodeNum", issue(request.param("email"), request.param("codeType"))) })
        }
        server.post("/ess/app/v1/messageCenter/message/varificationCode/push/get") { request ->
            server.ok(JsonObject().apply { addProperty("verificationCodeNum", issue(request.param("username"), request.param("codeType"))) })
        }
        // a phone's code goes to the number with its zone code (job 39's new phone), an e-mail's to the address
        server.post("/ess/app/v1/messageCenter/message/varificationCode/get") { request ->
            val to = (request.param("zoneCode") ?: "") + (request.param("username") ?: "")
            server.ok(JsonObject().apply { addProperty("verificationCodeNum", issue(to, request.param("codeType"))) })
        }

        server.post("/unionUser/app/v1/public/user/register") { request ->
            val byEmail = request.param("verifyType") == "1"
            val target = if (byEmail) request.param("email") else (request.param("zoneCode") ?: "") + (request.param("phone") ?: "")
            when {
                user(request.param("loginName")) != null -> server.fail(20103, "This account already exists")
                !takeCode(target, request.param("verificationCode")) -> server.fail(20105, "Incorrect verification code")
                else -> {
                    users.add(JsonObject().apply {
                        addProperty("userId", "u-${3000 + users.size()}")
                        listOf("loginName", "email", "phone", "zoneCode", "country").forEach { addProperty(it, request.param(it)) }
                        addProperty("userName", request.param("loginName"))
                        addProperty("passwordMd5", request.param("password"))
                        add("businessTypes", JsonArray().apply { add(1) })
                        addProperty("userType", 5); addProperty("activeFlag", 1); addProperty("limitStatus", 0)
                    })
                    server.ok(null)
                }
            }
        }

        // Job 6: an installer company signs up with the code sent to its e-mail (verifyType 1) or phone.
        server.post("/unionUser/app/v1/public/installer/register") { request ->
            val byEmail = request.param("verifyType") == "1"
            val target = if (byEmail) request.param("email") else (request.param("zoneCode") ?: "") + (request.param("phone") ?: "")
            when {
                user(request.param("loginName")) != null || user(request.param("email")) != null ->
                    server.fail(20103, "This account already exists")
                !takeCode(target, request.param("verificationCode")) -> server.fail(20105, "Incorrect verification code")
                else -> {
                    users.add(JsonObject().apply {
                        addProperty("userId", "u-${3000 + users.size()}")
                        listOf("loginName", "email", "phone", "zoneCode", "country", "companyName").forEach { addProperty(it, request.param(it)) }
                        addProperty("userName", request.param("loginName"))
                        addProperty("passwordMd5", request.param("password"))
                        add("businessTypes", JsonArray().apply { add(2) })
                        addProperty("userType", request.param("userType")?.toIntOrNull() ?: 2)
                        addProperty("activeFlag", 0); addProperty("limitStatus", 0)
                    })
                    server.ok(null)
                }
            }
        }
        server.post("/unionUser/app/v1/public/retrieve/password") { request ->
            val u = user(request.param("username")) ?: return@post server.fail(20101, "This account does not exist")
            // a code sent to the login name, the e-mail or the phone (with its zone code) of the account
            val to = listOf(u.str("loginName"), u.str("email"), (u.str("zoneCode") ?: "") + (u.str("phone") ?: ""))
            if (to.none { !it.isNullOrEmpty() && takeCode(it, request.param("verificationCode")) }) {
                server.fail(20105, "Incorrect verification code")
            } else {
                u.addProperty("passwordMd5", request.param("password")); server.ok(null)
            }
        }

        server.post("/unionUser/app/v1/user/update/updatePwd") { request ->
            val u = tokenUser(request) ?: return@post server.fail(10401, "Please log in again")
            when {
                u.str("passwordMd5") != request.param("oldPwd") -> server.fail(20102, "The old password is incorrect")
                request.param("newPwd") != request.param("confirmPwd") -> server.fail(20106, "The passwords do not match")
                else -> {
                    u.addProperty("passwordMd5", request.param("newPwd")); u.addProperty("limitStatus", 0)
                    server.ok(null)
                }
            }
        }

        server.post("/unionUser/app/v1/user/add/email") { request ->
            val u = tokenUser(request) ?: return@post server.fail(10401, "Please log in again")
            if (!takeCode(request.param("email"), request.param("verificationCode"))) {
                server.fail(20105, "Incorrect verification code")
            } else {
                u.addProperty("email", request.param("email")); server.ok(null)
            }
        }
        server.post("/unionUser/app/v1/user/confirm/email") { request ->
            val u = tokenUser(request) ?: return@post server.fail(10401, "Please log in again")
            if (!takeCode(request.param("email"), request.param("verificationCode"))) {
                server.fail(20105, "Incorrect verification code")
            } else {
                u.addProperty("email", request.param("email")); u.addProperty("activeFlag", 1); u.addProperty("firstFlag", 0)
                server.ok(null)
            }
        }
        // commercial activation by e-mail code
        server.post("/ess/app/v1/userCenter/user/activate") { request ->
            val u = user(request.param("email")) ?: return@post server.fail(20101, "This account does not exist")
            if (!takeCode(request.param("email"), request.param("verificationCode"))) {
                server.fail(20105, "Incorrect verification code")
            } else {
                u.addProperty("activeFlag", 1); server.ok(null)
            }
        }

        // Job 11: the installer app sends the language it switched to with its login token; the
        // commercial Me (job 37) sends the user's address with it.
        server.post("/unionUser/app/v1/user/update/updBasicMsg") { request ->
            val u = server.user(request) ?: return@post server.fail(59997, "token error")
            u.addProperty("lang", request.param("lang"))
            request.param("address")?.let { u.addProperty("address", it) }
            server.ok(null)
        }
        // Job 37: the name the Me page's name change gives the logged-in user
        server.post("/unionUser/app/v1/user/update/updateNickName") { request ->
            val u = server.user(request) ?: return@post server.fail(59997, "token error")
            u.addProperty("userName", request.param("userName"))
            server.ok(true)
        }

        // after login: the household and installer caches of the token's user
        server.post("/proxy/login/refreshCache") { request ->
            val u = tokenUser(request) ?: return@post server.fail(10401, "Please log in again")
            // the household cloud keeps an account it has frozen ("frozen": true) out, though the login lets it in
            if (u.get("frozen")?.asBoolean == true) return@post server.fail(10402, "This household account is frozen")
            server.ok(JsonObject().apply {
                addProperty("tokenId", u.str("token")); addProperty("domain", server.url)
                listOf("loginName", "userName", "email", "userId", "version").forEach { k -> u.get(k)?.let { add(k, it) } }
                addProperty("userType", u.get("userType")?.asInt ?: 5); addProperty("activeFlag", 1)
            })
        }
        server.post("/installerApp/v1/account/refreshCache") { request ->
            val u = tokenUser(request) ?: server.table("accountUsers").map { it.asJsonObject }
                .firstOrNull { it.str("token") == request.param("cacheToken") } ?: return@post server.fail(10401, "Please log in again")
            server.ok(JsonObject().apply {
                addProperty("token", u.str("token")); addProperty("huFrontDomain", server.url)
                listOf("loginName", "companyName", "userId", "relId", "email", "userUpmPermissionInfo").forEach { k -> u.get(k)?.let { add(k, it) } }
                addProperty("userType", u.get("userType")?.asInt ?: 2)
            })
        }

        // the household sign-up of the older cloud: its own reply shape {code, success, message}
        fun v5(success: Boolean, message: String) = MockResponse().setHeader("Content-Type", "application/json")
            .setBody(JsonObject().apply {
                addProperty("code", if (success) "0" else "1"); addProperty("success", success); addProperty("message", message)
            }.toString())
        server.post("/proxy/loginnew/existUser") { request ->
            v5(user(request.param("loginName")) != null, "")
        }
        server.post("/proxy/loginnew/registerCode") { request ->
            issue(request.param("loginName"), "v5"); v5(true, "")
        }
        server.post("/proxy/loginnew/active") { request ->
            val ok = takeCode(request.param("loginName"), request.param("code"))
            v5(ok, if (ok) "" else "Incorrect verification code")
        }
    }

    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString

    companion object {
        /** The ways a code can reach the account: 1 its e-mail, 2 its phone. */
        fun verifyTypes(u: JsonObject) = JsonArray().apply {
            if (u.get("email")?.takeIf { !it.isJsonNull }?.asString.isNullOrEmpty().not()) add(1)
            if (u.get("phone")?.takeIf { !it.isJsonNull }?.asString.isNullOrEmpty().not()) add(2)
        }
    }
}
