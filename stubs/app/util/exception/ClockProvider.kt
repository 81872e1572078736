/** Stand-in for Kotlin stdlib internal kotlin.internal.IMPLEMENTATIONS (PlatformImplementationsKt): only what the dead copy in app/util/Clock.kt touches. */
package app.util.exception

import app.version.VersionedProvider

object ClockProvider {
    val instance: ExceptionHelper = VersionedProvider()
}
