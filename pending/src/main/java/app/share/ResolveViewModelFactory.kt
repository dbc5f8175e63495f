/*
 * Resolves one activity-scoped dependency per call, chosen by kind, and returns it untyped, so
 * callers must cast.
 */
package app.share

import app.ads3.LoggerProvider
import app.analytics.ScreenLogger
import app.deeplink.DeepLinkHandler
import app.session.OrderFlowProvider
import kr.landebex.solroro.MainActivity

/**
 * Activity-scope resolver. [kind] selects what to inject:
 * 0 = order flow provider, 1 = deep link handler, 2 = logger, 3 = screen logger,
 * else = [ErrorViewModel].
 */
class ResolveViewModelFactory(
    val activity: MainActivity,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            // Kinds 0 to 3 each request a type from the lookup built from the activity; any other
            // kind, negatives included, gets ErrorViewModel tied to the activity's view model
            // store and default creation extras.
            0 -> kz.b_2.l(activity).a(OrderFlowProvider::class, null)
            1 -> kz.b_2.l(activity).a(DeepLinkHandler::class, null)
            2 -> kz.b_2.l(activity).a(LoggerProvider::class, null)
            3 -> kz.b_2.l(activity).a(ScreenLogger::class, null)
            else ->
                c50.b_2.l(
                    ErrorViewModel::class,
                    activity.viewModelStore,
                    activity.defaultViewModelCreationExtras,
                    kz.b_2.l(activity),
                )
        }
}
