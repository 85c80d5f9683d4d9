package com.teltator.installer

import android.os.Looper
import com.braritro.baselib.user.enu.SpBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.baselib.user.manager.TokenManager
import com.teltator.installer.ext.dataStoreSave
import com.teltator.installer.main.ui.activity.InstallMainActivity
import com.telvevel.starter.SplashMasterActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The program's start with a stored installer login: what an installer login leaves behind (the
 * token, business type and installer data store the login screens save; the domains the stand-in's
 * pointAppHere saves), then the launcher, which opens the installer's main screen.
 */
object InstallerStart {
    const val TOKEN = "ins-token-1"

    fun storeLogin() {
        TokenManager.saveAuthToken(TOKEN)
        AppTypeManager.putAppBusinessType(SpBusinessType.BUSINESS_TYPE_INDUSTRIAL)
        val app = RuntimeEnvironment.getApplication()
        runBlocking {
            app.dataStoreSave("sl_login_token", TOKEN)
            app.dataStoreSave("is_login", true)
            app.dataStoreSave("user_id", "iu1")
        }
    }

    /** Starts the launcher and the screen it opens, which must be the installer's main screen. */
    fun mainFromLauncher(): InstallMainActivity {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashMasterActivity::class.java, launch).setup().get()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(InstallMainActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(InstallMainActivity::class.java, next).setup().get()
    }

    /** Runs the main looper until [done] holds (the cloud answers on OkHttp's threads). */
    fun waitFor(millis: Long = 10_000, done: () -> Boolean) {
        val until = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
