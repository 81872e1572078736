/*
 * Open subclass of ScreenModel that adds no members.
 */
package app.screen

open class DefaultScreenModel : ScreenModel()
