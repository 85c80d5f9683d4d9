package stubs.server.routes

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubs.server.Routes
import stubs.server.StandInServer

/**
 * Commercial part: the message centre (job 29) and the "Me" page's profile (job 37).
 * The messages are the "commercialMessages" table of seed/commercial.json; a list asks for one
 * message type and, when given, one read status (0 unread, 1 read), a page at a time. The profile
 * is that of the logged-in user of the account part's "accountUsers" table; its region is one of the
 * business part's "countries".
 * The home dashboard (job 28) is worked out from the plant part's plants, devices and readings
 * (seed/plant.json); the alarms (job 35) are the "clAlarms" table, filtered as the list asks. Each
 * answers from the user's own messages and plants (and their devices, readings and alarms). A
 * user's currency is the one they set, else their country's; the currencies and time zones to
 * pick from are the business part's tables.
 */
class CommercialRoutes : Routes {
    override fun register(server: StandInServer) {
        fun currency(u: JsonObject): JsonObject? {
            val code = u.get("currencyCode")?.asString ?: server.table("countries").map { it.asJsonObject }
                .firstOrNull { it.get("countryCode").asString == u.get("countryCode")?.asString }?.get("currencyCode")?.asString
            return server.table("currencies").map { it.asJsonObject }.firstOrNull { it.get("code").asString == code }
        }
        server.post("/ess/app/v1/userCenter/user/detail/get") { request ->
            val u = server.user(request) ?: return@post server.fail(10401, "Please log in again")
            server.ok(JsonObject().apply {
                addProperty("username", u.get("userName")?.asString ?: u.get("loginName").asString)
                listOf("userId", "email", "phone", "zoneCode", "mainParent", "countryCode", "businessTypes", "tempType", "address", "avatar").forEach { k -> u.get(k)?.let { add(k, it) } }
                u.get("country")?.let { add("countryName", it) }
                addProperty("lang", u.get("lang")?.asString ?: "en_US")
                currency(u)?.let { c -> add("currencyCode", c.get("code")); add("currencyUnit", c.get("unit")); add("currencyNameShow", c.get("detail")) }
            })
        }
        // Job 39: the currencies to pick from, and the user's settings (temperature unit, currency)
        listOf("/ess/app/v1/thirdParty/currency/getMonetaryUnit", "/installerApp/v1/installerCenter/thirdParty/currency/getMonetaryUnit").forEach { path ->
            server.post(path) { _ ->
                server.ok(JsonObject().apply {
                    add("list", JsonArray().apply {
                        server.table("currencies").forEach { c -> add(c.deepCopy().asJsonObject.apply { add("nameShow", get("detail")) }) }
                    })
                })
            }
        }
        server.post("/ess/app/v1/userCenter/setting/edit") { request ->
            val u = server.user(request) ?: return@post server.fail(10401, "Please log in again")
            listOf("tempType", "currencyCode", "currencyUnit").forEach { k -> request.body.get(k)?.let { u.add(k, it) } }
            server.ok(null)
        }
        // The time zones of a country (all of them when none is named)
        listOf("/ess/app/v2/thirdParty/timezone/getTimezoneList", "/installerApp/v2/installerCenter/thirdParty/timezone/getTimezoneList").forEach { path ->
            server.post(path) { request ->
                val code = request.param("countryCode")
                server.ok(JsonObject().apply {
                    add("list", JsonArray().apply {
                        server.table("timeZones").map { it.asJsonObject }.filter { code.isNullOrEmpty() || it.get("countryCode").asString == code }.forEachIndexed { i, z ->
                            add(JsonObject().apply {
                                addProperty("id", (i + 1).toString()); add("timeZoneId", z.get("timeZone"))
                                addProperty("timeZone", "UTC" + z.get("utcOffset").asString)
                                addProperty("value", "(UTC${z.get("utcOffset").asString}) ${z.get("timeZone").asString}")
                            })
                        }
                    })
                })
            }
        }
        // Job 37: the region page lists the countries; an edit changes the logged-in user's fields.
        server.post("/ess/app/v1/thirdParty/countryAndArea/getCountryList") { _ ->
            server.ok(JsonObject().apply { add("list", server.table("countries")) })
        }
        server.post("/ess/app/v1/userCenter/user/detail/edit") { request ->
            val u = server.user(request) ?: return@post server.fail(10401, "Please log in again")
            request.body.entrySet().forEach { (k, v) -> u.add(k, v) }
            request.param("countryCode")?.let { code ->
                server.table("countries").map { it.asJsonObject }.firstOrNull { it.get("countryCode").asString == code }?.let { u.add("country", it.get("countryName")) }
            }
            server.ok(null)
        }
        server.post("/ess/app/v1/messageCenter/message/list") { request ->
            val type = request.param("type")
            val status = request.param("status")
            val rows = server.own("commercialMessages", request)
                .filter { it.get("type").asString == type && (status == null || it.get("status").asString == status) }
            val size = request.param("pageSize")?.toInt() ?: 10
            val page = request.param("pageNo")?.toInt() ?: 1
            server.ok(JsonObject().apply {
                addProperty("current", page)
                addProperty("pages", (rows.size + size - 1) / size)
                add("records", JsonArray().apply { rows.drop((page - 1) * size).take(size).forEach { add(it) } })
            })
        }

        // Job 37: logging out ends the session the token stands for.
        server.post("/ess/app/v1/userCenter/user/mlogout") { request ->
            server.table("accountUsers").map { it.asJsonObject }.filter { it.get("token")?.asString == request.header("token") }.forEach { it.remove("token") }
            server.ok(null)
        }
        // Job 36: the alarm recipients to pick from: the user and the accounts under them (parentId), a page at a time
        server.post("/ess/app/v1/userCenter/user/sub/selfSubPage") { request ->
            val me = server.user(request) ?: return@post server.fail(10401, "Please log in again")
            val all = listOf(me) + server.table("accountUsers").map { it.asJsonObject }.filter { it.get("parentId") == me.get("userId") }
            val size = request.param("pageSize")?.toIntOrNull() ?: 10
            val page = request.param("pageNo")?.toIntOrNull() ?: 1
            server.ok(JsonObject().apply {
                add("records", JsonArray().apply {
                    all.drop((page - 1) * size).take(size).forEach { u ->
                        add(JsonObject().apply {
                            add("userId", u.get("userId")); add("username", u.get("userName") ?: u.get("loginName"))
                            addProperty("mainParent", u === me); add("roleName", u.get("roleName"))
                        })
                    }
                })
            })
        }
        // Job 29: a message's detail, marking messages read, and the unread count of a type.
        fun messages(request: StandInServer.Request) = server.own("commercialMessages", request)
        server.post("/ess/app/v1/messageCenter/message/detail/get") { request ->
            server.ok(messages(request).firstOrNull { it.get("messageId").asString == request.param("messageId") }
                ?: return@post server.fail(20004, "Message not found"))
        }
        server.post("/ess/app/v1/messageCenter/message/update") { request ->
            val ids = request.body.getAsJsonArray("messageIds")?.map { it.asString }
            messages(request).filter { it.get("type").asString == request.param("type") && (ids == null || it.get("messageId").asString in ids) }
                .forEach { it.addProperty("status", 1) }
            server.ok(null)
        }
        server.post("/ess/app/v1/messageCenter/message/getMessageStatusCount") { request ->
            server.ok(JsonObject().apply {
                addProperty("unreadCount", messages(request).count { it.get("type").asString == request.param("type") && it.get("status").asInt == 0 })
            })
        }

        // Job 28: the home dashboard, summed over the user's plants.
        // a user's plants; an installer's are its firm's (relId), the commercial sites its site list gives
        fun plants(r: StandInServer.Request) = server.own("clPlants", r) + server.user(r)?.get("relId")?.asString
            ?.let { relId -> server.table("isitesStations").map { it.asJsonObject }.filter { it.get("relId")?.asString == relId } }.orEmpty()
        fun mine(table: String, r: StandInServer.Request): List<JsonObject> {
            val ids = plants(r).map { it.get("stationId").asString }
            return server.table(table).map { it.asJsonObject }.filter { it.get("stationId")?.asString in ids }
        }
        fun readings(r: StandInServer.Request) = mine("clReadings", r)
        fun alarms(r: StandInServer.Request) = mine("clAlarms", r)
        fun sum(rows: List<JsonObject>, key: String) = rows.sumOf { it.get(key)?.asDouble ?: 0.0 }
        fun today() = server.table("clReadings").map { it.asJsonObject.get("date").asString }.maxOrNull()
        fun price(stationId: String?) = server.table("clPlants").map { it.asJsonObject }.firstOrNull { it.get("stationId").asString == stationId }?.get("price")?.asDouble ?: 0.0
        fun revenue(rows: List<JsonObject>) = rows.sumOf { (it.get("pvEnergy")?.asDouble ?: 0.0) * price(it.get("stationId").asString) }
        server.post("/ess/app/v1/dataCenter/multiStation/power/generation/overview/get") { request ->
            val all = readings(request)
            val day = all.filter { it.get("date").asString == today() }
            val plants = plants(request)
            fun count(status: Int) = plants.count { it.get("status")?.asInt == status }
            server.ok(JsonObject().apply {
                addProperty("pvInstalledPower", sum(plants, "stationPower"))
                addProperty("storageCapacity", sum(plants, "batteryCapacity"))
                addProperty("totalPVYield", sum(all, "pvEnergy")); addProperty("dailyPVYield", sum(day, "pvEnergy"))
                addProperty("totalCharge", sum(all, "chargeEnergy")); addProperty("dailyCharge", sum(day, "chargeEnergy"))
                addProperty("totalDischarge", sum(all, "dischargeEnergy")); addProperty("dailyDischarge", sum(day, "dischargeEnergy"))
                add("stationStatusStatistic", JsonObject().apply {
                    addProperty("totalCount", plants.size)
                    addProperty("offlineCount", count(0)); addProperty("normalCount", count(1))
                    addProperty("seriousAlarm", count(2)); addProperty("generalAlarm", count(3)); addProperty("constructionCount", count(4))
                })
            })
        }
        server.post("/ess/app/v1/dataCenter/multiStation/revenue") { request ->
            server.ok(JsonObject().apply {
                addProperty("totalRevenue", revenue(readings(request)))
                addProperty("dailyRevenue", revenue(readings(request).filter { it.get("date").asString == today() }))
            })
        }
        // The revenue chart: by day (1 day, 2 month) or by month (3 year, 0 all time)
        server.post("/ess/app/v1/dataCenter/multiStation/benefit/statistics/list") { request ->
            val byMonth = request.param("dateType") == "3" || request.param("dateType") == "0"
            val groups = readings(request).groupBy { it.get("date").asString.let { d -> if (byMonth) d.substringBefore('-') else d } }
            server.ok(JsonObject().apply {
                add("benefitList", JsonArray().apply {
                    groups.toSortedMap().forEach { (time, rows) -> add(JsonObject().apply { addProperty("shortTime", time); addProperty("benefitCount", revenue(rows)) }) }
                })
            })
        }
        server.post("/ess/app/v1/device/countWithAlarm") { request ->
            val alarmed = alarms(request).filter { it.get("alarmState")?.asInt == 1 }.map { it.get("sn").asString }.toSet()
            server.ok(JsonObject().apply {
                addProperty("deviceTotal", mine("clDevices", request).size)
                addProperty("deviceAlarmTotal", alarmed.size)
            })
        }
        // the alarm tab's badge: the alarms still on
        server.post("/ess/app/v1/alarmCenter/alarm/currentAlarmCount") { request ->
            server.ok(JsonObject().apply { addProperty("failure", alarms(request).count { it.get("alarmState")?.asInt == 1 }) })
        }
        listOf("revenue" to null, "pv" to "pvEnergy", "charge" to "chargeEnergy", "discharge" to "dischargeEnergy").forEach { (rank, key) ->
            server.post("/ess/app/v1/dataCenter/multiStation/rank/$rank") { request ->
                val list = JsonArray()
                plants(request).map { p ->
                    val rows = readings(request).filter { it.get("stationId").asString == p.get("stationId").asString }
                    p.get("stationName").asString to if (key == null) revenue(rows) else sum(rows, key)
                }.sortedByDescending { it.second }.forEachIndexed { i, (name, value) ->
                    list.add(JsonObject().apply { addProperty("rank", i + 1); addProperty("stationName", name); addProperty("value", value) })
                }
                server.ok(JsonObject().apply { add("list", list) })
            }
        }

        // Job 35: the alarm list (state, levels, device type, plant, search text, dates, pages),
        // the device types (of the plant's devices) it can be filtered by, and removing an alarm.
        server.post("/ess/app/v1/alarmCenter/alarm/listAlarmInfo") { request ->
            val state = request.param("alarmState")?.toIntOrNull()
            val levels = request.body.getAsJsonArray("errorLevelList")?.map { it.asInt }
            val type = request.param("deviceType")?.toIntOrNull()
            val station = request.param("stationId")
            val query = request.param("matchQuery")
            val from = request.param("startTime")
            val to = request.param("endTime")
            val rows = alarms(request).filter { a ->
                (state == null || a.get("alarmState")?.asInt == state) &&
                    (levels == null || a.get("alarmLevel")?.asInt in levels) &&
                    (type == null || a.get("deviceType")?.asInt == type) &&
                    (station == null || a.get("stationId")?.asString == station) &&
                    (query.isNullOrEmpty() || listOf("alarmName", "sn", "stationName").any { a.get(it)?.asString?.contains(query, true) == true }) &&
                    (from == null || a.get("startTime").asString.take(10) >= from) &&
                    (to == null || a.get("startTime").asString.take(10) <= to)
            }
            val size = request.param("pageSize")?.toIntOrNull() ?: 10
            val page = request.param("pageNo")?.toIntOrNull() ?: 1
            server.ok(JsonObject().apply {
                addProperty("current", page)
                addProperty("pages", (rows.size + size - 1) / size)
                addProperty("total", rows.size)
                add("records", JsonArray().apply { rows.drop((page - 1) * size).take(size).forEach { add(it) } })
            })
        }
        server.post("/ess/app/v1/device/deviceStation/getDeviceTypeI18nNameListByStation") { request ->
            val list = JsonArray()
            val station = request.param("stationId")
            mine("clDevices", request).filter { station.isNullOrEmpty() || it.get("stationId").asString == station }
                .map { it.get("deviceType").asInt }.distinct().sorted().forEach { t ->
                list.add(JsonObject().apply { addProperty("value", t); addProperty("name", server.state.getAsJsonObject("clDeviceTypeNames")?.get("$t")?.asString ?: "$t") })
            }
            server.ok(JsonObject().apply { add("list", list) })
        }
        server.post("/ess/app/v1/alarmCenter/alarm/removeAlarm") { request ->
            val alarm = alarms(request).firstOrNull { it.get("alarmId").asString == request.param("alarmId") }
                ?: return@post server.fail(20004, "Alarm not found")
            alarm.addProperty("alarmState", 0)
            alarm.addProperty("endTime", java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date()))
            server.ok(null)
        }

        // The home's energy chart (job 28), unfolded: the charge, discharge and PV yield of the
        // user's plants by day (1 day, 2 month) or by month (3 year, 0 all time), as the revenue chart
        server.post("/ess/app/v1/dataCenter/multiStation/power/electricQuantity/get") { request ->
            val byMonth = request.param("dateType") == "3" || request.param("dateType") == "0"
            val groups = readings(request).groupBy { it.get("date").asString.let { d -> if (byMonth) d.substringBefore('-') else d } }
            server.ok(JsonObject().apply {
                add("list", JsonArray().apply {
                    groups.toSortedMap().forEach { (time, rows) ->
                        add(JsonObject().apply {
                            addProperty("shortTime", time); addProperty("charge", sum(rows, "chargeEnergy"))
                            addProperty("discharge", sum(rows, "dischargeEnergy")); addProperty("pvYield", sum(rows, "pvEnergy"))
                        })
                    }
                })
            })
        }

        // The installer app's plant detail asks for its plant's device types (CLInstallerPlantApi) and its
        // information page for the countries (ApiCommercialCommonService) under the installer centre's paths
        for (path in listOf("device/deviceStation/getDeviceTypeI18nNameListByStation", "thirdParty/countryAndArea/getCountryList"))
            server.post("/installerApp/v1/installerCenter/$path", server.handler("POST", "/ess/app/v1/$path"))
    }
}
