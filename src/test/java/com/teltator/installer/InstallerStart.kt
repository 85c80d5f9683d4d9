package com.teltator.installer

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.telvevel.starter.AppStart
import com.teltator.installer.support.ui.fragment.ServiceFragment
import com.teltator.installer.site.ui.activity.ResidentialSiteDetailActivity
import com.teltator.installer.site.ui.activity.ResidentialSiteInfoActivity
import com.teltator.installer.site.ui.fragment.ResidentialSiteServiceFragment
import android.view.View
import androidx.fragment.app.Fragment
import com.braritro.baselib.user.enu.SpBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.baselib.user.manager.LocalDomainManager
import com.braritro.remoteweb.household.HouseHoldActivity
import com.drake.brv.BindingAdapter
import android.app.Activity
import com.teltator.installer.device.ui.fragment.RensidentialDeviceTypeFragment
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
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.braritro.commonbusinesslib.plant.ui.activity.InstallPhotoActivity
import com.braritro.commonui.dialog.BaseBottomPicDialog
import org.junit.Assert.assertArrayEquals
import java.io.File
import java.net.URL

/**
 * The program's start with a stored installer login: what an installer login leaves behind (the
 * token, business type and installer data store the login screens save; the domains the stand-in's
 * pointAppHere saves), then the launcher, which opens the installer's main screen.
 */
object InstallerStart {
    const val TOKEN = "ins-token-1"

    fun storeLogin(token: String = TOKEN) {
        TokenManager.saveAuthToken(token)
        AppTypeManager.putAppBusinessType(SpBusinessType.BUSINESS_TYPE_INDUSTRIAL)
        // the login reply names the stand-in (pointed at before) as the front-end domain too
        LocalDomainManager.getLocalDomain()?.let { it.huFrontDomain = it.ceDomain; LocalDomainManager.refreshLocalDomain(it) }
        // ARouter keeps the application of its first start (one a process), while each test has its own
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        val app = RuntimeEnvironment.getApplication()
        runBlocking {
            app.dataStoreSave("sl_login_token", token)
            app.dataStoreSave("is_login", true)
            app.dataStoreSave("user_id", "iu1")
            app.dataStoreSave("firm_id", "firm-7")
            app.dataStoreSave("login_name", "sunrise.installs")
            app.dataStoreSave("user_type", 3)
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
        return AppStart.open(next, InstallMainActivity::class.java)
    }

    /** Taps the bottom tab [item] of [main] and returns the fragment of [cls] it shows. */
    fun <F : Fragment> tab(main: InstallMainActivity, item: Int, cls: Class<F>): F {
        AppStart.tapShown(main.findViewById(item))
        fun all(f: List<Fragment>): List<Fragment> = f + f.flatMap { all(it.childFragmentManager.fragments) }
        return all(main.supportFragmentManager.fragments).filterIsInstance(cls).first()
    }

    /** Taps the service tab's tile named [name] (once the tab has listed its tiles) and returns what it starts. */
    fun serviceTile(main: InstallMainActivity, name: String): Intent {
        val service = tab(main, R.id.navigation_service, ServiceFragment::class.java)
        val lists = listOf(R.id.rv_commonly_service, R.id.rv_debug_tools, R.id.rv_help_center).map { service.requireView().findViewById<RecyclerView>(it) }
        fun tile() = lists.flatMap { list -> (0 until list.childCount).map(list::getChildAt) }.firstOrNull { name in AppStart.texts(it) }
        waitFor(30_000) { tile() != null }
        println("service tab shows: " + lists.map { AppStart.texts(it) })
        AppStart.tapShown(tile()!!.findViewById(R.id.function_option))
        return AppStart.nextScreen(main)
    }

    /** From the main screen's site list: the [index]th site's detail, its service tab, then the site's information screen. */
    fun siteInfo(main: InstallMainActivity, index: Int): ResidentialSiteInfoActivity {
        AppStart.tapShown(row(main.findViewById(R.id.rv_site_cards), index).findViewById(R.id.cl_item_site))
        val detail = AppStart.open(AppStart.nextScreen(main), ResidentialSiteDetailActivity::class.java)
        println("site detail's user_id: " + detail.intent.getStringExtra("user_id"))
        AppStart.tapShown(detail.findViewById(R.id.tab3))
        var service: ResidentialSiteServiceFragment? = null
        waitFor(30_000) { service = detail.supportFragmentManager.fragments.filterIsInstance<ResidentialSiteServiceFragment>().firstOrNull(); service?.view != null }
        println("site detail's service tab shows: " + AppStart.texts(service!!.requireView()))
        AppStart.tapShown(service!!.requireView().findViewById(R.id.cl_site_head))
        val info = AppStart.open(AppStart.nextScreen(detail), ResidentialSiteInfoActivity::class.java)
        waitFor(30_000) { info.findViewById<android.widget.TextView>(R.id.tv_site_name_value).text.isNotEmpty() }
        println("ResidentialSiteInfoActivity shows: " + AppStart.texts(info.window.decorView) + "; its user_id: " + info.intent.getStringExtra("user_id"))
        return info
    }

    /** Opens the site information's menu (more) and taps its [position]th item. */
    fun siteInfoMenu(info: ResidentialSiteInfoActivity, position: Int) {
        AppStart.tapShown(info.findViewById(R.id.spinner_more))
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        AppStart.tapShown(row(menu.findViewById(R.id.rv_site_type), position).findViewById(R.id.cl_item))
    }

    /**
     * What a user reads on the row of the shown text [label] in [view]'s window, left to right: the
     * shown texts whose middle lies within the label's height (its value stands there, or nothing).
     */
    fun rowOf(view: View, label: String): List<String> {
        fun shown(v: View): List<android.widget.TextView> = when {
            v.visibility != View.VISIBLE -> emptyList()
            v is android.view.ViewGroup -> (0 until v.childCount).flatMap { shown(v.getChildAt(it)) }
            v is android.widget.TextView && v.text.isNotBlank() -> listOf(v)
            else -> emptyList()
        }
        fun at(v: View) = IntArray(2).also { v.getLocationInWindow(it) }
        val all = shown(view.rootView)
        val first = all.firstOrNull { it.text.toString() == label } ?: throw AssertionError("no shown \"$label\" in " + all.map { it.text })
        val top = at(first)[1]
        return all.filter { at(it)[1] + it.height / 2 in top until top + first.height }.sortedBy { at(it)[0] }.map { it.text.toString() }
    }

    /**
     * A photo grid's add cell (the first of the empty [list]) picks a picture from the album as a user
     * does: the cell's sheet, its album, the gallery's pick handed back to [screen]. The picture then
     * shows in the first cell, whose tap opens the photo viewer; returns the address the viewer is given.
     */
    fun pickedPhotoShowsAndOpens(screen: FragmentActivity, list: RecyclerView): String {
        AppStart.tapShown(row(list, 0).findViewById(com.braritro.commonbusinesslib.R.id.iv_photo))
        fun all(f: List<Fragment>): List<Fragment> = f + f.flatMap { all(it.childFragmentManager.fragments) }
        val sheet = { all(screen.supportFragmentManager.fragments).filterIsInstance<BaseBottomPicDialog>().firstOrNull()?.view }
        waitFor(30_000) { sheet() != null }
        AppStart.tapShown(sheet()!!.findViewById(com.braritro.commonui.R.id.tv_bottom_album))
        val colour = Color.rgb(30, 120, 200)
        val picture = File.createTempFile("install", ".png").apply { outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        shadowOf(screen).receiveResult(AppStart.nextScreen(screen), Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val photo = { row(list, 0).findViewById<ImageView>(com.braritro.commonbusinesslib.R.id.iv_photo) }
        val shown = { (photo().drawable as? BitmapDrawable)?.bitmap?.run { getPixel(width / 2, height / 2) } }
        waitFor(30_000) { shown() == colour }
        assertEquals(colour, shown())
        AppStart.tapShown(photo())
        val viewer = AppStart.nextScreen(screen)
        assertEquals(InstallPhotoActivity::class.java.name, viewer.component?.className)
        val address = viewer.getStringExtra(InstallPhotoActivity.IMAGE_URL)!!
        assertArrayEquals(picture.readBytes(), URL(address).readBytes())
        return address
    }

    /** The rows [list] shows once it shows [count]. */
    fun rows(list: RecyclerView, count: Int): List<View> {
        waitFor(30_000) { list.childCount >= count }
        return (0 until list.childCount).map(list::getChildAt)
    }

    /** The row at [position] of [list], once the list holds it, scrolled to as a user does. */
    fun row(list: RecyclerView, position: Int): View {
        fun shown() = (0 until list.childCount).map(list::getChildAt).firstOrNull { list.getChildAdapterPosition(it) == position }
        waitFor(30_000) { shown() != null || false.also { if ((list.adapter?.itemCount ?: 0) > position) list.scrollBy(0, list.height / 2) } }
        return shown() ?: throw AssertionError("no row $position: " + AppStart.texts(list))
    }

    /** Hands the result [picker] finished with back to [from], which started it by [request]. */
    fun returnResult(from: Activity, request: Intent, picker: Activity) {
        org.junit.Assert.assertTrue(picker.isFinishing)
        shadowOf(from).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The device tab's first listed device tapped: the device's page in the web container. */
    fun devicePage(main: InstallMainActivity): HouseHoldActivity {
        AppStart.tapShown(main.findViewById(R.id.navigation_device))
        fun all(f: List<Fragment>): List<Fragment> = f + f.flatMap { all(it.childFragmentManager.fragments) }
        var list: RecyclerView? = null
        waitFor(30_000) {
            list = all(main.supportFragmentManager.fragments).filterIsInstance<RensidentialDeviceTypeFragment>().firstOrNull()?.view?.findViewById(R.id.rv_device)
            ((list?.adapter as? BindingAdapter)?.modelCount ?: 0) > 0
        }
        val row = rows(list!!, 1).first()
        println("device tab's first row: " + AppStart.texts(row))
        AppStart.tapShown(row.findViewById(R.id.cl_residential_device))
        return AppStart.open(AppStart.nextScreen(main), HouseHoldActivity::class.java)
    }

    /** Taps the back arrow of [screen]'s title bar (top_bar), which leaves the screen. */
    fun back(screen: Activity) {
        val bar = screen.findViewById<androidx.appcompat.widget.Toolbar>(R.id.top_bar)
        AppStart.tapShown((0 until bar.childCount).map(bar::getChildAt).first { it is android.widget.ImageButton })
        org.junit.Assert.assertTrue(screen.isFinishing)
    }

    /** Holds [server]'s answer on [path] for 2 s to a request whose [field] is "1"; the latch opens as that request comes. */
    fun answerLate(server: stubs.server.StandInServer, path: String, field: String): java.util.concurrent.CountDownLatch {
        val answer = server.handler("POST", path)
        val asked = java.util.concurrent.CountDownLatch(1)
        server.post(path) { r -> if (r.param(field) == "1") { asked.countDown(); Thread.sleep(2_000) }; answer.handle(r) }
        return asked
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
