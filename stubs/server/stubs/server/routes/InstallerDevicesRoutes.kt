package stubs.server.routes

import com.google.gson.JsonArray
import stubs.server.Routes
import stubs.server.StandInServer

/**
 * Installer devices (issue 14, job 34's installer side): the components of a device that can take
 * a firmware upgrade, by module type, from the table ideviceComponents of seed/idevice.json.
 */
class InstallerDevicesRoutes : Routes {
    override fun register(server: StandInServer) {
        server.get("/installerApp/v1/update/upgradeableComponent") { r ->
            val found = server.table("ideviceComponents").map { it.asJsonObject }
                .filter { it.get("moduleType").asString == r.param("moduleType") }
                .map { it.deepCopy().apply { remove("moduleType") } }
            server.ok(JsonArray().also { a -> found.forEach(a::add) })
        }
    }
}
