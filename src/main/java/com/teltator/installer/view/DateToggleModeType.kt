/*
 * Lists four date toggle modes: day, month, year and lifetime.
 */
package com.teltator.installer.view

enum class DateToggleModeType {
    DAY, MONTH, YEAR, LIFETIME
}
