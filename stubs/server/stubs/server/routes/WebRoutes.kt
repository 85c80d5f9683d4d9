/*
 * Both routes share one lazily built archive, so each listed entry's md5 matches the bytes the
 * download route sends. That route ignores the name in its path and returns the same archive for
 * every entry. Entries whose entryCode the request omits are dropped.
 */
package stubs.server.routes

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import stubs.server.Routes
import stubs.server.StandInServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.MessageDigest
import java.util.zip.GZIPOutputStream

/**
 * Web part: the offline page bundle (job 20). The entry list names the entries of
 * seed/web.json that the app asks for; each one's package is a tar.gz made here, when first
 * asked, from the files under stubs/server/bundle, and its md5 is that package's.
 */
class WebRoutes : Routes {
    override fun register(server: StandInServer) {
        val bundle by lazy { pack(File("stubs/server/bundle")) }

        server.post("/mesh/app/v1/pca/fp/pickFpEntryVersion") { request ->
            val asked = request.body.getAsJsonArray("entryCodeList")?.map { it.asString } ?: emptyList()
            val list = JsonArray()
            server.table("webEntries").map { it.asJsonObject }
                .filter { it.get("entryCode").asString in asked }
                .forEach { entry ->
                    list.add(entry.deepCopy().apply {
                        addProperty("md5", md5(bundle))
                        addProperty("pkgUrlOssLink", "${server.url}/web/bundle/${entry.get("entryCode").asString}.tar.gz")
                    })
                }
            server.ok(JsonObject().apply { add("list", list) })
        }
        server.get("/web/bundle/{name}") {
            MockResponse().setHeader("Content-Type", "application/gzip").setBody(Buffer().write(bundle))
        }
    }

    /** A plain ustar archive of the folder's files, gzipped. */
    private fun pack(dir: File): ByteArray {
        val out = ByteArrayOutputStream()
        GZIPOutputStream(out).use { gz ->
            dir.walkTopDown().filter { it.isFile }.sorted().forEach { file ->
                val data = file.readBytes()
                val header = ByteArray(512)
                fun put(text: String, at: Int) = text.toByteArray().copyInto(header, at)
                put(file.relativeTo(dir).path, 0)
                put("0000644\u0000", 100)
                put("0000000\u0000", 108)
                put("0000000\u0000", 116)
                put("%011o\u0000".format(data.size), 124)
                put("%011o\u0000".format(file.lastModified() / 1000), 136)
                put("        ", 148)
                header[156] = '0'.code.toByte()
                put("ustar\u000000", 257)
                put("%06o\u0000 ".format(header.sumOf { it.toInt() and 0xff }), 148)
                gz.write(header)
                gz.write(data)
                gz.write(ByteArray((512 - data.size % 512) % 512))
            }
            gz.write(ByteArray(1024))
        }
        return out.toByteArray()
    }

    private fun md5(bytes: ByteArray) =
        MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
}
