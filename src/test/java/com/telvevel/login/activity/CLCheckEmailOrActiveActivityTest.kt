package com.telvevel.login.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.telvevel.starter.AppStart
import com.telvevel.starter.login.activity.AccountJobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Job 10: a commercial account that is not active yet logs in at the app's start and is sent to
 * the activation screen, which asks for an e-mail code as it opens and shows, under its heading, a
 * box for each digit and a countdown that reads on its background; typed into the boxes, a wrong
 * code is refused with the server's message and the right one activates the account.
 */
@RunWith(RobolectricTestRunner::class)
class CLCheckEmailOrActiveActivityTest : AccountJobTest() {
    private fun user() = server.table("accountUsers").map { it.asJsonObject }
        .first { it.get("email")?.asString == "fresh@example.com" }

    /** The contrast ratio of two colours (1 to 21), by their relative luminance. */
    private fun contrast(a: Int, b: Int): Double {
        fun lum(c: Int) = listOf(Color.red(c), Color.green(c), Color.blue(c)).map { it / 255.0 }
            .map { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }
            .let { 0.2126 * it[0] + 0.7152 * it[1] + 0.0722 * it[2] }
        val (hi, lo) = listOf(lum(a), lum(b)).sortedDescending()
        return (hi + 0.05) / (lo + 0.05)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the code's boxes are drawn
    fun emailCodeActivatesTheAccountAndAWrongCodeIsRefused() {
        val login = loginScreen()
        logIn(login, "new.plant", "Sun2026pw")
        val activity = AppStart.open(nextScreen(login), CLCheckEmailOrActiveActivity::class.java)
        val screen = activity.viewBinding
        println("CLCheckEmailOrActiveActivity shows: ${AppStart.texts(activity.window.decorView)}")
        assertTrue(screen.tvCheckEmailTip.text.contains("fresh@example.com"))

        waitFor("code sent") { !screen.tvResend.isEnabled && server.table("issuedCodes").size() > 0 }
        // the heading stands above the code's boxes; the countdown's word reads on its background
        assertTrue(top(screen.tvForgotPassword) < top(screen.codeInputView))
        val countdown = Bitmap.createBitmap(screen.tvResend.width, screen.tvResend.height, Bitmap.Config.ARGB_8888)
        screen.tvResend.draw(Canvas(countdown))
        assertTrue(contrast(screen.tvResend.currentTextColor, countdown.getPixel(1, countdown.height / 2)) >= 4.5)
        val boxes = Bitmap.createBitmap(screen.codeInputView.width, screen.codeInputView.height, Bitmap.Config.ARGB_8888)
        screen.codeInputView.draw(Canvas(boxes))
        assertEquals(Color.WHITE, boxes.getPixel(boxes.height / 4, boxes.height / 2)) // inside the first, empty box
        AppStart.typeShown(screen.codeInputView, "000000")
        waitFor("refusal") { "Incorrect verification code" in toastTexts() }
        assertEquals(0, user().get("activeFlag").asInt)

        AppStart.typeShown(screen.codeInputView, lastCode())
        waitFor("activation") { user().get("activeFlag").asInt == 1 }
        assertFalse(server.unmatched.any { it.contains("activate") })
    }
}
