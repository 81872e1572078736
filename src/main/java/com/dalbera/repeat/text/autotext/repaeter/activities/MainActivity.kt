/*
 * Hosts the home screen, a two-column grid of feature cards. A tap reaches onSelected, which logs
 * an analytics event, preloads a native ad for that feature's placement and opens the matching
 * screen. onCreate does several setup jobs: it starts a native ad load and the SDKs, fetches
 * remote config once, sets up the app open ad once, and adds billing listeners that toggle the
 * toolbar purchase button. It also builds the themed toolbar and loads a collapsible banner.
 * initViews builds a non-cancellable exit dialog around a retained native ad and an optional
 * rating bar. releaseAdsAndDialog tears both down, and reloadAd runs that teardown before
 * requesting a new exit-placement ad.
 */
package com.dalbera.repeat.text.autotext.repaeter.activities

import android.content.Intent
import android.os.Bundle
import android.os.RemoteException
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.dalbera.repeat.text.autotext.repaeter.AppClass
import com.dalbera.repeat.text.autotext.repaeter.R
import com.dalbera.repeat.text.autotext.repaeter.ads.AppOpenManager
import app.ui.ActionClickListener2
import app.ui.ButtonClickHandler
import app.ui.MainActivityBase
import app.ui.MainActivityClickListener
import app.ui.RatingChangeListener
import app.ui.ViewClickDispatcher2
import app.callbacks.IndexListener
import app.permission.PermissionCallback
import app.model.FeatureItem
import app.billing.BillingManager
import app.compat.CompatUtils
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.RemoteConfigComponent
import app.text.AppConstants
import app.text.FirebaseTaskListener
import app.textlist.FeatureAdapter
import app.ui.binding.ExitDialogBinding
import app.ui.binding.ListBinding
import app.adsdk.AdLog
import app.adsdk.NativeAdImpl

/**
 * Acts as the IndexListener for the feature adapter, so card taps arrive in onSelected.
 */
class MainActivity : MainActivityBase(), IndexListener {

    /**
     * Not assigned in this class; it must be initialized before onCreate calls setContentView,
     * because reading an unset lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ListBinding

    @JvmField var appOpenManager: AppOpenManager? = null

    /**
     * Set once the exit dialog is shown, so releaseAdsAndDialog can dismiss it later.
     */
    var exitDialog: AlertDialog? = null
    /**
     * While true, initViews and onSelected both return at once, so no exit dialog is built and no
     * card tap opens a screen.
     */
    @JvmField var isNavigating: Boolean = false

    /**
     * Registered in a field initializer, which runs during construction; the Activity Result API
     * requires registration before the activity reaches STARTED, and this satisfies that.
     */
    @JvmField val permissionLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(StartActivityForResult(), PermissionCallback(1, this))

    /**
     * Receives the value delivered to the billing consume callback set in onCreate; it is written
     * only inside runOnUiThread.
     */
    @JvmField var adBinding: b2.f_2? = null


    /**
     * Builds and shows the exit dialog. If the activity is finishing or destroyed, or if loading
     * the retained ad or preparing the builder throws, it returns before any dialog exists. Later
     * exceptions are swallowed, so callers never see one from here.
     */
    override fun initViews() {
        if (isNavigating) {
            return
        }

        try {
            nativeAdController.setListener(null)

            // Check if activity is still valid
            if (isFinishing || isDestroyed) {
                return
            }

            AppConstants.logEvent(activity, "EXIT_DIALOG_SHOW")

            val binding = ExitDialogBinding.inflate(layoutInflater)
            val dialogView = binding.root
            // Removes all children from any parent of the inflated root so the root can be
            // attached to the dialog; a freshly inflated root with no parent skips this step. The
            // retained ad for the exit placement is then loaded into adFrame.
            try {
                (dialogView as ConstraintLayout).parent?.let { parent ->
                    (parent as ViewGroup).removeAllViews()
                }
                val placementId = AppConstants.exitPlacement
                loadRetainedAd(
                    placementId,
                    binding.adFrame
                )
            } catch (e: Exception) {
                return
            }

            // Pairs the builder with the stored rating_done flag, which reads false when it was
            // never saved, so the next block can destructure both.
            val builder = try {

                val exitDialogBuilder = AlertDialog.Builder(this)
                exitDialogBuilder.setView(dialogView as ConstraintLayout)
                exitDialogBuilder.setCancelable(false)
                exitDialogBuilder to
                        mySharedPref.sharedPreferences
                            .getBoolean("rating_done", false)
            } catch (e: Exception) {
                return
            }

            try {
                val (exitDialogBuilder, isRatedDone) = builder
                val subtitleText = binding.subtitleText
                val ratingBar = binding.ratingBar as RatingBar

                // After a rating has been recorded, the rating bar and its subtitle stay hidden.
                // Otherwise the bar is reset to zero stars each time the dialog is built, and
                // rating changes go to RatingChangeListener with this dialog's binding.
                if (isRatedDone) {
                    ratingBar.setVisibility(View.GONE)
                    subtitleText.setVisibility(View.GONE)
                } else {
                    ratingBar.setRating(0.0f)
                    ratingBar.setVisibility(View.VISIBLE)
                    subtitleText.setVisibility(View.VISIBLE)
                    ratingBar.setOnRatingBarChangeListener(
                        RatingChangeListener(
                            this,
                            binding
                        )
                    )
                }
                val dialog = exitDialogBuilder.create()
                // Both flags are cleared so back presses and outside touches leave the dialog
                // open; the cancel and exit buttons below carry the handlers attached here.
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
                exitDialog = dialog
                binding.cancelButton.setOnClickListener(
                    ViewClickDispatcher2(
                        0,
                        this,
                        binding
                    )
                )
                binding.exitButton.setOnClickListener(
                    MainActivityClickListener(
                        this,
                        1
                    )
                )

            } catch (e: Exception) {
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Destroys the retained native ad's source, clears retainedAd and the controller listener,
     * then dismisses the exit dialog if it is showing. A RemoteException from destroy is logged
     * and the cleanup continues.
     */
    fun releaseAdsAndDialog() {
        retainedAd?.let { holder ->
            try {
                holder as NativeAdImpl
                holder.source.destroy()
            } catch (e: RemoteException) {
                AdLog.logRemote("", e)
            }
        }
        retainedAd = null
        nativeAdController.setListener(null)


        try {

            // Dismissal is skipped once the activity is finishing or destroyed, and any exception
            // it throws is ignored.
            if (!isFinishing && !isDestroyed) {
                exitDialog?.let { dialog ->
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
            }
        } catch (e: Exception) {

        }
    }


    /**
     * The current exit ad is destroyed and its dialog dismissed before the replacement ad for the
     * exit placement is requested.
     */
    fun reloadAd() {
        releaseAdsAndDialog()                       // cleanups + null out
        nativeAdController.loadAd(this, AppConstants.exitPlacement)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Starts a native ad load at launch with a fixed placement id, apart from the AppConstants
        // placements used in onSelected and reloadAd.
        val placementId = 1L
        nativeAdController.loadAd(activity, placementId)

        (AppClass.instance as AppClass).initializeSdks()

        // canFetchRemoteConfig is cleared before the attempt, so later onCreate calls skip this block.
        // On an exception it is set back to true and f0 to false, so the next onCreate tries
        // again.
        if (!i6.b_2.f0 && CompatUtils.canFetchRemoteConfig) {
            CompatUtils.canFetchRemoteConfig = false
            try {
                // Looks up the remote config for the "firebase" namespace on the default
                // FirebaseApp; getInstance throws if that app is not initialized, and the catch
                // below handles it like any other failure.
                val firebaseRemoteConfig = FirebaseApp.getInstance()
                    .get(RemoteConfigComponent::class.java)
                    .get("firebase")
                firebaseRemoteConfig.ensureInitialized()
                firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(FirebaseTaskListener(0, firebaseRemoteConfig, null))
            } catch (e: Exception) {
                CompatUtils.canFetchRemoteConfig = true
                i6.b_2.f0 = false
            }
        }


        val appClass = AppClass.instance as AppClass
        // Runs only for users without a purchase and only when app open ads are enabled. isLoaded
        // is set first, so later onCreate calls skip this block while it stays true. The manager
        // is then linked to the app and registered as a process lifecycle observer, where a
        // failure is ignored, and asked to load its first ad.
        if (!appClass.mSaveValue.isPurchased() && AppConstants.appOpenEnabled && !appClass.isLoaded) {
            appClass.isLoaded = true
            // appOpenManager must be non-null here; the !! throws otherwise.
            appClass.appOpenManager!!.appClass = appClass
            try {
                ProcessLifecycleOwner.get().lifecycle.addObserver(appClass.appOpenManager!!)
            } catch (e: Exception) {
            }

            appClass.appOpenManager!!.loadAd()
        }


        // Purchase state changes are posted to the UI thread before touching the toolbar: an
        // active purchase hides the ads purchase button and a removed one shows it again.
        bannerController.listener = object : BillingManager.Listener {
            override fun onPurchaseActive() {
                runOnUiThread { binding.toolbar.adsPurchaseButton.visibility = View.GONE }
            }

            override fun onPurchaseRemoved() {
                runOnUiThread { binding.toolbar.adsPurchaseButton.visibility = View.VISIBLE }
            }
        }

        bannerController.consumeCallback = object : BillingManager.ConsumeCallback {
            override fun onResult(purchase: b2.f_2) {
                runOnUiThread { adBinding = purchase }
            }
        }

        // Reuses an existing billing connection to query in-app purchases; otherwise it starts a
        // new connection.
        if (bannerController.connected) {
            bannerController.queryInAppPurchases()
        } else {
            bannerController.connectBilling()
        }

        val isDarkMode = mySharedPref.isThemeEnabled()
        val toolbar = binding.toolbar
        // The title's second word is white in dark mode and black otherwise, with a different
        // color for the first word in each theme.
        if (isDarkMode) {
            toolbar.titleText.setText(Html.fromHtml("<font color=#03A9F4>Text</font> <font color=#ffffff>Repeater</font>"))
        } else {
            toolbar.titleText.setText(Html.fromHtml("<font color=#0050A5>Text</font> <font color=#000000>Repeater</font>"))
        }
        toolbar.settingsButton.setVisibility(View.VISIBLE)
        toolbar.darkModeButton.setVisibility(View.VISIBLE)
        val onBuyClick = ButtonClickHandler(2, this)
        toolbar.adsPurchaseButton.setOnClickListener(onBuyClick)
        val settingsClickHandler = MainActivityClickListener(this, 0)
        toolbar.settingsButton.setOnClickListener(settingsClickHandler)
        // The toggle shows the day icon while the dark theme setting is on and the night icon
        // while it is off.
        if (mySharedPref.isThemeEnabled()) {
            toolbar.darkModeButton.setImageResource(R.drawable.day_mode_icon)
        } else {
            toolbar.darkModeButton.setImageResource(R.drawable.ic_night_mode_icon)
        }
        toolbar.darkModeButton.setOnClickListener(ActionClickListener2(0, this, toolbar))

        // Setting this activity as the listener routes card taps to onSelected.
        val adapter = FeatureAdapter(activity)
        adapter.listener = this
        val layoutManager = GridLayoutManager(activity, 2)
        val recyclerView = binding.recyclerView
        recyclerView.setLayoutManager(layoutManager)
        val items = AppConstants.featureItems
        // The shared AppConstants.featureItems list is filled only when empty, so a recreated
        // activity reuses it instead of appending duplicates. The insertion order lines up with
        // onSelected's cases: 0 repeat text, 1 random text, 2 repeated letters, 3 insane text, 4
        // blank text, 5 emoji translator, 6 font style, 7 ASCII emoticons and 8 text art.
        if (items.isEmpty()) {

            items.add(
                FeatureItem(
                    title = R.string.repeat_text,
                    subtitle = R.string.text_repeater_narration,
                    backgroundRes = R.drawable.repeated_text,
                    iconRes = R.drawable.repeated_text_icon
                )
            )
            items.add(
                FeatureItem(
                    title = R.string.random_text,
                    subtitle = R.string.text_random_narration,
                    backgroundRes = R.drawable.random_text,
                    iconRes = R.drawable.random_text_icon
                )
            )

            items.add(
                FeatureItem(
                    title = R.string.repeated_letters,
                    subtitle = R.string.repeated_letters_narration,
                    backgroundRes = R.drawable.repeated_letters_bg,
                    iconRes = R.drawable.repeated_letters_icon__2_
                )
            )
            items.add(
                FeatureItem(
                    title = R.string.insane_text,
                    subtitle = R.string.text_insane_narration,
                    backgroundRes = R.drawable.insane_text,
                    iconRes = R.drawable.insane_text_icoc
                )
            )
            items.add(
                FeatureItem(
                    title = R.string.blank_text,
                    subtitle = R.string.text_blank_narration,
                    backgroundRes = R.drawable.blank_text_upbg,
                    iconRes = R.drawable.blank_text_icon
                )
            )

            items.add(
                FeatureItem(
                    title = R.string.emoji_translator,
                    subtitle = R.string.text_emoji_trans_narration,
                    backgroundRes = R.drawable.emoji_translator_bg,
                    iconRes = R.drawable.emoji_translator_icon
                )
            )
            items.add(
                FeatureItem(
                    title = R.string.font_style,
                    subtitle = R.string.text_stylish_font_narration,
                    backgroundRes = R.drawable.stylish_font_bg,
                    iconRes = R.drawable.stylish_font_1
                )
            )
            items.add(
                FeatureItem(
                    title = R.string.ascii_emoticons,
                    subtitle = R.string.text_ascii_emoticons_narration,
                    backgroundRes = R.drawable.ascii_emoticons_bg,
                    iconRes = R.drawable.ascii_emoticons
                )
            )

            items.add(
                FeatureItem(
                    title = R.string.text_art,
                    subtitle = R.string.text_art_narration,
                    backgroundRes = R.drawable.text_arts_bg,
                    iconRes = R.drawable.text_arts_icon
                )
            )


        }

        adapter.submitList(items)
        recyclerView.setAdapter(adapter)
        val isAdsEnabled = AppConstants.adsEnabled
        val adContainer = binding.adContainer
        try {
            // keep the banner's children from taking focus
            adContainer.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS)
        } catch (e: Exception) {
        }

        // The ads flag, the banner container and the resumed state are all set before
        // loadCollapsibleBanner is called.
        adsEnabled = isAdsEnabled
        bannerContainer = adContainer
        isResumed = true
        loadCollapsibleBanner()

    }


    /**
     * Routes a card tap by index. Each case logs its event, preloads a native ad for the
     * destination's placement and starts that screen. For example, index 5 logs EMOJI_TRANSLATION,
     * loads emojiTranslationPlacement and opens EmojiTranslateActivity. An index outside 0–8 does
     * nothing.
     */
    override fun onSelected(index: Int) {
        if (isNavigating) return

        when (index) {
            0 -> {
                AppConstants.logEvent(activity, "TEXT_REPEATER")
                val placementId = AppConstants.textRepeaterPlacement
                nativeAdController.loadAd(activity, placementId)
                startActivity(Intent(activity, TextRepeaterActivity::class.java))
            }

            1 -> {
                AppConstants.logEvent(activity, "RANDOM_TEXT")
                val placementId = AppConstants.randomTextPlacement
                nativeAdController.loadAd(activity, placementId)
                startActivity(Intent(activity, RandomTextActivity::class.java))
            }

            2 -> {
                AppConstants.logEvent(activity, "REPEATED_LETTERS")
                val placementId = AppConstants.repeatedLettersPlacement
                nativeAdController.loadAd(activity, placementId)
                startActivity(Intent(activity, RepeatedLettersActivity::class.java))
            }

            3 -> {
                AppConstants.logEvent(activity, "INSANE_TEXT")
                val placementId = AppConstants.insanePlacement
                nativeAdController.loadAd(activity, placementId)
                startActivity(Intent(activity, InsaneTextActivity::class.java))
            }

            4 -> {
                AppConstants.logEvent(activity, "BLANK_TEXT")
                val placementId = AppConstants.blankTextPlacement
                nativeAdController.loadAd(activity, placementId)
                startActivity(Intent(activity, BlankTextActivity::class.java))
            }

            5 -> {
                AppConstants.logEvent(activity, "EMOJI_TRANSLATION")
                val placementId = AppConstants.emojiTranslationPlacement
                nativeAdController.loadAd(activity, placementId)

                startActivity(Intent(activity, EmojiTranslateActivity::class.java))
            }

            6 -> {
                AppConstants.logEvent(activity, "STYLISH_FONT")
                val placementId = AppConstants.fontStylePlacement
                nativeAdController.loadAd(activity, placementId)
                startActivity(Intent(activity, FontStyleActivity::class.java))
            }

            7 -> {
                AppConstants.logEvent(activity, "ASCII_EMOTICONS")
                val placementId = AppConstants.asciiEmoticonsPlacement
                nativeAdController.loadAd(activity, placementId)
                startActivity(Intent(activity, AsciiEmoticonActivity::class.java))
            }

            8 -> {
                AppConstants.logEvent(activity, "TEXT_ART")
                val placementId = AppConstants.textArtPlacement
                nativeAdController.loadAd(activity, placementId)
                startActivity(Intent(activity, TextArtActivity::class.java))
            }
        }
    }
}
