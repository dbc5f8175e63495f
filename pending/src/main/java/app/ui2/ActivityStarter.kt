/*
 * Hands the activity to k_2.R0 along with a lambda that builds a MainActivityCollector2 for it.
 */
package app.ui2

import kotlin.jvm.internal.k_2
import kr.landebex.solroro.MainActivity

suspend fun ActivityStarter(
    activity: MainActivity
) {
    k_2.R0(activity) { MainActivityCollector2(activity) }
}
