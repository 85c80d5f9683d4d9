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
 * The home dashboard (job 28) is worked out from the plant part's plants, devices and readings
 * (seed/plant.json); the alarms (job 35) are the "clAlarms" table, filtered as the list asks.
 */
class CommercialRoutes : Routes {
    override fun register(server: StandInServer) {
        server.post("/ess/app/v1/userCenter/user/detail/get") { request ->
            val u = server.table("accountUsers").map { it.asJsonObject }
                .firstOrNull { u -> u.get("token")?.asString.let { it != null && it == request.header("token") } }
                ?: return@post server.fail(10401, "Please log in again")
            server.ok(JsonObject().apply {
                addProperty("username", u.get("userName")?.asString ?: u.get("loginName").asString)
                listOf("userId", "email", "phone", "zoneCode", "mainParent").forEach { k -> u.get(k)?.let { add(k, it) } }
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

        // Job 37: logging out ends the session the token stands for.
        server.post("/ess/app/v1/userCenter/user/mlogout") { request ->
            server.table("accountUsers").map { it.asJsonObject }.filter { it.get("token")?.asString == request.header("token") }.forEach { it.remove("token") }
            server.ok(null)
        }
        // Job 29: a message's detail, marking messages read, and the unread count of a type.
        fun messages() = server.table("commercialMessages").map { it.asJsonObject }
        server.post("/ess/app/v1/messageCenter/message/detail/get") { request ->
            server.ok(messages().firstOrNull { it.get("messageId").asString == request.param("messageId") }
                ?: return@post server.fail(20004, "Message not found"))
        }
        server.post("/ess/app/v1/messageCenter/message/update") { request ->
            val ids = request.body.getAsJsonArray("messageIds")?.map { it.asString }
            messages().filter { it.get("type").asString == request.param("type") && (ids == null || it.get("messageId").asString in ids) }
                .forEach { it.addProperty("status", 1) }
            server.ok(null)
        }
        server.post("/ess/app/v1/messageCenter/message/getMessageStatusCount") { request ->
            server.ok(JsonObject().apply {
                addProperty("unreadCount", messages().count { it.get("type").asString == request.param("type") && it.get("status").asInt == 0 })
            })
        }

        // Job 28: the home dashboard, summed over every plant.
        fun plants() = server.table("clPlants").map { it.asJsonObject }
        fun readings() = server.table("clReadings").map { it.asJsonObject }
        fun alarms() = server.table("clAlarms").map { it.asJsonObject }
        fun sum(rows: List<JsonObject>, key: String) = rows.sumOf { it.get(key)?.asDouble ?: 0.0 }
        fun today() = readings().map { it.get("date").asString }.maxOrNull()
        fun price(stationId: String?) = plants().firstOrNull { it.get("stationId").asString == stationId }?.get("price")?.asDouble ?: 0.0
        fun revenue(rows: List<JsonObject>) = rows.sumOf { (it.get("pvEnergy")?.asDouble ?: 0.0) * price(it.get("stationId").asString) }
        server.post("/ess/app/v1/dataCenter/multiStation/power/generation/overview/get") { _ ->
            val all = readings()
            val day = all.filter { it.get("date").asString == today() }
            fun count(status: Int) = plants().count { it.get("status")?.asInt == status }
            server.ok(JsonObject().apply {
                addProperty("pvInstalledPower", sum(plants(), "stationPower"))
                addProperty("storageCapacity", sum(plants(), "batteryCapacity"))
                addProperty("totalPVYield", sum(all, "pvEnergy")); addProperty("dailyPVYield", sum(day, "pvEnergy"))
                addProperty("totalCharge", sum(all, "chargeEnergy")); addProperty("dailyCharge", sum(day, "chargeEnergy"))
                addProperty("totalDischarge", sum(all, "dischargeEnergy")); addProperty("dailyDischarge", sum(day, "dischargeEnergy"))
                add("stationStatusStatistic", JsonObject().apply {
                    addProperty("totalCount", plants().size)
                    addProperty("offlineCount", count(0)); addProperty("normalCount", count(1))
                    addProperty("seriousAlarm", count(2)); addProperty("generalAlarm", count(3)); addProperty("constructionCount", count(4))
                })
            })
        }
        server.post("/ess/app/v1/dataCenter/multiStation/revenue") { _ ->
            server.ok(JsonObject().apply {
                addProperty("totalRevenue", revenue(readings()))
                addProperty("dailyRevenue", revenue(readings().filter { it.get("date").asString == today() }))
            })
        }
        server.post("/ess/app/v1/device/countWithAlarm") { _ ->
            val alarmed = alarms().filter { it.get("alarmState")?.asInt == 1 }.map { it.get("sn").asString }.toSet()
            server.ok(JsonObject().apply {
                addProperty("deviceTotal", server.table("clDevices").size())
                addProperty("deviceAlarmTotal", alarmed.size)
            })
        }
        listOf("revenue" to null, "pv" to "pvEnergy", "charge" to "chargeEnergy", "discharge" to "dischargeEnergy").forEach { (rank, key) ->
            server.post("/ess/app/v1/dataCenter/multiStation/rank/$rank") { _ ->
                val list = JsonArray()
                plants().map { p ->
                    val rows = readings().filter { it.get("stationId").asString == p.get("stationId").asString }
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
            val rows = alarms().filter { a ->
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
            server.table("clDevices").map { it.asJsonObject }.filter { station.isNullOrEmpty() || it.get("stationId").asString == station }
                .map { it.get("deviceType").asInt }.distinct().sorted().forEach { t ->
                list.add(JsonObject().apply { addProperty("value", t); addProperty("name", server.state.getAsJsonObject("clDeviceTypeNames")?.get("$t")?.asString ?: "$t") })
            }
            server.ok(JsonObject().apply { add("list", list) })
        }
        server.post("/ess/app/v1/alarmCenter/alarm/removeAlarm") { request ->
            val alarm = alarms().firstOrNull { it.get("alarmId").asString == request.param("alarmId") }
                ?: return@post server.fail(20004, "Alarm not found")
            alarm.addProperty("alarmState", 0)
            alarm.addProperty("endTime", java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date()))
            server.ok(null)
        }
    }
}
