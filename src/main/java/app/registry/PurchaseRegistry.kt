/*
 * Process-wide mutable list of FontModel entries, exposed as a Java field.
 */
package app.registry

import com.dalbera.repeat.text.autotext.repaeter.model.FontModel

object PurchaseRegistry {
    @JvmField
    val purchases = ArrayList<FontModel>()
}
