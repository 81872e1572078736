/*
 * Declares the two services an application component must give: injecting AppClass and creating
 * the per-activity SubcomponentBuilder.
 */
package app.di

import com.dalbera.repeat.text.autotext.repaeter.AppClass
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent

/**
 * The application-level component. Hilt's activity managers reach it through
 * BaseApplication.generatedComponent() and ask it for the retained-component builder.
 */
abstract class BaseComponent : GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

    abstract fun inject(ac: AppClass)

    abstract fun createComponent(): SubcomponentBuilder

    /**
     * Hilt's retained-component request is answered by createComponent, and the
     * SubcomponentBuilder it returns is also its own built component.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = createComponent()
}
