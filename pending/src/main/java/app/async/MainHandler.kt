/*
 * Builds a Handler for a given Looper whose messages are asynchronous where possible. On API 28
 * and later it calls Handler.createAsync; below that it reflects on the hidden Handler(Looper,
 * Callback, boolean) constructor, and it falls back to an ordinary synchronous Handler when that
 * constructor is absent. The companion's init runs this once for the main looper when the
 * companion is first loaded.
 */
package app.async

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

@Suppress("DEPRECATION")
abstract class MainHandler {
    companion object {
        @SuppressLint("PrivateApi")
        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The method is static, so it is invoked with a null receiver.
                val createAsync = Handler::class.java.getDeclaredMethod(
                    "createAsync",
                    Looper::class.java
                )
                return createAsync.invoke(null, looper) as Handler
            }
            return try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    java.lang.Boolean.TYPE
                )
                // The true argument is the async flag, and a null callback leaves message handling
                // to the Handler itself.
                constructor.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                Handler(looper)
            }
        }
        
        init {
            // Built on the main looper; the result is not kept and failures are ignored.
            runCatching {
                HandlerWrapper(createHandler(Looper.getMainLooper()))
            }.getOrNull()
        }
        
        @Volatile
        private var choreographer: Choreographer? = null
        const val INITIAL_VALUE: Int = 0
    }
}
