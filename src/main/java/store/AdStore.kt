package store

import app.model.AdFormat
import app.quatelin.model.BattleSelection
import app.quatelin.model.BattleSevenEntryResult
import app.quatelin.model.BattleSevenInfo
import app.quatelin.model.BattleSevenPrize
import app.quatelin.model.BattleSevenRoundResult
import kotlinx.datetime.Instant

/** Battle seven's calls as its view model (app.ad.banner.AdViewModel) makes them; AdBridge serves them over GameService. */
interface AdStore {
    /** The game: entries left today, each round's prize and the entry's cost. */
    suspend fun fetchNative(): Result<BattleSevenInfo>
    /** A new entry, paid with its cost or with the ad [adPosition] names. */
    suspend fun fetchBanner(adPosition: AdFormat?): Result<BattleSevenEntryResult>
    /** "Go": the next round of entry [id]. */
    suspend fun trackImpression(id: String): Result<Unit>
    /** A round's play: the [selection] made at [ts] ([speedUp]: picked at random when time ran out) in the round opened at [subscriptionExpiredAt]. */
    suspend fun requestAd(id: String, selection: BattleSelection, ts: Instant, speedUp: Boolean, subscriptionExpiredAt: Instant): Result<BattleSevenRoundResult>
    /** "Stop": banks the prize of the last round won. */
    suspend fun fetchAdInfo(id: String): Result<BattleSevenPrize>
}
