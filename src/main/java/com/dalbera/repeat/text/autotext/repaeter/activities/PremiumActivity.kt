/*
 * Shows the premium purchase screen: it logs the launch, displays the price passed in the "price"
 * extra, picks a dark or light background from the theme setting and wires the buy, close and back
 * buttons to their click handlers.
 */
package com.dalbera.repeat.text.autotext.repaeter.activities

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.dalbera.repeat.text.autotext.repaeter.R
import app.text.AppConstants
import app.ui.binding.PremiumBinding
import app.ui.ButtonClickHandler
import app.ui.PremiumActivityBase
import app.ui.ScreenClickListener
import app.ui.ViewClickDispatcher

class PremiumActivity : PremiumActivityBase() {

    lateinit var binding: PremiumBinding

    /**
     * Any call to initViews finishes the activity instead of building views.
     */
    override fun initViews() {
        finish()
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        AppConstants.logEvent(this, "Premium_Launch")


        val extras = intent.extras
        // With no extras, the price text keeps its layout value; with extras but no "price" key,
        // getString returns null and the text is cleared.
        if (extras != null) {
            val price = extras.getString("price")
            binding.priceText.setText(price)
        }
        val isDarkMode = mySharedPref.isThemeEnabled()
        val background = if(isDarkMode){
            R.drawable.premium_screen_dark
        }else{
            R.drawable.premium_screen
        }

        binding.backgroundView.setBackground(ContextCompat.getDrawable(this, background))

        val buyButtonClick = ViewClickDispatcher(1, this)
        binding.buyButton.setOnClickListener(buyButtonClick)
        val closeButtonClick = ScreenClickListener(1, this)
        binding.closeButton.setOnClickListener(closeButtonClick)
        val backButtonClick = ButtonClickHandler(3,this)
        binding.backButton.setOnClickListener(backButtonClick)
    }


}
