/*
 * Describes one inverter device record from a network response and extends DeviceAttributes with
 * access time, type, status and connection flags. Its toString, equals and hashCode use only the
 * seven properties declared here.
 */
package com.teltator.installer.data.network.resp

data class InverterRecordsResp(
	val accessTime: String?,
	val deviceType: String?,
	val status: String?,
	val inverterType: String? = "",
	val deviceTypeCode: Int?,
	val microInverter: Boolean? = false,
	val isDatahubConnected: Boolean?,
) : DeviceAttributes() {
	override fun toString(): String {
		return StringBuilder().append("InverterRecordsResp(accessTime=").append(
			accessTime
		).append(", deviceType=").append(
			deviceType
		).append(", status=").append(
			status
		).append(", inverterType=").append(
			inverterType
		).append(", deviceTypeCode=").append(
			deviceTypeCode
		).append(", microInverter=").append(
			microInverter
		).append(", isDatahubConnected=").append(
			isDatahubConnected
		).append(')').toString()
	}

	/**
	 * Any state inherited from DeviceAttributes is ignored here. Two records that differ only in
	 * that state compare equal and share a hash code.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is InverterRecordsResp) return false

		if (accessTime != other.accessTime) return false
		if (deviceType != other.deviceType) return false
		if (status != other.status) return false
		if (inverterType != other.inverterType) return false
		if (deviceTypeCode != other.deviceTypeCode) return false
		if (microInverter != other.microInverter) return false
		if (isDatahubConnected != other.isDatahubConnected) return false

		return true
	}

	/**
	 * Uses the same 31-based fold as InstallUserInfoResp, with null counted as 0. Because
	 * microInverter defaults to false, leaving it out hashes differently from passing null.
	 */
	override fun hashCode(): Int {
		var result = accessTime?.hashCode() ?: 0
		result = 31 * result + (deviceType?.hashCode() ?: 0)
		result = 31 * result + (status?.hashCode() ?: 0)
		result = 31 * result + (inverterType?.hashCode() ?: 0)
		result = 31 * result + (deviceTypeCode?.hashCode() ?: 0)
		result = 31 * result + (microInverter?.hashCode() ?: 0)
		result = 31 * result + (isDatahubConnected?.hashCode() ?: 0)
		return result
	}

}
