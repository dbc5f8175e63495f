package app.goods3

import app.api3.UserApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.datetime.TimeZone
import scopes.ScopeProvider

/**
 * The goods mall's user side: the time zone its screens show times in, from the app's stored
 * setting, and the mall's user service (profile, phone verification).
 */
class GoodsRemoteSource(private val settings: ScopeProvider, val userApi: UserApi) {
    /** The stored time zone, UTC while none is stored (as SettingsRepository reads it). */
    val cachedDataFlow: Flow<TimeZone> = settings.retryScope.map { id -> id?.let { TimeZone.of(it) } ?: TimeZone.UTC }
}
