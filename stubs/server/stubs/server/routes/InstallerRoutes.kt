package stubs.server.routes

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import stubs.server.Routes
import stubs.server.StandInServer

/**
 * Installer main screen (job 43) and points mall (job 52): the signed-in installer's
 * profile, alarm count and unread messages that the main screen reads, the home banners and
 * account figures, the user's mall sign and the mall's own decode call; the residential alarm list
 * (job 48), the service tab's modules and after-sale calls (job 51) and the firm's information
 * (job 49). Installers are accounts of "accountUsers" (by token); banners, alarms, messages and
 * modules are the tables of seed/installer.json. An installer's alarms are those of its firm's
 * sites. The mall answers in its own envelope {status_code, message, data} (200 is success).
 */
class InstallerRoutes : Routes {
    override fun register(server: StandInServer) {
        fun rows(name: String) = server.table(name).map { it.asJsonObject }
        fun str(o: JsonObject, k: String) = o.get(k)?.takeIf { !it.isJsonNull }?.asString ?: ""
        // The installer API sends the login token as "token", the shared message API as "tokenId".
        fun withUser(r: StandInServer.Request, answer: (JsonObject) -> MockResponse) =
            server.user(r)?.let(answer) ?: server.fail(59997, "token error")
        fun alarms(u: JsonObject): List<JsonObject> {
            val sites = rows("isitesSites").filter { str(it, "relId") == str(u, "relId") }.map { str(it, "siteId") }
            return rows("installerAlarms").filter { str(it, "siteId") in sites }
        }

        server.get("/installerApp/v1/account/userInfo") { r ->
            withUser(r) { u -> server.ok(u.deepCopy().apply { listOf("token", "mallSign", "passwordMd5").forEach { k -> remove(k) } }) }
        }
        // each banner's picture is a file of the "files" table: its whole address on this server
        server.get("/installerApp/v1/account/bannerInfo") { r ->
            withUser(r) { server.ok(rows("installerBanners").map { b -> b.deepCopy().apply { addProperty("picUrl", server.url + str(b, "picUrl")) } }) }
        }
        server.get("/installerApp/v1/account/userNum") { r ->
            withUser(r) {
                val accounts = rows("installerAccounts").filter { str(it, "relId") == r.param("relId") }
                server.ok(JsonObject().apply {
                    for (type in listOf("agent", "installer", "user")) addProperty(type, accounts.count { str(it, "type") == type })
                })
            }
        }
        server.post("/mesh/app/v1/alarm/getInstallerAlarm") { r ->
            withUser(r) { u -> server.ok(JsonObject().apply { addProperty("sumAlarmCount", alarms(u).count { str(it, "alarmStatus") == "1" }) }) }
        }
        // Job 48: the residential alarms (1 happening, 0 recovered), by level, text and device, a page at a time
        server.post("/zeus/v1/alarmRecord/page") { r ->
            withUser(r) { u ->
                val levels = r.body.getAsJsonArray("errorLevelList")?.map { it.asString }?.takeIf { it.isNotEmpty() }
                val q = r.param("matchQuery")
                val found = alarms(u).filter { a ->
                    (r.param("alarmStatus") == null || str(a, "alarmStatus") == r.param("alarmStatus")) &&
                        (levels == null || str(a, "errorLevel") in levels) &&
                        (r.param("deviceSn").isNullOrEmpty() || str(a, "deviceSn") == r.param("deviceSn")) &&
                        (q.isNullOrEmpty() || listOf("errorMessage", "deviceSn", "siteName").any { str(a, it).contains(q, true) })
                }
                val size = r.param("pageSize")?.toIntOrNull() ?: 10
                val page = r.param("pageNo")?.toIntOrNull() ?: 1
                server.ok(JsonObject().apply {
                    addProperty("total", found.size); addProperty("current", page); addProperty("size", size)
                    addProperty("pages", maxOf(1, (found.size + size - 1) / size))
                    add("records", com.google.gson.JsonArray().apply { found.drop((page - 1) * size).take(size).forEach { a -> add(a) } })
                })
            }
        }
        // handling a residential alarm of the installer's sites moves it to the recovered ones
        server.post("/zeus/v1/alarmRecord/dealAlarmToHistory") { r ->
            withUser(r) { u ->
                val alarm = alarms(u).firstOrNull { str(it, "id") == r.param("alarmId") } ?: return@withUser server.fail(1, "no such alarm")
                alarm.addProperty("alarmStatus", 0)
                alarm.addProperty("recoveryTime", java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date()))
                server.ok(null)
            }
        }
        // The message count is shared by every app: household and commercial users (the account
        // part's "accountUsers", by token) are known here too.
        server.post("/mesh/app/v1/message/getMessageStatusCount") { r ->
            val u = server.user(r) ?: return@post server.fail(59997, "token error")
            val mine = rows("installerMessages").filter { str(it, "userId") == str(u, "userId") }
            val read = mine.count { it.get("read")?.asBoolean == true }
            server.ok(JsonObject().apply {
                addProperty("allCount", mine.size); addProperty("readCount", read); addProperty("unreadCount", mine.size - read)
            })
        }
        // The service tab's modules: one a user's own flag names (mallDisplay) shows by it, the
        // others where the user's country is among the module's (every country when it names none)
        server.get("/mesh/app/v1/model/display") { r ->
            withUser(r) { u ->
                server.ok(JsonObject().apply {
                    add("list", com.google.gson.JsonArray().apply {
                        rows("installerModules").forEach { m ->
                            val path = str(m, "path")
                            val shown = u.get(path)?.asBoolean ?: (m.getAsJsonArray("countries")?.any { it.asString == str(u, "country") } ?: true)
                            add(JsonObject().apply { addProperty("path", path); addProperty("display", shown); addProperty("url", "${server.url}/$path") })
                        }
                    })
                })
            }
        }
        // After-sale support: the phone the app runs on is kept with the user; the support chat's
        // sign-in (a service not rebuilt here) takes a token naming the user
        server.post("/zeus/v1/afterSale/reportUserPhoneInfo") { r -> withUser(r) { u -> u.add("phoneInfo", r.body); server.ok(null) } }
        server.get("/zeus/v1/afterSale/getToken") { r -> withUser(r) { u -> server.ok("afterSale-" + str(u, "userId")) } }
        server.post("/installerApp/v1/user/encrypt") { r -> withUser(r) { u -> server.ok(str(u, "mallSign")) } }

        // The installer's own account calls: log out (job 50) ends the session its body's
        // token names; a company that signed up (job 6) is activated by the SN of a device the cloud knows
        server.post("/installerApp/v1/account/loginOut") { r ->
            rows("accountUsers").filter { str(it, "token") == r.param("token") }.forEach { it.remove("token") }
            server.ok(JsonObject().apply { addProperty("flag", true) })
        }
        server.post("/installerApp/v1/account/activation") { r ->
            val u = rows("accountUsers").firstOrNull { str(it, "loginName") == r.param("loginName") }
                ?: return@post server.fail(20101, "This account does not exist")
            if (rows("isitesKnownSns").none { str(it, "sn") == r.param("wifiSn") }) return@post server.fail(10001, "Unknown serial number")
            u.addProperty("activeFlag", 1)
            server.ok(null)
        }

        server.post("/web/login/deCode") { r ->
            val u = rows("accountUsers").firstOrNull { str(it, "mallSign") == r.param("sign") }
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
