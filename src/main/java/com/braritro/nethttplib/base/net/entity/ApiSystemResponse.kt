/*
 * Adds nothing, so every inherited ApiResponse property stays null.
 */
package com.braritro.nethttplib.base.net.entity

class ApiSystemResponse<T> : ApiResponse<T>()
