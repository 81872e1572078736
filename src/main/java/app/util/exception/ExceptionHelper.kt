package app.util.exception

import app.util.Clock
import app.util.ThreadLocalRandomProvider
import java.lang.reflect.Method

open class ExceptionHelper {
    // Calls Throwable.addSuppressed through reflection when the method was found
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        AddSuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createStrategy(): Clock = ThreadLocalRandomProvider()

    /**
     * The lookup runs once, on first access. If Throwable has no matching method,
     * addSuppressedMethod stays null and addSuppressed does nothing.
     */
    object AddSuppressedMethodHolder {
        val addSuppressedMethod: Method?

        init {
            val throwableMethods = Throwable::class.java.methods
            addSuppressedMethod = throwableMethods.firstOrNull { it.name.equals("addSuppressed") && it.parameterTypes.size == 1 && it.parameterTypes[0] == Throwable::class.java }
            // getSuppressed is looked up as well, but the result is not kept
            throwableMethods.firstOrNull { it.name.equals("getSuppressed") }
        }
    }
}
