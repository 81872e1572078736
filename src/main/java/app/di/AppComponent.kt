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
import kotlinx.coroutines.internal.l
import app.ads2.NativeAdLoader
import o9.c0_2
import o9.o0_2
import o9.q0_2
import o9.s_2
import o9.t0_2

/**
 * Hand-written dependency graph. Each field wraps a ProviderSwitch whose fixed id selects the
 * branch in ProviderSwitch.get.
 */
class AppComponent(
    val module: t8.a_2,
) : BaseComponent() {

    val selfComponent: AppComponent = this

    val connectivityManager: x8.a_2<ConnectivityManager> = w8.a_2.a(ProviderSwitch(selfComponent, 1))
    val internetController: x8.a_2<NetworkChecker> = w8.a_2.a(ProviderSwitch(selfComponent, 0))
    val saveValue: x8.a_2<AppPreferences> = w8.a_2.a(ProviderSwitch(selfComponent, 2))
    val handler: x8.a_2<Handler> = w8.a_2.a(ProviderSwitch(selfComponent, 3))
    val clipboardHelper: x8.a_2<ClipboardController> = w8.a_2.a(ProviderSwitch(selfComponent, 4))
    val clipboardManager: x8.a_2<ClipboardManager> = w8.a_2.a(ProviderSwitch(selfComponent, 5))
    val scope: x8.a_2<s_2> = w8.a_2.a(ProviderSwitch(selfComponent, 6))
    val dispatcher: x8.a_2<t0_2> = w8.a_2.a(ProviderSwitch(selfComponent, 7))
    val inputMethodHelper: x8.a_2<KeyboardHider> = w8.a_2.a(ProviderSwitch(selfComponent, 8))
    val inputMethodManager: x8.a_2<InputMethodManager> = w8.a_2.a(ProviderSwitch(selfComponent, 9))
    val adRepository: x8.a_2<InterstitialManager> = w8.a_2.a(ProviderSwitch(selfComponent, 10))
    /**
     * The id, not the declaration order, decides what is built. 12 builds NativeAdLoader and 11
     * builds BillingManager.
     */
    val configHelper: x8.a_2<NativeAdLoader> = w8.a_2.a(ProviderSwitch(selfComponent, 12))
    val adLoader: x8.a_2<BillingManager> = w8.a_2.a(ProviderSwitch(selfComponent, 11))

    /**
     * The cast to T is unchecked. If an id does not match its field type, the error appears only
     * where the value is used. An unknown id throws AssertionError.
     */
    class ProviderSwitch<T : Any>(val component: AppComponent, val providerId: Int) : x8.a_2<T> {
        override fun get(): T = when (providerId) {
            // Dependencies are read through the component's fields only when get runs, not when
            // the field is declared.
            0 -> NetworkChecker(component.connectivityManager.get()) as T
            1 -> {
                val context = component.module.a
                c6.d_2.g(context)
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager as T
            }
            2 -> {
                val context = component.module.a
                c6.d_2.g(context)
                AppPreferences(context) as T
            }
            3 -> {
                val context = component.module.a
                c6.d_2.g(context)
                // The handler is bound to the main looper, so work posted to it runs on the UI
                // thread.
                Handler(context.mainLooper) as T
            }
            4 -> ClipboardController(component.clipboardManager.get(), component.scope.get(), component.dispatcher.get()) as T
            5 -> {
                val context = component.module.a
                c6.d_2.g(context)
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager as T
            }
            6 -> {
                val dispatcher = c0_2.b
                // Adds a new job to the context unless it already carries one
                val scopeContext: a9.f_2 =
                    if (dispatcher.c(o0_2.b_2.k) == null) a9.f_2.b_2.a_2.c(dispatcher, q0_2(null)) else dispatcher
                kotlinx.coroutines.internal.d_2(scopeContext) as T
            }
            7 -> {
                c0_2.a
                val dispatcher: t0_2 = l.a
                c6.d_2.g(dispatcher)
                dispatcher as T
            }
            8 -> KeyboardHider(component.inputMethodManager.get()) as T
            9 -> {
                val context = component.module.a
                c6.d_2.g(context)
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager as T
            }
            10 -> InterstitialManager(component.internetController.get(), component.saveValue.get(), component.handler.get()) as T
            11 -> {
                val context = component.module.a
                c6.d_2.g(context)
                BillingManager(context, component.internetController.get(), component.saveValue.get()) as T
            }
            12 -> NativeAdLoader(component.internetController.get(), component.saveValue.get()) as T
            else -> throw AssertionError(providerId)
        }
    }

    /**
     * appOpenManager is built directly and not through a provider field. saveValue comes from its
     * provider.
     */
    override fun inject(ac: AppClass) {

        ac.appOpenManager = createAppOpenManager()

        ac.saveValue = saveValue.get()

    }

    override fun createComponent(): SubcomponentBuilder = SubcomponentBuilder(selfComponent)

    /**
     * Each call builds a new AppOpenManager. Its network checker, preferences and handler come
     * from the provider fields.
     */
    fun createAppOpenManager(): AppOpenManager = AppOpenManager(
        internetController = internetController.get(), saveValue = saveValue.get(), handlerAd = handler.get()
    )

}
