package app.navigation2

import routing.NavDestination

/** True for destinations whose id has no entry in the controller's back stack map. */
class DestinationFilter(
    val controller: NavControllerImpl,
    val mode: Int,
) : Function1<Any?, Boolean> {
    override fun invoke(p1: Any?): Boolean {
        val destination = p1 as NavDestination
        // Both modes run the same check; a destination already in backStackMap yields false.
        return when (mode) {
            0 -> !controller.backStackMap.containsKey(destination.impl.id)
            else -> !controller.backStackMap.containsKey(destination.impl.id)
        }
    }
}
