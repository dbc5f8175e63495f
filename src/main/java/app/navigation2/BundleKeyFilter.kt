package app.navigation2

import android.os.Bundle

/** True for keys that the bundle does not contain. */
class BundleKeyFilter(
    val mode: Int,
    val bundle: Bundle,
) : Function1<Any?, Boolean> {

    /**
     * Both modes behave alike; a key mapped to null still counts as contained.
     */
    override fun invoke(p1: Any?): Boolean = when (mode) {
        0 -> !bundle.containsKey(p1 as String)
        else -> !bundle.containsKey(p1 as String)
    }
}
