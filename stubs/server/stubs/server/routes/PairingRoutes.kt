package stubs.server.routes

import com.google.gson.JsonObject
import stubs.server.Routes
import stubs.server.StandInServer

/**
 * Pairing part: the pair result polls whether the cloud sees the paired dongle online
 * (job 27). The dongles the cloud knows are the "devices" table of seed/business.json.
 */
class PairingRoutes : Routes {
    override fun register(server: StandInServer) {
        server.post("/zeus/v1/dongle/onlineStatus") { request ->
            val wsn = request.param("wsn")
            val d = server.table("devices").map { it.asJsonObject }.firstOrNull { wsn != null && it.get("sn")?.asString == wsn }
                ?: return@post server.fail(30012, "The SN is not registered")
            server.ok(JsonObject().apply { addProperty("onLineStatus", if (d.get("online").asBoolean) 1 else 0) })
        }
    }
}
