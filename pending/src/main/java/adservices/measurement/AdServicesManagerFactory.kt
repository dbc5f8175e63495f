/*
 * Builds one ad-services wrapper per call, chosen by kind: 0 gives a measurement wrapper, 1 a
 * topics helper given 0, and any other value a topics helper given 1.
 */
package adservices.measurement

import android.adservices.measurement.MeasurementManager
import android.adservices.topics.TopicsManager
import android.content.Context
import app.topics.VersionedTopicsHelper

class AdServicesManagerFactory(
    val context: Context,
    val kind: Int
) : (Context) -> Any {
    override fun invoke(it: Context) = when (kind) {
        0 -> AdWebViewClient(MeasurementManager.get(context))
        1 -> VersionedTopicsHelper(TopicsManager.get(context), 0)
        else -> VersionedTopicsHelper(TopicsManager.get(context), 1)
    }
}
