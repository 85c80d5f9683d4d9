/*
 * Shows a two-page onboarding pager, then goes to the main screen after a timed wait.
 * initDataAfterView turns on edge-to-edge drawing, builds the pager and launches a coroutine tied
 * to the lifecycle that routes onward and finishes this activity. The indicator image changes with
 * the selected page.
 */
package com.braritro.solaxhomestorage.ui.activity.main

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.util.StatusBarUtil
import com.braritro.commonui.adapter.PowerFragmentStateAdapter
import com.braritro.solaxhomestorage.R
import com.braritro.solaxhomestorage.databinding.ActivityGuideBinding
import com.braritro.solaxhomestorage.ui.fragment.HSGuideFirstFragment
import com.braritro.solaxhomestorage.ui.fragment.HSGuideSecondFragment
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/solaxhomestorage/guide")
class GuideActivity : BaseWindowInsetActivity<ActivityGuideBinding>(R.layout.activity_guide) {
    override fun initDataBeforeView() {
    }

    /**
     * The status bar area is handled separately, by sizing statusBarView in initViewPage.
     */
    override fun getInsetsType(): Int {
        return WindowInsetsCompat.Type.navigationBars()
    }

    private fun initViewPage() {
        // This is needed because edge-to-edge drawing lets content extend under the status bar.
        viewBinding.statusBarView.layoutParams.height = StatusBarUtil.getStatusBarHeight(this)
        val fragments = arrayListOf(HSGuideFirstFragment(), HSGuideSecondFragment())
        val adapter = PowerFragmentStateAdapter(fragments, supportFragmentManager, lifecycle)
        viewBinding.viewPager.adapter = adapter
        viewBinding.viewPager.isUserInputEnabled = false // 禁止滑动
        // A limit of 2 covers both pages, so neither page is dropped when switching.
        viewBinding.viewPager.offscreenPageLimit = 2
        viewBinding.viewPager.isSaveEnabled = false // 禁止缓存
        viewBinding.viewPager.setCurrentItem(0, false)
        // This later assignment takes effect, so swiping between pages stays enabled.
        viewBinding.viewPager.isUserInputEnabled = true
        viewBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Position 0 shows the start indicator, and the last page shows the end indicator.
                viewBinding.indicatorImage.setImageResource(
                    if (position == 0)
                        R.drawable.ic_btn_indicate_guide_start
                    else
                        R.drawable.ic_btn_indicate_guide_end
                )
            }
        })
    }

    /**
     * 跳转界面
     */
    private fun jumpToHouseActivity() {
        ARouter.getInstance().build("/solaxhomestorage/main").navigation()
        // Finishing after navigation removes the guide from the back stack, so Back does not
        // return here.
        finish()
    }

    override fun initDataAfterView() {

        WindowCompat.setDecorFitsSystemWindows(window, false)

        initViewPage()

        lifecycleScope.launch {
            // 3 * 10 * 1000 = 30000 ms, a 30-second wait; lifecycleScope cancels it if the
            // activity is destroyed first.
            delay(3 * 10 * 1000)
            if (isFinishing) {
                return@launch
            }
            jumpToHouseActivity()
        }
    }

    override fun getBinding(): ActivityGuideBinding =
        ActivityGuideBinding.inflate(layoutInflater)
}
