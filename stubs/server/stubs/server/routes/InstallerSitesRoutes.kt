package stubs.server.routes

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubs.server.Routes
import stubs.server.StandInServer

/**
 * Installer sites and devices: the site list, search, delete and transfer (jobs 44,
 * 45) and the address an owner's codes go to, the country, area and time-zone lists of the site editor (job 46), the device list, the SN
 * check, binding and unbinding (job 47) and the firmware upgrade of a device (job 34). Sites,
 * devices, the SNs the cloud knows and the firmware versions are the tables of
 * seed/isites.json; what the app changes stays in them. An installer's sites and stations are
 * those of its firm (their relId is the installer's); its devices, those of its sites and those it
 * registered itself (the same relId, no site).
 */
class InstallerSitesRoutes : Routes {
    override fun register(server: StandInServer) {
        val sites = { server.table("isitesSites") }
        val devices = { server.table("isitesDevices") }
        fun rows(t: JsonArray) = t.map { it.asJsonObject }
        fun str(o: JsonObject, k: String) = o.get(k)?.takeIf { !it.isJsonNull }?.asString ?: ""
        fun page(all: List<JsonObject>, pageNo: Int, pageSize: Int) = JsonObject().apply {
            val from = ((pageNo - 1) * pageSize).coerceIn(0, all.size)
            add("records", JsonArray().also { a -> all.subList(from, (from + pageSize).coerceAtMost(all.size)).forEach(a::add) })
            addProperty("current", pageNo)
            addProperty("size", pageSize)
            addProperty("total", all.size)
            addProperty("pages", (all.size + pageSize - 1) / pageSize)
        }
        fun matches(value: String, query: String?) = query.isNullOrEmpty() || value.contains(query, ignoreCase = true)
        fun pageNo(r: StandInServer.Request) = (r.param("pageNo") ?: r.param("pageNum"))?.toIntOrNull() ?: 1
        fun pageSize(r: StandInServer.Request) = r.param("pageSize")?.toIntOrNull() ?: 10
        fun relId(r: StandInServer.Request) = server.user(r)?.let { str(it, "relId") }
        fun mySites(r: StandInServer.Request) = rows(sites()).filter { relId(r) != null && str(it, "relId") == relId(r) }
        fun myDevices(r: StandInServer.Request): List<JsonObject> {
            val ids = mySites(r).map { str(it, "siteId") }
            return rows(devices()).filter { str(it, "siteId") in ids || (relId(r) != null && str(it, "relId") == relId(r)) }
        }

        // Sites (jobs 44, 45, 46)
        server.post("/installerApp/v1/siteMng/list") { r ->
            val found = mySites(r).filter {
                matches(str(it, "siteName"), r.param("siteName")) && matches(str(it, "address"), r.param("address")) &&
                    matches(str(it, "nation"), r.param("nation")) && matches(str(it, "userName"), r.param("userName")) &&
                    // an owner's Site page: that owner's sites
                    (r.param("userId").isNullOrEmpty() || str(it, "userId") == r.param("userId")) &&
                    // the search box's one word: a site whose name, address or owner holds it
                    listOf("siteName", "address", "userName").any { k -> matches(str(it, k), r.param("search")) }
            }
            server.ok(page(found, pageNo(r), pageSize(r)))
        }
        server.post("/installerApp/v2/installerCenter/powerStation/station/list") { r ->
            val found = rows(server.table("isitesStations")).filter {
                str(it, "relId") == relId(r) && matches(str(it, "stationName"), r.param("stationName")) &&
                    (r.param("status") == null || str(it, "status") == r.param("status"))
            }
            server.ok(page(found, pageNo(r), pageSize(r)))
        }
        // the alarm rule's commercial plant picker (job 36): the same stations, each as a site row with its owner's login, by plant name or login
        server.post("/installerApp/v1/installerCenter/powerStation/list") { r ->
            val logins = rows(server.table("isitesUsers")).associate { str(it, "userId") to str(it, "loginName") }
            server.ok(JsonArray().apply {
                rows(server.table("isitesStations")).filter { str(it, "relId") == relId(r) }.forEach {
                    val login = logins[str(it, "userId")] ?: ""
                    if (matches(str(it, "stationName"), r.param("matchQuery")) || matches(login, r.param("matchQuery"))) add(JsonObject().apply {
                        addProperty("siteId", str(it, "stationId")); addProperty("siteName", str(it, "stationName")); addProperty("loginName", login)
                    })
                }
            })
        }
        // the sites of a company (relId) or of an owner (userId), and their inverters
        server.get("/installerApp/v1/siteMng/getSiteInfo") { r ->
            val found = rows(sites()).filter { s -> listOf("relId", "userId").any { !r.param(it).isNullOrEmpty() && str(s, it) == r.param(it) } }
            server.ok(JsonObject().apply {
                addProperty("siteCount", found.size)
                addProperty("inverterCount", found.sumOf { it.get("normalInverterNum")?.asInt ?: 0 })
                add("siteInfoList", JsonArray().apply { found.forEach { s -> add(JsonObject().apply { add("id", s.get("siteId")); add("siteName", s.get("siteName")) }) } })
            })
        }
        server.get("/installerApp/v1/siteMng/siteDetail") { r ->
            mySites(r).firstOrNull { str(it, "siteId") == r.param("siteId") }?.let { server.ok(it) }
                ?: server.fail(1, "site not found")
        }
        server.post("/installerApp/v1/siteMng/delSite") { r ->
            val site = mySites(r).firstOrNull { str(it, "siteId") == r.param("siteId") }
            when {
                site == null -> server.fail(1, "site not found")
                r.param("verifyCode") != server.state.get("isitesVerifyCode")?.asString -> server.fail(2, "wrong verification code")
                else -> {
                    sites().remove(site)
                    devices().removeAll { str(it.asJsonObject, "siteId") == str(site, "siteId") }
                    server.ok(true)
                }
            }
        }
        server.post("/installerApp/v1/siteMng/transferSite") { r ->
            val site = mySites(r).firstOrNull { str(it, "siteId") == r.param("siteId") }
            val user = rows(server.table("isitesUsers")).firstOrNull { str(it, "userId") == r.param("toUserId") }
            if (site == null || user == null) server.fail(1, "site or user not found") else {
                site.addProperty("userId", str(user, "userId"))
                site.addProperty("userName", str(user, "userName"))
                server.ok(true)
            }
        }
        // the users of a relation (the installer's firm and the site owners it keeps), or the one of them with userId
        server.post("/installerApp/v1/user/queryUserByRelId") { r ->
            server.ok(JsonArray().apply {
                (rows(server.table("accountUsers")) + rows(server.table("isitesUsers"))).filter {
                    str(it, "relId") == r.param("relId") && (r.param("userId").isNullOrEmpty() || str(it, "userId") == r.param("userId"))
                }.forEach {
                    add(JsonObject().apply {
                        listOf("userId", "loginName", "email", "zoneCode", "relId", "verifyType").forEach { k -> add(k, it.get(k)) }
                        addProperty("relName", str(it, "companyName")); addProperty("isVirtualUser", false)
                    })
                }
            })
        }
        // where a user with userId gets codes: its e-mail or its phone (verifyType 1 or 2)
        server.post("/unionUser/app/v1/user/get/info") { r ->
            val user = (rows(server.table("accountUsers")) + rows(server.table("isitesUsers"))).firstOrNull { str(it, "userId") == r.param("userId") }
                ?: return@post server.fail(20101, "This account does not exist")
            server.ok(JsonObject().apply { listOf("verifyType", "email", "phone", "zoneCode").forEach { k -> add(k, user.get(k)) } })
        }
        // a verification code to the user (the stand-in's code is isitesVerifyCode)
        server.post("/installerApp/v1/common/sendCode") { _ -> server.ok(true) }
        server.post("/installerApp/v1/siteMng/editSite") { r ->
            val site = mySites(r).firstOrNull { str(it, "siteId") == r.param("siteId") }
                ?: return@post server.fail(1, "site not found")
            r.body.entrySet().forEach { (k, v) -> if (!v.isJsonNull) site.add(k, v) }
            server.ok(true)
        }
        server.get("/zeus/v1/area/countries") { _ -> server.ok(server.table("isitesCountries")) }
        server.post("/installerApp/v1/siteMng/areaListByNation") { r ->
            server.ok(JsonArray().also { a -> rows(server.table("isitesAreas")).filter { str(it, "nation") == r.param("nation") }.forEach(a::add) })
        }
        server.post("/installerApp/v1/common/timeZoneList") { _ -> server.ok(server.table("isitesTimeZones")) }

        // Devices (job 47)
        server.post("/installerApp/v1/deviceMng/list") { r ->
            val found = myDevices(r).filter {
                (r.param("siteId").isNullOrEmpty() || str(it, "siteId") == r.param("siteId")) &&
                    matches(str(it, "sn"), r.param("sn")) && matches(str(it, "wsn"), r.param("wifiSn")) &&
                    (r.param("moduleType") == null || str(it, "moduleType") == r.param("moduleType"))
            }
            server.ok(page(found, pageNo(r), pageSize(r)))
        }
        // One route for both apps: the installer filters its devices by category and search, the
        // household app a site's own devices (hsDevices) by site
        server.post("/zeus/v1/devAccess/list") { r ->
            val q = r.param("mixedSearch")
            val installer = server.user(r)?.getAsJsonArray("businessTypes")?.any { it.asInt == 2 } == true
            val siteIds = (server.own("hsSites", r) + server.own("hsMembers", r)).map { str(it, "siteId") }
            val found = (if (installer) myDevices(r) else rows(server.table("hsDevices")).filter { str(it, "siteId") in siteIds }).filter {
                (r.param("siteId").isNullOrEmpty() || str(it, "siteId") == r.param("siteId")) &&
                (r.param("category") == null || str(it, "category") == r.param("category")) &&
                    (matches(str(it, "sn"), q) || matches(str(it, "devName"), q))
            }
            server.ok(page(found, pageNo(r), pageSize(r)))
        }
        server.get("/installerApp/v1/deviceMng/onlineStatus") { r ->
            server.ok(rows(devices()).firstOrNull { str(it, "wsn") == r.param("wifiSn") }?.get("onlineStatus")?.asInt ?: 0)
        }
        // The SN check (/mesh/app/v1/device/sn/check) is BusinessRoutes' one: it knows these SNs too.
        server.post("/mesh/app/v1/device/binding/batch") { r ->
            val siteId = r.param("siteId") ?: return@post server.fail(1, "no site")
            val sns = r.body.getAsJsonArray("wifiSnList")?.map { it.asString } ?: emptyList()
            val known = rows(server.table("isitesKnownSns"))
            // an installer's site keeps its devices in isitesDevices, a household's in hsDevices
            val installer = server.user(r)?.getAsJsonArray("businessTypes")?.any { it.asInt == 2 } == true
            sns.forEach { sn ->
                val k = known.firstOrNull { str(it, "sn") == sn } ?: return@post server.fail(10001, "unknown SN $sn")
                if ((rows(devices()) + rows(server.table("hsDevices"))).any { str(it, "wsn") == sn }) return@post server.fail(10002, "SN $sn is bound already")
                (if (installer) devices() else server.table("hsDevices")).add(JsonObject().apply {
                    addProperty("sn", sn); addProperty("wsn", sn); addProperty("siteId", siteId)
                    addProperty("devName", str(k, "devName").ifEmpty { sn }); addProperty("moduleType", k.get("moduleCategory")?.asInt ?: 1)
                    addProperty("category", k.get("moduleCategory")?.asInt ?: 1); addProperty("onlineStatus", 1)
                })
            }
            server.ok(true)
        }
        // Bind by registration number (job 47): a known device the installer sold, with no site yet
        server.post("/zeus/v1/sale/saleAddNotRelation") { r ->
            val sn = r.param("wifiSn")
            val known = rows(server.table("isitesKnownSns")).firstOrNull { str(it, "sn") == sn } ?: return@post server.fail(10001, "unknown SN $sn")
            if (rows(devices()).any { str(it, "wsn") == sn }) return@post server.fail(10002, "SN $sn is bound already")
            devices().add(JsonObject().apply {
                addProperty("sn", sn); addProperty("wsn", sn); addProperty("relId", relId(r))
                addProperty("devName", str(known, "devName").ifEmpty { sn!! }); addProperty("moduleType", known.get("moduleCategory")?.asInt ?: 1)
                addProperty("category", known.get("moduleCategory")?.asInt ?: 1); addProperty("onlineStatus", 0)
            })
            server.ok(true)
        }
        // a site's smart-control flags (its own record's; off when it has none)
        server.post("/zeus/v1/touSetting/intelligentFlag") { r ->
            val site = mySites(r).firstOrNull { str(it, "siteId") == r.param("siteId") }
            server.ok(JsonObject().apply { listOf("intelligentFlag", "weatherFlag", "touFlag").forEach { addProperty(it, site?.get(it)?.asBoolean ?: false) } })
        }
        server.post("/installerApp/v1/deviceMng/unbind") { r ->
            val removed = devices().removeAll { str(it.asJsonObject, "wsn") == r.param("wifiSn") }
            server.ok(JsonObject().apply { addProperty("flag", removed) })
        }

        // Firmware upgrade (job 34, installer side)
        server.get("/installerApp/v1/update/currentVersion") { r ->
            rows(devices()).firstOrNull { str(it, "wsn") == r.param("wifiSn") }?.get("versions")?.let { server.ok(it) }
                ?: server.fail(1, "device not found")
        }
        server.post("/installerApp/v1/update/getUpdateVersion") { r ->
            val found = rows(server.table("isitesFirmware")).filter {
                str(it, "componentType") == r.param("componentType") && str(it, "moduleType") == r.param("moduleType")
            }.map { it.deepCopy().apply { addProperty("wifiSn", r.param("wifiSn")) } }
            server.ok(JsonArray().also { a -> found.forEach(a::add) })
        }
        server.post("/installerApp/v1/update/upgradeVersion") { r ->
            val device = rows(devices()).firstOrNull { str(it, "wsn") == r.param("wifiSn") }
            val task = rows(server.table("isitesFirmware")).firstOrNull { str(it, "taskId") == r.param("taskId") }
            if (device == null || task == null) return@post server.ok(JsonObject().apply { addProperty("flag", false) })
            device.addProperty("upgradeStatus", 1)
            device.addProperty("upgradeTaskId", str(task, "taskId"))
            server.ok(JsonObject().apply { addProperty("flag", true) })
        }
        server.get("/installerApp/v1/update/upgradeStatus") { r ->
            val device = rows(devices()).firstOrNull { str(it, "wsn") == r.param("wifiSn") }
                ?: return@get server.fail(1, "device not found")
            server.ok(JsonObject().apply {
                addProperty("upgradeStatus", device.get("upgradeStatus")?.asInt ?: 0)
                addProperty("isAuthorized", true)
                addProperty("wsn", str(device, "wsn"))
                addProperty("downloaded", if ((device.get("upgradeStatus")?.asInt ?: 0) > 0) 100 else 0)
            })
        }
    }
}
