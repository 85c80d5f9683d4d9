package stubs.server

import java.io.File

/**
 * The routes of one part of the app. Each part puts one class implementing this in
 * stubs/server/routes/ (package stubs.server.routes, a no-argument constructor); the server finds
 * them all.
 */
interface Routes {
    fun register(server: StandInServer)

    companion object {
        fun all(): List<Routes> {
            val dir = Routes::class.java.classLoader.getResource("stubs/server/routes") ?: return emptyList()
            return File(dir.toURI()).listFiles { f -> f.name.endsWith(".class") && !f.name.contains('$') }!!
                .sortedBy { it.name }
                .map { Class.forName("stubs.server.routes." + it.name.removeSuffix(".class")) }
                .filter { Routes::class.java.isAssignableFrom(it) && !it.isInterface }
                .map { it.getDeclaredConstructor().newInstance() as Routes }
        }
    }
}
