/*
 * Builds an OfferwallController for tests from the app's own repositories, with every DataStore
 * kept as a file in the context's files directory.
 */
package ads

import android.content.Context
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.analytics.AnalyticsClient
import app.api4.EtcApi
import app.data3.EtcRepository
import app.repository.TrackRepository
import app.user.EventPassInfo
import app.user.ProtoSerializer
import app.user.UserPreferencesRepository
import corporation.InfoFlowHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit
import scopes.ScopeProvider
import java.io.File

/** The app's offerwall controller around [houseAd], as the component builds it; its track repository's server is never asked here. */
fun offerwallController(context: Context, houseAd: AnalyticsClient): OfferwallController {
    // This one IO scope backs every DataStore built below.
    val scope = CoroutineScope(Dispatchers.IO)
    // Each name maps to its own file, so "user" becomes user.preferences_pb.
    fun preferences(name: String) = PreferenceDataStoreFactory.create(scope = scope) { File(context.filesDir, "$name.preferences_pb") }
    // This Retrofit client has no converter and points at a fixed localhost address.
    val etc = EtcRepository(Retrofit.Builder().baseUrl("http://localhost:8080/").build().create(EtcApi::class.java))
    val company = DataStoreFactory.create(ProtoSerializer(3), null, emptyList(), scope) { File(context.filesDir, "corporation_info.pb") }
    // The app and user preferences come from the local helper, and the event pass store has its
    // own proto file.
    val track = TrackRepository(etc, InfoFlowHolder(company, 0), ScopeProvider(preferences("app")), UserPreferencesRepository(preferences("user"), DataStoreFactory.create(ProtoSerializer(0) as Serializer<EventPassInfo>, null, emptyList(), scope) { File(context.filesDir, "passtival_info.pb") }))
    // The house ad client is passed both as itself and as the source of its repository.
    return OfferwallController(Dispatchers.Default, houseAd, houseAd.repository, track)
}
