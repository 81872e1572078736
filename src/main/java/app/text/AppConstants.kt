/*
 * Gathers process-wide mutable switches that ad and screen code read and write, one placement
 * number per screen, shared lists, and small helpers for toasts, sharing, the store page, assets
 * and HTML. Being an object, its vars last for the process and start from these defaults on every
 * launch. Random text is made by handing a token list and the count text to RandomEmojiBuilder
 * inside the caller's scope, with the main dispatcher passed along for delivery.
 */
package app.text

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import app.model.FeatureItem
import com.dalbera.repeat.text.autotext.repaeter.AppClass
import com.dalbera.repeat.text.autotext.repaeter.R
import com.dalbera.repeat.text.autotext.repaeter.model.AsciiModel
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * App-wide ad switches, counters and shared lists, and the small text helpers. The ad values were
 * remote-config defaults; these turn every ad feature on with small counts.
 */
object AppConstants {
    @JvmField var adsEnabled = true
    var appOpenEnabled = true
    var interstitialEnabled = true
    @JvmField var showExitAd = true
    @JvmField var showAdOnGenerate = true
    var useIntervalMode = false
    var isLoadingDialogEnabled = true
    var isAppOpenShowing = false
    var isInterstitialShowing = false
    var IS_PAUSED = false
    var IS_AD_ELIGIBLE = false
    var skipNextAppOpen = false
    var retryDelaySeconds = 0L
    var retryDelayStep = 30L

    /** Interstitial on every Nth back press (key back_press_count_key) and Generate press (generate_count_key). */
    var backPressInterval = 3L
    @JvmField var generateAdInterval = 2L

    /** Native ad type per screen: 0 none, 1 small layout, otherwise the medium one. */
    var textRepeaterPlacement = 1L
    var randomTextPlacement = 1L
    var repeatedLettersPlacement = 2L
    var insanePlacement = 1L
    var blankTextPlacement = 2L
    var emojiTranslationPlacement = 1L
    var fontStylePlacement = 1L
    var asciiEmoticonsPlacement = 1L
    var textArtPlacement = 1L
    var exitPlacement = 2L

    val featureItems = ArrayList<FeatureItem>()
    val emoticons = ArrayList<AsciiModel>()
    /**
     * Filled by the first textArtList call and reused after that; AppClass.instance must be set by
     * then, as the !! throws otherwise. Trailing whitespace is trimmed before splitting, so the
     * text A\n%%\nB\n gives the entries A and B.
     */
    private var textArts: List<String>? = null

    /** The text arts of the asset, separated there by lines holding only %%. */
    fun textArtList(): List<String> = textArts
        ?: AppClass.instance!!.readAsset(R.string.TEXT_ART_PATH).trimEnd().split("\n%%\n").also { textArts = it }

    @JvmStatic
    fun logEvent(context: Context, name: String) {
        // A null parameter bundle logs the event with no parameters.
        FirebaseAnalytics.getInstance(context).logEvent(name, null)
    }

    @JvmStatic
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(context: Context, @StringRes message: Int) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun shareText(context: Context, text: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // A null title leaves the chooser's heading to the system; the context must be able to
        // start activities, as no new-task flag is added.
        context.startActivity(Intent.createChooser(intent, null))
    }

    /** The store app's page for the package, else the store's web page. */
    @JvmStatic
    fun openPlayStore(context: Context, packageName: String) {
        // The market scheme needs an installed store app; without one, startActivity throws
        // ActivityNotFoundException and the web page is opened instead.
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }

    /** Random characters of a type: the type string is its character set; the custom type ("") mixes all. */
    fun generateRandomCharacters(
        scope: CoroutineScope, main: MainCoroutineDispatcher, countText: String, type: String,
        callback: (CharSequence) -> Unit
    ) = generateRandomWords(scope, main, countText, type.ifEmpty { CUSTOM_CHARACTERS }.map { it.toString() }, callback)

    /** Random picks from a word list, built off the main thread and delivered on it. */
    fun generateRandomWords(
        scope: CoroutineScope, main: MainCoroutineDispatcher, countText: String, words: List<String>,
        callback: (StringBuilder) -> Unit
    ) {
        // The coroutine runs on the caller's scope, so it is cancelled along with that scope.
        scope.launch { RandomEmojiBuilder(words, countText, main, callback).build() }
    }

    /**
     * Pool for the custom type; generateRandomCharacters splits it into one-character tokens, so
     * ab becomes the list a, b.
     */
    private const val CUSTOM_CHARACTERS =
        "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789!@#$%&*?+=-_"
}

fun Context.showToast(@StringRes message: Int) = AppConstants.showToast(this, message)

/**
 * The path is a string resource naming a file under assets; use closes the reader even if reading
 * throws, and a missing file throws IOException.
 */
fun Context.readAsset(@StringRes path: Int): String =
    assets.open(getString(path)).bufferedReader().use { it.readText() }

/** A count field's text as a number; 0 when it is not one. */
fun String.parseCount(): Int = trim().toIntOrNull() ?: 0

fun String.toHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
