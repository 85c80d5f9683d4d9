package stubs.server.routes

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubs.server.Routes
import stubs.server.StandInServer

/**
 * Plant part: the commercial plant and device calls of jobs 30-34. Plants, devices and
 * their stored readings are the "clPlants", "clDevices" and "clReadings" tables of seed/plant.json; the
 * statistics are worked out from the readings; commands and upgrades are recorded in "clCommands".
 * A user's plants are those whose userId is theirs. A plant's systems are its devices' registration
 * numbers; each system's menu is its record's "menu", else the "clSystemMenus" table (permIds "1" to
 * "6" name the settings the system tab shows).
 */
class PlantRoutes : Routes {
    override fun register(server: StandInServer) {
        val p = "/ess/app"
        // a user's plants; an installer's are its firm's (relId), the commercial sites its site list gives
        fun plants(request: StandInServer.Request) = server.own("clPlants", request) + server.user(request)?.str("relId")
            ?.let { relId -> server.table("isitesStations").map { it.asJsonObject }.filter { it.str("relId") == relId } }.orEmpty()
        fun devices(stationId: String?) =
            server.table("clDevices").map { it.asJsonObject }.filter { stationId == null || it.str("stationId") == stationId }
        fun readings(stationId: String?) =
            server.table("clReadings").map { it.asJsonObject }.filter { it.str("stationId") == stationId }
        fun record(kind: String, request: StandInServer.Request): JsonObject {
            val entry = request.body.deepCopy()
            entry.addProperty("kind", kind)
            server.table("clCommands").add(entry)
            return entry
        }

        // Job 30: the plant list (name and status filters, pages) and the global search.
        server.post("$p/v2/powerStation/station/list") { request ->
            val name = request.param("stationName") ?: request.param("country")
            val status = request.param("status")?.toIntOrNull()
            val all = plants(request).filter {
                (name.isNullOrEmpty() || it.str("stationName")?.contains(name, true) == true) &&
                    (status == null || it.get("status")?.asInt == status)
            }
            server.ok(page(all, request.param("pageNo")?.toIntOrNull() ?: 1, request.param("pageSize")?.toIntOrNull() ?: 10))
        }
        server.post("$p/v1/powerStation/station/globalSearch") { request ->
            val key = request.param("stationName") ?: ""
            val list = JsonArray()
            plants(request).filter { it.str("stationName")?.contains(key, true) == true }.forEach {
                list.add(JsonObject().apply { listOf("stationId", "stationName", "address").forEach { k -> add(k, it.get(k)) } })
            }
            server.ok(JsonObject().apply { add("list", list) })
        }
        // Job 31: the plant's information page reads the stored plant.
        server.post("/mesh/app/v1/station/get") { request ->
            // business type 2 asks for one of the session's sites: an installer's, of its firm; else a household's
            val installer = server.user(request)?.getAsJsonArray("businessTypes")?.any { it.asInt == 2 } == true
            if (request.param("businessType") == "2" && !installer) {
                val site = (server.own("hsSites", request) + server.own("hsMembers", request)).firstOrNull { it.str("siteId") == request.param("stationId") }
                    ?.let { m -> server.table("hsSites").map { it.asJsonObject }.firstOrNull { it.str("siteId") == m.str("siteId") } }
                    ?: return@post server.fail(20002, "Plant not found")
                val country = server.table("countries").map { it.asJsonObject }.firstOrNull { it.str("countryCode") == site.str("nation") }
                return@post server.ok(JsonObject().apply {
                    addProperty("stationId", site.str("siteId")); addProperty("stationName", site.str("siteName"))
                    addProperty("businessType", 2); addProperty("showFirst", site.get("showFirst")?.asString)
                    // the site's place, as the plant editor stores it (station/edit)
                    listOf("timeZone", "address", "detailAddress", "areaName").forEach { k -> site.get(k)?.let { add(k, it) } }
                    add("countryCode", site.get("nation")); add("countryName", country?.get("countryName"))
                })
            }
            // The installer app (businessType 2) asks for one of its sites (seed/isites.json).
            if (request.param("businessType") == "2") {
                val relId = server.user(request)?.str("relId")
                val site = server.table("isitesSites").map { it.asJsonObject }.firstOrNull { it.str("siteId") == request.param("stationId") && it.str("relId") == relId }
                    ?: return@post server.fail(20002, "Plant not found")
                val country = server.table("countries").map { it.asJsonObject }.firstOrNull { it.str("countryCode") == site.str("nation") }
                val owner = server.table("isitesUsers").map { it.asJsonObject }.firstOrNull { it.str("userId") == site.str("userId") }
                return@post server.ok(JsonObject().apply {
                    addProperty("stationId", site.str("siteId")); addProperty("stationName", site.str("siteName")); addProperty("businessType", 2)
                    listOf("userId", "nation", "areaName", "timeZone", "address", "detailAddress", "showTime", "capacity", "batteryCapacity", "siteStatus", "modifyUserFlag")
                        .forEach { add(it, site.get(it)) }
                    addProperty("email", owner?.str("email"))
                    add("countryCode", site.get("nation")); add("countryName", country?.get("countryName"))
                    addProperty("photovoltaicPower", site.get("capacity")?.asString)
                    // install photos: stored paths, and the domain (this server) that serves them
                    add("images", site.get("images")); addProperty("imageDomain", "${server.url}/")
                    add("owerInfoResp", JsonObject().apply {
                        addProperty("loginName", owner?.str("loginName")); addProperty("email", owner?.str("email"))
                        addProperty("virtualFlag", if (site.get("isVirtualUser")?.asBoolean == true) 1 else 0)
                    })
                })
            }
            val plant = plants(request).firstOrNull { it.str("stationId") == request.param("stationId") }
                ?: return@post server.fail(20002, "Plant not found")
            server.ok(JsonObject().apply {
                listOf("stationId", "stationName", "address", "countryCode", "currencyUnit", "userId").forEach { add(it, plant.get(it)) }
                addProperty("businessType", request.param("businessType")?.toIntOrNull() ?: 1)
                add("latitude", plant.get("lat")); add("longitude", plant.get("lon"))
                addProperty("photovoltaicPower", plant.get("stationPower")?.asString)
                addProperty("batteryCapacity", plant.get("batteryCapacity")?.asString)
                add("images", plant.get("images")); addProperty("imageDomain", "${server.url}/")
            })
        }
        server.post("$p/v1/powerStation/station/delete") { request ->
            val id = request.param("id")
            val code = request.param("code")
            // a code is the one issued under the number the request gives (zone), taken once
            val issued = server.table("issuedCodes").firstOrNull { it.asJsonObject.str("codeNum") == request.param("zone") && it.asJsonObject.str("code") == code }
            if (code != null && issued == null) return@post server.fail(20001, "Verification code error")
            val plant = plants(request).firstOrNull { it.str("stationId") == id } ?: return@post server.fail(20002, "Plant not found")
            server.table("clPlants").remove(plant)
            server.table("isitesStations").remove(plant)
            server.table("issuedCodes").remove(issued)
            server.ok(true)
        }

        // Job 31: overview statistics, income, weather.
        server.post("$p/v1/dataCenter/overview/getPowerStatisticsV3") { request ->
            val last = readings(request.param("stationId")).lastOrNull() ?: JsonObject()
            server.ok(JsonObject().apply {
                // the reading's names, as the app reads them
                mapOf("pvPower" to "pvPower", "gridPower" to "feedInPower", "loadPower" to "commonLoadPower", "batteryPower" to "batteryPower", "soc" to "batterySoc")
                    .forEach { (k, name) -> add(name, last.get(k)) }
                addProperty("dispatchingTime", 60)
                addProperty("hasPv", true)
                // a battery where the plant has its capacity; the grid and the load where the reading measured them
                val plant = plants(request).firstOrNull { it.str("stationId") == request.param("stationId") }
                addProperty("hasBattery", (plant?.get("batteryCapacity")?.asDouble ?: 0.0) > 0)
                addProperty("hasGrid", last.has("gridPower"))
                addProperty("hasCommonLoad", last.has("loadPower"))
            })
        }
        server.post("$p/v2/dataCenter/overview/getStationStatistics") { request ->
            val stationId = request.param("stationId")
            val rows = readings(stationId)
            val plant = plants(request).firstOrNull { it.str("stationId") == stationId }
            fun total(key: String) = rows.sumOf { it.get(key)?.asDouble ?: 0.0 }
            fun today(key: String) = rows.lastOrNull()?.get(key)?.asDouble ?: 0.0
            val electricity = JsonArray()
            listOf(1 to "pvEnergy", 2 to "chargeEnergy", 3 to "dischargeEnergy", 4 to "gridEnergy").forEach { (type, key) ->
                electricity.add(JsonObject().apply { addProperty("type", type); addProperty("today", today(key)); addProperty("total", total(key)) })
            }
            val price = plant?.get("price")?.asDouble ?: 0.0
            server.ok(JsonObject().apply {
                add("electricityList", electricity)
                add("revenue", JsonObject().apply {
                    addProperty("currencyUnit", plant?.str("currencyUnit"))
                    addProperty("todayRevenue", today("pvEnergy") * price)
                    addProperty("yesterdayRevenue", (rows.getOrNull(rows.size - 2)?.get("pvEnergy")?.asDouble ?: 0.0) * price)
                    addProperty("totalRevenue", total("pvEnergy") * price)
                })
                add("stationInfo", JsonObject().apply {
                    addProperty("status", plant?.get("status")?.asInt)
                    add("lat", plant?.get("lat")); add("lon", plant?.get("lon"))
                    addProperty("countryCode", plant?.str("countryCode"))
                })
            })
        }
        server.post("$p/v1/dataCenter/powerStation/income/statistics/get") { request ->
            val stationId = request.param("stationId")
            val price = plants(request).firstOrNull { it.str("stationId") == stationId }?.get("price")?.asDouble ?: 0.0
            val list = JsonArray()
            readings(stationId).forEach {
                list.add(JsonObject().apply { addProperty("shortTime", it.str("date")); addProperty("value", (it.get("pvEnergy")?.asDouble ?: 0.0) * price) })
            }
            server.ok(JsonObject().apply { add("list", list) })
        }
        server.post("$p/v1/powerStation/overview/getWeatherInfo") { _ -> server.ok(server.state.get("clWeather")) }

        // The plant's systems (one a registration number of its devices) and each system's menu
        fun systems(stationId: String?) = devices(stationId).groupBy { it.str("registerNo") }.filterKeys { it != null }.values.map { it.first() }
        listOf("$p/v1/device/stationOverview/listSystemData", "/installerApp/v1/installerCenter/device/stationOverview/listSystemData").forEach { path ->
            server.post(path) { request ->
                server.ok(JsonObject().apply {
                    add("list", JsonArray().apply {
                        systems(request.param("stationId")).forEachIndexed { i, d ->
                            add(JsonObject().apply {
                                listOf("sn", "registerNo", "deviceType", "deviceName").forEach { k -> add(k, d.get(k)) }
                                add("name", d.get("deviceName")); addProperty("system", true); addProperty("systemSeq", i + 1)
                            })
                        }
                    })
                })
            }
        }
        server.post("$p/v1/powerStation/overview/menuByStation") { request ->
            val plant = plants(request).firstOrNull { it.str("stationId") == request.param("stationId") } ?: return@post server.fail(20002, "Plant not found")
            server.ok(JsonObject().apply {
                addProperty("stationType", if (plant.get("isDongleSystemControl")?.asBoolean == true) 1004 else 1)
                add("list", JsonArray().apply {
                    systems(plant.str("stationId")).forEach { d ->
                        add(JsonObject().apply {
                            add("registerNo", d.get("registerNo")); add("deviceSn", d.get("sn")); addProperty("alieoScheme", 0)
                            add("subMenu", d.get("menu") ?: server.table("clSystemMenus"))
                        })
                    }
                })
            })
        }
        // The system tab's mode row reads the use mode the system's record keeps (its first
        // device's, as the menu above), by registration number on the user's plant; a plant the
        // dongle controls reads it by the device's SN, as the mode's name.
        server.post("$p/v1/device/ems/strategy/getAelioUseMode") { request ->
            val plant = plants(request).firstOrNull { it.str("stationId") == request.param("stationId") } ?: return@post server.fail(20002, "Plant not found")
            val system = systems(plant.str("stationId")).firstOrNull { it.str("registerNo") == request.param("registerNo") } ?: return@post server.fail(20003, "Device not found")
            server.ok(JsonObject().apply { add("useMode", system.get("useMode")) })
        }
        server.post("$p/v1/device/protocol/command/getDeviceRunMode") { request ->
            val ids = plants(request).map { it.str("stationId") }
            val device = devices(null).firstOrNull { it.str("sn") == request.param("sn") && it.str("stationId") in ids } ?: return@post server.fail(20003, "Device not found")
            server.ok(JsonObject().apply { add("valueName", device.get("useModeName")) })
        }
        // Whether a plant shows the VPP entry: its own record's flag (none: hidden)
        server.post("/mesh/app/v1/page/getDisplayInfo") { request ->
            val id = request.param("stationId")
            val plant = (plants(request) + server.own("hsSites", request) + server.table("isitesSites").map { it.asJsonObject })
                .firstOrNull { it.str("stationId") == id || it.str("siteId") == id }
            server.ok(JsonObject().apply { addProperty("vppEnterDisplayFlag", plant?.get("vppEnterDisplayFlag")?.asBoolean ?: false) })
        }

        // A device's figures from its plant's readings: the last reading's values (device analysis
        // and the EMS's top figures) and the kinds of data it holds, by unit
        fun unit(key: String) = when {
            key.endsWith("Power") -> "kW"
            key.endsWith("Energy") -> "kWh"
            else -> "%"
        }
        fun lastReading(sn: String?) = devices(null).firstOrNull { it.str("sn") == sn }?.let { readings(it.str("stationId")).lastOrNull() }
        fun figures(reading: JsonObject?) = reading?.entrySet()?.filter { (k, v) -> k != "stationId" && k != "date" && v.isJsonPrimitive && v.asJsonPrimitive.isNumber }.orEmpty()
        server.post("$p/v1/dataCenter/device/getTopDisplayDataV2") { request ->
            server.ok(JsonObject().apply {
                add("list", JsonArray().apply {
                    figures(lastReading(request.param("sn"))).forEach { (k, v) ->
                        add(JsonObject().apply { addProperty("key", k); addProperty("value", v.asString); addProperty("unit", unit(k)) })
                    }
                })
            })
        }
        // a battery's cluster figures: its record's
        server.post("$p/v1/dataCenter/device/getClusterInfo") { request ->
            val device = devices(null).firstOrNull { it.str("sn") == request.param("sn") } ?: return@post server.fail(20003, "Device not found")
            server.ok((device.get("cluster") ?: JsonObject()).deepCopy().apply { asJsonObject.add("sn", device.get("sn")) })
        }
        // a battery's packs (its record's "packs": the page's layout and each pack's figures), a pack's
        // cells (by its serial and number) and all its cells; the installer app asks under its own paths
        fun battery(request: StandInServer.Request) =
            devices(null).firstOrNull { it.str("sn") == request.param("sn") && it.str("registerNo") == request.param("registerNo") }?.getAsJsonObject("packs")
        fun cells(packs: List<JsonObject>) = JsonObject().apply { add("records", JsonArray().apply { packs.forEach { it.getAsJsonArray("cells").forEach(::add) } }) }
        for (at in listOf("$p/v1", "/installerApp/v1/installerCenter")) {
            server.post("$at/dataCenter/device/getPackInfos") { request ->
                val packs = battery(request)?.deepCopy() ?: return@post server.fail(20003, "Device not found")
                packs.getAsJsonArray("resultList").forEach { it.asJsonObject.remove("cells") }
                server.ok(packs)
            }
            server.post("$at/device/ems/equipment/listPackCell") { request ->
                val packs = battery(request)?.getAsJsonArray("resultList")?.map { it.asJsonObject } ?: return@post server.fail(20003, "Device not found")
                server.ok(cells(packs.filter { it.str("packSn") == request.param("packSn") && it.str("code") == request.param("packId") }))
            }
            server.post("$at/device/ems/equipment/listCellInfo") { request ->
                server.ok(cells(battery(request)?.getAsJsonArray("resultList")?.map { it.asJsonObject } ?: return@post server.fail(20003, "Device not found")))
            }
        }
        server.post("$p/v1/dataCenter/device/equipment/getDataTypeV2") { request ->
            val device = devices(null).firstOrNull { it.str("sn") == request.param("sn") } ?: return@post server.fail(20003, "Device not found")
            server.ok(JsonObject().apply {
                add("dataTypeMapList", JsonArray().apply {
                    val keys = figures(lastReading(device.str("sn"))).map { it.key }
                    keys.groupBy(::unit).forEach { (u, group) ->
                        add(JsonObject().apply {
                            addProperty("key", u)
                            add("value", JsonArray().apply {
                                group.forEach { k -> add(JsonObject().apply { addProperty("name", k); addProperty("unit", u); addProperty("value", keys.indexOf(k) + 1) }) }
                            })
                        })
                    }
                })
                addProperty("pcsType", device.get("pcsType")?.asInt ?: 0)
            })
        }

        // the device's chart of the data types asked (each the number getDataTypeV2 gave it), a point a
        // reading: an inverter's, a meter's and a PCAB's
        for (path in listOf("listInverterStatistics", "getMeterDetail", "listPcabStatistics")) server.post("$p/v1/dataCenter/device/$path") { request ->
            val station = devices(null).firstOrNull { it.str("sn") == request.param("sn") }?.str("stationId")
            val rows = readings(station)
            val keys = figures(rows.lastOrNull()).map { it.key }
            server.ok(JsonObject().apply {
                add("list", JsonArray().apply {
                    request.body.getAsJsonArray("dataTypes")?.mapNotNull { keys.getOrNull(it.asInt - 1) }?.forEach { key ->
                        rows.forEach { r -> add(JsonObject().apply { add("shortTime", r.get("date")); add("time", r.get("date")); add("value", r.get(key)); addProperty("mark", key) }) }
                    }
                })
            })
        }
        // the device's energy report: by day, or by month for a year (3) or all time (0)
        server.post("$p/v1/dataCenter/device/listElectricReport") { request ->
            val station = devices(null).firstOrNull { it.str("sn") == request.param("sn") }?.str("stationId")
            val byMonth = request.param("dateType") == "3" || request.param("dateType") == "0"
            val groups = readings(station).groupBy { it.str("date")!!.let { d -> if (byMonth) d.substringBefore('-') else d } }
            fun total(rows: List<JsonObject>, key: String) = rows.sumOf { it.get(key)?.asDouble ?: 0.0 }
            server.ok(JsonObject().apply {
                addProperty("systemType", 1)
                add("list", JsonArray().apply {
                    groups.toSortedMap().forEach { (time, rows) ->
                        add(JsonObject().apply {
                            addProperty("shortTime", time); addProperty("charge", total(rows, "chargeEnergy"))
                            addProperty("discharge", total(rows, "dischargeEnergy")); addProperty("pvYield", total(rows, "pvEnergy"))
                        })
                    }
                })
            })
        }

        // Job 32: devices of a plant and their detail.
        server.post("$p/v1/device/listDeviceByTypeForStation") { request ->
            val type = request.param("deviceType")?.toIntOrNull()
            val list = JsonArray()
            devices(request.param("stationId")).filter { type == null || type == 0 || it.get("deviceType")?.asInt == type }.forEach { list.add(it) }
            server.ok(JsonObject().apply { add("list", list) })
        }
        server.post("$p/v1/device/getDeviceDetailsTitle") { request ->
            val sn = request.param("sn")
            server.ok(devices(null).firstOrNull { it.str("sn") == sn } ?: return@post server.fail(20003, "Device not found"))
        }

        // Job 33: maintenance commands, recorded as sent.
        server.post("$p/v1/device/das/getMaintain") { request ->
            val sn = request.param("sn")
            val device = devices(null).firstOrNull { it.str("sn") == sn } ?: return@post server.fail(20003, "Device not found")
            server.ok(JsonObject().apply { add("txtList", device.get("maintain") ?: JsonArray()); add("btnList", device.get("buttons") ?: JsonArray()) })
        }
        server.post("$p/v1/device/protocol/command/getCommandList") { request ->
            server.ok(server.state.getAsJsonObject("clCommandLists")?.get(request.param("commandKey") ?: ""))
        }
        server.post("$p/v1/device/protocol/command/setRemote") { request -> record("setRemote", request); server.ok(null) }
        server.post("$p/v1/device/ems/station/reboot") { request -> record("reboot", request); server.ok(null) }
        server.post("$p/v1/device/evc/setEvcSwitchState") { request -> record("evcSwitch", request); server.ok(null) }
        server.post("$p/v1/device/evc/getEvcSwitchState") { request ->
            // The state last sent (the request carries it in its startTime field), else the stored one.
            val last = server.table("clCommands").map { it.asJsonObject }.lastOrNull { it.str("kind") == "evcSwitch" && it.str("deviceSn") == request.param("deviceSn") }
            val stored = devices(null).firstOrNull { it.str("sn") == request.param("deviceSn") }?.get("switchState")
            server.ok(JsonObject().apply { addProperty("switchState", last?.get("startTime")?.asInt ?: stored?.asInt ?: 0) })
        }
        server.post("$p/v1/device/remoteset/shouldDisplayReservation") { request ->
            server.ok(devices(null).firstOrNull { it.str("sn") == request.param("sn") }?.get("reservation")?.asBoolean ?: false)
        }
        server.post("$p/v1/device/ems/station/setSolaxMeterRate") { request -> record("meterRate", request); server.ok(null) }
        server.post("$p/v1/device/ems/station/getSolaxMeterRate") { request ->
            val last = server.table("clCommands").map { it.asJsonObject }.lastOrNull { it.str("kind") == "meterRate" && it.str("inverterSn") == request.param("sn") }
            server.ok(JsonObject().apply { add("ptRate", last?.get("ptRate")); add("ctRate", last?.get("ctRate")) })
        }

        // The meter CT check: ready (3) until a check is sent, then done with the wiring right (2).
        server.post("$p/v1/device/meter/check") { request -> record("ctCheck", request); server.ok(null) }
        server.post("$p/v1/device/meter/getCheckResult") { request ->
            val sent = server.table("clCommands").map { it.asJsonObject }.any { it.str("kind") == "ctCheck" && it.str("sn") == request.param("sn") }
            server.ok(JsonObject().apply { addProperty("status", if (sent) 2 else 3) })
        }

        // Job 34: firmware versions and the upgrade state of each module.
        server.post("$p/v1/device/firmware/queryUpgradePopup") { request ->
            val device = devices(null).firstOrNull { it.str("sn") == request.param("sn") }
            server.ok(JsonObject().apply { add("list", device?.get("versions") ?: JsonArray()) })
        }
        server.post("$p/v1/device/firmware/upgradeWithModules") { request -> record("upgrade", request); server.ok(null) }
        server.post("$p/v1/device/firmware/getUpgradeStatus/byTypeSnLoop") { request ->
            val upgrading = server.table("clCommands").map { it.asJsonObject }.any { it.str("kind") == "upgrade" && it.str("sn") == request.param("sn") }
            val device = devices(null).firstOrNull { it.str("sn") == request.param("sn") }
            val list = JsonArray()
            device?.getAsJsonArray("versions")?.forEach { v ->
                list.add(JsonObject().apply {
                    add("deviceModule", v.asJsonObject.get("deviceModule"))
                    addProperty("upgradeStatusShow", if (upgrading) 3 else 0)
                    addProperty("percentage", if (upgrading) 100 else 0)
                })
            }
            server.ok(JsonObject().apply { add("list", list) })
        }

        // The installer app (business type 2) opens the same plant detail, whose client
        // (CLInstallerPlantApi) sends these under the installer centre's paths: each is answered as
        // its /ess copy, from the installer's plants above and their devices.
        listOf(
            "powerStation/overview/getWeatherInfo", "dataCenter/powerStation/income/statistics/get", "powerStation/station/delete",
            "device/listDeviceByTypeForStation", "device/getDeviceDetailsTitle", "dataCenter/device/getTopDisplayDataV2",
            "dataCenter/device/listInverterStatistics", "dataCenter/device/getMeterDetail", "dataCenter/device/listPcabStatistics",
            "dataCenter/device/listElectricReport", "dataCenter/device/getClusterInfo", "device/ems/strategy/getAelioUseMode",
            "device/meter/check", "device/meter/getCheckResult", "device/firmware/queryUpgradePopup",
            "device/firmware/upgradeWithModules", "device/firmware/getUpgradeStatus/byTypeSnLoop",
        ).forEach { server.post("/installerApp/v1/installerCenter/$it", server.handler("POST", "$p/v1/$it")) }
        server.post("/installerApp/v2/installerCenter/dataCenter/overview/getStationStatistics", server.handler("POST", "$p/v2/dataCenter/overview/getStationStatistics"))
    }

    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString

    private fun page(all: List<JsonObject>, pageNo: Int, pageSize: Int): JsonObject {
        val records = JsonArray()
        all.drop((pageNo - 1) * pageSize).take(pageSize).forEach { records.add(it) }
        return JsonObject().apply {
            addProperty("current", pageNo)
            addProperty("pages", (all.size + pageSize - 1) / pageSize)
            addProperty("total", all.size)
            add("records", records)
        }
    }
}
