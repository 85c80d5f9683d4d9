/*
 * Holds a filter option's code and value with a changeable checked flag; it is observable for data
 * binding and serializable.
 */
package com.teltator.installer.device.bean

import androidx.databinding.BaseObservable
import java.io.Serializable

data class FilterParameterCheckedBean(val code: String, val value: String, var isChecked: Boolean = false) : BaseObservable(), Serializable
