/*
 * Keeps one authenticated WebSocket for the logged-in user and drives it through four states:
 * IDLE, OPENING, OPENED and RECONNECTING. connect builds the URL and opens the socket. The OkHttp
 * listener forwards open, message, close and failure to the onWebSocket* callbacks, and each
 * callback first checks that the event comes from the current socket. On open, ping and timeout
 * timers start, queued requests are flushed and flow data for the current site is requested.
 * Incoming non-command messages are posted to the main thread and passed to the single listener
 * registered for their "type". A close or failure schedules a reconnect after 10 s, while
 * disconnect returns to IDLE and cancels everything pending.
 */
package com.braritro.solaxhomestorage.net.ws

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.ArrayMap
import com.braritro.baselib.user.enu.MasterBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.baselib.utils.GsonUtil
import com.braritro.baselib.utils.LogUtils
import com.braritro.baselib.utils.SpUtils
import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.nethttplib.household.HsRetrofitClient
import com.braritro.nethttplib.household.HsWebsocketClient
import com.braritro.solaxhomestorage.net.HsMainRepository
import com.braritro.solaxhomestorage.net.req.WsMsgStartFlowChart
import com.braritro.solaxhomestorage.net.req.WsMsgStopFlowChart
import com.braritro.solaxhomestorage.net.ws.req.IWsMessage
import com.braritro.solaxhomestorage.net.ws.req.WsMsgFlowChartData
import com.braritro.solaxhomestorage.net.ws.req.WsMsgPing
import com.braritro.solaxhomestorage.net.ws.req.WsMsgPong
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.util.LinkedList
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * 线程不安全，建议调用者只在主线程来调用所有方法
 * 重要说明：只适用于用户已登录的场景，需要登录凭证来鉴权
 */
object HsWebSocket {
    internal val TAG = HsWebSocket::class.java.simpleName

    // 待发送的文本消息队列
    private val innerMessageQueue = LinkedList<IWsMessage>()

    // 重连间隔
    private const val RECONNECT_DELAY = 10 * 1000L

    /**
     * The what-code of the delayed reconnect message. Before a new one is queued or connect runs,
     * the pending one is removed, so the complete path leaves at most one waiting.
     */
    private const val MSG_RECONNECT = 1
    /**
     * The only socket that counts as current. Callbacks from any other socket, such as one that
     * was replaced or closed, are ignored by identity checks.
     */
    private var webSocket: WebSocket? = null
    /**
     * The defaults here and on the next line are replaced in startPing with values from
     * preferences.
     */
    private var pingIntervalTime = 5 // 秒为单位
    private var pingPongTimeout = 10 // 秒为单位
    /**
     * A null scheduler means that timer is not running. timerScheduleStart creates a timer only
     * when its field is null, so cancelPingSchedule must reset both fields to allow a restart.
     */
    private var pingScheduler: ScheduledExecutorService? = null
    private var timeOutScheduler: ScheduledExecutorService? = null
    /**
     * Set when pinging starts and on every PONG. The timeout task compares the current time
     * against it.
     */
    private var heartPingTime: Long = 0 // 毫秒为单位

    /**
     * Holds at most one listener per message type, and the first registration for a type is kept.
     */
    private val messageListenerMap: MutableMap<String, HsWebSocketMessageListener> = ArrayMap()
    /**
     * The preference keys under which the ping interval and PONG timeout are stored in seconds.
     * startPing reads them.
     */
    const val PING_TIME_INTERVAL = "PING_TIME_INTERVAL"
    const val TIMEOUT_INTERVAL = "TIMEOUT_INTERVAL"

    private const val IDLE = 0
    private const val OPENING = 1
    private const val OPENED = 2
    private const val RECONNECTING = 3

    /**
     * Only connect, onWebSocketOpen, onWebSocketComplete and disconnect change this value.
     */
    private var currentStatus = IDLE

    // 主线程Handler，处理延迟重连消息
    internal val mainHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // The handler runs on the main looper, so a delayed reconnect always runs connect on
            // the main thread.
            if (msg.what == MSG_RECONNECT) {
                connect()
            }
        }
    }

    // 关闭定时器
    private fun cancelPingSchedule() {
        // shutdown stops any further runs, but a task that is already running may still finish.
        timeOutScheduler?.shutdown()
        timeOutScheduler = null
        pingScheduler?.shutdown()
        pingScheduler = null
    }

    // 将消息分发给注册此类型消息的客户端
    private fun dispatchMessage(webSocket: WebSocket, text: String, messageType: String?) {
        try {
            // Dispatch is posted to the main thread, so the socket may have been replaced between
            // receiving the text and this point. Text from a stale socket is dropped.
            if (webSocket != this.webSocket) {
                LogUtils.i(TAG, "webSocket invalid when dispatchMessage:$webSocket")
                return
            }
            val listener = messageListenerMap[messageType]
            LogUtils.i(TAG, "dispatchMessage key:$messageType, listener:$listener")
            if (listener != null) {
                listener.onMessageReceived(text)
            }
        } catch (e: Exception) {
            // Exceptions thrown by a listener are swallowed and only logged, so one failing
            // listener does not stop the handler.
            LogUtils.e(TAG, "exception when dispatch message in main thread for message:$text")
        }
    }

    /**
     * 回调：websocket对象结束连接
     */
    internal fun onWebSocketComplete(webSocket: WebSocket) {
        // Events from a replaced socket, or after disconnect has set webSocket to null, do not
        // trigger a reconnect.
        if (this.webSocket != webSocket) {
            LogUtils.i(TAG, "webSocket invalid when complete:$webSocket")
        } else {
            LogUtils.i(TAG, "complete, currentStatus:$currentStatus, change status to reconnecting")
            // Clearing the socket and posting the delayed reconnect makes request() reconnect at
            // once instead of waiting 10 s. If the timers are still running, the timeout task
            // finds webSocket null, closes nothing and cancels them.
            currentStatus = RECONNECTING
            LogUtils.i(TAG, "invalid webSocket:" + this.webSocket)
            this.webSocket = null
            mainHandler.removeMessages(MSG_RECONNECT)
            mainHandler.sendMessageDelayed(Message.obtain(mainHandler, MSG_RECONNECT), RECONNECT_DELAY)
        }
    }

    /**
     * 回调：websocket对象打开连接
     */
    @Synchronized
    internal fun onWebSocketOpen(webSocket: WebSocket, response: Response) {
        if (this.webSocket != webSocket) {
            LogUtils.e(TAG, "webSocket invalid when onOpen:$webSocket")
        } else {
            LogUtils.i(TAG, "websocket opened, code:" + response.code + ", currentStatus:" + currentStatus)
            // The status becomes OPENED before anything is sent. That way request() does not call
            // connect again, and requestStartFlowData sends directly instead of queueing.
            currentStatus = OPENED
            startPing()

            resendMessage()

            LogUtils.i(TAG, "onWebSocketOpen requestStartFlowData====${HsMainRepository.currentSiteEvent.value?.siteInfo?.siteId}")
            requestStartFlowData(HsMainRepository.currentSiteEvent.value?.siteInfo?.siteId)
        }
    }

    // 打开或重连后重发请求
    private fun resendMessage() {
        LogUtils.i(TAG, "resendMessage")

        // The queue is copied and cleared under its lock, so requests queued meanwhile are kept
        // for the next open.
        var messageList = synchronized(innerMessageQueue) {
            // The copy is taken and the queue cleared as one locked step, so requests queued while
            // sending wait for the next open.
            ArrayList(innerMessageQueue).also { innerMessageQueue.clear() }
        }
        // Each message is serialized and sent through request once. The Boolean that request
        // returns is not used.
        messageList.let {
            it.forEach() { message ->
                request(GsonUtil.toJson(message))
                LogUtils.i(TAG, "resendMessage in loop====${GsonUtil.toJson(message)}")
            }
            it.clear()
        }
    }

    // WebSocket接收到消息
    @Throws(JSONException::class)
    internal fun onWebSocketMessage(webSocket: WebSocket, text: String) {
        val json = JSONObject(text)
        // Text without a "type" key is dispatched to the "PUSH_DATA" listener.
        var messageType = "PUSH_DATA"
        if (json.has("type")) {
            messageType = json.getString("type")
        }
        // COMMAND messages are handled on the socket's callback thread. Only a PONG command
        // refreshes the heartbeat, and all other commands are ignored.
        if (messageType == "COMMAND") {
            if (GsonUtil.fromJson2Object(text, WsMsgPong::class.java).command == "PONG") {
                heartPingTime = System.currentTimeMillis()
            }
        } else {
            // All other types are handed to the main thread, in line with the class note that
            // callers use the main thread.
            mainHandler.post { dispatchMessage(webSocket, text, messageType) }
        }
    }

    private fun sendPing() {
        val data = WsMsgPing()
        val json = GsonUtil.toJson(data)
        request(json)
    }

    private fun startPing() {
        heartPingTime = System.currentTimeMillis()
        val pingSpace = SpUtils.SPInstance.getIntSP(PING_TIME_INTERVAL)
        // A negative stored value falls back to the default of 5 s or 10 s. Zero and positive
        // values are used as they are.
        pingIntervalTime = if (pingSpace < 0) {
            5
        } else {
            pingSpace
        }

        val pongTimeout = SpUtils.SPInstance.getIntSP(TIMEOUT_INTERVAL)
        pingPongTimeout = if (pongTimeout < 0) {
            10
        } else {
            pongTimeout
        }

        // A ping goes out at once, and heartPingTime was reset above, so the timeout is measured
        // from the moment of opening.
        sendPing()
        timerScheduleStart()
    }

    /**
     *开启定时ping
     */
    private fun timerScheduleStart() {
        if (timeOutScheduler == null) {
            timeOutScheduler = Executors.newScheduledThreadPool(1)
            // 超时未收到PONG则主动断开
            val runnable = Runnable {
                // The check runs every second. For example, with pingPongTimeout 10, more than 10
                // 000 ms without a PONG closes the socket with code 1000 and stops both timers.
                // OkHttp then reports onClosed or onFailure, which leads to onWebSocketComplete
                // and a delayed reconnect.
                if (System.currentTimeMillis() - heartPingTime > pingPongTimeout * 1000L) {
                    webSocket?.close(1000, "disconnect from client")
                    LogUtils.i(TAG, "disconnect from client")
                    cancelPingSchedule()
                }
            }
            timeOutScheduler?.scheduleAtFixedRate(runnable, 0, 1, TimeUnit.SECONDS)
        }

        if (pingScheduler == null) {
            pingScheduler = Executors.newScheduledThreadPool(1)
            val pingRunnable = Runnable {
                // This sends directly on the socket instead of through request, so a ping never
                // triggers connect. If webSocket is null it does nothing.
                webSocket?.send(GsonUtil.toJson(WsMsgPing()))
            }
            // The first scheduled ping comes one interval after start, because startPing has
            // already sent one.
            pingScheduler?.scheduleAtFixedRate(pingRunnable, pingIntervalTime.toLong(), pingIntervalTime.toLong(), TimeUnit.SECONDS)
        }
    }

    /**
     * 建议内部调用，由内部调用来保证安全性
     */
    fun connect() {
        // Calls made in OPENING or OPENED are ignored, so repeated request() calls while the
        // socket is opening do not create extra sockets.
        if (currentStatus != IDLE && currentStatus != RECONNECTING) {
            LogUtils.i(TAG, "cannot connect in currentStatus:$currentStatus")
        } else {
            if (currentStatus == RECONNECTING) {
                LogUtils.i(TAG, "remove reconnecting pending message")
                mainHandler.removeMessages(MSG_RECONNECT)
            }
            // Without a base URL the status drops back to IDLE, so a later request() tries again.
            var baseUrl = HsRetrofitClient.setBaseUrl() ?: run {
                currentStatus = IDLE
                return
            }
            val stringBuilder = StringBuilder(baseUrl)

            var userId = HSLocalUserManager.getV5User()?.userId

            // In the installer app, the stored "user_ID" replaces the user id, and an empty string
            // is used if none is stored.
            if (AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_INSTALLER_APP) {
                userId = SpUtils.SPInstance.getSP("user_ID") ?: ""
            }

            // The path is /websocket/{userId}/{token}/{random UUID}, and the UUID is new on every
            // connect.
            stringBuilder.append("/websocket/$userId")
            stringBuilder.append("/${TokenManager.getAuthToken()}")
            stringBuilder.append("/${UUID.randomUUID()}")

            // 地址中含有鉴权令牌，日志中只输出基础地址
            LogUtils.i(TAG, "open ws connection now, currentStatus:$currentStatus, wsUrl:$baseUrl change status to opening")
            currentStatus = OPENING
            // An old socket is not closed here. It is only replaced, and its later callbacks fail
            // the identity checks.
            if (webSocket != null) {
                LogUtils.i(TAG, "invalid webSocket:$webSocket")
            }
            val request = Request.Builder().url(stringBuilder.toString()).build()
            // Both onClosed and onFailure go to onWebSocketComplete. These callbacks run on
            // OkHttp's threads, not the main thread.
            webSocket = HsWebsocketClient.getOkHttpClient().newWebSocket(request, object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    onWebSocketOpen(webSocket, response)
                }

                override fun onMessage(webSocket: WebSocket, text: String) {
                    onWebSocketMessage(webSocket, text)
                }

                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                    onWebSocketComplete(webSocket)
                }

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    onWebSocketComplete(webSocket)
                }
            })
            LogUtils.i(TAG, "queue size:" + webSocket?.queueSize() + " when open")
        }
    }

    fun disconnect() {
        if (currentStatus == IDLE) {
            LogUtils.i(TAG, "current status is already idle, nothing to do")
        } else {
            LogUtils.i(TAG, "disconnect currentStatus:$currentStatus change to idle")
            // The status becomes IDLE and webSocket null before the close callbacks arrive, so
            // onWebSocketComplete ignores them and schedules no reconnect.
            // removeCallbacksAndMessages(null) also drops a pending reconnect and any dispatches
            // already posted.
            currentStatus = IDLE
            webSocket?.run {
                close(1000, "disconnect from client")
                LogUtils.i(TAG, "invalid webSocket:$this")
            }
            webSocket = null
            mainHandler.removeCallbacksAndMessages(null)
            cancelPingSchedule()
        }
    }

    fun registerMessageListener(messageType: String, listener: HsWebSocketMessageListener?) {
        LogUtils.i(TAG, "registerMessageListener")
        if (listener == null) {
            LogUtils.i(TAG, "message listener is null when register")
        } else {
            LogUtils.i(TAG, "registerMessageListener messageType=$messageType")
            // If a listener is already registered for this type, the new one is silently ignored.
            if (!messageListenerMap.containsKey(messageType)) {
                messageListenerMap[messageType] = listener
                return
            }
        }
    }

    /**
     * Returns false for null or empty text. From IDLE or RECONNECTING it starts a connect first,
     * and the text is then handed to the new socket while it is still opening. The result is false
     * when there is no socket or when send throws. Otherwise it is the Boolean from OkHttp's send.
     */
    fun request(text: String?): Boolean {
        if (text == null || text.isEmpty()) {
            LogUtils.i(TAG, "cannot sending empty or null text message:$text")
            return false
        } else {
            if (currentStatus == IDLE) {
                LogUtils.i(TAG, "ws connection is not established, init now")
                connect()
            } else if (currentStatus == RECONNECTING) {
                LogUtils.i(TAG, "connecting now")
                mainHandler.removeMessages(MSG_RECONNECT)
                connect()
            }

            return try {
                webSocket?.send(text) ?: false
            } catch (ex: Exception) {
                LogUtils.e(TAG, "exception when send message")
                false
            }

        }
    }

    fun unregisterMessageListener(messageType: String, listener: HsWebSocketMessageListener?) {
        if (listener == null) {
            LogUtils.i(TAG, "message listener is null when unregister")
        } else {
            // The entry for the type is removed whatever listener is passed, as long as that
            // listener is not null.
            if (messageListenerMap[messageType] == null) {
                LogUtils.i(TAG, "no listener for $messageType")
            } else {
                messageListenerMap.remove(messageType)
                Timber.d("listener is removed success:%s", listener)
            }

        }
    }

    fun requestStartFlowData(siteId: String?) {
        // While not OPENED, the start message is queued and resendMessage sends it on the next
        // open. A null siteId does nothing in either branch.
        if (!isConnect()) {
            siteId?.let {
                val addSiteToPush = WsMsgFlowChartData(siteId)
                val message = WsMsgStartFlowChart(data = addSiteToPush)
                synchronized(innerMessageQueue) { innerMessageQueue.add(message) }
            }
        } else {
            siteId?.let {
                val addSiteToPush = WsMsgFlowChartData(siteId)
                val message = WsMsgStartFlowChart(data = addSiteToPush)
                LogUtils.i(TAG, "requestFlowChartData success===${GsonUtil.toJson(message)}")
                request(GsonUtil.toJson(message))
            }
        }
    }

    fun requestStopFlowData(siteId: String) {
        // Works the same way as requestStartFlowData, but the site id here can never be null.
        if (!isConnect()) {
            val addSiteToPush = WsMsgFlowChartData(siteId)
            val message = WsMsgStopFlowChart(data = addSiteToPush)
            synchronized(innerMessageQueue) { innerMessageQueue.add(message) }
        } else {
            val addSiteToPush = WsMsgFlowChartData(siteId)
            LogUtils.i(TAG, "requestStopFlowData success===${siteId}")
            val message = WsMsgStopFlowChart(data = addSiteToPush)
            request(GsonUtil.toJson(message))
        }

    }

    /**
     * Returns true only in OPENED. OPENING and RECONNECTING count as not connected, so requests
     * made then are queued.
     */
    fun isConnect(): Boolean = currentStatus == OPENED

    /**
     * Lets Java callers reach the object in the style of a singleton.
     */
    @JvmStatic
    fun getInstance(): HsWebSocket = this

}
