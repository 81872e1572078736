package com.dalbera.repeat.text.autotext.repaeter.model

/** One font style: the letters a..z written in it. */
class FontModel(val fonts: Array<String>)
