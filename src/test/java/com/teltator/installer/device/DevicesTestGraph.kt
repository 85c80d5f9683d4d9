package com.teltator.installer.device

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import com.teltator.installer.InstallerTestGraph
import com.teltator.installer.device.presenter.DeviceBindPresenter
import com.teltator.installer.device.presenter.DeviceUpdatePresenter
import com.teltator.installer.device.presenter.SelectEquipmentClassificationPresenter
import com.teltator.installer.device.presenter.SelectUpdateVersionPresenter
import com.teltator.installer.device.ui.activity.BindDeviceScanDetailActivity
import com.teltator.installer.device.ui.activity.BindDeviceScanDetailInjector
import com.teltator.installer.device.ui.activity.DeviceUpdateActivity
import com.teltator.installer.device.ui.activity.DeviceUpdateInjector
import com.teltator.installer.device.ui.fragment.SelectEquipmentClassificationFragment
import com.teltator.installer.device.ui.fragment.SelectEquipmentClassificationFragmentInjector
import com.teltator.installer.device.ui.fragment.SelectUpdateVersionFragment
import com.teltator.installer.device.ui.fragment.SelectUpdateVersionFragmentInjector
import com.teltator.installer.di.DispatchersModule
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The device screens' part of the app's Hilt graph, wired by hand as com.telvevel.starter's
 * ActivityComponentImpl and FragmentComponentImpl wire it (each presenter on the IO and main
 * dispatchers and the installer repository), for tests while the app's components don't compile.
 */
object DevicesTestGraph {
    private fun io() = DispatchersModule.providesIODispatcher()
    private fun main() = DispatchersModule.providesDefaultDispatcher()

    private class Fragments : FragmentComponent, GeneratedComponent,
        SelectEquipmentClassificationFragmentInjector, SelectUpdateVersionFragmentInjector {
        override fun inject(fragment: SelectEquipmentClassificationFragment) {
            fragment.presenter = SelectEquipmentClassificationPresenter(io(), main(), InstallerTestGraph.repository())
        }
        override fun inject(fragment: SelectUpdateVersionFragment) {
            fragment.presenter = SelectUpdateVersionPresenter(io(), main(), InstallerTestGraph.repository())
        }
    }

    private class Activities : ActivityComponent, GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, DeviceUpdateInjector, BindDeviceScanDetailInjector {
        override fun injectDeviceUpdate(activity: DeviceUpdateActivity) {
            activity.presenter = DeviceUpdatePresenter(io(), main(), InstallerTestGraph.repository())
        }
        override fun injectBindDeviceScanDetail(activity: BindDeviceScanDetailActivity) {
            activity.presenter = DeviceBindPresenter(io(), main(), InstallerTestGraph.repository())
        }
        override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment) = this
            override fun build(): FragmentComponent = Fragments()
        }
    }

    private class Retained : ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint {
        override fun activityComponentBuilder() = object : ActivityComponentBuilder {
            override fun activity(activity: Activity) = this
            override fun build(): ActivityComponent = Activities()
        }
    }

    /** The Application's component: what every Hilt activity and fragment asks of it. */
    class App : Application(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any = object : GeneratedComponent,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint {
            override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
            override fun retainedComponentBuilder() = object : ActivityRetainedComponentBuilder {
                override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this
                override fun build(): ActivityRetainedComponent = Retained()
            }
        }
    }
}
