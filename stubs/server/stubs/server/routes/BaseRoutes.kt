package stubs.server.routes

import stubs.server.Routes
import stubs.server.StandInServer

/**
 * Base part: the app-version check (job 42). The latest version of each app and
 * platform is the "upgrades" table of seed/base.json.
 */
class BaseRoutes : Routes {
    override fun register(server: StandInServer) {
        server.post("/common/app/v1/version/upgrade/get") { request ->
            val latest = server.table("upgrades").map { it.asJsonObject }.firstOrNull {
                it.get("appId").asString == request.param("appId") &&
                    it.get("platform").asString == (request.param("platform") ?: "1")
            }
            server.ok(latest)
        }
    }
}
