package com.teltator.installer.data.network.resp

/**
 * Represents a contact user.
 *
 * @property email Email address of the contact.
 * @property firmName Name of the firm associated with the contact.
 * @property id Unique identifier for the contact.
 * @property loginName Login name of the contact.
 * @property phone Phone number of the contact.
 * @property relId Related ID for the contact.
 * @property userName Name of the contact user.
 * @property userType Type of the contact user.
 * @property verifyType Type of verification for the contact.
 * @property zoneCode Zone code of the contact.
 */
data class ContactUser(
    val email: String? = "",
    val firmName: String? = "",
    val id: String? = "",
    val loginName: String? = "",
    val phone: String? = "",
    val relId: String? = "",
    val userName: String? = "",
    val userType: Int? = -1,
    val verifyType: Int? = 1,
    val zoneCode: String? = ""
)
