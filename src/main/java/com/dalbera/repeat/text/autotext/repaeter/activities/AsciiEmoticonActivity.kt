/*
 * Builds a searchable single-column list of emoticon entries. onCreate shows the binding's layout,
 * sets up the toolbar's back button, calls the interstitial controller and attaches an ad. It then
 * fills the shared AppConstants.emoticons list, but only when that list is empty, hands it to an
 * AsciiAdapter together with the base class's copyController, and registers a FilterTextWatcher so
 * every edit of the search field reaches the adapter's filter. initViews and onCreate pass the
 * same "back_press_count_key" string and AppConstants.backPressInterval to the interstitial
 * controller.
 */
package com.dalbera.repeat.text.autotext.repaeter.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.interstitial.AdCallback
import app.text.AppConstants
import app.text.ClipboardController
import app.textlist.AsciiAdapter
import com.dalbera.repeat.text.autotext.repaeter.model.AsciiModel
import app.ui.AsciiEmoticonActivityBase
import app.ui.ClickHandler
import app.ui.binding.SearchBinding
import com.dalbera.repeat.text.autotext.repaeter.R

class AsciiEmoticonActivity: AsciiEmoticonActivityBase() {
    /**
     * Read in onCreate for the root view, toolbar, ad container, list and search field, so it must
     * be assigned before that point; reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SearchBinding
    override fun initViews() {
        // The callback's onComplete finishes the activity, so the screen closes only once the
        // controller reports completion. The key string and interval are the same ones onCreate
        // passes to showConditionally.
        interstitialController.showFixedMode(activity, true, object : AdCallback {
            override fun onComplete() {
                finish()
            }
        }, "back_press_count_key", AppConstants.backPressInterval)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding's root replaces any earlier content view, and every view used below comes
        // from this binding.
        setContentView(binding.root)
        val toolbar = binding.toolbar
        toolbar.titleText.text = getString(R.string.ascii_emoticons)
        // apply sets the button visible, because it may not be visible by default. Inside apply,
        // this is the button, so the activity is qualified explicitly as
        // this@AsciiEmoticonActivity.
        toolbar.backButton.apply {
            visibility = View.VISIBLE
            // DEFAULT_POSITION is 0, defined in the companion object.
            setOnClickListener(ClickHandler(DEFAULT_POSITION, this@AsciiEmoticonActivity))
        }
        // Uses the same key and interval as the callback call in initViews.
        interstitialController.showConditionally(activity, true, "back_press_count_key", AppConstants.backPressInterval)
        attachAd(AppConstants.asciiEmoticonsPlacement, binding.adContainer)
        // The base class's copyController is passed to the adapter, which is given everything it
        // needs to copy entries.
        val clipboard: ClipboardController = copyController
        val adapter = AsciiAdapter(activity, clipboard)
        // A span count of 1 puts every entry in its own full-width row, so the grid behaves like a
        // vertical list.
        val layout = GridLayoutManager(activity, 1)
        val list = binding.resultsList
        list.layoutManager = layout
        // The fill below changes whatever collection this property returns. The isEmpty check then
        // decides whether a later opening of the screen fills it again or reuses the entries
        // already there.
        val emoticons = AppConstants.emoticons

        // Add data to the emoticons list if it's not already populated
        if (emoticons.isEmpty()) {


            // Entries are added in the order the adapter first shows them, because that order is
            // carried unchanged into the list passed to submitList. No de-duplication is done, so
            // two entries with the same first string each become their own row.
            emoticons.add(AsciiModel("acid", ""))
            emoticons.add(AsciiModel("afraid", ""))
            emoticons.add(AsciiModel("alpha", ""))
            emoticons.add(AsciiModel("angry", ""))
            emoticons.add(AsciiModel("arrowhead", ""))
            emoticons.add(AsciiModel("awkward", ""))
            emoticons.add(AsciiModel("", ""))
            emoticons.add(AsciiModel("bear", ""))
            emoticons.add(AsciiModel("bearflip", ""))
            emoticons.add(AsciiModel("bearhug", ""))
            emoticons.add(AsciiModel("because", ""))
            emoticons.add(AsciiModel("beta", ""))
            emoticons.add(AsciiModel("bigheart", ""))
            emoticons.add(AsciiModel("bitcoin", ""))
            emoticons.add(AsciiModel("blackeye", "0__#"))
            emoticons.add(AsciiModel("blubby", "( 0 _ 0 )"))
            emoticons.add(AsciiModel("blush", "(˵ ͡° ͜ʖ ͡°˵)"))
            emoticons.add(AsciiModel("bond", ""))
            emoticons.add(AsciiModel("bored", "(-_-)"))
            emoticons.add(AsciiModel("bribe", "( •͡˘ _•͡˘)ノð"))
            emoticons.add(AsciiModel("bubbles", ""))
            emoticons.add(AsciiModel("butterfly", ""))
            emoticons.add(AsciiModel("", ""))
            emoticons.add(AsciiModel("catlenny", ""))
            emoticons.add(AsciiModel("check", ""))
            emoticons.add(AsciiModel("cheer", ""))
            emoticons.add(AsciiModel("chubby", ""))
            emoticons.add(AsciiModel("claro", "(͡ ° ͜ʖ ͡ °)"))
            emoticons.add(AsciiModel("clique", ""))
            emoticons.add(AsciiModel("cloud", ""))
            emoticons.add(AsciiModel("club", ""))
            emoticons.add(AsciiModel("coffee", ""))
            emoticons.add(AsciiModel("cmd", ""))
            emoticons.add(AsciiModel("cool", ""))
            emoticons.add(AsciiModel("copy", ""))
            emoticons.add(AsciiModel("creep", ""))
            emoticons.add(AsciiModel("", ""))
            emoticons.add(AsciiModel("cross", ""))
            emoticons.add(AsciiModel("", ""))
            emoticons.add(AsciiModel("crywave", ""))
            emoticons.add(AsciiModel("cute", ""))
            emoticons.add(AsciiModel("", ""))
            emoticons.add(AsciiModel("", ""))
            emoticons.add(AsciiModel("", ""))
            emoticons.add(AsciiModel("", ""))
            emoticons.add(AsciiModel("", ""))
            emoticons.add(AsciiModel("", ""))
            emoticons.add(AsciiModel("", ""))
            emoticons.add(AsciiModel("", ""))
            emoticons.add(AsciiModel("dance", "ᕕ(⌐■_■)ᕗ ♪♬"))
            emoticons.add(AsciiModel("dead", ""))
            emoticons.add(AsciiModel("dealwithit", ""))
            emoticons.add(AsciiModel("delta", ""))
            emoticons.add(AsciiModel("depressed", ""))
            emoticons.add(AsciiModel("derp", ""))
            emoticons.add(AsciiModel("diamond", ""))
            emoticons.add(AsciiModel("", ""))
            emoticons.add(AsciiModel("", ""))
            emoticons.add(AsciiModel("dollar", "$"))
            emoticons.add(AsciiModel("dong", ""))
            emoticons.add(AsciiModel("donger", ""))
            emoticons.add(AsciiModel("dontcare", ""))
            emoticons.add(AsciiModel("do not want", ""))
            emoticons.add(AsciiModel("dope", ""))
            emoticons.add(AsciiModel("<<", ""))
            emoticons.add(AsciiModel(">>", ""))
            emoticons.add(AsciiModel("doubleflat", ""))
            emoticons.add(AsciiModel("doublesharp", ""))
            emoticons.add(AsciiModel("doubletableflip", ""))
            emoticons.add(AsciiModel("down", ""))
            emoticons.add(AsciiModel("duckface", ""))
            emoticons.add(AsciiModel("duel", ""))
            emoticons.add(AsciiModel("", ""))
            emoticons.add(AsciiModel("dunno", ""))
            emoticons.add(AsciiModel("ebola", ""))
            emoticons.add(AsciiModel("eeriemob", "(-(-_-(-_(-_(-_-)_-)-_-)_-)_-)-)"))
            emoticons.add(AsciiModel("ellipsis", "..."))
            emoticons.add(AsciiModel("emdash", ""))
            emoticons.add(AsciiModel("emptystar", ""))
            emoticons.add(AsciiModel("emptytriangle", ""))
            emoticons.add(AsciiModel("endure", ""))
            emoticons.add(AsciiModel("envelope", ""))
            emoticons.add(AsciiModel("epsilon", ""))
            emoticons.add(AsciiModel("euro", ""))
            emoticons.add(AsciiModel("evil", ""))
            emoticons.add(AsciiModel("evillenny", "(͠≖ ͜ʖ͠≖)"))
            emoticons.add(AsciiModel("excited", "(ﾉ◕ヮ◕)ﾉ*:・ﾟ✧"))
            emoticons.add(AsciiModel("execution", ""))
            emoticons.add(AsciiModel("facebook", ""))
            emoticons.add(AsciiModel("facepalm", ""))
            emoticons.add(AsciiModel("fart", ""))
            emoticons.add(AsciiModel("fight", "(ง •̀_•́)ง"))
            emoticons.add(AsciiModel("finn", ""))
            emoticons.add(AsciiModel("fish", "<(((<3"))
            emoticons.add(AsciiModel("five", ""))
            emoticons.add(AsciiModel("5/8", ""))
            emoticons.add(AsciiModel("flat", ""))
            emoticons.add(AsciiModel("flexing", ""))
            emoticons.add(AsciiModel("fliptext", ""))
            emoticons.add(AsciiModel("fliptexttable", ""))
            emoticons.add(AsciiModel("flipped", ""))
            emoticons.add(AsciiModel("flower", ""))
            emoticons.add(AsciiModel("", ""))
            emoticons.add(AsciiModel("", ""))
            emoticons.add(AsciiModel("friendflip", ""))
            emoticons.add(AsciiModel("frown", ""))
            emoticons.add(AsciiModel("fuckoff", ""))
            emoticons.add(AsciiModel("fuckyou", ""))
            emoticons.add(AsciiModel("gentleman", ""))
            emoticons.add(AsciiModel("ghast", "= _ ="))
            emoticons.add(AsciiModel("ghost", ""))
            emoticons.add(AsciiModel("gift", ""))
            emoticons.add(AsciiModel("gimme", ""))
            emoticons.add(AsciiModel("givemeyourmoney", ""))
            emoticons.add(AsciiModel("glitter", "(*・‿・)ノ⌒*:･ﾟ✧"))
            emoticons.add(AsciiModel("glasses", "(⌐ ͡■ ͜ʖ ͡■)"))
            emoticons.add(AsciiModel("glassesoff", ""))
            emoticons.add(AsciiModel("glitterderp", ""))
            emoticons.add(AsciiModel("gloomy", ""))
            emoticons.add(AsciiModel("goatse", ""))
            emoticons.add(AsciiModel("gotit", ""))
            emoticons.add(AsciiModel("greetings", ""))
            emoticons.add(AsciiModel("", ""))
            emoticons.add(AsciiModel("hadouken", ""))
            emoticons.add(AsciiModel("hammerandsickle", ""))
            emoticons.add(AsciiModel("handleft", ""))
            emoticons.add(AsciiModel("handright", ""))
            emoticons.add(AsciiModel("haha", ""))
            emoticons.add(AsciiModel("happy", ""))
            emoticons.add(AsciiModel("happygarry", ""))
            emoticons.add(AsciiModel("heart", ""))
            emoticons.add(AsciiModel("hello", ""))
            emoticons.add(AsciiModel("help", ""))
            emoticons.add(AsciiModel("highfive", "._.)(._."))
            emoticons.add(AsciiModel("hitting", ""))
            emoticons.add(AsciiModel("", "(づ｡◕‿‿◕｡)づ"))
            emoticons.add(AsciiModel("iknowright", ""))
            emoticons.add(AsciiModel("illuminati", ""))
            emoticons.add(AsciiModel("inlove", ""))
            emoticons.add(AsciiModel("internet", ""))
            emoticons.add(AsciiModel("jake", ""))
            emoticons.add(AsciiModel("kappa", ""))
            emoticons.add(AsciiModel("", ""))
            emoticons.add(AsciiModel("keen", ""))
            emoticons.add(AsciiModel("", ""))
            emoticons.add(AsciiModel("kiss", ""))
            emoticons.add(AsciiModel("kyubey", "／人◕ ‿‿ ◕人＼"))
            emoticons.add(AsciiModel("lazy", ""))
            emoticons.add(AsciiModel("left", ""))
            emoticons.add(AsciiModel("lenny", "( ͡° ͜ʖ ͡°)"))
            emoticons.add(AsciiModel("lennybill", "[̲̅$̲̅(̲̅ ͡° ͜ʖ ͡°̲̅)̲̅$̲̅]"))
            emoticons.add(AsciiModel("lennyfight", ""))
            emoticons.add(AsciiModel("lennyflip", ""))
            emoticons.add(AsciiModel("lennygang", ""))
            emoticons.add(AsciiModel("lennyshrug", ""))
            emoticons.add(AsciiModel("lennysir", ""))
            emoticons.add(AsciiModel("lennystalker", "┬┴┬┴┤( ͡° ͜ʖ├┬┴┬┴"))
            emoticons.add(AsciiModel("lennystrong", ""))
            emoticons.add(AsciiModel("lennywizard", ""))
            emoticons.add(AsciiModel("loading", ""))
            emoticons.add(AsciiModel("", ""))
            emoticons.add(AsciiModel("look", ""))
            emoticons.add(AsciiModel("lumpy", ""))
            emoticons.add(AsciiModel("magic", ""))
            emoticons.add(AsciiModel("magicflip", ""))
            emoticons.add(AsciiModel("meep", ""))
            emoticons.add(AsciiModel("", ""))
            emoticons.add(AsciiModel("melody", ""))
            emoticons.add(AsciiModel("mistyeyes", ""))
            emoticons.add(AsciiModel("monster", ""))
            emoticons.add(AsciiModel("needle", ""))
            emoticons.add(AsciiModel("nerd", ""))
            emoticons.add(AsciiModel("nice", ""))
            emoticons.add(AsciiModel("noclue", "／人◕ __ ◕人＼"))
            emoticons.add(AsciiModel("note", ""))
            emoticons.add(AsciiModel("nuclear", ""))
            emoticons.add(AsciiModel("ohshit", ""))
            emoticons.add(AsciiModel("", ""))
            emoticons.add(AsciiModel("orly", ""))
            emoticons.add(AsciiModel("", ""))
            emoticons.add(AsciiModel("peace", ""))
            emoticons.add(AsciiModel("pingpong", ""))
            // The leading \t escape puts a tab character at the start of the stored text, and that
            // tab is part of what the adapter receives.
            emoticons.add(AsciiModel("pleased", "\t(\u02f6\u203e\u1dc4 \u207b\u032b \u203e\u1dc5\u02f5)"))
            emoticons.add(AsciiModel("point", ""))
            emoticons.add(AsciiModel("pooh", ""))
            emoticons.add(AsciiModel("porcupine", ""))
            emoticons.add(AsciiModel("punch", ""))
            emoticons.add(AsciiModel("rage", ""))
            emoticons.add(AsciiModel("rainbowcat", ""))
            emoticons.add(AsciiModel("really", ""))
            emoticons.add(AsciiModel("right", ""))
            emoticons.add(AsciiModel("riot", ""))
            emoticons.add(AsciiModel("rolleyes", ""))
            emoticons.add(AsciiModel("rose", ""))
            emoticons.add(AsciiModel("run", ""))
            emoticons.add(AsciiModel("", ""))
            // As with the entry above, the leading \t escape makes a tab the first character of
            // the stored text.
            emoticons.add(AsciiModel("sadlenny", "\t( \u0361\u00b0 \u0296\u032f \u0361\u00b0)"))
            emoticons.add(AsciiModel("shout", ""))
            emoticons.add(AsciiModel("", "=^_^="))
            emoticons.add(AsciiModel("skull", ""))
            emoticons.add(AsciiModel("smiley", ""))
            emoticons.add(AsciiModel("snowman", ""))
            emoticons.add(AsciiModel("star", ""))
            emoticons.add(AsciiModel("", ""))
            emoticons.add(AsciiModel("surprised", ""))
            emoticons.add(AsciiModel("sword", ""))
            emoticons.add(AsciiModel("tabledown", "┬─┬ ノ( ゜-゜ノ)"))
            emoticons.add(AsciiModel("tears", ""))
            emoticons.add(AsciiModel("terrorist", ""))
            emoticons.add(AsciiModel("thankyou", ""))
            emoticons.add(AsciiModel("tired", "(=____=)"))
            emoticons.add(AsciiModel("unflip", "┬──┬ ノ(ò_óノ)"))
            emoticons.add(AsciiModel("", ""))
            emoticons.add(AsciiModel("vacations", ""))
            emoticons.add(AsciiModel("victory", ""))
            emoticons.add(AsciiModel("wave", ""))
            emoticons.add(AsciiModel("wave", ""))
            emoticons.add(AsciiModel("whistle", ""))
            emoticons.add(AsciiModel("why", ""))
            emoticons.add(AsciiModel("", ""))
            emoticons.add(AsciiModel("", ""))
            emoticons.add(AsciiModel("yolo", ""))
            emoticons.add(AsciiModel("youkids", ""))
            emoticons.add(AsciiModel("", ""))
            // Unicode escapes keep these characters in the source as plain ASCII, and the compiler
            // turns them into the actual characters of the string.
            emoticons.add(AsciiModel("", "\u22b9\u2570(\u2323\u029f\u2323)\u256f\u22b9"))
            emoticons.add(AsciiModel("zoidberg", ""))
            emoticons.add(AsciiModel("zoombie", ""))
        }



        // mFilterList is assigned the emoticons list itself, so it is set before the line below
        // builds its copy from it.
        adapter.mFilterList = emoticons
        // The ArrayList copy constructor takes a snapshot of the current elements. Later changes
        // to mFilterList or the shared emoticons list do not alter the list just handed to
        // submitList.
        adapter.submitList(ArrayList(adapter.mFilterList))
        // The adapter is attached after the layout manager and the data are in place, so its first
        // layout already has the full list.
        list.adapter = adapter
        val watcher = FilterTextWatcher(adapter)
        // The watcher is registered only after the list has been submitted, so the first search
        // edit filters an adapter that already has data.
        binding.searchInput.addTextChangedListener(watcher)
    }

    companion object {
        /**
         * Position value passed to the back button's ClickHandler.
         */
        const val DEFAULT_POSITION = 0
    }

    /**
     * A nested class rather than an inner one, so it holds only the adapter and keeps no reference
     * to the activity.
     */
    class FilterTextWatcher(private val adapter: AsciiAdapter) : TextWatcher {
        /**
         * Empty because only the text after a change is needed. TextWatcher still requires all
         * three methods to be overridden.
         */
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        /**
         * Runs on every edit, whether a character is typed, deleted or pasted.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The whole current text is passed on, not just the changed range, so each call is a
            // complete new query. s is typed nullable, and clearing the field sends an empty
            // sequence.
            adapter.filter.filter(s)
        }

        /**
         * Left empty because onTextChanged has already passed the new text to the filter.
         */
        override fun afterTextChanged(s: Editable?) {}
    }

}
