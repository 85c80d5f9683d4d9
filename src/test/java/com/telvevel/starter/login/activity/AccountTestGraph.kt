package com.telvevel.starter.login.activity

import android.app.Activity
import android.app.Application
import com.teltator.installer.InstallerTestGraph
import com.teltator.installer.di.DispatchersModule
import com.teltator.installer.site.presenter.GetCountryListPresenter
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The sign-up screens' part of the app's Hilt graph, wired by hand as com.telvevel.starter's
 * ActivityComponentImpl wires it, for tests while the app's components don't compile.
 */
object AccountTestGraph {
    private class Activities : ActivityComponent, GeneratedComponent, EndUserSignUpInjector {
        override fun inject(activity: EndUserSignUpActivity) {
            activity.mIBraritroCountrypresenter = GetCountryListPresenter(
                DispatchersModule.providesIODispatcher(), DispatchersModule.providesDefaultDispatcher(),
                InstallerTestGraph.repository())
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
}
