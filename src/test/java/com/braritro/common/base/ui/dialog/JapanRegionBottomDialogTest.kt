/*
 * Checks that the region picker dialog lists the regions handed to its host activity and reports a
 * three-level pick. The test builds a two-region tree and puts it on the intent the activity is
 * built with. It then shows the dialog, waits for the RecyclerView to bind both rows, and taps the
 * second row and then Confirm. The listener records the name and code it is given, and the test
 * compares them with the joined path and the deepest code.
 */
package com.braritro.common.base.ui.dialog

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.braritro.common.R
import com.braritro.common.data.net.res.MeshJapanItem
import com.braritro.common.data.net.res.MeshJapanListRes
import com.telvevel.starter.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The region picker: a shared dialog whose BRV list binds the regions the host passes in. */
@RunWith(RobolectricTestRunner::class)
class JapanRegionBottomDialogTest {

    /**
     * The code and the name are both set to the given name, so every code in this tree equals its
     * name, which is why the expected code is "Umeda". Each level holds exactly the children
     * passed to it.
     */
    private fun item(name: String, vararg children: MeshJapanItem) =
        MeshJapanItem(code = name, name = name, children = children.toMutableList())

    @Test
    fun showsAndBindsTheRegionsThenConfirmsThePicks() {
        // Each prefecture has one district holding one area, so the first entries of a pick go
        // down a single path three levels deep.
        val regions = MeshJapanListRes().apply {
            add(item("Tokyo", item("Chiyoda", item("Marunouchi"))))
            add(item("Osaka", item("Kita", item("Umeda"))))
        }
        // The regions travel on the host activity's intent under the dialog's own key, so the
        // activity has to be built with this intent before the dialog is shown.
        val intent = Intent().putParcelableArrayListExtra(JapanRegionBottomDialog.JAPAN_REGION_DATA, regions)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java, intent)
        // The theme is set before setup() so that it is already in force when onCreate runs and
        // views are inflated.
        controller.get().setTheme(R.style.Theme_Braritro)
        val activity = controller.setup().get()

        val dialog = JapanRegionBottomDialog()
        var confirmed: Pair<String, String>? = null
        dialog.setOnConfirmListener(object : JapanRegionBottomDialog.OnConfirmListener {
            override fun onConfirm(regionName: String, regionCode: String) {
                confirmed = regionName to regionCode
            }
        })
        dialog.show(activity.supportFragmentManager)
        // Running the main looper's pending work lets the fragment transaction queued by show()
        // complete, so the dialog exists before its isShowing is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.dialog!!.isShowing)

        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rl_bottom_list)
        // Rows are bound only after a layout pass, so the test waits until position 1 has a view
        // holder before reading it.
        AppStart.waitFor { list.findViewHolderForAdapterPosition(1) != null }
        assertEquals(2, list.adapter!!.itemCount)
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Osaka", second.findViewById<TextView>(R.id.tv_item_title).text.toString())

        // Picking Osaka moves on to its districts, whose first entries become the picks.
        AppStart.tapShown(second.findViewById(R.id.ll_region))
        AppStart.tapShown(dialog.requireView().findViewById(R.id.tv_confirm))
        // The name is the picked path joined with "/". The code comes from the deepest level only.
        assertEquals("Osaka/Kita/Umeda" to "Umeda", confirmed)
    }
}
