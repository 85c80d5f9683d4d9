/*
 * Names a file and holds its content, with base64 defaulting to false.
 */
package com.braritro.remoteweb.household.bean

class JSFileBean(
    val fileName: String,
    val fileContent: String,
    val base64: Boolean = false,
)
