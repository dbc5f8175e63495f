package app.navigation2

import routing.NavDeepLink

/** True for keys that are not among the deep link's argument names. */
class KeyFilter(
    val args: NavDeepLink,
    val mode: Int,
) : Function1<Any?, Boolean> {

    /**
     * Both modes behave alike; argumentNames() is called again for every key tested.
     */
    override fun invoke(p1: Any?): Boolean = when (mode) {
        0 -> !args.argumentNames().contains(p1 as String)
        else -> !args.argumentNames().contains(p1 as String)
    }
}
