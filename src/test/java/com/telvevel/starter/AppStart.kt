package com.telvevel.starter

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.common.util.ClickUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The program's start as the launcher makes it: the splash, then the screen it opens (the login
 * screen, or with a stored login the main screen of the stored business type). Jobs go on from there
 * by the taps a user makes.
 */
object AppStart {
    /** What a login leaves behind: the token and the business type (SpBusinessType). */
    fun storeLogin(token: String, businessType: Int) {
        TokenManager.saveAuthToken(token)
        AppTypeManager.putAppBusinessType(businessType)
    }

    /** Starts the launcher; the splash must open [first], which is started and shown. */
    fun <A : Activity> fromLauncher(first: Class<A>): A {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashMasterActivity::class.java, launch).setup().get()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(first.name, next.component?.className)
        return open(next, first)
    }

    /** Starts and shows the screen [intent] names, which must be [screen]. */
    fun <A : Activity> open(intent: Intent, screen: Class<A>): A {
        assertEquals(screen.name, intent.component?.className)
        return Robolectric.buildActivity(screen, intent).setup().visible().get()
    }

    /** The next screen [from] (or the app) starts, waiting for it while the cloud answers. */
    fun nextScreen(from: Activity, millis: Long = 10_000): Intent {
        var next: Intent? = null
        waitFor(millis) {
            next = shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            next != null
        }
        return next ?: throw AssertionError("${from.javaClass.simpleName} started no screen; it shows ${texts(from.window.decorView)}")
    }

    /**
     * Runs the main looper until [done] holds (the cloud answers on OkHttp's threads). A screen
     * whose animation runs for ever (the power flow's arrows) pauses the Choreographer first: the
     * looper then runs a frame at a time, else idle() never ends.
     */
    fun waitFor(millis: Long = 10_000, done: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < until) {
            if (ShadowChoreographer.isPaused()) shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())
            else shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    /**
     * A finger's tap on a control a user can see: it is scrolled into view by its scrolling parents,
     * must show a part of itself on its window, with a size and a word (or an empty field's hint) or
     * a picture, and a down and an up touch go to the centre of that part through the root of the
     * window that holds it (an activity, a dialog or a pop-up). The touch reaches whatever lies on top
     * there, and a disabled control does nothing. [x], [y] (in the view) touch a part of it instead,
     * such as a link in a sentence. It comes a second after the tap before: the screens drop a second
     * tap within a second (ClickUtils, on the test clock), and its last tap's time outlives a test.
     */
    fun tapShown(view: View, x: Float? = null, y: Float? = null) {
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        ClickUtils::class.java.getDeclaredField("lastValidClickTime").apply { isAccessible = true }.setLong(null, 0L)
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.toString())
        val path = generateSequence(view) { it.parent as? View }
            .joinToString(" in ") { "${it.javaClass.simpleName} ${it.width}x${it.height}" + if (it.visibility != View.VISIBLE) " hidden" else "" }
        assertTrue("$name is not shown: $path", view.isShown && view.width > 0 && view.height > 0)
        assertTrue("$name shows no word or picture", texts(view).isNotEmpty() || (view as? TextView)?.hint?.isNotBlank() == true || pictured(view))
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        val shown = Rect()
        assertTrue("$name lies outside the screen: $path", view.getGlobalVisibleRect(shown) && !shown.isEmpty)
        val root = view.rootView
        val origin = IntArray(2).also { view.getLocationInWindow(it) }
        val touchX = x?.let { origin[0] + it } ?: shown.exactCenterX()
        val touchY = y?.let { origin[1] + it } ?: shown.exactCenterY()
        val at = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val touch = MotionEvent.obtain(at, SystemClock.uptimeMillis(), action, touchX, touchY, 0)
            root.dispatchTouchEvent(touch)
            touch.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Types [text] as a user does: a finger taps the field where it shows (its hint or text read),
     * then the keyboard selects what it holds and commits the keys in its place, editing the field's
     * own text (a screen that keeps the field's first Editable reads what was typed).
     */
    fun typeShown(field: TextView, text: String) {
        tapShown(field)
        val keyboard = field.onCreateInputConnection(EditorInfo())
        if (keyboard == null) field.text = text
        else {
            keyboard.setSelection(0, field.length())
            keyboard.commitText(text, 1)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The shown field of [view]'s window that a user finds by the [hint] it shows. */
    fun hinted(view: View, hint: String): TextView = fields(view.rootView).firstOrNull { it.isShown && it.hint?.toString() == hint }
        ?: throw AssertionError("no shown field is hinted \"$hint\"")

    private fun fields(view: View): Sequence<TextView> = if (view is ViewGroup)
        (0 until view.childCount).asSequence().flatMap { fields(view.getChildAt(it)) } else listOfNotNull(view as? TextView).asSequence()

    /** Lets an opened drawer finish sliding: no frames are drawn here, so its scroller is stepped. */
    fun settle(drawer: DrawerLayout) = repeat(40) {
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        drawer.computeScroll()
    }

    /** The texts of [view] on the screen as it stands (unscrolled): each lies at least in part within its window. */
    fun onScreen(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { onScreen(view.getChildAt(it)) }
        view is TextView && Rect().let { view.getGlobalVisibleRect(it) && !it.isEmpty } -> listOf(view.text.toString()).filter { it.isNotBlank() }
        else -> emptyList()
    }

    /**
     * A thumb's swipes up over [list] where it shows, from near its bottom to near its top, until
     * it can scroll no further, and one more at its end: what a user does to see a list's next
     * page. Each swipe is let to run out (a fling settles) before the next.
     */
    fun swipeToEnd(list: View) {
        var ends = 0
        var swipes = 0
        while (ends < 2 && swipes++ < 20) {
            val shown = Rect()
            assertTrue("the list is not shown", list.isShown && list.getGlobalVisibleRect(shown) && !shown.isEmpty)
            val at = SystemClock.uptimeMillis()
            for (step in 0..11) {
                val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 11 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
                val y = shown.bottom - 1 - (shown.height() - 2) * minOf(step, 10) / 10f
                val touch = MotionEvent.obtain(at, SystemClock.uptimeMillis(), action, shown.exactCenterX(), y, 0)
                list.rootView.dispatchTouchEvent(touch)
                touch.recycle()
                ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            }
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
            ends = if (list.canScrollVertically(1)) 0 else ends + 1
        }
    }

    private fun pictured(view: View): Boolean = view.visibility == View.VISIBLE &&
        (view is ImageView && view.drawable != null || view is ViewGroup && (0 until view.childCount).any { pictured(view.getChildAt(it)) })

    /** The texts a view shows, in order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        else -> emptyList()
    }
}
