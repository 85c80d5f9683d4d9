/*
 * Hosts the residential site detail as three pages in a ViewPager2, switched only by three custom
 * bottom tabs because swiping is disabled. The first page is a fragment resolved through ARouter
 * and given the caller's "user_id" extra as "installer_userid". The second and third pages are
 * created directly. Every tab change goes through onClick, which resets all three tabs, highlights
 * the tapped one and moves the pager. LiveEventBus events from other screens can switch to the
 * device tab or close this screen.
 */
package com.teltator.installer.site.ui.activity

import android.view.View
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.teltator.installer.R
import com.teltator.installer.core.base.BaseActivity
import com.teltator.installer.databinding.ActivityResidentialSiteDetailBinding
import com.teltator.installer.site.ui.fragment.ResidentialSiteDeviceFragment
import com.teltator.installer.site.ui.fragment.ResidentialSiteServiceFragment
import com.teltator.installer.utils.StatusBarUtil
import com.braritro.commonbusinesslib.deviceconfig.util.CommonPairIdcConfig
import com.braritro.commonui.adapter.PowerFragmentStateAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.collections.arrayListOf

@Route(path = "/installer/ResidentialSiteDetailActivity")
@AndroidEntryPoint
class ResidentialSiteDetailActivity :
    Hilt_ResidentialSiteDetailActivity<ActivityResidentialSiteDetailBinding>(R.layout.activity_residential_site_detail),
    View.OnClickListener {

    private fun initEvent(){
        viewBinding.tab1.setOnClickListener(this)
        viewBinding.tab2.setOnClickListener(this)
        viewBinding.tab3.setOnClickListener(this)

        LiveEventBus.get("change_device_tab", Boolean::class.java)
            .observe(this){
                // Going through performClick reuses onClick, so the tab icon, tab text and pager
                // page change together.
                viewBinding.tab2.performClick()
        }

        LiveEventBus.get("site_delete_success", Boolean::class.java)
            .observe(this){
                finish()
        }
    }

    override fun initView() {
        StatusBarUtil.setPaddingBottom(this, viewBinding.llNavigation)
        StatusBarUtil.darkMode(this)

        // The cast throws at runtime if the route does not resolve to a Fragment.
        val siteHomeFragment = ARouter.getInstance().build("/residential/HSHomeFragment")
            .withString(
                "installer_userid",
                intent.getStringExtra("user_id")
            )
            .navigation() as Fragment

        val list = arrayListOf<Fragment>(
            siteHomeFragment,
            ResidentialSiteDeviceFragment(),
            ResidentialSiteServiceFragment(),
        )

        val adapter = PowerFragmentStateAdapter(
            list, supportFragmentManager, lifecycle
        )
        viewBinding.viewPager.let {
            it.adapter = adapter
            it.isUserInputEnabled=false
            // A limit of 3 is more than the two neighbours any page can have, so all three
            // fragments stay created while switching tabs.
            it.offscreenPageLimit = 3
            // The pager keeps no saved state of its own, so after recreation it shows the
            // fragments built here, starting at page 0.
            it.isSaveEnabled = false
            it.setCurrentItem(0, false)
        }
        // The first tab starts at the end of its animation to match page 0; the other two start at
        // their first frame.
        viewBinding.tab1Iv.progress = 1f
        viewBinding.tab2Iv.progress = 0f
        viewBinding.tab3Iv.progress = 0f

        WindowCompat.setDecorFitsSystemWindows(window, false)

        initEvent()
    }

    override fun getBinding(): ActivityResidentialSiteDetailBinding {
        return ActivityResidentialSiteDetailBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun onClick(view: View?) {
        viewBinding.tab1Iv.progress = 0f
        viewBinding.tab2Iv.progress = 0f
        viewBinding.tab3Iv.progress = 0f

        viewBinding.tab1Iv.cancelAnimation()
        viewBinding.tab2Iv.cancelAnimation()
        viewBinding.tab3Iv.cancelAnimation()

        viewBinding.tab1Tv.isSelected = false
        viewBinding.tab2Tv.isSelected = false
        viewBinding.tab3Tv.isSelected = false

        // A view that is none of the three tabs falls through with position 0, showing page 0
        // while no tab stays highlighted.
        var position = 0

        // For example, tapping tab3 plays only tab3's animation, selects its text and moves to
        // page 2, the service fragment.
        when(view){
            viewBinding.tab1 -> {
                viewBinding.tab1Iv.playAnimation()
                viewBinding.tab1Tv.isSelected = true
                position = 0
            }
            viewBinding.tab2 -> {
                viewBinding.tab2Iv.playAnimation()
                viewBinding.tab2Tv.isSelected = true
                position = 1
            }
            viewBinding.tab3 -> {
                viewBinding.tab3Iv.playAnimation()
                viewBinding.tab3Tv.isSelected = true
                position = 2
            }
        }

        viewBinding.viewPager.setCurrentItem(position, false)
    }

    /**
     * The pairing configuration is set again each time this screen comes back to the foreground,
     * not only once on creation.
     */
    override fun onResume() {
        super.onResume()
        // 配对类型
        CommonPairIdcConfig.configPairIdc(1)
    }
}
