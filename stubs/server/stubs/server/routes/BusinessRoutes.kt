package stubs.server.routes

import com.google.gson.JsonObject
import stubs.server.Routes
import stubs.server.StandInServer

/**
 * Business part (issue 9): plant create and edit with device binding by SN (job 21), adding a
 * dongle by its SN (job 23), alarm notification rules (job 36) and the log upload (job 40). The
 * SNs the cloud knows are the "devices" table of seed/business.json; any other SN is refused.
 */
class BusinessRoutes : Routes {
    override fun register(server: StandInServer) {
        fun device(sn: String?) = (server.table("devices") + server.table("isitesKnownSns")).map { it.asJsonObject }
            .firstOrNull { sn != null && (it.get("sn")?.asString == sn || it.get("deviceSn")?.asString == sn) }
        fun unknownSn() = server.fail(UNKNOWN_SN, "The SN is not registered")

        server.post("/mesh/app/v1/device/sn/check") { request ->
            val d = device(request.param("deviceSn")) ?: return@post unknownSn()
            val bound = server.table("stations").any { s ->
                s.asJsonObject.getAsJsonArray("deviceSnList")?.any { it.asString == d.get("sn").asString } == true
            } || server.table("isitesDevices").any { it.asJsonObject.get("wifiSn")?.asString == d.get("sn").asString }
            server.ok(JsonObject().apply {
                addProperty("isAvailabilityFlag", !bound)
                d.entrySet().forEach { (k, v) -> if (k != "sn") add(k, v) }
            })
        }
        server.post("/mesh/app/v1/device/sn/online/get") { request ->
            val d = device(request.param("sn") ?: request.param("deviceSn")) ?: return@post unknownSn()
            server.ok(d.get("online").asBoolean)
        }
        server.post("/zeus/v1/dongle/queryWsnTypeInfo") { request ->
            val d = device(request.param("wsn")) ?: return@post unknownSn()
            server.ok(JsonObject().apply {
                listOf("wsn", "deviceSn", "category", "deviceType", "bluetoothCap").forEach { add(it, d.get(it)) }
                add("networkType", d.get("networkMode"))
            })
        }
        server.post("/mesh/app/v1/country/list") { server.ok(server.table("countries")) }
        server.post("/mesh/app/v1/timeZone/list") { request ->
            val code = request.param("countryCode")
            server.ok(server.table("timeZones").filter { code == null || it.asJsonObject.get("countryCode").asString == code })
        }
        server.post("/mesh/app/v1/station/add") { request ->
            val station = request.body.deepCopy()
            station.addProperty("stationId", (server.table("stations").size() + 1).toString())
            server.table("stations").add(station)
            server.ok(station.get("stationId").asString)
        }
        server.post("/mesh/app/v1/station/edit") { request ->
            val id = request.param("stationId")
            val stations = server.table("stations")
            val i = stations.indexOfFirst { it.asJsonObject.get("stationId")?.asString == id }
            if (i < 0) return@post server.fail(UNKNOWN_STATION, "No such plant")
            stations.set(i, request.body.deepCopy())
            server.ok(true)
        }
        // e-mail change (job 39): a six-digit code is sent to the new address of the logged-in user
        // (kept in "issuedCodes", as the account part keeps its codes); the change takes that code
        fun tokenUser(request: StandInServer.Request) = server.table("accountUsers").map { it.asJsonObject }
            .firstOrNull { u -> u.get("token")?.asString.let { it != null && it == request.header("token") } }
        server.post("/unionUser/app/v1/email/email/getCode") { request ->
            tokenUser(request) ?: return@post server.fail(NOT_LOGGED_IN, "Please log in again")
            val code = (100000 + server.table("issuedCodes").size() + 1).toString()
            server.table("issuedCodes").add(JsonObject().apply {
                addProperty("target", request.param("email")); addProperty("type", request.param("type"))
                addProperty("code", code)
            })
            server.ok(true)
        }
        server.post("/unionUser/app/v1/user/update/updateEmail") { request ->
            val u = tokenUser(request) ?: return@post server.fail(NOT_LOGGED_IN, "Please log in again")
            val codes = server.table("issuedCodes")
            val hit = codes.firstOrNull {
                it.asJsonObject.get("target")?.asString == request.param("email") &&
                    it.asJsonObject.get("code")?.asString == request.param("code")
            } ?: return@post server.fail(WRONG_CODE, "Incorrect verification code")
            codes.remove(hit)
            u.addProperty("email", request.param("email"))
            server.ok(null)
        }
        // one alarm rule per business type; the query answers in its own form (a level list, the
        // daily limit as text)
        fun rule(type: String?) = server.table("alarmRules").map { it.asJsonObject }
            .firstOrNull { r -> r.get("businessType")?.takeIf { !it.isJsonNull }?.asString == type }
        server.post("/mesh/app/v1/alarm/queryRule") { request ->
            val r = rule(request.param("businessType")) ?: return@post server.ok(null)
            server.ok(JsonObject().apply {
                listOf("alarmPushType", "commercialSiteIdList", "houseHoldSiteIdList", "userId").forEach { k -> r.get(k)?.let { add(k, it) } }
                r.get("dailyPushNum")?.let { addProperty("dailyPushNum", it.asString) }
                add("alarmPushLevelList", com.google.gson.JsonArray().apply {
                    r.get("alarmPushLevel")?.asString?.split(',')?.filter { it.isNotEmpty() }?.forEach { add(it) }
                })
            })
        }
        server.post("/mesh/app/v1/alarm/settingRule") { request ->
            val rules = server.table("alarmRules")
            rule(request.param("businessType"))?.let { rules.remove(it) }
            rules.add(request.body.deepCopy())
            server.ok(true)
        }
        // The log collector at the address typed on the upload screen (job 40): the request comes
        // as a proxy request, its request line naming http://<that address>/upload.
        server.post("/") { request ->
            if (!request.recorded.requestLine.contains("/upload")) return@post server.fail(404, "no route: /").setResponseCode(404)
            Regex("filename=\"([^\"]+)\"").findAll(request.bodyText).forEach { server.table("uploadedLogs").add(it.groupValues[1]) }
            server.ok(true)
        }
    }

    companion object {
        const val UNKNOWN_SN = 30101
        const val UNKNOWN_STATION = 30102
        const val NOT_LOGGED_IN = 10401
        const val WRONG_CODE = 20105
    }
}
