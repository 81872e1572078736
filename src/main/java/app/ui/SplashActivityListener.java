/*
 * Contract with one method that receives the splash activity.
 */
package app.ui;

import com.dalbera.repeat.text.autotext.repaeter.activities.SplashActivity;

public interface SplashActivityListener {
    void onSplashReady(SplashActivity splashActivity);
}
