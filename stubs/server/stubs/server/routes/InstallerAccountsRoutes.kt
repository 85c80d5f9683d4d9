package stubs.server.routes

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubs.server.Routes
import stubs.server.StandInServer

/**
 * Installer alarms, owners and company accounts (jobs 48, 49): the commercial alarm list of the
 * logged-in installer (by token), filtered by state and paged, and the installer's owners (end
 * users), searched by name and paged, and its firm's tree of company accounts (distributors and
 * installers under it), from seed/iaccounts.json.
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
        server.post("/installerApp/v1/user/getUserPage") { r ->
            val name = r.param("loginName").orEmpty()
            val size = r.param("pageSize")?.toIntOrNull() ?: 10
            val page = r.param("pageNo")?.toIntOrNull() ?: 1
            val rows = server.table("installerOwners").map { it.asJsonObject }
                .filter { it.get("token")?.asString == r.header("token") }
                .filter { it.get("loginName").asString.contains(name, ignoreCase = true) }
            server.ok(JsonObject().apply {
                addProperty("current", page)
                addProperty("pages", maxOf(1, (rows.size + size - 1) / size))
                add("records", JsonArray().apply {
                    rows.drop((page - 1) * size).take(size).forEach { add(it.deepCopy().apply { remove("token") }) }
                })
            })
        }
        server.get("/installerApp/v1/firm/getBusinessTree") { r ->
            val tree = server.table("installerFirmTrees").map { it.asJsonObject }.firstOrNull { it.get("token")?.asString == r.header("token") }
                ?: return@get server.fail(1, "no firm")
            server.ok(tree.deepCopy().apply { remove("token") })
        }
    }
}
