/*
 * Owns one AppComponent, built on first use with the application as its context module, and
 * returns that same instance both for startup injection and to Hilt's lookups.
 */
package app.di

import android.app.Application
import com.dalbera.repeat.text.autotext.repaeter.AppClass
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Builds the AppComponent and injects AppClass in onCreate, before AppClass's own onCreate body
 * runs. Activities reach the component through generatedComponent().
 */
open class BaseApplication : Application(), GeneratedComponentManager<Any> {

    val component: AppComponent by lazy { AppComponent(ApplicationContextModule(this)) }

    override fun onCreate() {
        super.onCreate()
        // The cast throws ClassCastException unless the application is an AppClass.
        component.inject(this as AppClass)
    }

    override fun generatedComponent(): Any = component
}
