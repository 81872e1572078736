/*
 * Wraps the private "font_style_app" preferences file, exposing its editor and two boolean flags
 * that read false until something stores true under their keys.
 */
package app.text

import android.content.Context
import android.content.SharedPreferences

class AppPreferences(context: Context) {
    val sharedPreferences = context.getSharedPreferences("font_style_app", Context.MODE_PRIVATE)
    @JvmField val editor: SharedPreferences.Editor = sharedPreferences.edit()

    fun isPurchased(): Boolean = sharedPreferences.getBoolean("purchase_app", false)

    fun isThemeEnabled(): Boolean = sharedPreferences.getBoolean("theme_app", false)
}
