/*
 * Builds and caches the app-wide objects: system services, preferences, a coroutine scope and
 * dispatcher, and the ad, billing, clipboard and keyboard helpers. Each field wraps a
 * ProviderSwitch in DoubleCheck.provider, so the object for an id is built on the first get() and
 * that same instance is returned afterwards. ProviderSwitch fetches each object's dependencies
 * through the component's other providers, so asking for one object may build a chain of others.
 * inject fills the application class, and createComponent hands this component to a
 * SubcomponentBuilder.
 */
package app.di

import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.view.inputmethod.InputMethodManager
import app.billing.BillingManager
import com.dalbera.repeat.text.autotext.repaeter.AppClass
import com.dalbera.repeat.text.autotext.repaeter.ads.AppOpenManager
import app.text.AppPreferences
import app.text.ClipboardController
import app.text.KeyboardHider
import app.text.NetworkChecker
import app.ads.interstitial.InterstitialManager
import kotlinx.coroutines.Dispatchers
import app.nativead.NativeAdLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlin.coroutines.CoroutineContext
import javax.inject.Provider
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory

/**
 * The Hilt context module is the only source of the application Context used by the service,
 * preference, handler and billing ids.
 */
class AppComponent(
    val module: ApplicationContextModule,
) : BaseComponent() {

    /**
     * Handed to every ProviderSwitch so each branch can reach the other cached providers.
     */
    val selfComponent: AppComponent = this

    val connectivityManager: Provider<ConnectivityManager> = DoubleCheck.provider(ProviderSwitch(selfComponent, 1))
    /**
     * Nothing is built when these fields are declared; the first get() runs the switch. For
     * example, internetController.get() runs id 0, which calls connectivityManager.get() and so
     * builds id 1 first.
     */
    val internetController: Provider<NetworkChecker> = DoubleCheck.provider(ProviderSwitch(selfComponent, 0))
    val saveValue: Provider<AppPreferences> = DoubleCheck.provider(ProviderSwitch(selfComponent, 2))
    val handler: Provider<Handler> = DoubleCheck.provider(ProviderSwitch(selfComponent, 3))
    val clipboardHelper: Provider<ClipboardController> = DoubleCheck.provider(ProviderSwitch(selfComponent, 4))
    val clipboardManager: Provider<ClipboardManager> = DoubleCheck.provider(ProviderSwitch(selfComponent, 5))
    val scope: Provider<CoroutineScope> = DoubleCheck.provider(ProviderSwitch(selfComponent, 6))
    val dispatcher: Provider<MainCoroutineDispatcher> = DoubleCheck.provider(ProviderSwitch(selfComponent, 7))
    val inputMethodHelper: Provider<KeyboardHider> = DoubleCheck.provider(ProviderSwitch(selfComponent, 8))
    val inputMethodManager: Provider<InputMethodManager> = DoubleCheck.provider(ProviderSwitch(selfComponent, 9))
    val adRepository: Provider<InterstitialManager> = DoubleCheck.provider(ProviderSwitch(selfComponent, 10))
    /**
     * The ids go by the built type, not the field name: configHelper gives a NativeAdLoader (id
     * 12) and adLoader gives a BillingManager (id 11).
     */
    val configHelper: Provider<NativeAdLoader> = DoubleCheck.provider(ProviderSwitch(selfComponent, 12))
    val adLoader: Provider<BillingManager> = DoubleCheck.provider(ProviderSwitch(selfComponent, 11))

    /**
     * get() builds a fresh object on every call; only the DoubleCheck wrapper around each instance
     * makes the result a single shared object.
     */
    class ProviderSwitch<T : Any>(val component: AppComponent, val providerId: Int) : Provider<T> {
        // Any id outside 0 to 12 fails at get() with an AssertionError.
        override fun get(): T = when (providerId) {
            0 -> NetworkChecker(component.connectivityManager.get()) as T
            1 -> {
                // The context comes from the module and is checked for null before use; ids 2, 3,
                // 5, 9 and 11 repeat this step.
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module)
                Preconditions.checkNotNullFromProvides(context)
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager as T
            }
            2 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module)
                Preconditions.checkNotNullFromProvides(context)
                AppPreferences(context) as T
            }
            3 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module)
                Preconditions.checkNotNullFromProvides(context)
                // The Handler is bound to the main looper, so work posted to it runs on the UI
                // thread.
                Handler(context.mainLooper) as T
            }
            4 -> ClipboardController(component.clipboardManager.get(), component.scope.get(), component.dispatcher.get()) as T
            5 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module)
                Preconditions.checkNotNullFromProvides(context)
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager as T
            }
            6 -> {
                // Dispatchers.Default holds no Job, so the first branch applies and the scope gets
                // its own new Job, the parent of coroutines launched in it.
                val dispatcher = Dispatchers.Default
                // Adds a new job to the context unless it already carries one
                val scopeContext: CoroutineContext =
                    if (dispatcher[Job] == null) dispatcher + Job() else dispatcher
                CoroutineScope(scopeContext) as T
            }
            7 -> {
                val dispatcher: MainCoroutineDispatcher = Dispatchers.Main
                Preconditions.checkNotNullFromProvides(dispatcher)
                dispatcher as T
            }
            8 -> KeyboardHider(component.inputMethodManager.get()) as T
            9 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module)
                Preconditions.checkNotNullFromProvides(context)
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager as T
            }
            // InterstitialManager shares the single NetworkChecker, AppPreferences and Handler
            // instances with NativeAdLoader, BillingManager and AppOpenManager.
            10 -> InterstitialManager(component.internetController.get(), component.saveValue.get(), component.handler.get()) as T
            11 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module)
                Preconditions.checkNotNullFromProvides(context)
                BillingManager(context, component.internetController.get(), component.saveValue.get()) as T
            }
            12 -> NativeAdLoader(component.internetController.get(), component.saveValue.get()) as T
            else -> throw AssertionError(providerId)
        }
    }

    override fun inject(ac: AppClass) {

        // createAppOpenManager is not cached, so each inject call gives the application a new
        // AppOpenManager, while mSaveValue gets the shared AppPreferences.
        ac.appOpenManager = createAppOpenManager()

        ac.mSaveValue = saveValue.get()

    }

    /**
     * The builder receives this component so whatever it builds can use the same cached providers.
     */
    override fun createComponent(): SubcomponentBuilder = SubcomponentBuilder(selfComponent)

    fun createAppOpenManager(): AppOpenManager = AppOpenManager(
        internetController = internetController.get(), saveValue = saveValue.get(), handlerAd = handler.get()
    )

}
