package stubs.server.routes

import com.google.gson.JsonObject
import stubs.server.Routes
import stubs.server.StandInServer

/**
 * Maps-push part: the push registrations (job 41). Each device's push token is kept
 * in the "pushDevices" table, one row per device and platform.
 */
class MapsPushRoutes : Routes {
    override fun register(server: StandInServer) {
        server.post("/ess/app/v2/messageCenter/pushDeviceInfo/add") { request ->
            val deviceId = request.param("deviceId") ?: return@post server.fail(400, "deviceId is required")
            val token = request.param("token") ?: return@post server.fail(400, "token is required")
            val platformType = request.param("platformType")
            val table = server.table("pushDevices")
            table.removeAll { it.asJsonObject.get("deviceId").asString == deviceId && it.asJsonObject.get("platformType")?.asString == platformType }
            table.add(JsonObject().apply {
                addProperty("deviceId", deviceId)
                addProperty("deviceType", request.param("deviceType"))
                addProperty("platformType", platformType)
                addProperty("token", token)
                addProperty("validTime", request.param("validTime"))
                addProperty("userId", request.param("userId"))
            })
            server.ok(null)
        }
        server.post("/ess/app/v1/messageCenter/pushDeviceInfo/edit") { request ->
            val table = server.table("pushDevices")
            val removed = table.removeAll {
                it.asJsonObject.get("deviceId").asString == request.param("deviceId") &&
                    it.asJsonObject.get("token").asString == request.param("token")
            }
            if (removed) server.ok(null) else server.fail(404, "no such push registration")
        }
    }
}
