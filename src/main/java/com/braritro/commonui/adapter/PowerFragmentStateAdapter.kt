/*
 * Feeds a ViewPager2 from a list of fragment instances, returning the list element at each page
 * position.
 */
package com.braritro.commonui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class PowerFragmentStateAdapter<T : Fragment>(
    var fragmentsList:List<T>,
    fragmentManager: FragmentManager,
    lifeCycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifeCycle) {

    override fun createFragment(position: Int): T {
        return fragmentsList[position]
    }

    override fun getItemCount(): Int {
        return fragmentsList.size
    }

    /**
     * Ids equal positions, so saved fragment state is tied to a page's index, not to which
     * fragment sits there.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
