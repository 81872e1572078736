/*
 * Acts at once as the retained component, the activity component and both of their builders, so
 * every build step Hilt runs hands back this same object. Hilt gets it from
 * BaseComponent.retainedComponentBuilder and then calls activityComponentBuilder, activity and
 * build, all of which return this. Each screen then calls its own entry method. That method first
 * fills the shared BaseActivity fields through inject, then sets that screen's binding, inflated
 * from the activity's own layoutInflater. Because each entry inflates anew, calling it twice
 * replaces the earlier binding with a fresh view tree.
 */
package app.di

import android.app.Activity
import app.ui.AsciiEmoticonInjector
import app.ui.BaseActivity
import app.ui.BlankTextInjector
import app.ui.ComponentInjector
import app.ui.EmojiTranslateInjector
import app.ui.FontStyleInjector
import app.ui.InsaneTextInjector
import app.ui.MainActivityListener
import app.ui.PremiumInjector
import app.ui.PrivacyPolicyInjector
import app.ui.RandomTextInjector
import app.ui.RepeatedLettersInjector
import app.ui.SettingActivityInjector
import app.ui.SplashActivityListener
import app.ui.TextArtInjector
import app.ui.TextRepeaterInjector
import app.ui.binding.DetailBinding
import app.ui.binding.DialogInputBinding
import app.ui.binding.FormBinding
import app.ui.binding.ImageEditBinding
import app.ui.binding.ListBinding
import app.ui.binding.LoadingWebBinding
import app.ui.binding.PremiumBinding
import app.ui.binding.ProgressDialogBinding
import app.ui.binding.RandomTextBinding
import app.ui.binding.SearchBinding
import app.ui.binding.SettingBinding
import app.ui.binding.TextArtBinding
import app.ui.binding.TextRepeaterBinding
import app.ui.binding.WebViewBinding
import com.dalbera.repeat.text.autotext.repaeter.AppClass
import com.dalbera.repeat.text.autotext.repaeter.activities.AsciiEmoticonActivity
import com.dalbera.repeat.text.autotext.repaeter.activities.BlankTextActivity
import com.dalbera.repeat.text.autotext.repaeter.activities.EmojiTranslateActivity
import com.dalbera.repeat.text.autotext.repaeter.activities.FontStyleActivity
import com.dalbera.repeat.text.autotext.repaeter.activities.InsaneTextActivity
import com.dalbera.repeat.text.autotext.repaeter.activities.MainActivity
import com.dalbera.repeat.text.autotext.repaeter.activities.PremiumActivity
import com.dalbera.repeat.text.autotext.repaeter.activities.PrivacyPolicyActivity
import com.dalbera.repeat.text.autotext.repaeter.activities.RandomTextActivity
import com.dalbera.repeat.text.autotext.repaeter.activities.RepeatedLettersActivity
import com.dalbera.repeat.text.autotext.repaeter.activities.SettingActivity
import com.dalbera.repeat.text.autotext.repaeter.activities.SplashActivity
import com.dalbera.repeat.text.autotext.repaeter.activities.TextArtActivity
import com.dalbera.repeat.text.autotext.repaeter.activities.TextRepeaterActivity
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider

/**
 * The activity-level component. Hilt's ActivityComponentManager builds it through AppComponent
 * (retained builder, then activity builder); the activity bases cast it to their injector. Every
 * injector fills the BaseActivity fields from AppComponent's providers and sets the binding.
 */
class SubcomponentBuilder(val app: AppComponent) : GeneratedComponent, ActivityRetainedComponent,
    ActivityRetainedComponentBuilder, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint, ActivityComponentBuilder, ActivityComponent,
    ComponentInjector, MainActivityListener, SplashActivityListener, TextRepeaterInjector, RandomTextInjector,
    RepeatedLettersInjector, InsaneTextInjector, BlankTextInjector, EmojiTranslateInjector, FontStyleInjector,
    AsciiEmoticonInjector, TextArtInjector, SettingActivityInjector, PremiumInjector, PrivacyPolicyInjector {

    /**
     * Obtained once per instance from Hilt's lifecycle factory, whose provider result is cast to
     * ActivityRetainedLifecycle; getActivityRetainedLifecycle returns this same object on every
     * call.
     */
    val lifecycle = (ActivityRetainedComponentManager_Lifecycle_Factory.create() as Provider<*>).get() as ActivityRetainedLifecycle

    /**
     * Builder and component are one object, so building has nothing left to assemble.
     */
    override fun build(): SubcomponentBuilder = this

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle

    override fun activityComponentBuilder(): ActivityComponentBuilder = this

    /**
     * The activity is not stored; what it receives is decided by the entry method it later calls
     * on this object.
     */
    override fun activity(activity: Activity): ActivityComponentBuilder = this

    /**
     * Each BaseActivity field takes a fresh get() from its AppComponent provider, so whether
     * screens share one instance depends on how that provider is scoped. A field added to
     * BaseActivity stays unset for every screen until a line is added here.
     */
    override fun inject(activity: BaseActivity) {
        activity.mySharedPref = app.saveValue.get()
        activity.mHandler = app.handler.get()
        activity.copyController = app.clipboardHelper.get()
        activity.inputController = app.inputMethodHelper.get()
        activity.internetController = app.internetController.get()
        activity.interstitialController = app.adRepository.get()
        activity.bannerController = app.adLoader.get()
        activity.nativeAdController = app.configHelper.get()
        activity.coroutineScope = app.scope.get()
        activity.mainCoroutineDispatcher = app.dispatcher.get()
    }

    override fun onMainReady(mainActivity: MainActivity) {
        // The cast picks the shared BaseActivity overload of inject before the home screen's own
        // fields are set.
        inject(mainActivity as BaseActivity)
        mainActivity.binding = ListBinding.inflate(mainActivity.layoutInflater)
        // The app-open manager comes from the application object, not from a provider, so it is
        // the one instance AppClass holds; the cast throws ClassCastException if the application
        // is another type.
        mainActivity.appOpenManager = (mainActivity.application as AppClass).appOpenManager
    }

    override fun onSplashReady(splashActivity: SplashActivity) {
        inject(splashActivity as BaseActivity)
        splashActivity.binding = ProgressDialogBinding.inflate(splashActivity.layoutInflater)
    }

    override fun injectTextRepeater(activity: TextRepeaterActivity) {
        inject(activity as BaseActivity)
        // The remaining entries follow the same two steps, each with a fixed binding class; for
        // example, RepeatedLetters gets FormBinding and BlankText gets DialogInputBinding.
        activity.binding = TextRepeaterBinding.inflate(activity.layoutInflater)
    }

    override fun injectRandomText(activity: RandomTextActivity) {
        inject(activity as BaseActivity)
        // RandomTextBinding.inflate also builds the nested toolbar binding; a missing view in that
        // layout throws NullPointerException naming it.
        activity.binding = RandomTextBinding.inflate(activity.layoutInflater)
    }

    override fun injectRepeatedLetters(activity: RepeatedLettersActivity) {
        inject(activity as BaseActivity)
        activity.binding = FormBinding.inflate(activity.layoutInflater)
    }

    /**
     * This overload is also named inject, so without the BaseActivity cast the call below would
     * resolve to this same method and recurse until the stack overflows.
     */
    override fun inject(activity: InsaneTextActivity) {
        inject(activity as BaseActivity)
        activity.binding = ImageEditBinding.inflate(activity.layoutInflater)
    }

    override fun injectBlankText(activity: BlankTextActivity) {
        inject(activity as BaseActivity)
        activity.binding = DialogInputBinding.inflate(activity.layoutInflater)
    }

    override fun injectEmojiTranslate(activity: EmojiTranslateActivity) {
        inject(activity as BaseActivity)
        activity.binding = WebViewBinding.inflate(activity.layoutInflater)
    }

    override fun injectFontStyle(activity: FontStyleActivity) {
        inject(activity as BaseActivity)
        activity.binding = DetailBinding.inflate(activity.layoutInflater)
    }

    override fun injectAsciiEmoticon(activity: AsciiEmoticonActivity) {
        inject(activity as BaseActivity)
        activity.binding = SearchBinding.inflate(activity.layoutInflater)
    }

    override fun injectTextArt(activity: TextArtActivity) {
        inject(activity as BaseActivity)
        activity.binding = TextArtBinding.inflate(activity.layoutInflater)
    }

    /**
     * As with InsaneTextActivity, the cast is what routes the call to the shared overload instead
     * of back into this one.
     */
    override fun inject(activity: SettingActivity) {
        inject(activity as BaseActivity)
        activity.binding = SettingBinding.inflate(activity.layoutInflater)
    }

    override fun injectPremium(activity: PremiumActivity) {
        inject(activity as BaseActivity)
        // The premium screen's binding comes from PremiumBinding.inflate, which throws
        // NullPointerException if its layout lacks one of the five required views.
        activity.binding = PremiumBinding.inflate(activity.layoutInflater)
    }

    override fun injectPrivacyPolicy(activity: PrivacyPolicyActivity) {
        activity.binding = LoadingWebBinding.inflate(activity.layoutInflater)
    }
}
