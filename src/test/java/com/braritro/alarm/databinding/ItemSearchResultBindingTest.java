/*
 * Checks under Robolectric that ItemSearchResultBinding inflates its layout in a plain activity,
 * that deviceName carries the fixed id the test expects, and that the title view bound by the
 * binding shows text set on it.
 */
package com.braritro.alarm.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The resource pipeline: a first-commit binding class inflates its layout by the pinned ids. */
@RunWith(RobolectricTestRunner.class)
public class ItemSearchResultBindingTest {

    @Test
    public void inflatesItsLayoutAndBindsTheViewsByPinnedIds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ItemSearchResultBinding binding = ItemSearchResultBinding.inflate(LayoutInflater.from(activity));
        // The id is compared as a raw constant, not through R.
        assertEquals(0x7f0a0980, binding.deviceName.getId());
        binding.title.setText("Grid overvoltage");
        assertEquals("Grid overvoltage", binding.title.getText().toString());
    }
}
