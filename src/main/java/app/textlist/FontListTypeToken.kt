package app.textlist

import com.dalbera.repeat.text.autotext.repaeter.model.FontModel
import o8.a_2

/**
 * Declaring a subclass keeps List<FontModel> as its superclass type argument, which reflection can
 * read at runtime.
 */
class FontListTypeToken : a_2<List<FontModel>>()
