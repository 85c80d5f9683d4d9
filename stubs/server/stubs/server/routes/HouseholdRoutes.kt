package stubs.server.routes

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubs.server.Routes
import stubs.server.StandInServer

/**
 * Household part (issue 7): sites, their overview, devices, storm warning, smart scenes, plant
 * management and plant sharing (jobs 12-19). The data is the "hs*" tables of seed/household.json;
 * writes change those tables.
 */
class HouseholdRoutes : Routes {
    override fun register(server: StandInServer) {
        val sites = { server.table("hsSites").map { it.asJsonObject } }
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
        fun tokenUser(request: StandInServer.Request) = server.table("accountUsers").map { it.asJsonObject }
            .firstOrNull { u -> u.get("token")?.asString.let { it != null && it == request.header("token") } }
        server.get("/unionUser/app/v1/user/get/userInfo") { request ->
            val user = tokenUser(request) ?: server.table("installerUsers").map { it.asJsonObject }
                .firstOrNull { it.get("token").asString == request.header("token") } ?: return@get server.fail(BusinessRoutes.NOT_LOGGED_IN, "Please log in again")
            server.ok(server.state.getAsJsonObject("hsUserInfo").deepCopy().apply {
                listOf("userId", "loginName", "email", "userName", "phone", "country", "countryCode", "userType", "businessTypes")
                    .forEach { k -> user.get(k)?.let { add(k, it) } }
                user.get("lang")?.let { add("language", it) }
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
        server.post("/zeus/v1/overview/siteList") { request -> server.ok(pageOf(sites(), request)) }
        server.get("/zeus/v1/overview/siteOverview") { request ->
            ofSite("hsSiteDetails", request.param("siteId")).firstOrNull()?.let { server.ok(it) }
                ?: server.fail(1, "site not found")
        }
        server.get("/zeus/v1/tip/status") { server.ok(server.state.get("hsUserTips")) }
        server.get("/zeus/v1/ts/heartbeatConfig") { server.ok(server.state.get("hsHeartbeatConfig")) }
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
            server.ok(sites().firstOrNull { it.get("siteId").asString == request.param("siteId") }?.get("cap") ?: JsonObject())
        }
        server.post("/zeus/v1/forecast/stormWarning") { request ->
            server.ok(ofSite("hsStormWarnings", request.param("siteId")).firstOrNull() ?: JsonObject())
        }
        server.post("/zeus/v1/forecast/stormSwitch") { request ->
            val site = sites().firstOrNull { it.get("siteId").asString == request.param("siteId") }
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
            server.ok(pageOf(sites().filter { name == null || it.get("siteName").asString.contains(name, true) }, request))
        }
        server.post("/zeus/v1/site/setFirst") { request ->
            if (sites().none { it.get("siteId").asString == request.param("siteId") }) return@post server.fail(1, "site not found")
            sites().forEach { it.addProperty("showFirst", if (it.get("siteId").asString == request.param("siteId")) 1 else 0) }
            server.ok(null)
        }
        // the code sent for it (type 10) to the logged-in user's address deletes the site
        server.post("/zeus/v1/site/delSite") { request ->
            val table = server.table("hsSites")
            val site = sites().firstOrNull { it.get("siteId").asString == request.param("siteId") }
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
        server.post("/zeus/v1/site/queryAlarmSiteList") { server.ok(server.table("hsSites")) }

        // Sharing (job 17)
        server.post("/zeus/v1/siteShare/getShareCode") { request ->
            val site = sites().firstOrNull { it.get("siteId").asString == request.param("siteId") }
                ?: return@post server.fail(1, "site not found")
            val code = JsonObject().apply {
                addProperty("shareCode", "%06d".format(server.table("hsShareCodes").size() + 100001))
                addProperty("siteId", site.get("siteId").asString)
                addProperty("siteName", site.get("siteName").asString)
                addProperty("effectiveDay", 7)
                addProperty("startTime", "2026-12-01 00:00:00")
                addProperty("endTime", "2026-12-08 00:00:00")
                addProperty("status", 0)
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
        server.post("/zeus/v1/siteShare/joinSite") { request ->
            val code = shareCode(request) ?: return@post server.fail(1, "invalid share code")
            server.table("hsSharedSites").add(JsonObject().apply {
                addProperty("siteId", code.get("siteId").asString)
                addProperty("siteName", code.get("siteName").asString)
            })
            server.ok(true)
        }
        server.post("/zeus/v1/siteShare/userSiteSharePage") { request -> server.ok(pageOf(server.table("hsSharedSites").map { it.asJsonObject }, request)) }
        server.post("/zeus/v1/siteShare/siteInviteRecordList") { request ->
            server.ok(pageOf(ofSite("hsMembers", request.param("siteId")), request).apply { add("extData", server.state.get("hsPlantOwner")) })
        }
        server.post("/zeus/v1/siteShare/getSiteMajorUserInfo") { server.ok(server.state.get("hsPlantOwner")) }
        server.post("/zeus/v1/siteShare/getInviteRecordInfo") { request ->
            server.table("hsMembers").map { it.asJsonObject }.firstOrNull { it.get("inviteRecordId").asString == request.param("inviteRecordId") }
                ?.let { server.ok(it) } ?: server.fail(1, "member not found")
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
    }
}
