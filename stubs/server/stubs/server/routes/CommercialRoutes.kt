package stubs.server.routes

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubs.server.Routes
import stubs.server.StandInServer

/**
 * Commercial part (issue 11): the message centre (job 29) and the "Me" page's profile (job 37).
 * The messages are the "commercialMessages" table of seed/commercial.json; a list asks for one
 * message type and, when given, one read status (0 unread, 1 read), a page at a time. The profile
 * is that of the logged-in user of the account part's "accountUsers" table.
 */
class CommercialRoutes : Routes {
    override fun register(server: StandInServer) {
        server.post("/ess/app/v1/userCenter/user/detail/get") { request ->
            val u = server.table("accountUsers").map { it.asJsonObject }
                .firstOrNull { u -> u.get("token")?.asString.let { it != null && it == request.header("token") } }
                ?: return@post server.fail(10401, "Please log in again")
            server.ok(JsonObject().apply {
                addProperty("username", u.get("userName")?.asString ?: u.get("loginName").asString)
                listOf("userId", "email", "phone", "zoneCode").forEach { k -> u.get(k)?.let { add(k, it) } }
            })
        }
        server.post("/ess/app/v1/messageCenter/message/list") { request ->
            val type = request.param("type")
            val status = request.param("status")
            val rows = server.table("commercialMessages").map { it.asJsonObject }
                .filter { it.get("type").asString == type && (status == null || it.get("status").asString == status) }
            val size = request.param("pageSize")?.toInt() ?: 10
            val page = request.param("pageNo")?.toInt() ?: 1
            server.ok(JsonObject().apply {
                addProperty("current", page)
                addProperty("pages", (rows.size + size - 1) / size)
                add("records", JsonArray().apply { rows.drop((page - 1) * size).take(size).forEach { add(it) } })
            })
        }
    }
}
