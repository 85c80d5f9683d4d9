package stubs.server.routes

import com.google.gson.JsonObject
import stubs.server.Routes
import stubs.server.StandInServer

/**
 * Business part (issue 9): plant create and edit with device binding by SN (job 21), adding a
 * dongle by its SN (job 23) and alarm notification rules (job 36). The SNs the cloud knows are the
 * "devices" table of seed/business.json; any other SN is refused.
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
        server.post("/mesh/app/v1/alarm/queryRule") { request ->
            server.ok(server.table("alarmRules").map { it.asJsonObject }
                .firstOrNull { it.get("siteId")?.asString == request.param("siteId") } ?: JsonObject())
        }
        server.post("/mesh/app/v1/alarm/settingRule") { request ->
            val rules = server.table("alarmRules")
            val i = rules.indexOfFirst { it.asJsonObject.get("siteId")?.asString == request.param("siteId") }
            if (i >= 0) rules.set(i, request.body.deepCopy()) else rules.add(request.body.deepCopy())
            server.ok(true)
        }
    }

    companion object {
        const val UNKNOWN_SN = 30101
        const val UNKNOWN_STATION = 30102
    }
}
