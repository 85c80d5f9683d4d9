package com.teltator.installer.data.network.resp

/**
 * One serial port of a data hub, as DeviceDetailDataHubResp lists them; nothing reads its fields.
 */
class SerialPort
