package com.teltator.installer.site

import android.app.Activity
import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.teltator.installer.InstallerTestGraph
import com.teltator.installer.di.DispatchersModule
import com.teltator.installer.site.presenter.GetAreaListPresenter
import com.teltator.installer.site.presenter.GetCountryListPresenter
import com.teltator.installer.site.presenter.GetTimeZoneListPresenter
import com.teltator.installer.site.presenter.TransferSiteWarningDialogPresenter
import com.teltator.installer.site.ui.fragment.TransferSiteWarningCallback
import com.teltator.installer.site.ui.fragment.TransferSiteWarningDialogFragment
import com.teltator.installer.site.ui.activity.GetAreaListActivity
import com.teltator.installer.site.ui.activity.GetAreaListInjector
import com.teltator.installer.site.ui.activity.GetCountryListActivity
import com.teltator.installer.site.ui.activity.GetCountryListInjector
import com.teltator.installer.site.ui.activity.GetTimeZoneListActivity
import com.teltator.installer.site.ui.activity.GetTimeZoneListInjector
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The sites screens' part of the app's Hilt graph, wired by hand as com.telvevel.starter's
 * ActivityComponentImpl wires it (each presenter on the IO and main dispatchers and the installer
 * repository), for tests while the app's components don't compile.
 */
object SitesTestGraph {
    private fun io() = DispatchersModule.providesIODispatcher()
    private fun main() = DispatchersModule.providesDefaultDispatcher()

    private class Activities : ActivityComponent, GeneratedComponent,
        GetCountryListInjector, GetAreaListInjector, GetTimeZoneListInjector {
        override fun inject(activity: GetCountryListActivity) {
            activity.presenter = GetCountryListPresenter(io(), main(), InstallerTestGraph.repository())
        }
        override fun inject(activity: GetAreaListActivity) {
            activity.presenter = GetAreaListPresenter(io(), main(), InstallerTestGraph.repository())
        }
        override fun inject(activity: GetTimeZoneListActivity) {
            activity.presenter = GetTimeZoneListPresenter(io(), main(), InstallerTestGraph.repository())
        }
    }

    private class Retained : ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint {
        override fun activityComponentBuilder() = object : ActivityComponentBuilder {
            override fun activity(activity: Activity) = this
            override fun build(): ActivityComponent = Activities()
        }
    }

    /** The Application's component: the retained component every Hilt activity asks of it. */
    class App : Application(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any = object : GeneratedComponent,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
            override fun retainedComponentBuilder() = object : ActivityRetainedComponentBuilder {
                override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this
                override fun build(): ActivityRetainedComponent = Retained()
            }
        }
    }

    private class Fragments : FragmentComponent, GeneratedComponent, TransferSiteWarningCallback {
        override fun onTransferSiteWarningShown(fragment: TransferSiteWarningDialogFragment) {
            fragment.presenter = TransferSiteWarningDialogPresenter(io(), main(), InstallerTestGraph.repository())
        }
    }

    /** An @AndroidEntryPoint activity hosting the sites dialogs. */
    class HostActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any = object : GeneratedComponent,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint {
            override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
                override fun fragment(fragment: Fragment) = this
                override fun build(): FragmentComponent = Fragments()
            }
        }
    }
}
