/*
 * Codes for guide placement and targets, checked by lint on annotated ints. They fall in three
 * runs: compass positions 0 to 8, numbered points 9 to 18 and text targets 20 to 29. Because 19 is
 * not listed, it is not a valid value. No @Retention is given, so Kotlin keeps the annotation at
 * runtime.
 */
package com.braritro.solaxhomestorage.enu

import androidx.annotation.IntDef

@IntDef(GuideDirection.TOP_LEFT, GuideDirection.TOP, GuideDirection.TOP_RIGHT, GuideDirection.RIGHT, GuideDirection.BOTTOM_RIGHT,
        GuideDirection.BOTTOM, GuideDirection.BOTTOM_LEFT, GuideDirection.LEFT, GuideDirection.CENTER_BOTTOM,
        GuideDirection.POINT1, GuideDirection.POINT2, GuideDirection.POINT3, GuideDirection.POINT4, GuideDirection.POINT5,
        GuideDirection.POINT6, GuideDirection.POINT7, GuideDirection.POINT8, GuideDirection.POINT9, GuideDirection.POINT10,
        GuideDirection.TARGET_TEXT_HOME_1, GuideDirection.TARGET_TEXT_HOME_2, GuideDirection.TARGET_TEXT_DEVICE_1, GuideDirection.TARGET_TEXT_DEVICE_2,
        GuideDirection.TARGET_TEXT_SERVICE_1, GuideDirection.TARGET_TEXT_SERVICE_2, GuideDirection.TARGET_TEXT_SERVICE_3,
        GuideDirection.TARGET_TEXT_MINE_1, GuideDirection.TARGET_TEXT_MINE_2, GuideDirection.TARGET_TEXT_MINE_3)
annotation class GuideDirection {
    companion object {
        /**
         * Positions run clockwise from TOP_LEFT at 0 to LEFT at 7, and CENTER_BOTTOM at 8 closes
         * the run.
         */
        const val TOP_LEFT = 0
        const val TOP = 1
        const val TOP_RIGHT = 2
        const val RIGHT = 3
        const val BOTTOM_RIGHT = 4
        const val BOTTOM = 5
        const val BOTTOM_LEFT = 6
        const val LEFT = 7
        const val CENTER_BOTTOM = 8

        /**
         * POINTn equals n plus 8; for example, POINT4 is 12 and POINT10 is 18.
         */
        const val POINT1 = 9
        const val POINT2 = 10
        const val POINT3 = 11
        const val POINT4 = 12
        const val POINT5 = 13
        const val POINT6 = 14
        const val POINT7 = 15
        const val POINT8 = 16
        const val POINT9 = 17
        const val POINT10 = 18

        /**
         * This run starts at 20, which skips 19. Its codes are grouped as HOME, DEVICE, SERVICE
         * and MINE, with two or three codes each.
         */
        const val TARGET_TEXT_HOME_1 = 20
        const val TARGET_TEXT_HOME_2 = 21
        const val TARGET_TEXT_DEVICE_1 = 22
        const val TARGET_TEXT_DEVICE_2 = 23
        const val TARGET_TEXT_SERVICE_1 = 24
        const val TARGET_TEXT_SERVICE_2 = 25
        const val TARGET_TEXT_SERVICE_3 = 26
        const val TARGET_TEXT_MINE_1 = 27
        const val TARGET_TEXT_MINE_2 = 28
        const val TARGET_TEXT_MINE_3 = 29

    }
}
