/*
 * Kind 0 returns the activity's default view-model factory and 1 its view-model store. Every other
 * value, negatives included, returns its default creation extras.
 */
package app.almevex

import kr.landebex.solroro.core.ads.almevex.AlmeVexActivity

// Selects which of the activity's view-model sources is returned.
class ActivityViewModelProvider(
    private val activity: AlmeVexActivity,
    private val kind: Int
) : kotlin.jvm.functions.Function0<kotlin.Any> {
    override fun invoke(): kotlin.Any {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
