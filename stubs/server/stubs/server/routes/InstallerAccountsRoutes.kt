package stubs.server.routes

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import stubs.server.Routes
import stubs.server.StandInServer

/**
 * Installer alarms, owners and company accounts (jobs 48, 49): the commercial alarm list of the
 * logged-in installer (by token), filtered by state, levels and the searched text and paged, and handled (made resolved), and the installer's owners (end
 * users), searched by name and paged, and one owner's details, and its firm's tree of company accounts (distributors and
 * installers under it), from seed/iaccounts.json, each row the installer's (userId, or installerId for
 * an owner); a company account added becomes an account of "accountUsers" and a firm under the
 * installer's, and a firm's information is its account's, read and edited; the owner picker's e-mail
 * check. The academy (job 51): its token for a known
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
            val rows = server.own("installerCommercialAlarms", r)
                // a plant detail's alarm tab: that plant's alarms
                .filter { r.param("stationId").isNullOrEmpty() || it.get("stationId")?.asString == r.param("stationId") }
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
            val alarm = server.own("installerCommercialAlarms", r).firstOrNull { it.get("alarmId")?.asString == r.param("alarmId") }
                ?: return@post server.fail(1, "no such alarm")
            alarm.addProperty("alarmState", 0)
            server.ok(null)
        }
        fun kgu(code: Int, data: Any?) = MockResponse().setHeader("Content-Type", "application/json").setBody(
            JsonObject().apply { addProperty("code", code); add("data", server.gson.toJsonTree(data)); addProperty("msg", if (code == 200) "ok" else "refused") }.toString()
        )
        server.get("/app/getKguToken") { r -> server.user(r)?.let { kgu(200, "kgu-" + it.get("userId").asString) } ?: kgu(401, null) }
        server.get("/app/getAppIndexConfig") { r ->
            val user = server.table("accountUsers").map { it.asJsonObject }.firstOrNull { "kgu-" + it.get("userId").asString == r.header("token") }
                ?: return@get kgu(401, null)
            kgu(200, JsonObject().apply {
                val name = (user.get("contacter") ?: user.get("userName")).asString
                addProperty("avatar", ""); addProperty("firstName", name.substringBefore(' '))
                addProperty("lastName", name.substringAfter(' '))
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
            val me = server.user(r)?.get("userId")
            val rows = server.table("installerOwners").map { it.asJsonObject }
                .filter { me != null && it.get("installerId") == me }
                .filter { it.get("loginName").asString.contains(name, ignoreCase = true) }
            server.ok(JsonObject().apply {
                addProperty("current", page)
                addProperty("pages", maxOf(1, (rows.size + size - 1) / size))
                add("records", JsonArray().apply {
                    rows.drop((page - 1) * size).take(size).forEach { add(it.deepCopy().apply { remove("installerId") }) }
                })
            })
        }
        // An owner's details (job 49): one of the logged-in installer's owners, by userId.
        server.get("/installerApp/v1/user/endUserInfo") { r ->
            val me = server.user(r)?.get("userId")
            val owner = server.table("installerOwners").map { it.asJsonObject }
                .firstOrNull { me != null && it.get("installerId") == me && it.get("userId")?.asString == r.param("userId") }
                ?: return@get server.fail(1, "no such owner")
            // an owner's account is an end user's (type 2); its phone is the number to contact it on
            server.ok(owner.deepCopy().apply { remove("installerId"); addProperty("userType", 2); add("contacterNumber", get("phone")) })
        }
        // The owner picker's e-mail check: the logged-in installer's owners holding that e-mail.
        server.post("/mesh/app/v1/email/check") { r ->
            val email = r.param("email").orEmpty()
            val me = server.user(r)?.get("userId")
            val owners = server.table("installerOwners").map { it.asJsonObject }
                .filter { me != null && it.get("installerId") == me && it.get("email")?.asString.equals(email, true) }
            server.ok(JsonObject().apply {
                addProperty("isValid", Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email))
                add("userList", JsonArray().apply {
                    owners.forEach { o -> add(JsonObject().apply { add("id", o.get("userId")); add("userName", o.get("loginName")); addProperty("type", 0) }) }
                })
            })
        }
        // The owner picker's list: the owners of the company's (relId, the session's) installers, by
        // part of the name or e-mail, paged
        server.post("/mesh/app/v1/installer/user/list") { r ->
            val name = r.param("loginName").orEmpty()
            val size = r.param("pageSize")?.toIntOrNull() ?: 10
            val page = r.param("pageNo")?.toIntOrNull() ?: 1
            val firm = server.user(r)?.get("relId")?.asString?.takeIf { it == r.param("relId") }
            val installers = server.table("accountUsers").map { it.asJsonObject }.filter { firm != null && it.get("relId")?.asString == firm }.map { it.get("userId") }
            val rows = server.table("installerOwners").map { it.asJsonObject }.filter { it.get("installerId") in installers }
                .filter { o -> listOf("loginName", "email").any { o.get(it)?.asString?.contains(name, true) == true } }
            server.ok(JsonObject().apply {
                add("records", JsonArray().apply {
                    rows.drop((page - 1) * size).take(size).forEach { o ->
                        add(JsonObject().apply {
                            add("id", o.get("userId")); add("userName", o.get("loginName")); addProperty("userType", 2)
                            listOf("email", "phone", "verifyType", "userImageTag").forEach { add(it, o.get(it)) }
                        })
                    }
                })
            })
        }
        // The installer's organization (its firm's fields of its account), edited.
        server.post("/zeus/v1/dptBusiness/update") { r ->
            val u = server.user(r) ?: return@post server.fail(59997, "token error")
            mapOf("firmName" to "companyName", "relation" to "contacter", "telphone" to "contacterNumber", "zone" to "zoneCode",
                "dptBusinessEmail" to "email", "address" to "address").forEach { (field, key) -> r.param(field)?.let { u.addProperty(key, it) } }
            server.ok(true)
        }
        // The organization's accounts (the caller's and those of its firm) and the one made its super
        // administrator, whom its information names from then on.
        server.post("/zeus/v1/dptBusiness/queryUserInfoList") { r ->
            val u = server.user(r) ?: return@post server.fail(59997, "token error")
            server.ok(JsonArray().apply {
                server.table("accountUsers").map { it.asJsonObject }.filter { it.get("relId") == u.get("relId") }.forEach { a ->
                    add(JsonObject().apply { listOf("userId", "loginName", "email").forEach { add(it, a.get(it)) } })
                }
            })
        }
        server.post("/zeus/v1/dptBusiness/updateSuperManageRole") { r ->
            val u = server.user(r) ?: return@post server.fail(59997, "token error")
            val org = server.table("accountUsers").map { it.asJsonObject }.filter { it.get("relId") == u.get("relId") }
            if (org.none { it.get("userId")?.asString == r.param("optUserId") }) return@post server.fail(1, "no such account")
            org.forEach { it.addProperty("superUserId", r.param("optUserId")) }
            server.ok(true)
        }
        server.get("/installerApp/v1/firm/getBusinessTree") { r ->
            val tree = server.own("installerFirmTrees", r).firstOrNull() ?: return@get server.fail(1, "no firm")
            server.ok(tree.deepCopy().apply { remove("userId") })
        }
        // a company of the installer's firm tree, with what its account holds (job 49's details)
        server.get("/installerApp/v1/firm/getBusiness") { r ->
            fun find(node: JsonObject): JsonObject? = if (node.get("id")?.asString == r.param("firmId")) node
                else node.getAsJsonArray("children")?.firstNotNullOfOrNull { find(it.asJsonObject) }
            val firm = server.own("installerFirmTrees", r).firstNotNullOfOrNull { find(it) } ?: return@get server.fail(1, "no firm")
            val account = server.table("accountUsers").map { it.asJsonObject }.firstOrNull { it.get("relId")?.asString == r.param("firmId") }
            server.ok(JsonObject().apply {
                listOf("id", "firmName", "type", "country").forEach { add(it, firm.get(it)) }
                firm.getAsJsonArray("userList")?.firstOrNull()?.asJsonObject?.let { add("email", it.get("email")); add("userId", it.get("id")) }
                listOf("firmShort" to "shortName", "relation" to "contacter", "telphone" to "contacterNumber", "country" to "country", "address" to "address")
                    .forEach { (k, field) -> account?.get(field)?.let { add(k, it) } }
            })
        }
        // Job 49: a company of the installer's firm tree deleted, by its account's userId and
        // the code sent to the installer (the stand-in's code is isitesVerifyCode): its firm and account go
        server.post("/installerApp/v1/user/delBusiness") { r ->
            if (r.param("verifyCode") != server.state.get("isitesVerifyCode")?.asString) return@post server.fail(2, "wrong verification code")
            fun remove(node: JsonObject): Boolean = node.getAsJsonArray("children")?.let { children ->
                children.removeAll { c -> c.asJsonObject.getAsJsonArray("userList")?.any { it.asJsonObject.get("id")?.asString == r.param("userId") } == true } ||
                    children.any { remove(it.asJsonObject) }
            } ?: false
            if (server.own("installerFirmTrees", r).none { remove(it) }) return@post server.fail(1, "no such company")
            server.table("accountUsers").removeAll { it.asJsonObject.get("userId")?.asString == r.param("userId") }
            server.ok(true)
        }
        // Job 49: a company account under the installer's firm: a new account and a firm of its own
        server.post("/zeus/v1/dptBusiness/addEntity") { r ->
            val me = server.user(r) ?: return@post server.fail(59997, "token error")
            val users = server.table("accountUsers")
            when {
                users.any { it.asJsonObject.get("loginName")?.asString == r.param("userName") } -> return@post server.fail(20103, "This account already exists")
                r.param("password") != r.param("repassword") -> return@post server.fail(20106, "The passwords do not match")
            }
            val relId = "firm-${100 + users.size()}"
            val account = JsonObject().apply {
                addProperty("userId", "u-${3000 + users.size()}"); addProperty("loginName", r.param("userName")); addProperty("userName", r.param("userName"))
                addProperty("passwordMd5", r.param("password")); add("businessTypes", JsonArray().apply { add(2) })
                addProperty("userType", r.param("type")?.toIntOrNull()); addProperty("relId", relId); add("parentRelId", me.get("relId"))
                addProperty("companyName", r.param("firmName")); addProperty("shortName", r.param("firmShort")); addProperty("email", r.param("email"))
                addProperty("country", r.param("country")); addProperty("contacter", r.param("relation")); addProperty("contacterNumber", r.param("telphone"))
                addProperty("address", r.param("address")); addProperty("activeFlag", 1); addProperty("limitStatus", 0)
            }
            users.add(account)
            val tree = server.own("installerFirmTrees", r).firstOrNull() ?: JsonObject().apply {
                add("userId", me.get("userId")); add("id", me.get("relId")); add("firmName", me.get("companyName")); add("type", me.get("userType"))
                add("userList", JsonArray()); add("children", JsonArray())
            }.also { server.table("installerFirmTrees").add(it) }
            tree.getAsJsonArray("children").add(JsonObject().apply {
                addProperty("id", relId); add("firmName", account.get("companyName")); add("type", account.get("userType"))
                add("userList", JsonArray().apply {
                    add(JsonObject().apply { add("id", account.get("userId")); add("loginName", account.get("loginName")); add("email", account.get("email")); add("userType", account.get("userType")) })
                })
                add("children", JsonArray())
            })
            server.ok(JsonObject().apply { addProperty("firmId", relId) })
        }
        // a firm's information: its account's (the session's)
        server.post("/zeus/v1/dptBusiness/info") { r ->
            val u = server.user(r) ?: return@post server.fail(59997, "token error")
            server.ok(JsonObject().apply {
                listOf("firmNo" to "firmNo", "firmName" to "companyName", "relation" to "contacter", "telphone" to "contacterNumber",
                    "zone" to "zoneCode", "dptBusinessEmail" to "email", "address" to "address", "countryCode" to "country",
                    "certificationLevel" to "certificationLevel").forEach { (k, field) -> u.get(field)?.let { add(k, it) } }
                val admin = server.table("accountUsers").map { it.asJsonObject }.firstOrNull { it.get("userId") == u.get("superUserId") } ?: u
                add("superUserInfo", JsonObject().apply { add("userId", admin.get("userId")); add("loginName", admin.get("loginName")) })
            })
        }
    }
}
