package stubs.server.routes

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubs.server.Routes
import stubs.server.StandInServer

/**
 * Installer alarms, owners and company accounts (jobs 48, 49): the commercial alarm list of the
 * logged-in installer (by token), filtered by state and paged, from seed/iaccounts.json.
 */
class InstallerAccountsRoutes : Routes {
    override fun register(server: StandInServer) {
        server.post("/installerApp/v1/installerCenter/alarmCenter/alarm/listAlarmInfo") { r ->
            val state = r.param("alarmState")
            val size = r.param("pageSize")?.toIntOrNull() ?: 10
            val page = r.param("pageNo")?.toIntOrNull() ?: 1
            val rows = server.table("installerCommercialAlarms").map { it.asJsonObject }
                .filter { it.get("token")?.asString == r.header("token") }
                .filter { state == null || it.get("alarmState")?.asString == state }
            val pages = maxOf(1, (rows.size + size - 1) / size)
            server.ok(JsonObject().apply {
                addProperty("current", page)
                addProperty("pages", pages)
                addProperty("size", size)
                addProperty("total", rows.size)
                add("records", JsonArray().apply { rows.drop((page - 1) * size).take(size).forEach { add(it) } })
            })
        }
    }
}
