/*
 * Open screen model that inherits everything from Model and adds nothing.
 */
package app.screen

import app.model.Model

open class ScreenModel : Model()
