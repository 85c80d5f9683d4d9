/*
 * Carries one displayable entry made of a detail page reference, thumbnail, title, type and
 * language, with value equality over all five fields.
 */
package com.teltator.installer.data.network.resp

data class ItemData(
    val deatilPage: String,
    val thumb: String? = "",
    val title: String,
    val type: String? = "",
    val language: String? = "",
) {
    override fun toString(): String {
        return StringBuilder().append("ItemData(deatilPage=").append(
            deatilPage
        ).append(", thumb=").append(
            thumb
        ).append(", title=").append(
            title
        ).append(", type=").append(
            type
        ).append(", language=").append(
            language
        ).append(')').toString()
    }

    override fun equals(other: Any?): Boolean{
        if (this === other) return true
        if (other !is ItemData) return false

        if (deatilPage != other.deatilPage) return false
        if (thumb != other.thumb) return false
        if (title != other.title) return false
        if (type != other.type) return false
        if (language != other.language) return false
        return true
    }

    /**
     * deatilPage and title are non-null, so their hashCode is called directly. The nullable fields
     * default to an empty string, which hashes to 0 just as null does. So an omitted thumb and a
     * null thumb hash alike but are still unequal.
     */
    override fun hashCode(): Int {
        var result = deatilPage.hashCode()
        result = 31 * result + (thumb?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (language?.hashCode() ?: 0)
        return result
    }
}
