/*
 * Checks the Emoji Translator from three sides: the bundled page its web view loads for each
 * theme, the bridge object the page calls into, and the page's own script. The bridge test takes
 * the interface registered under INTERFACE_CONSTANT straight from the shadow web view, so it calls
 * the bridge methods with no page loaded. The script test runs in Rhino against the stub DOM in
 * page. It evaluates page first so that document and Android exist when translator.js binds its
 * click handlers.
 */
package com.dalbera.repeat.text.autotext.repaeter

import android.content.Intent
import com.dalbera.repeat.text.autotext.repaeter.activities.EmojiTranslateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.mozilla.javascript.Context

/** Emoji Translator: the page of the current theme, its script, and the JS bridge the page calls to copy, share and report errors. */
@RunWith(RobolectricTestRunner::class)
class EmojiTranslateTest {
    @Test
    fun loadsThePageOfTheCurrentTheme() {
        val light = app.getString(R.string.EMOJI_TRANSLATOR_URL)
        val dark = app.getString(R.string.EMOJI_TRANSLATOR_URL_Dark)
        assertEquals(light, shadowOf(start(EmojiTranslateActivity::class.java).binding.webView).lastLoadedUrl)
        // Setting theme_app in the font_style_app preferences selects the dark page on the next
        // start. commit() writes at once, so that start already sees it.
        app.getSharedPreferences("font_style_app", 0).edit().putBoolean("theme_app", true).commit()
        assertEquals(dark, shadowOf(start(EmojiTranslateActivity::class.java).binding.webView).lastLoadedUrl)
        // Opening each file, after stripping the asset URL prefix, proves both URLs name assets
        // that exist.
        for (url in listOf(light, dark)) app.assets.open(url.removePrefix("file:///android_asset/")).close()
    }

    @Test
    fun bridgeCopiesSharesAndShowsErrorsButIgnoresEmptyText() {
        val a = start(EmojiTranslateActivity::class.java)
        val bridge = shadowOf(a.binding.webView)
            .getJavascriptInterface(app.getString(R.string.INTERFACE_CONSTANT)) as EmojiTranslateActivity.JsBridge
        // Empty text is ignored by both copy and share: nothing reaches the clipboard and no
        // chooser starts.
        bridge.onCopyText("")
        bridge.onShareText("")
        idle()
        assertNull(clipboardText())
        assertNull(nextStarted(a))

        bridge.onCopyText("I ❤️ 🍕")
        // The copy toast shows asynchronously, so the test idles in 20 ms steps until some toast
        // is there.
        repeat(100) { if (lastToast() == null) { Thread.sleep(20); idle() } }
        assertEquals(app.getString(R.string.text_copied), lastToast())
        assertEquals("I ❤️ 🍕", clipboardText())
        bridge.onShareText("👋 🌍")
        val chooser = nextStarted(a)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("👋 🌍", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        bridge.onErrorText("Please enter text")
        assertEquals("Please enter text", lastToast())
    }

    /** The page's five elements and a bridge that records its calls, for the page's script to run against. */
    private val page = """
        var calls = [], elements = {};
        ["input", "translate", "result", "copy", "share"].forEach(function (id) { elements[id] = { value: "", textContent: "" }; });
        var document = { getElementById: function (id) { return elements[id]; } };
        var Android = {
          onCopyText: function (text) { calls.push("copy " + text); },
          onShareText: function (text) { calls.push("share " + text); },
          onErrorText: function (text) { calls.push("error " + text); }
        };
    """

    @Test
    fun scriptSwapsKnownWordsCopiesTheResultAndCallsEmptyInputAnError() = Context.enter().use { cx ->
        val scope = cx.initStandardObjects()
        // Evaluates a script in the one shared scope and returns its result as a string, so later
        // scripts see the variables and handlers that earlier ones defined.
        fun run(script: String) = Context.toString(cx.evaluateString(scope, script, "page", 1, null))
        run(page)
        run(app.assets.open("translator/translator.js").reader().readText())
        // The first click runs with empty input and records an error call. The second click
        // translates the sentence, and the copy click passes the result to the bridge.
        run("elements.translate.onclick(); elements.input.value = 'I love Pizza, hello world!'; elements.translate.onclick(); elements.copy.onclick()")
        assertEquals("I ❤️ 🍕, 👋 🌍!", run("elements.result.textContent"))
        // Calls are logged in order, so the joined log also proves the error came before the copy
        // and that no share took place.
        assertEquals("error Please enter text|copy I ❤️ 🍕, 👋 🌍!", run("calls.join('|')"))
    }
}
