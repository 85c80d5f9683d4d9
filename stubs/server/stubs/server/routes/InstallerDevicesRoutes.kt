package stubs.server.routes

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubs.server.Routes
import stubs.server.StandInServer

/**
 * Installer devices (job 34's installer side): the components of a device that can take
 * a firmware upgrade, by module type, from the table ideviceComponents of seed/idevice.json; the
 * commercial device list's types (ideviceCommercialTypes) and the installer's commercial devices
 * of a type, a page at a time (ideviceCommercialDevices, job 47), and those found by a typed part of
 * their name, SN or registration number.
 */
class InstallerDevicesRoutes : Routes {
    override fun register(server: StandInServer) {
        server.get("/installerApp/v1/update/upgradeableComponent") { r ->
            val found = server.table("ideviceComponents").map { it.asJsonObject }
                .filter { it.get("moduleType").asString == r.param("moduleType") }
                .map { it.deepCopy().apply { remove("moduleType") } }
            server.ok(JsonArray().also { a -> found.forEach(a::add) })
        }
        server.post("/installerApp/v1/installerCenter/device/listDeviceTypeI18nForStationList") { _ ->
            server.ok(JsonObject().apply { add("list", server.table("ideviceCommercialTypes")) })
        }
        server.post("/installerApp/v1/installerCenter/device/listDeviceByType") { r ->
            val found = server.own("ideviceCommercialDevices", r).filter { it.get("deviceType")?.asString == r.param("deviceType") }
            val size = r.param("pageSize")?.toIntOrNull() ?: 10
            val from = (((r.param("pageNo")?.toIntOrNull() ?: 1) - 1) * size).coerceIn(0, found.size)
            server.ok(JsonObject().apply { add("records", JsonArray().also { a -> found.drop(from).take(size).forEach(a::add) }) })
        }
        // The commercial device search: the caller's own devices whose name, SN or registration
        // number holds the typed text, as the residential search matches name and SN.
        server.post("/ess/app/v1/device/globalSearch") { r ->
            val key = r.param("snOrRegisterNo").orEmpty()
            val found = server.own("ideviceCommercialDevices", r).filter { d ->
                listOf("deviceName", "sn", "registerNo").any { d.get(it)?.asString?.contains(key, true) == true }
            }
            val list = JsonArray()
            found.forEach { d ->
                list.add(JsonObject().apply {
                    listOf("deviceModel", "deviceModelName", "deviceName", "deviceType", "registerNo", "sn", "stationId", "stationName")
                        .forEach { k -> d.get(k)?.let { add(k, it) } }
                })
            }
            server.ok(JsonObject().apply { add("list", list) })
        }
        // Job 34: a device whose upgrade failed or timed out is reset, ready for another
        server.post("/installerApp/v1/update/resetBySn") { r ->
            val device = server.table("isitesDevices").map { it.asJsonObject }.firstOrNull { it.get("wsn")?.asString == r.param("wifiSn") }
            device?.apply { addProperty("upgradeStatus", 0); remove("upgradeTaskId") }
            server.ok(JsonObject().apply { addProperty("flag", device != null) })
        }
    }
}
