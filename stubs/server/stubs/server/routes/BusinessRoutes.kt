package stubs.server.routes

import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import stubs.server.Routes
import stubs.server.StandInServer

/**
 * Business part: plant create and edit with device binding by SN (job 21), adding a
 * dongle by its SN (job 23), alarm notification rules (job 36) and the log upload (job 40). The
 * SNs the cloud knows are the "devices" table of seed/business.json; any other SN is refused.
 * A plant is stored in "stations" as the user's, and a household plant also as one of their sites
 * (hsSites); an edit changes the stored plant, else the session's own site (an installer's, of
 * its firm). Alarm rules are each user's, one per business type. The plant form's Japanese areas
 * are the "jpAreaTree" rows (code, name, pid), made into a tree; an NMI's check digit is worked
 * out as the Australian NMI procedure gives it.
 */
class BusinessRoutes : Routes {
    override fun register(server: StandInServer) {
        fun device(sn: String?) = (server.table("devices") + server.table("isitesKnownSns")).map { it.asJsonObject }
            .firstOrNull { sn != null && (it.get("sn")?.asString == sn || it.get("deviceSn")?.asString == sn) }
        fun unknownSn() = server.fail(UNKNOWN_SN, "The SN is not registered")

        server.post("/mesh/app/v1/device/sn/check") { request ->
            val d = device(request.param("deviceSn")) ?: return@post unknownSn()
            val bound = server.table("stations").any { s ->
                s.asJsonObject.getAsJsonArray("deviceSnList")?.any { it.asString == d.get("sn").asString } == true
            } || server.table("isitesDevices").any { it.asJsonObject.get("wsn")?.asString == d.get("sn").asString }
            server.ok(JsonObject().apply {
                addProperty("isAvailabilityFlag", !bound)
                d.entrySet().forEach { (k, v) -> if (k != "sn") add(k, v) }
            })
        }
        server.post("/mesh/app/v1/device/sn/online/get") { request ->
            val d = device(request.param("sn") ?: request.param("deviceSn")) ?: return@post unknownSn()
            server.ok(d.get("online").asBoolean)
        }
        server.post("/zeus/v1/dongle/queryWsnTypeInfo") { request ->
            val d = device(request.param("wsn")) ?: return@post unknownSn()
            server.ok(JsonObject().apply {
                listOf("wsn", "deviceSn", "category", "deviceType", "bluetoothCap").forEach { add(it, d.get(it)) }
                add("networkType", d.get("networkMode"))
            })
        }
        server.post("/mesh/app/v1/country/list") { server.ok(server.table("countries")) }
        server.post("/mesh/app/v1/timeZone/list") { request ->
            val code = request.param("countryCode")
            server.ok(server.table("timeZones").filter { code == null || it.asJsonObject.get("countryCode").asString == code })
        }
        fun installer(request: StandInServer.Request) = server.user(request)?.getAsJsonArray("businessTypes")?.any { it.asInt == 2 } == true
        server.post("/mesh/app/v1/station/add") { request ->
            val user = server.user(request) ?: return@post server.fail(NOT_LOGGED_IN, "Please log in again")
            val station = request.body.deepCopy()
            station.addProperty("stationId", (5001 + server.table("stations").size()).toString())
            station.add("userId", user.get("userId"))
            server.table("stations").add(station)
            if (station.get("businessType")?.asInt == 2 && !installer(request)) {
                server.table("hsSites").add(JsonObject().apply {
                    add("siteId", station.get("stationId")); add("siteName", station.get("stationName")); add("userId", user.get("userId"))
                    add("userName", user.get("userName")); addProperty("showFirst", if (server.own("hsSites", request).isEmpty()) 1 else 0)
                    addProperty("siteCreateTime", java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date()))
                    add("cap", JsonObject())
                })
            }
            server.ok(station.get("stationId").asString)
        }
        server.post("/mesh/app/v1/station/edit") { request ->
            val id = request.param("stationId")
            val stations = server.table("stations")
            val i = stations.indexOfFirst { it.asJsonObject.get("stationId")?.asString == id && it.asJsonObject.get("userId") == server.user(request)?.get("userId") }
            if (i >= 0) stations.set(i, request.body.deepCopy().apply { add("userId", stations[i].asJsonObject.get("userId")) })
            val relId = server.user(request)?.get("relId")
            val site = if (installer(request)) server.table("isitesSites").map { it.asJsonObject }.firstOrNull { it.get("siteId")?.asString == id && it.get("relId") == relId }
                else server.own("hsSites", request).firstOrNull { it.get("siteId")?.asString == id }
            if (i < 0 && site == null) return@post server.fail(UNKNOWN_STATION, "No such plant")
            // the site's own fields, under the names its lists read
            listOf("stationName" to "siteName", "countryCode" to "nation", "areaName" to "areaName", "timeZone" to "timeZone",
                "address" to "address", "detailAddress" to "detailAddress", "photovoltaicPower" to "capacity", "batteryCapacity" to "batteryCapacity")
                .forEach { (k, field) -> request.body.get(k)?.takeIf { !it.isJsonNull }?.let { site?.add(field, it) } }
            // the install photos' stored paths, where the editor changed them
            if (request.body.get("imageChanged")?.asBoolean == true) site?.add("images", request.body.get("images"))
            server.ok(true)
        }
        // Japanese areas (the plant form's picker): the rows under each area, from the top (pid 0) down
        fun areas(pid: String): com.google.gson.JsonArray = com.google.gson.JsonArray().apply {
            server.table("jpAreaTree").map { it.asJsonObject }.filter { it.get("pid").asString == pid }.forEach { a ->
                add(a.deepCopy().apply { add("children", areas(a.get("code").asString)) })
            }
        }
        server.post("/mesh/app/v1/area/japan/tree") { server.ok(areas("0")) }
        // An NMI's check digit: from the right, every second character's code doubled, the digits summed
        server.get("/aggregator/devrelation/getNmiCheckSum") { request ->
            val nmi = request.param("nmi")?.uppercase()?.take(10) ?: return@get server.fail(1, "no NMI")
            val sum = nmi.reversed().mapIndexed { i, c -> (if (i % 2 == 0) c.code * 2 else c.code).toString().sumOf { it - '0' } }.sum()
            server.ok(JsonObject().apply { addProperty("checkSum", (10 - sum % 10) % 10) })
        }
        // whether a site's devices are active at the aggregator (1; then its NMI stays as it is)
        server.get("/aggregator/devrelation/getDevBySiteId") { request ->
            val active = (server.table("isitesDevices") + server.table("hsDevices")).map { it.asJsonObject }
                .any { it.get("siteId")?.asString == request.param("siteId") && it.get("aggregatorActive")?.asBoolean == true }
            server.ok(JsonObject().apply { addProperty("activeFlag", if (active) 1 else 0) })
        }
        // the device types a pairing can pick, from the SNs the cloud knows
        server.post("/mesh/app/v1/model/odm/devicetype/list") { _ ->
            server.ok(com.google.gson.JsonArray().apply {
                server.table("devices").map { it.asJsonObject.get("deviceType") }.distinct().forEach { t -> add(JsonObject().apply { add("deviceType", t) }) }
            })
        }
        // e-mail change (job 39): a six-digit code is sent to the new address of the logged-in user
        // (kept in "issuedCodes", as the account part keeps its codes); the change takes that code
        fun tokenUser(request: StandInServer.Request) = server.user(request)
        server.post("/unionUser/app/v1/email/email/getCode") { request ->
            tokenUser(request) ?: return@post server.fail(NOT_LOGGED_IN, "Please log in again")
            val code = (100000 + server.table("issuedCodes").size() + 1).toString()
            server.table("issuedCodes").add(JsonObject().apply {
                addProperty("target", request.param("email")); addProperty("type", request.param("type"))
                addProperty("code", code)
            })
            server.ok(true)
        }
        server.post("/unionUser/app/v1/user/update/updateEmail") { request ->
            val u = tokenUser(request) ?: return@post server.fail(NOT_LOGGED_IN, "Please log in again")
            val codes = server.table("issuedCodes")
            val hit = codes.firstOrNull {
                it.asJsonObject.get("target")?.asString == request.param("email") &&
                    it.asJsonObject.get("code")?.asString == request.param("code")
            } ?: return@post server.fail(WRONG_CODE, "Incorrect verification code")
            codes.remove(hit)
            u.addProperty("email", request.param("email"))
            server.ok(null)
        }
        // Job 39: the password the user types before changing the e-mail or phone (its MD5, as stored)
        server.post("/unionUser/app/v1/user/check/checkPassword") { request ->
            val u = tokenUser(request) ?: return@post server.fail(NOT_LOGGED_IN, "Please log in again")
            if (u.get("passwordMd5")?.asString != request.param("password")) server.fail(20102, "Incorrect password") else server.ok(null)
        }
        // the new phone, with the code sent to it (as the account part issues codes) or after the e-mail check
        server.post("/unionUser/app/v1/user/update/phone") { request ->
            val u = tokenUser(request) ?: return@post server.fail(NOT_LOGGED_IN, "Please log in again")
            val target = (request.param("zoneCode") ?: "") + (request.param("phone") ?: "")
            val codes = server.table("issuedCodes")
            val hit = codes.firstOrNull { it.asJsonObject.get("target")?.asString == target && it.asJsonObject.get("code")?.asString == request.param("verificationCode") }
                ?: return@post server.fail(WRONG_CODE, "Incorrect verification code")
            if (u.get("passwordMd5")?.asString != request.param("password")) return@post server.fail(20102, "Incorrect password")
            codes.remove(hit)
            u.addProperty("phone", request.param("phone")); u.addProperty("zoneCode", request.param("zoneCode"))
            server.ok(null)
        }
        server.post("/unionUser/app/v1/user/update/UpdateUserPhone") { request ->
            val u = tokenUser(request) ?: return@post server.fail(NOT_LOGGED_IN, "Please log in again")
            u.addProperty("phone", request.param("phone")); u.addProperty("zoneCode", request.param("zoneCode"))
            server.ok(null)
        }
        // one alarm rule per user and business type; the query answers in its own form (a level
        // list, the daily limit as text)
        fun rule(request: StandInServer.Request) = server.own("alarmRules", request)
            .firstOrNull { r -> r.get("businessType")?.takeIf { !it.isJsonNull }?.asString == request.param("businessType") }
        server.post("/mesh/app/v1/alarm/queryRule") { request ->
            val r = rule(request) ?: return@post server.ok(null)
            server.ok(JsonObject().apply {
                listOf("alarmPushType", "commercialSiteIdList", "houseHoldSiteIdList", "userId").forEach { k -> r.get(k)?.let { add(k, it) } }
                r.get("dailyPushNum")?.let { addProperty("dailyPushNum", it.asString) }
                add("alarmPushLevelList", com.google.gson.JsonArray().apply {
                    r.get("alarmPushLevel")?.asString?.split(',')?.filter { it.isNotEmpty() }?.forEach { add(it) }
                })
                // the recipients kept (pushUserIdList): the user and the accounts under them
                val me = tokenUser(request)?.get("userId")
                val ids = r.getAsJsonArray("pushUserIdList")?.map { it.asString } ?: emptyList()
                add("userIdentityList", com.google.gson.JsonArray().apply {
                    server.table("accountUsers").map { it.asJsonObject }
                        .filter { it.get("userId").asString in ids && (it.get("userId") == me || it.get("parentId") == me) }
                        .forEach { u ->
                            add(JsonObject().apply {
                                add("userId", u.get("userId")); add("username", u.get("userName") ?: u.get("loginName"))
                                addProperty("mainParent", u.get("userId") == me)
                            })
                        }
                })
            })
        }
        server.post("/mesh/app/v1/alarm/settingRule") { request ->
            val rules = server.table("alarmRules")
            rule(request)?.let { rules.remove(it) }
            rules.add(request.body.deepCopy().apply { add("userId", tokenUser(request)?.get("userId")) })
            server.ok(true)
        }

        // The plant form's service provider number (job 21) names its provider of the
        // "serviceProviders" table, none for a number it lacks; an uploaded picture (the form's install
        // photos, the commercial avatar, job 37) is kept in "files" as the user's, at an address of
        // this server that gives it back as sent.
        server.post("/mesh/app/v1/station/provider/info/get") { request ->
            val provider = server.table("serviceProviders").map { it.asJsonObject }.firstOrNull { it.get("providerOrgNo").asString == request.param("providerOrgNo") }
            server.ok(JsonObject().apply { add("providerName", provider?.get("providerName")) })
        }
        fun keep(request: StandInServer.Request, user: JsonObject): String? {
            val type = request.header("Content-Type")?.toMediaTypeOrNull() ?: return null
            val parts = MultipartReader(request.bytes.toResponseBody(type)).use { reader ->
                generateSequence { reader.nextPart() }.map { it.headers["Content-Disposition"].orEmpty() to it.body.readByteArray() }.toList()
            }
            val (disposition, data) = parts.firstOrNull { "filename=" in it.first } ?: return null
            val files = server.table("files")
            val id = (files.size() + 1).toString()
            files.add(JsonObject().apply {
                addProperty("id", id); add("userId", user.get("userId"))
                addProperty("name", disposition.substringAfter("filename=\"").substringBefore('"'))
                addProperty("data", java.util.Base64.getEncoder().encodeToString(data))
            })
            return "${server.url}/files/$id"
        }
        server.post("/fileCenter/app/v1/fileCenter/file/upload") { request ->
            val user = tokenUser(request) ?: return@post server.fail(NOT_LOGGED_IN, "Please log in again")
            val url = keep(request, user) ?: return@post server.fail(1, "no file")
            server.ok(JsonObject().apply { addProperty("url", url); addProperty("filePath", url) })
        }
        server.post("/mesh/app/v1/station/image/upload/batch") { request ->
            val user = tokenUser(request) ?: return@post server.fail(NOT_LOGGED_IN, "Please log in again")
            val url = keep(request, user) ?: return@post server.fail(1, "no file")
            // the stored path (a site's answer gives it with the imageDomain that serves it) and the whole address
            server.ok(com.google.gson.JsonArray().apply { add(JsonObject().apply { addProperty("imageUrl", url.removePrefix("${server.url}/")); addProperty("imageUrlShow", url) }) })
        }
        server.get("/files/{id}") { request ->
            val file = server.table("files").map { it.asJsonObject }.firstOrNull { it.get("id").asString == request.param("id") }
                ?: return@get server.fail(404, "no such file").setResponseCode(404)
            MockResponse().setBody(Buffer().write(java.util.Base64.getDecoder().decode(file.get("data").asString)))
        }
        // the photo domain itself (the edit page's add cell asks for the domain with no path): no file there
        server.get("/") { server.fail(404, "no such file").setResponseCode(404) }
    }

    companion object {
        const val UNKNOWN_SN = 30101
        const val UNKNOWN_STATION = 30102
        const val NOT_LOGGED_IN = 10401
        const val WRONG_CODE = 20105
    }
}
