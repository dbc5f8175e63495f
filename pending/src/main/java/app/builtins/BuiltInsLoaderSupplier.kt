/*
 * Finds a loader implementation through ServiceLoader, searching with the loader type's own class
 * loader, and returns the first provider found; when none is registered it throws
 * IllegalStateException.
 */
package app.builtins

import java.util.ServiceLoader

object BuiltInsLoaderSupplier : () -> hh.c_2 {
    override fun invoke(): hh.c_2 {
        val loader = ServiceLoader.load(hh.c_2::class.java, hh.c_2::class.java.classLoader)
        // Only the first provider is used, and any others are ignored.
        val firstOrNull = loader.firstOrNull()
        return firstOrNull ?: throw IllegalStateException(
            "No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager"
        )
    }
}
