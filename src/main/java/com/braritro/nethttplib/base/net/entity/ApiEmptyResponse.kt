/*
 * Marks a result with no content; every inherited ApiResponse field stays null.
 */
package com.braritro.nethttplib.base.net.entity

class ApiEmptyResponse<T> : ApiResponse<T>()
