/*
 * Creates main-thread Handlers that post asynchronous messages, which the looper's synchronization
 * barriers do not hold back. The companion's init builds one such handler for the main looper,
 * once, when the companion is first used.
 */
package app.concurrency

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

internal abstract class MainHandlers {

    companion object {

        @JvmField
        val DEFAULT_MODE = 0

        @Volatile
        private var choreographer:
            Choreographer? = null

        init {
            // Builds the main-thread holder once; a failure yields null
            val main =
                runCatching {
                    MainHandlerHolder(
                        createHandler(
                            Looper.getMainLooper()
                        )
                    )
                }.getOrNull()
        }

        /**
         * Picks the way to get an async handler by API level and falls back to a normal Handler
         * only when the older hidden constructor is missing.
         */
        @JvmStatic
        fun createHandler(
            looper: Looper
        ): Handler {
            // From API 28 on, the public static Handler.createAsync is called by reflection with a
            // null receiver.
            return if (Build.VERSION.SDK_INT >= 28) {
                Handler::class.java
                    .getDeclaredMethod(
                        "createAsync",
                        Looper::class.java
                    )
                    .invoke(
                        null,
                        looper
                    ) as Handler
            } else {
                val declaredConstructor = try {
                    Handler::class.java
                        .getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            Boolean::class.java
                        )
                } catch (e: NoSuchMethodException) {
                    // Without the three-argument constructor, an ordinary synchronous handler is
                    // returned.
                    return Handler(
                        looper
                    )
                }
                // The true last argument marks every message from this handler as asynchronous.
                // The null callback leaves dispatch to handleMessage.
                declaredConstructor.newInstance(
                    looper,
                    null,
                    true
                )
            }
        }
    }
}
