package com.teltator.installer

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.custom.FailureHandler
import com.teltator.installer.data.network.exception.GlobalErrorHandler
import com.teltator.installer.di.DispatchersModule
import com.teltator.installer.di.NetworkModule
import com.teltator.installer.di.RepositoryModule
import com.teltator.installer.main.presenter.PointMallPresenter
import com.teltator.installer.main.ui.fragment.PointMallFragment
import com.teltator.installer.main.ui.fragment.PointMallFragmentInjector
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The installer's part of the app's Hilt graph, wired by hand the way the app's components
 * (com.telvevel.starter AppSingletonComponent, FragmentComponentImpl) wire it, for tests while those
 * components don't compile: the repository over the three NetworkModule clients, and the
 * presenters the screens get injected. The points-mall client has a fixed host in the code, so
 * its Retrofit is pointed at [mallUrl] (the stand-in server).
 */
object InstallerTestGraph {
    var mallUrl: String = ""

    fun repository(): SLRepository {
        val module = NetworkModule
        val failure: FailureHandler = module.providerErrorHandler(GlobalErrorHandler())
        val sl = module.provideSLService(
            module.provideBraritroRetrofitClient(
                module.provideBraritroOkHttpClient(module.providesLoggingInterceptor(), module.providesParamsInterceptor()),
                module.providerSLMoshi(module.providerSLResultWrapper()), failure
            )
        )
        val kgu = module.provideKguService(
            module.provideKguRetrofitClient(
                module.provideKguOkHttpClient(module.providesLoggingInterceptor()),
                module.providerKguMoshi(module.providerKguResultWrapper()), failure
            )
        )
        val mall = module.providePointMallService(
            module.providePointMallRetrofitClient(
                module.providePointMallOkHttpClient(module.providesLoggingInterceptor()),
                module.providerPointMallMoshi(module.providerPointMallResultWrapper()), failure
            ).newBuilder().baseUrl(mallUrl).build()
        )
        return RepositoryModule.provideBraritroRepository(sl, kgu, mall)
    }

    private class Component : FragmentComponent, GeneratedComponent, PointMallFragmentInjector {
        override fun inject(useCase: PointMallFragment) {
            useCase.presenter = PointMallPresenter(
                DispatchersModule.providesIODispatcher(), DispatchersModule.providesDefaultDispatcher(), repository()
            )
        }
    }

    /** The Application's component: what every Hilt fragment asks of it. */
    class App : Application(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any = object : GeneratedComponent,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint {
            override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
        }
    }

    /** An @AndroidEntryPoint activity hosting the installer's fragments. */
    class HostActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any = object : GeneratedComponent,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint {
            override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
                override fun fragment(fragment: Fragment) = this
                override fun build(): FragmentComponent = Component()
            }
        }
    }
}
