/*
 * Lets Gson read a JSON array as List<FontModel>, keeping the generic type.
 */
package app.textlist

import com.dalbera.repeat.text.autotext.repaeter.model.FontModel
import com.google.gson.reflect.TypeToken

class FontListTypeToken : TypeToken<List<FontModel>>()
