package com.dalbera.repeat.text.autotext.repaeter.model

/** One ASCII emoticon: its name and its text. */
data class AsciiModel(val textType: String, val output: String)
