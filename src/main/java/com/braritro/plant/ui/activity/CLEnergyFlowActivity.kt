/*
 * Shows an energy-flow screen by picking one of many energy fragments to match the plant
 * configuration flags in a GetPowerStatisticsRes, then keeps that fragment current as new
 * statistics arrive. The intent carries two JSON strings: the request (ARG_PARAM2 holds the
 * response, ARG_PARAM1 the request details). initDataAfterView decodes them, places the first
 * fragment, and may start polling through PlantDetailOverviewPresenter. Each polled result comes
 * back through showEnergyFlowDetail, which walks the same decision tree and either refreshes the
 * fragment in place or swaps in a new one through updateFragment. The activity lifecycle pauses,
 * resumes and tears down the presenter and a looping GIF shown while polling runs.
 */
package com.braritro.plant.ui.activity

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.braritro.baselib.utils.GsonUtil
import com.braritro.common.base.ui.BaseActivity
import com.braritro.common.constants.IntentConstant
import com.braritro.common.util.GifListener
import com.braritro.common.util.GlideUtils
import com.braritro.commonui.R
import com.braritro.plant.R as PlantR
import com.braritro.plant.databinding.ActivityClEnergyflowBinding
import com.braritro.plant.net.req.GetPowerStatisticsReq
import com.braritro.plant.net.res.GetPowerStatisticsRes
import com.braritro.plant.presenter.PlantDetailOverviewPresenter
import com.braritro.plant.ui.fragment.plantdetail.detaildata.energy.EnergyAelioAllFragment
import com.braritro.plant.ui.fragment.plantdetail.detaildata.energy.EnergyAelioNoPvFragment
import com.braritro.plant.ui.fragment.plantdetail.detaildata.energy.EnergyAelioWithPvFragment
import com.braritro.plant.ui.fragment.plantdetail.detaildata.energy.EnergyNoPvAllFragment
import com.braritro.plant.ui.fragment.plantdetail.detaildata.energy.EnergyNoPvAllWithMicroCabinetFragment
import com.braritro.plant.ui.fragment.plantdetail.detaildata.energy.EnergyNormalAllExternalMagaFragment
import com.braritro.plant.ui.fragment.plantdetail.detaildata.energy.EnergyNormalAllFragment
import com.braritro.plant.ui.fragment.plantdetail.detaildata.energy.EnergyNormalAllInternalMagaFragment
import com.braritro.plant.ui.fragment.plantdetail.detaildata.energy.EnergyNormalAllWithoutMicroCabinetFragment
import com.braritro.plant.ui.fragment.plantdetail.detaildata.energy.EnergyOtherPvAllExternalMagaFragment
import com.braritro.plant.ui.fragment.plantdetail.detaildata.energy.EnergyOtherPvAllFragment
import com.braritro.plant.ui.fragment.plantdetail.detaildata.energy.EnergyOtherPvAllInternalMagaFragment
import com.braritro.plant.ui.interfaces.IPlantDetailOverview

/**
 * Implements IPlantDetailOverview so the presenter, which is built with this activity, can call
 * back into showEnergyFlowDetail and the countdown GIF methods.
 */
class CLEnergyFlowActivity : BaseActivity<ActivityClEnergyflowBinding>(PlantR.layout.activity_cl_energyflow),
    IPlantDetailOverview {
    /**
     * The fragment now in the cl_content container; updateFragment reads it to decide between
     * refreshing and replacing, and it is only changed by initFragment, updateFragment and
     * onDestroy.
     */
    private var currentFragment: Fragment? = null

    /**
     * Created in initDataBeforeView, so it must not be touched before the base class has called
     * that hook.
     */
    private lateinit var mPresenter: PlantDetailOverviewPresenter

    /**
     * Answers the BaseActivity hook with false, so this screen opts out of the portrait handling
     * the base class applies when the hook returns true.
     */
    override fun ifNeedPortrait(): Boolean {
        return false
    }

    override fun initDataBeforeView() {
        // Built before the view exists so every later hook, including onResume and onDestroy, can
        // use it.
        mPresenter = PlantDetailOverviewPresenter(this)
    }

    /**
     * Inflates the same layout that is passed to the BaseActivity constructor, giving typed access
     * to ivClose, ivGif and the content container.
     */
    override fun getBinding() = ActivityClEnergyflowBinding.inflate(layoutInflater)

    override fun initDataAfterView() {
        viewBinding.ivClose.setOnClickListener { finish() }
        // ARG_PARAM1 holds the request as JSON; it is passed on raw to the fragments and decoded
        // again only if polling starts.
        val detailsInfoStr = intent.getStringExtra(IntentConstant.ARG_PARAM1) ?: ""
        val resInfoStr = intent.getStringExtra(IntentConstant.ARG_PARAM2) ?: ""
        // Decoded once here and shared by both the fragment choice and the polling check, so both
        // read the same flags.
        val resInfo = GsonUtil.fromJson2Object(resInfoStr, GetPowerStatisticsRes::class.java);
        // Fragment placement comes first, so a fragment is already in the container before any
        // polled result can reach showEnergyFlowDetail.
        initFragment(detailsInfoStr, resInfoStr, resInfo)
        initCycyTimeReq(detailsInfoStr, resInfo)
    }

    /**
     * Starts repeated fetching only when dispatchingTime is exactly 10; a null value counts as 0,
     * so then nothing is polled and the screen shows the initial data only.
     */
    private fun initCycyTimeReq(detailsInfoStr: String, resInfo: GetPowerStatisticsRes) {
        if ((resInfo.dispatchingTime ?: 0) == 10) {
            val req = GsonUtil.fromJson2Object(detailsInfoStr, GetPowerStatisticsReq::class.java)
            // The GIF starts before the first request, so the timer animation is already running
            // while the presenter waits for data.
            reCoundownViewStart()
            //启动循环的网络请求
            mPresenter.changeDelayTime(true);
            mPresenter.getEnergyFlowDetailRecycleData(req);
        }
    }

    /**
     * Maps the configuration flags to one fragment class. Example: with ARG_PARAM0 false, hasPv
     * false, hasOtherPv false, hasHybridPv true, hasMicroCabinet true and hasExternalMega false,
     * the walk ends at EnergyNormalAllInternalMagaFragment.
     */
    private fun initFragment(
        detailsInfoStr: String,
        resInfoStr: String,
        resInfo: GetPowerStatisticsRes
    ) {
        // Here the Aelio branch is chosen by the ARG_PARAM0 intent flag, whereas
        // showEnergyFlowDetail chooses it by energyStorageSolution == 2 in each response.
        if ((intent.getBooleanExtra(IntentConstant.ARG_PARAM0, false))) { //aelio
            // hasPv is tested before the other PV flags, so with hasPv true the other-PV and
            // dongle flags make no difference on this branch.
            if (resInfo.hasPv) {
                currentFragment = EnergyAelioAllFragment.newInstance(
                    detailsInfoStr,
                    resInfoStr, true
                )
            } else {
                // Without hasPv, any other PV or a dongle hybrid PV selects the variant with a PV
                // line; only when both are false is the no-PV layout used.
                if (resInfo.hasOtherPv || resInfo.hasDongleHybridPv) {
                    currentFragment = EnergyAelioWithPvFragment.newInstance(
                        detailsInfoStr,
                        resInfoStr, false
                    )
                } else {
                    currentFragment = EnergyAelioNoPvFragment.newInstance(
                        detailsInfoStr,
                        resInfoStr, false
                    )
                }
            }
        } else {
            // hasPv splits first, then hasOtherPv decides between the other-PV layout and the
            // normal layout.
            if (resInfo.hasPv) {
                if (resInfo.hasOtherPv) {
                    currentFragment = EnergyOtherPvAllFragment.newInstance(
                        detailsInfoStr,
                        resInfoStr, true
                    )
                } else {
                    currentFragment = EnergyNormalAllFragment.newInstance(
                        detailsInfoStr,
                        resInfoStr, true
                    )
                }
            } else {
                // Without hasPv, hasOtherPv alone decides between the two mega variants by
                // hasExternalMega.
                if (resInfo.hasOtherPv) {
                    //内置灌装或者外置灌装
                    if (resInfo.hasExternalMega) {//有外置灌装
                        currentFragment = EnergyOtherPvAllExternalMagaFragment.newInstance(
                            detailsInfoStr, resInfoStr
                        )
                    } else { //有内置灌装
                        currentFragment = EnergyOtherPvAllInternalMagaFragment.newInstance(
                            detailsInfoStr, resInfoStr
                        )
                    }
                } else {
                    // Any one of the three PV kinds is enough to select a layout with PV; the
                    // micro-cabinet flag and then hasExternalMega narrow it further.
                    if (resInfo.hasHybridPv || resInfo.hasExternalMegaPv || resInfo.hasMegaPv) {
                        if (resInfo.hasMicroCabinet) {//Micro 柜子
                            //灌装是内置还是外置
                            if (resInfo.hasExternalMega) {//有外置灌装
                                currentFragment =
                                    EnergyNormalAllExternalMagaFragment.newInstance(
                                        detailsInfoStr, resInfoStr
                                    )
                            } else {//有内置灌装
                                currentFragment =
                                    EnergyNormalAllInternalMagaFragment.newInstance(
                                        detailsInfoStr, resInfoStr
                                    )
                            }
                        } else {  //无Micro 柜子
                            currentFragment =
                                EnergyNormalAllWithoutMicroCabinetFragment.newInstance(
                                    detailsInfoStr, resInfoStr
                                )
                        }
                    } else {
                        //完全没有pv配件  1 MicroCabinet的情况 2 没有MicroCabinet的情况
                        if (resInfo.hasMicroCabinet) {
                            currentFragment =
                                EnergyNoPvAllWithMicroCabinetFragment.newInstance(detailsInfoStr, resInfoStr)
                        } else {
                            currentFragment = EnergyNoPvAllFragment.newInstance(
                                detailsInfoStr,
                                resInfoStr, false
                            )
                        }
                    }
                }
            }
        }
        // The not-null assertion holds because every branch above assigns currentFragment.
        supportFragmentManager.beginTransaction()
            .replace(PlantR.id.cl_content, currentFragment!!).commit()
    }

    /**
     * Repeats initFragment's decision tree for every result from the presenter, so the displayed
     * layout follows changes in the reported configuration. When the matching class is already
     * shown, only upDataView is called.
     */
    override fun showEnergyFlowDetail(
        req: GetPowerStatisticsReq,
        res: GetPowerStatisticsRes
    ) {
        // Unlike initFragment, the Aelio branch is chosen by energyStorageSolution from each
        // response, not by the intent flag.
        if (res.energyStorageSolution == 2) { //aelio
            if (res.hasPv) {
                updateFragment(
                    currentFragment,
                    EnergyAelioAllFragment::newInstance,
                    req,
                    res
                ) { fragment, statistics ->
                    fragment.upDataView(statistics)
                }
            } else {
                if (res.hasOtherPv || res.hasDongleHybridPv) {
                    updateFragment(
                        currentFragment,
                        EnergyAelioWithPvFragment::newInstance,
                        req,
                        res
                    ) { fragment, statistics ->
                        fragment.upDataView(statistics)
                    }
                } else {
                    updateFragment(
                        currentFragment,
                        EnergyAelioNoPvFragment::newInstance,
                        req,
                        res
                    ) { fragment, statistics ->
                        fragment.upDataView(statistics)
                    }
                }
            }
        } else {
            if (res.hasPv) {
                if (res.hasOtherPv) {
                    updateFragment(
                        currentFragment,
                        EnergyOtherPvAllFragment::newInstance,
                        req,
                        res
                    ) { fragment, statistics ->
                        fragment.upDataView(statistics)
                    }
                } else {
                    updateFragment(
                        currentFragment,
                        EnergyNormalAllFragment::newInstance,
                        req,
                        res
                    ) { fragment, statistics ->
                        fragment.upDataView(statistics)
                    }
                }
            } else {
                if (res.hasOtherPv) {
                    //内置灌装或者外置灌装
                    if (res.hasExternalMega) {//有外置灌装
                        // Factories that take two arguments are wrapped in lambdas that ignore the
                        // Boolean, so they fit updateFragment's three-parameter creator type.
                        updateFragment(
                            currentFragment,
                            { detailsInfoStr, resInfoStr, _ ->
                                EnergyOtherPvAllExternalMagaFragment.newInstance(detailsInfoStr, resInfoStr)
                            },
                            req,
                            res
                        ) { fragment, statistics ->
                            fragment.upDataView(statistics)
                        }
                    } else { //有内置灌装
                        updateFragment(
                            currentFragment,
                            { detailsInfoStr, resInfoStr, _ ->
                                EnergyOtherPvAllInternalMagaFragment.newInstance(detailsInfoStr, resInfoStr)
                            },
                            req,
                            res
                        ) { fragment, statistics ->
                            fragment.upDataView(statistics)
                        }
                    }
                } else {
                    if (res.hasHybridPv || res.hasExternalMegaPv || res.hasMegaPv) {
                        if (res.hasMicroCabinet) {//Micro 柜子
                            //灌装是内置还是外置
                            if (res.hasExternalMega) {//有外置灌装
                                updateFragment(
                                    currentFragment,
                                    { detailsInfoStr, resInfoStr, _ ->
                                        EnergyNormalAllExternalMagaFragment.newInstance(detailsInfoStr, resInfoStr)
                                    },
                                    req,
                                    res
                                ) { fragment, statistics ->
                                    fragment.upDataView(statistics)
                                }
                            } else//有内置灌装
                                updateFragment(
                                    currentFragment,
                                    { detailsInfoStr, resInfoStr, _ ->
                                        EnergyNormalAllInternalMagaFragment.newInstance(detailsInfoStr, resInfoStr)
                                    },
                                    req,
                                    res
                                ) { fragment, statistics ->
                                    //内置灌装
                                    fragment.upDataView(statistics)
                                }
                        } else {  //无Micro 柜子
                            updateFragment(
                                currentFragment,
                                { detailsInfoStr, resInfoStr, _ ->
                                    EnergyNormalAllWithoutMicroCabinetFragment.newInstance(detailsInfoStr, resInfoStr)
                                },
                                req,
                                res
                            ) { fragment, statistics ->
                                fragment.upDataView(statistics)
                            }
                        }
                    } else {
                        //完全没有pv配件  1 MicroCabinet的情况 2 没有MicroCabinet的情况
                        if (res.hasMicroCabinet) {
                            updateFragment(
                                currentFragment,
                                { detailsInfoStr, resInfoStr, _ ->
                                    EnergyNoPvAllWithMicroCabinetFragment.newInstance(detailsInfoStr, resInfoStr)
                                },
                                req,
                                res
                            ) { fragment, statistics ->
                                fragment.upDataView(statistics)
                            }
                        } else {
                            // This lambda passes false, even though updateFragment hands every
                            // creator true.
                            updateFragment(
                                currentFragment,
                                { detailsInfoStr, resInfoStr, _ ->
                                    EnergyNoPvAllFragment.newInstance(detailsInfoStr, resInfoStr, false)
                                },
                                req,
                                res
                            ) { fragment, statistics ->
                                fragment.upDataView(statistics)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Inline with a reified T so the runtime check against the target fragment class works. When
     * the check fails, the request and response are serialized back to JSON, because the fragment
     * factories take strings.
     */
    private inline fun <reified T : Fragment> updateFragment(
        fragment: Fragment?,
        creator: (String, String, Boolean) -> T,
        detailsInfo: GetPowerStatisticsReq,
        resInfo: GetPowerStatisticsRes,
        updateView: (T, GetPowerStatisticsRes) -> Unit
    ) {
        // A smart cast of the matching fragment lets updateView call the class-specific
        // upDataView; no transaction happens on this path.
        if (fragment is T) {
            updateView(fragment, resInfo)
        } else {
            // 如果现有的 fragment 不是目标类型的实例，则移除并创建新的
            if (fragment != null) {
                // The old fragment is removed in its own transaction before the replace below.
                // Both transactions are committed asynchronously in the order they were begun.
                supportFragmentManager.beginTransaction().remove(fragment).commit()
            }
            // 创建新的 fragment 实例，并放到界面上
            val detailsInfoStr = GsonUtil.toJson(detailsInfo)
            val resInfoStr = GsonUtil.toJson(resInfo)
            // Every fragment created here gets true as the third argument, so a fragment rebuilt
            // during polling may differ from one created in initFragment with false.
            val newFragment = creator(detailsInfoStr, resInfoStr, true)
            supportFragmentManager.beginTransaction().replace(PlantR.id.cl_content, newFragment)
                .commit()
            // Recorded after the commit, so the next polled result sees the new class and only
            // refreshes it.
            currentFragment = newFragment
        }
    }

    override fun onDestroy() {
        // Clearing the reference before the presenter is destroyed keeps a late callback from
        // updating a fragment through this field.
        currentFragment = null;
        // The GIF is stopped before the presenter is destroyed, then the base class runs its own
        // teardown last.
        reCoundownViewStop();
        mPresenter.onPresentDestroy();
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause();
        // Turns the presenter's executing flag off while the activity is not in the foreground;
        // onResume turns it back on.
        mPresenter.setExecuting(false);
    }

    override fun onResume() {
        super.onResume();
        // Runs after super.onResume, so the flag is set back to true each time the screen returns,
        // including the first show.
        mPresenter.setExecuting(true)
    }

    /**
     * Reuses a GIF that is already loaded and only restarts it when it is stopped. Only when ivGif
     * holds no GifDrawable yet is the asset loaded through GlideUtils.
     */
    override fun reCoundownViewStart() {
        val drawable = viewBinding.ivGif.drawable
        if (drawable is GifDrawable) {
            // Check if it's currently stopped and safely start it
            if (!drawable.isRunning) {
                drawable.start()
            }
        } else {
            // The listener sets the loaded drawable and starts it itself. Later calls then find a
            // GifDrawable and take the faster branch above.
            GlideUtils.loadGifWithAssetPath(
                this,
                "file:///android_asset/green_timer.gif",
                viewBinding.ivGif,
                object : GifListener {
                    // The drawable may be null; the image is still set from it, and start is then
                    // skipped.
                    override fun loadSuccess(drawable: GifDrawable?) {
                        viewBinding.ivGif.setImageDrawable(drawable)
                        drawable?.start()
                    }

                    // The completion callback is left empty; loadSuccess already starts playback.
                    override fun complete() {

                    }
                }
            )
        }
    }

    /**
     * Does nothing unless a GifDrawable has been loaded, so calling it before the first load or
     * twice in a row is harmless.
     */
    override fun reCoundownViewStop() {
        val drawable = viewBinding.ivGif.drawable
        if (drawable is GifDrawable) {
            // Check if it's currently running and safely stop it
            if (drawable.isRunning) {
                drawable.stop()
            }
        }
    }

    override fun setWindowColor() {
        // Paints the window background with a color resource from the commonui module, not the
        // plant module.
        window.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.color_power_theme_b2))
    }
}
