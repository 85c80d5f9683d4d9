package stubs.server.routes

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import stubs.server.Routes
import stubs.server.StandInServer

/**
 * Installer main screen (issue 13, job 43) and points mall (job 52): the signed-in installer's
 * profile, alarm count and unread messages that the main screen reads, the home banners and
 * account figures, the user's mall sign and the mall's own decode call. Installers (by token),
 * banners, alarms and messages are the tables of seed/installer.json.
 * The mall answers in its own envelope {status_code, message, data} (200 is success).
 */
class InstallerRoutes : Routes {
    override fun register(server: StandInServer) {
        fun rows(name: String) = server.table(name).map { it.asJsonObject }
        fun str(o: JsonObject, k: String) = o.get(k)?.takeIf { !it.isJsonNull }?.asString ?: ""
        // The installer API sends the login token as "token", the shared message API as "tokenId".
        fun user(r: StandInServer.Request) =
            rows("installerUsers").firstOrNull { str(it, "token") == (r.header("token") ?: r.header("tokenId")) }
        fun withUser(r: StandInServer.Request, answer: (JsonObject) -> MockResponse) =
            user(r)?.let(answer) ?: server.fail(59997, "token error")

        server.get("/installerApp/v1/account/userInfo") { r ->
            withUser(r) { u -> server.ok(u.deepCopy().apply { remove("token"); remove("mallSign") }) }
        }
        server.get("/installerApp/v1/account/bannerInfo") { r -> withUser(r) { server.ok(server.table("installerBanners")) } }
        server.get("/installerApp/v1/account/userNum") { r ->
            withUser(r) {
                val accounts = rows("installerAccounts").filter { str(it, "relId") == r.param("relId") }
                server.ok(JsonObject().apply {
                    for (type in listOf("agent", "installer", "user")) addProperty(type, accounts.count { str(it, "type") == type })
                })
            }
        }
        server.post("/mesh/app/v1/alarm/getInstallerAlarm") { r ->
            withUser(r) { u ->
                val count = rows("installerAlarms").count { str(it, "userId") == str(u, "userId") && str(it, "status") == "happening" }
                server.ok(JsonObject().apply { addProperty("sumAlarmCount", count) })
            }
        }
        // The message count is shared by every app: household and commercial users (the account
        // part's "accountUsers", by token) are known here too.
        server.post("/mesh/app/v1/message/getMessageStatusCount") { r ->
            val token = r.header("token") ?: r.header("tokenId")
            val u = user(r) ?: rows("accountUsers").firstOrNull { str(it, "token") == token }
                ?: return@post server.fail(59997, "token error")
            val mine = rows("installerMessages").filter { str(it, "userId") == str(u, "userId") }
            val read = mine.count { it.get("read")?.asBoolean == true }
            server.ok(JsonObject().apply {
                addProperty("allCount", mine.size); addProperty("readCount", read); addProperty("unreadCount", mine.size - read)
            })
        }
        server.post("/installerApp/v1/user/encrypt") { r -> withUser(r) { u -> server.ok(str(u, "mallSign")) } }

        server.post("/web/login/deCode") { r ->
            val u = rows("installerUsers").firstOrNull { str(it, "mallSign") == r.param("sign") }
            val body = JsonObject()
            if (u == null) {
                body.addProperty("status_code", 401)
                body.addProperty("message", "invalid sign")
            } else {
                body.addProperty("status_code", 200)
                body.addProperty("message", "success")
                body.add("data", JsonObject().apply {
                    addProperty("url", "${server.url}/mall/?member=${str(u, "userId")}&lang=${r.param("lang")}")
                })
            }
            MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())
        }
    }
}
