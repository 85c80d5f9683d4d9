/*
 * Registers the household app's HTTP routes and one WebSocket on the server; each handler answers
 * from, and writes into, the server's shared JSON tables (hsSites, hsSiteDetails, hsMembers,
 * hsShareCodes, issuedCodes, accountUsers and others), so a later call reads back what an earlier
 * one changed. Many handlers look up the session user through server.user and fail with
 * BusinessRoutes.NOT_LOGGED_IN when there is none. Site-scoped calls pick rows by siteId through
 * ofSite, and lists are paged by pageOf, which puts every row on one page when the page number is
 * below 1. Deleting the account or a site uses up a matching issued code, of type 9 or 10, that
 * was sent to the user's email or phone. Each WebSocket connection keeps its own chosen siteId and
 * sends that site's flowchart after START and after each PONG, when the site has one.
 */
package stubs.server.routes

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import stubs.server.Routes
import stubs.server.StandInServer

/**
 * Household part: sites, their overview, devices, storm warning, smart scenes, plant
 * management and plant sharing (jobs 12-19). The data is the "hs*" tables of seed/household.json;
 * writes change those tables. A user's sites are those whose userId is theirs; the sites shared
 * with them, those they are a member of (hsMembers). A site's owner is its user, of "accountUsers".
 * The live power flow (job 12) is a WebSocket that pushes the asked site's flow chart.
 */
class HouseholdRoutes : Routes {
    override fun register(server: StandInServer) {
        val allSites = { server.table("hsSites").map { it.asJsonObject } }
        fun sites(request: StandInServer.Request) = server.own("hsSites", request)
        fun page(rows: List<JsonObject>, pageNo: Int, pageSize: Int) = JsonObject().apply {
            val from = ((pageNo - 1) * pageSize).coerceAtMost(rows.size)
            addProperty("total", rows.size)
            addProperty("current", pageNo)
            addProperty("size", pageSize)
            addProperty("pages", (rows.size + pageSize - 1) / pageSize)
            add("records", JsonArray().also { a -> rows.subList(from, (from + pageSize).coerceAtMost(rows.size)).forEach(a::add) })
        }
        // Page 0 (the device tab's site list asks for it) is taken as "all rows on one page".
        fun pageOf(rows: List<JsonObject>, request: StandInServer.Request): JsonObject {
            val pageNo = request.param("pageNo")?.toIntOrNull() ?: request.param("currentPage")?.toIntOrNull() ?: 1
            return if (pageNo < 1) page(rows, 1, rows.size.coerceAtLeast(1))
            else page(rows, pageNo, request.param("pageSize")?.toIntOrNull() ?: 10)
        }
        fun ofSite(table: String, siteId: String?) =
            server.table(table).map { it.asJsonObject }.filter { it.get("siteId")?.asString == siteId }

        // Japanese areas of a plant (the area picker), filtered by name when one is given
        server.get("/unionUser/app/v1/area/get/getJpArea") { request ->
            val name = request.param("areaName")
            server.ok(JsonArray().also { a ->
                server.table("hsJpAreas").filter { name.isNullOrEmpty() || it.asJsonObject.get("areaName").asString.contains(name) }.forEach(a::add)
            })
        }

        // "Me" (job 18; the installer's settings, job 11): the logged-in user's account
        fun tokenUser(request: StandInServer.Request) = server.user(request)
        server.get("/unionUser/app/v1/user/get/userInfo") { request ->
            val user = tokenUser(request) ?: return@get server.fail(BusinessRoutes.NOT_LOGGED_IN, "Please log in again")
            server.ok(JsonObject().apply {
                add("id", user.get("userId"))
                listOf("userId", "loginName", "email", "userName", "phone", "zoneCode", "country", "countryCode", "userType", "businessTypes", "tempType", "address", "userImageTag")
                    .forEach { k -> user.get(k)?.let { add(k, it) } }
                addProperty("language", user.get("lang")?.asString ?: "en_US")
                add("verifyTypes", AccountRoutes.verifyTypes(user))
            })
        }
        // The user's country (job 18): the list to pick from, and the pick
        server.get("/unionUser/app/v1/area/get/selectCountry") {
            server.ok(JsonArray().apply {
                server.table("countries").map { it.asJsonObject }.forEach { c ->
                    add(JsonObject().apply {
                        add("enName", c.get("enName")); add("countryCode", c.get("countryCode")); add("enShort", c.get("countryCode"))
                    })
                }
            })
        }
        server.post("/unionUser/app/v1/user/update/updateCountryAndArea") { request ->
            val user = tokenUser(request) ?: return@post server.fail(BusinessRoutes.NOT_LOGGED_IN, "Please log in again")
            val country = server.table("countries").map { it.asJsonObject }.firstOrNull { it.get("enName").asString == request.param("country") }
                ?: return@post server.fail(1, "unknown country")
            user.add("country", country.get("enName")); user.add("countryCode", country.get("countryCode"))
            server.ok(null)
        }

        // Delete the account (job 18): the code sent for it (type 9) to the user's address ends the
        // logged-in account
        server.post("/unionUser/app/v1/user/cancel/cancelUser") { request ->
            val users = server.table("accountUsers")
            val user = tokenUser(request) ?: return@post server.fail(BusinessRoutes.NOT_LOGGED_IN, "Please log in again")
            val codes = server.table("issuedCodes")
            val hit = codes.firstOrNull { c ->
                val code = c.asJsonObject
                code.get("type")?.asString == "9" && code.get("code")?.asString == request.param("code") &&
                    code.get("target")?.asString.let { it != null && (it == user.get("email")?.asString || it == user.get("phone")?.asString) }
            } ?: return@post server.fail(BusinessRoutes.WRONG_CODE, "Incorrect verification code")
            codes.remove(hit)
            users.remove(user)
            server.ok(null)
        }

        // Home (job 12) and the site list of every tab
        server.post("/zeus/v1/overview/siteList") { request -> server.ok(pageOf(sites(request), request)) }
        // the live flow is pushed (liveDataFlag 1) while the user's live-data setting is on
        server.get("/zeus/v1/overview/siteOverview") { request ->
            val live = if (tokenUser(request)?.get("livaDataFlag")?.asBoolean == true) 1 else 0
            ofSite("hsSiteDetails", request.param("siteId")).firstOrNull()?.let { server.ok(it.deepCopy().apply { addProperty("liveDataFlag", live) }) }
                ?: server.fail(1, "site not found")
        }
        server.post("/zeus/v1/ts/livaDataFlag") { request ->
            val user = tokenUser(request) ?: return@post server.fail(BusinessRoutes.NOT_LOGGED_IN, "Please log in again")
            server.ok(JsonObject().apply { addProperty("livaDataFlag", user.get("livaDataFlag")?.asBoolean ?: false) })
        }
        server.post("/zeus/v1/ts/switchFlag") { request ->
            val user = tokenUser(request) ?: return@post server.fail(BusinessRoutes.NOT_LOGGED_IN, "Please log in again")
            user.addProperty("livaDataFlag", request.param("livaDataFlag") == "true")
            server.ok(JsonObject().apply { addProperty("livaDataFlag", user.get("livaDataFlag").asBoolean) })
        }
        // The guides (site, device, network) a user has not turned off are shown; "ignore" turns one off.
        fun tips(user: JsonObject) = user.getAsJsonObject("tips")
            ?: JsonObject().apply { listOf("site", "device", "network").forEach { addProperty(it, true) } }.also { user.add("tips", it) }
        server.get("/zeus/v1/tip/status") { request ->
            server.ok(tips(tokenUser(request) ?: return@get server.fail(BusinessRoutes.NOT_LOGGED_IN, "Please log in again")))
        }
        server.post("/zeus/v1/tip/switch") { request ->
            val user = tokenUser(request) ?: return@post server.fail(BusinessRoutes.NOT_LOGGED_IN, "Please log in again")
            tips(user).addProperty(request.param("which") ?: return@post server.fail(1, "which tip?"), request.param("enable") == "true")
            server.ok(null)
        }
        server.get("/zeus/v1/ts/heartbeatConfig") { server.ok(server.state.get("hsHeartbeatConfig")) }
        // Live power flow (job 12): HsWebSocket opens /websocket/{userId}/{token}/{a random id}, answers
        // PING with PONG, and START names the site whose flow chart is pushed (again with each PING).
        server.webSocket("/websocket/{userId}/{token}/{id}") { request ->
            val user = server.table("accountUsers").map { it.asJsonObject }.firstOrNull { it.get("token")?.asString == request.pathVars["token"] }
            object : WebSocketListener() {
                var siteId: String? = null
                fun push(socket: WebSocket) {
                    val site = ofSite("hsSiteDetails", siteId).firstOrNull() ?: return
                    val flow = site.getAsJsonObject("flowchart") ?: return
                    // the house view's figures come with the flow
                    socket.send(JsonObject().apply {
                        addProperty("code", 0); add("result", flow.deepCopy().apply { addProperty("siteId", siteId); add("viewChart", site.get("viewChart")) })
                    }.toString())
                }
                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    webSocket.close(code, null)
                }
                override fun onMessage(webSocket: WebSocket, text: String) {
                    val message = JsonParser.parseString(text).asJsonObject
                    when (message.get("command")?.asString) {
                        "PING" -> webSocket.send("""{"type":"COMMAND","command":"PONG"}""").also { push(webSocket) }
                        "START" -> {
                            val asked = message.getAsJsonObject("data")?.get("siteId")?.asString
                            // the user's own sites and those shared with them
                            val mine = (server.table("hsSites") + server.table("hsMembers")).map { it.asJsonObject }
                                .any { it.get("siteId")?.asString == asked && user != null && it.get("userId") == user.get("userId") }
                            if (mine) siteId = asked
                            push(webSocket)
                        }
                        "STOP" -> siteId = null
                    }
                }
            }
        }
        server.get("/zeus/v1/alarmRecord/getCurrentAlarm") { server.ok("") }
        server.post("/zeus/v1/device/common/getDeviceBrief") { request ->
            server.ok(JsonArray().also { a -> ofSite("hsDevices", request.param("siteId")).forEach(a::add) })
        }

        // The data centre a dongle is paired to (the home asks for it before and after login): the
        // stand-in is the one data centre of every country and tag.
        listOf("/mesh/app/v1/iot/offline/domain/list", "/mesh/app/v1/iot/domain/list").forEach { path ->
            server.post(path) {
                val url = java.net.URI(server.url)
                server.ok(JsonArray().apply {
                    add(JsonObject().apply { addProperty("domain", url.host); addProperty("port", url.port); addProperty("encrypt", 0) })
                })
            }
        }

        // Devices and storm warning (job 14)
        // The device list (/zeus/v1/devAccess/list) is InstallerSitesRoutes' one route: it filters by siteId too.
        server.post("/zeus/v1/site/cap") { request ->
            server.ok(allSites().firstOrNull { it.get("siteId").asString == request.param("siteId") }?.get("cap") ?: JsonObject())
        }
        server.post("/zeus/v1/forecast/stormWarning") { request ->
            server.ok(ofSite("hsStormWarnings", request.param("siteId")).firstOrNull() ?: JsonObject())
        }
        server.post("/zeus/v1/forecast/stormSwitch") { request ->
            val site = sites(request).firstOrNull { it.get("siteId").asString == request.param("siteId") }
                ?: return@post server.fail(1, "site not found")
            site.getAsJsonObject("cap")?.addProperty("stormWarningFlag", request.param("weatherFlag")?.toIntOrNull() ?: 0)
            server.ok(null)
        }

        // Smart scenes (job 15)
        server.post("/zeus/v1/scene/page") { request -> server.ok(pageOf(ofSite("hsScenes", request.param("siteId")), request)) }
        server.post("/zeus/v1/scene/existApplication") { request ->
            server.ok(JsonObject().apply { addProperty("exist", ofSite("hsScenes", request.param("siteId")).isNotEmpty()) })
        }
        server.post("/zeus/v1/scene/enableSwitch") { request ->
            val scene = server.table("hsScenes").map { it.asJsonObject }.firstOrNull { it.get("id").asString == request.param("id") }
                ?: return@post server.fail(1, "scene not found")
            scene.addProperty("enable", request.param("enable")?.toIntOrNull() ?: 0)
            server.ok(null)
        }
        server.post("/zeus/v1/scene/recommendScenes") { server.ok(server.table("hsRecommendScenes")) }

        // Plants (job 16)
        // the search (job 16) names part of a site's name
        server.post("/zeus/v1/site/getSiteList") { request ->
            val name = request.param("siteName")
            server.ok(pageOf(sites(request).filter { name == null || it.get("siteName").asString.contains(name, true) }, request))
        }
        server.post("/zeus/v1/site/setFirst") { request ->
            if (sites(request).none { it.get("siteId").asString == request.param("siteId") }) return@post server.fail(1, "site not found")
            sites(request).forEach { it.addProperty("showFirst", if (it.get("siteId").asString == request.param("siteId")) 1 else 0) }
            server.ok(null)
        }
        // the code sent for it (type 10) to the logged-in user's address deletes the site
        server.post("/zeus/v1/site/delSite") { request ->
            val table = server.table("hsSites")
            val site = sites(request).firstOrNull { it.get("siteId").asString == request.param("siteId") }
                ?: return@post server.fail(1, "site not found")
            val user = tokenUser(request) ?: return@post server.fail(BusinessRoutes.NOT_LOGGED_IN, "Please log in again")
            val codes = server.table("issuedCodes")
            val hit = codes.firstOrNull { c ->
                val code = c.asJsonObject
                code.get("type")?.asString == "10" && code.get("code")?.asString == request.param("code") &&
                    code.get("target")?.asString.let { it != null && (it == user.get("email")?.asString || it == user.get("phone")?.asString) }
            } ?: return@post server.fail(BusinessRoutes.WRONG_CODE, "Incorrect verification code")
            codes.remove(hit)
            table.remove(site)
            server.ok(null)
        }
        server.post("/zeus/v1/site/queryAlarmSiteList") { request -> server.ok(sites(request)) }

        // Sharing (job 17)
        server.post("/zeus/v1/siteShare/getShareCode") { request ->
            val site = sites(request).firstOrNull { it.get("siteId").asString == request.param("siteId") }
                ?: return@post server.fail(1, "site not found")
            val code = JsonObject().apply {
                addProperty("shareCode", "%06d".format(server.table("hsShareCodes").size() + 100001))
                addProperty("siteId", site.get("siteId").asString)
                addProperty("siteName", site.get("siteName").asString)
                addProperty("effectiveDay", 7)
                addProperty("startTime", "2026-12-01 00:00:00")
                addProperty("endTime", "2026-12-08 00:00:00")
                addProperty("status", 0)
                addProperty("authType", request.param("authType")?.toIntOrNull() ?: 0)
            }
            server.table("hsShareCodes").add(code)
            server.ok(code)
        }
        fun shareCode(request: StandInServer.Request) =
            server.table("hsShareCodes").map { it.asJsonObject }.firstOrNull { it.get("shareCode").asString == request.param("shareCode") }
        server.post("/zeus/v1/siteShare/getShareCodeStatus") { request -> shareCode(request)?.let { server.ok(it) } ?: server.fail(1, "invalid share code") }
        server.post("/zeus/v1/siteShare/deleteShareCode") { request ->
            server.ok(shareCode(request)?.let { server.table("hsShareCodes").remove(it) } ?: false)
        }
        // joining makes the user a member of the code's site
        server.post("/zeus/v1/siteShare/joinSite") { request ->
            val code = shareCode(request) ?: return@post server.fail(1, "invalid share code")
            val user = tokenUser(request) ?: return@post server.fail(BusinessRoutes.NOT_LOGGED_IN, "Please log in again")
            val members = server.table("hsMembers")
            members.add(JsonObject().apply {
                addProperty("siteId", code.get("siteId").asString); addProperty("siteName", code.get("siteName").asString)
                addProperty("inviteRecordId", (7001 + members.size()).toString()); addProperty("shareCode", code.get("shareCode").asString)
                add("userId", user.get("userId")); add("loginName", user.get("loginName")); add("nick", user.get("userName"))
                add("authType", code.get("authType")); addProperty("owenFlag", false); addProperty("status", 2); addProperty("userImageTag", 1)
            })
            server.ok(true)
        }
        server.post("/zeus/v1/siteShare/userSiteSharePage") { request ->
            val shared = (sites(request) + server.own("hsMembers", request)).map { m ->
                JsonObject().apply {
                    add("siteId", m.get("siteId"))
                    add("siteName", allSites().firstOrNull { it.get("siteId") == m.get("siteId") }?.get("siteName") ?: m.get("siteName"))
                }
            }
            server.ok(pageOf(shared, request))
        }
        // a site's owner: its user's account
        fun owner(siteId: String?): JsonObject? {
            val site = allSites().firstOrNull { it.get("siteId").asString == siteId } ?: return null
            val user = server.table("accountUsers").map { it.asJsonObject }.firstOrNull { it.get("userId") == site.get("userId") } ?: return null
            return JsonObject().apply {
                add("siteId", site.get("siteId")); add("siteName", site.get("siteName")); add("userId", user.get("userId"))
                add("loginName", user.get("loginName")); add("userName", user.get("userName")); add("nick", user.get("userName"))
                addProperty("userImageTag", 1)
            }
        }
        // the session user's part in a site: its owner (owenFlag), else a member of its authType (1 may invite)
        fun queryUser(siteId: String?, request: StandInServer.Request): JsonObject? {
            val user = tokenUser(request) ?: return null
            val owns = allSites().any { it.get("siteId").asString == siteId && it.get("userId") == user.get("userId") }
            val member = ofSite("hsMembers", siteId).firstOrNull { it.get("userId") == user.get("userId") }
            return JsonObject().apply {
                add("userId", user.get("userId")); addProperty("owenFlag", owns)
                if (owns) addProperty("siteAuthType", 1) else add("siteAuthType", member?.get("authType"))
            }
        }
        server.post("/zeus/v1/siteShare/siteInviteRecordList") { request ->
            val siteId = request.param("siteId")
            server.ok(pageOf(ofSite("hsMembers", siteId), request).apply {
                add("extData", JsonObject().apply { add("siteOwnerInfo", owner(siteId)); add("queryUser", queryUser(siteId, request)) })
            })
        }
        server.post("/zeus/v1/siteShare/getSiteMajorUserInfo") { request -> server.ok(owner(request.param("siteId"))) }
        server.post("/zeus/v1/siteShare/getInviteRecordInfo") { request ->
            server.table("hsMembers").map { it.asJsonObject }.firstOrNull { it.get("inviteRecordId").asString == request.param("inviteRecordId") }
                ?.let { server.ok(it.deepCopy().apply { add("queryUser", queryUser(it.get("siteId").asString, request)) }) } ?: server.fail(1, "member not found")
        }
        server.post("/zeus/v1/siteShare/updateInviteUserInfo") { request ->
            val member = server.table("hsMembers").map { it.asJsonObject }.firstOrNull { it.get("inviteRecordId").asString == request.param("inviteRecordId") }
                ?: return@post server.fail(1, "member not found")
            request.param("nick")?.let { member.addProperty("nick", it) }
            server.ok(true)
        }
        for (path in listOf("/zeus/v1/siteShare/deleteInviteUser", "/zeus/v1/siteShare/exitInviteUser")) {
            server.post(path) { request ->
                val members = server.table("hsMembers")
                val member = members.map { it.asJsonObject }.firstOrNull { it.get("inviteRecordId").asString == request.param("inviteRecordId") }
                    ?: return@post server.fail(1, "member not found")
                server.ok(members.remove(member))
            }
        }

        // The home's sheets (job 12) change the user's site, and its overview reads them back:
        // the no-meter tip ignored (meterTips 1), the generator's type, the battery heating's level
        // (done on the site's batteries)
        fun detail(request: StandInServer.Request) = request.param("siteId").takeIf { id -> sites(request).any { it.get("siteId").asString == id } }
            ?.let { ofSite("hsSiteDetails", it).firstOrNull() }
        server.post("/zeus/v1/site/ignoreMeterTips") { request ->
            (detail(request) ?: return@post server.fail(1, "site not found")).addProperty("meterTips", 1)
            server.ok(null)
        }
        server.post("/zeus/v1/site/updateGenType") { request ->
            val site = detail(request) ?: return@post server.fail(1, "site not found")
            val type = request.param("genType")?.toIntOrNull() ?: return@post server.fail(1, "no type")
            (site.getAsJsonObject("viewChart") ?: JsonObject().also { site.add("viewChart", it) }).addProperty("genType", type)
            site.getAsJsonObject("flowchart")?.addProperty("genType", type)
            server.ok(JsonObject().apply { add("siteId", site.get("siteId")); addProperty("genType", type) })
        }
        server.post("/zeus/v1/setting/battery/heat") { request ->
            val site = detail(request) ?: return@post server.fail(1, "site not found")
            site.addProperty("heatLevel", request.param("heatLevel")?.toIntOrNull() ?: return@post server.fail(1, "no level"))
            server.ok(JsonObject().apply {
                add("success", JsonArray().apply { ofSite("hsDevices", site.get("siteId").asString).filter { it.get("category")?.asInt == 2 }.forEach { add(it.get("sn")) } })
                add("failure", JsonArray())
            })
        }
    }
}
