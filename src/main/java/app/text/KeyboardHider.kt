/*
 * Hides the soft keyboard attached to the given text field's window, and ignores any exception the
 * input method manager throws.
 */
package app.text

import android.view.inputmethod.InputMethodManager
import com.google.android.material.textfield.TextInputEditText

class KeyboardHider(val inputMethodManager: InputMethodManager) {
    fun hideKeyboard(text: TextInputEditText) {
        try {
            inputMethodManager.hideSoftInputFromWindow(text.windowToken, 0)
        } catch (_: Exception) {
        }
    }
}
