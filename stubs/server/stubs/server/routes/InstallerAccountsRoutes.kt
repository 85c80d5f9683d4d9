package stubs.server.routes

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import stubs.server.Routes
import stubs.server.StandInServer

/**
 * Installer alarms, owners and company accounts (jobs 48, 49): the commercial alarm list of the
 * logged-in installer (by token), filtered by state, levels and the searched text and paged, and handled (made resolved), and the installer's owners (end
 * users), searched by name and paged, and its firm's tree of company accounts (distributors and
 * installers under it), from seed/iaccounts.json, to which a company account is added; the owner picker's
 * e-mail check; the installer's organization (of its installerUsers record), read and edited. The academy (job 51): its token for a known
 * installer token, its index page (the installer's name and a documents entry) and a one-page PDF
 * document it makes (envelope {code: 200, data, msg}).
 */
class InstallerAccountsRoutes : Routes {
    override fun register(server: StandInServer) {
        server.post("/installerApp/v1/installerCenter/alarmCenter/alarm/listAlarmInfo") { r ->
            val state = r.param("alarmState")
            val size = r.param("pageSize")?.toIntOrNull() ?: 10
            val page = r.param("pageNo")?.toIntOrNull() ?: 1
            val levels = r.body.getAsJsonArray("errorLevelList")?.map { it.asString }.orEmpty()
            val query = r.param("matchQuery").orEmpty()
            val rows = server.table("installerCommercialAlarms").map { it.asJsonObject }
                .filter { it.get("token")?.asString == r.header("token") }
                .filter { state == null || it.get("alarmState")?.asString == state }
                .filter { row -> levels.isEmpty() || row.get("alarmLevel")?.asString in levels }
                .filter { row -> query.isEmpty() || listOf("alarmName", "sn", "stationName").any { row.get(it)?.asString?.contains(query, true) == true } }
            val pages = maxOf(1, (rows.size + size - 1) / size)
            server.ok(JsonObject().apply {
                addProperty("current", page)
                addProperty("pages", pages)
                addProperty("size", size)
                addProperty("total", rows.size)
                add("records", JsonArray().apply { rows.drop((page - 1) * size).take(size).forEach { add(it) } })
            })
        }
        server.post("/installerApp/v1/installerCenter/alarmCenter/alarm/removeAlarm") { r ->
            val alarm = server.table("installerCommercialAlarms").map { it.asJsonObject }
                .firstOrNull { it.get("token")?.asString == r.header("token") && it.get("alarmId")?.asString == r.param("alarmId") }
                ?: return@post server.fail(1, "no such alarm")
            alarm.addProperty("alarmState", 0)
            server.ok(null)
        }
        fun kgu(code: Int, data: Any?) = MockResponse().setHeader("Content-Type", "application/json").setBody(
            JsonObject().apply { addProperty("code", code); add("data", server.gson.toJsonTree(data)); addProperty("msg", if (code == 200) "ok" else "refused") }.toString()
        )
        fun installer(token: String?) = server.table("installerUsers").map { it.asJsonObject }.firstOrNull { it.get("token")?.asString == token }
        server.get("/app/getKguToken") { r -> installer(r.header("token"))?.let { kgu(200, "kgu-" + it.get("userId").asString) } ?: kgu(401, null) }
        server.get("/app/getAppIndexConfig") { r ->
            val user = server.table("installerUsers").map { it.asJsonObject }.firstOrNull { "kgu-" + it.get("userId").asString == r.header("token") }
                ?: return@get kgu(401, null)
            kgu(200, JsonObject().apply {
                addProperty("avatar", ""); addProperty("firstName", user.get("contacter").asString.substringBefore(' '))
                addProperty("lastName", user.get("contacter").asString.substringAfter(' '))
                add("iconList", JsonArray().apply { add(JsonObject().apply { addProperty("icon", ""); addProperty("name", "Documents"); addProperty("url", "${server.url}/kgu/documents") }) })
                add("radioList", JsonArray())
            })
        }
        server.get("/kgu/docs/{name}") { r ->
            val text = "Installation guide " + r.pathVars["name"]
            val stream = "BT /F1 12 Tf 20 100 Td ($text) Tj ET"
            val objects = listOf(
                "<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 200] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length ${stream.length} >>\nstream\n$stream\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
            )
            val pdf = StringBuilder("%PDF-1.4\n")
            val offsets = objects.mapIndexed { i, o -> pdf.length.also { pdf.append("${i + 1} 0 obj\n$o\nendobj\n") } }
            val xref = pdf.length
            pdf.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
            offsets.forEach { pdf.append(String.format("%010d 00000 n \n", it)) }
            pdf.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
            MockResponse().setHeader("Content-Type", "application/pdf").setBody(pdf.toString())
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
        // The owner picker's e-mail check: the logged-in installer's owners holding that e-mail.
        server.post("/mesh/app/v1/email/check") { r ->
            val email = r.param("email").orEmpty()
            val owners = server.table("installerOwners").map { it.asJsonObject }
                .filter { it.get("token")?.asString == r.header("tokenId") && it.get("email")?.asString.equals(email, true) }
            server.ok(JsonObject().apply {
                addProperty("isValid", Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email))
                add("userList", JsonArray().apply {
                    owners.forEach { o -> add(JsonObject().apply { add("id", o.get("userId")); add("userName", o.get("loginName")); addProperty("type", 0) }) }
                })
            })
        }
        fun firmTree(r: StandInServer.Request) = server.table("installerFirmTrees").map { it.asJsonObject }
            .firstOrNull { it.get("token")?.asString == (r.header("token") ?: r.header("tokenId")) }
        fun logins(firm: JsonObject): List<String> = firm.getAsJsonArray("userList")?.map { it.asJsonObject.get("loginName").asString }.orEmpty() +
            firm.getAsJsonArray("children")?.flatMap { logins(it.asJsonObject) }.orEmpty()
        // A company account made under the installer's firm: a new child of its tree, with its login.
        server.post("/zeus/v1/dptBusiness/addEntity") { r ->
            val tree = firmTree(r) ?: return@post server.fail(59997, "token error")
            val login = r.param("userName").orEmpty()
            if (login in logins(tree)) return@post server.fail(1, "account exists")
            val id = "f-" + (logins(tree).size + 1)
            tree.getAsJsonArray("children").add(JsonObject().apply {
                addProperty("id", id); addProperty("firmName", r.param("firmName")); addProperty("type", r.param("type")?.toIntOrNull())
                add("userList", JsonArray().apply {
                    add(JsonObject().apply { addProperty("id", "u-$id"); addProperty("loginName", login); addProperty("email", r.param("email")); addProperty("userType", r.param("type")?.toIntOrNull()) })
                })
                add("children", JsonArray())
            })
            server.ok(JsonObject().apply { addProperty("firmId", id) })
        }
        // The installer's organization (its firm's fields of the installer record), read and edited.
        val organization = mapOf("firmName" to "companyName", "relation" to "contacter", "telphone" to "contacterNumber",
            "zone" to "zoneCode", "dptBusinessEmail" to "email", "address" to "address")
        server.post("/zeus/v1/dptBusiness/info") { r ->
            val u = installer(r.header("tokenId")) ?: return@post server.fail(59997, "token error")
            server.ok(JsonObject().apply {
                organization.forEach { (field, key) -> add(field, u.get(key)) }
                add("firmNo", u.get("firmNo")); add("countryCode", u.get("zoneCode"))
                add("superUserInfo", JsonObject().apply { add("userId", u.get("userId")); add("loginName", u.get("loginName")) })
            })
        }
        server.post("/zeus/v1/dptBusiness/update") { r ->
            val u = installer(r.header("tokenId")) ?: return@post server.fail(59997, "token error")
            organization.forEach { (field, key) -> r.param(field)?.let { u.addProperty(key, it) } }
            server.ok(true)
        }
        server.get("/installerApp/v1/firm/getBusinessTree") { r ->
            val tree = server.table("installerFirmTrees").map { it.asJsonObject }.firstOrNull { it.get("token")?.asString == r.header("token") }
                ?: return@get server.fail(1, "no firm")
            server.ok(tree.deepCopy().apply { remove("token") })
        }
    }
}
