package app.registry

import o2.FontModel

object PurchaseRegistry {
    @JvmField
    val purchases = ArrayList<FontModel>()
}
