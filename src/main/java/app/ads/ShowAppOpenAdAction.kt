/*
 * Function object that starts an app open ad load when invoked.
 */
package app.ads

import com.dalbera.repeat.text.autotext.repaeter.ads.AppOpenManager

class ShowAppOpenAdAction(val manager: AppOpenManager) : () -> Unit {
    override fun invoke() {
        manager.loadAd()
    }

}
