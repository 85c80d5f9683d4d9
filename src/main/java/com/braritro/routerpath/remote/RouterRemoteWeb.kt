/*
 * Route path of the remote web screen and two intent keys for its jump route.
 */
package com.braritro.routerpath.remote

object RouterRemoteWeb {

    const val REMOTE_WEB_ACTIVITY_PATH = "/remoteWeb/RemoteWebActivity"
    const val REMOTE_WEB_JUMP_ROUTE_VALUE = "jumpRemoteRouteValue"
    const val REMOTE_WEB_JUMP_ROUTE_KEY = "jumpRemoteRouteKey"
}
