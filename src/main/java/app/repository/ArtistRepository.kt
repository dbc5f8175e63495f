/*
 * Puts the global network client, the artist-themes source, the artist cache and user preferences
 * behind the AuthRepository contract. Each method runs its work inside runCatching and sends any
 * exception through failureOf with recoverCatching, so callers get a Result rather than a thrown
 * error. The two fetch methods map network records to AppCountry and TermsLink models.
 * refreshArtistThemes chains a preferences update with a cache write.
 */
package app.repository

import app.api.GlobalApiClient
import cache.ArtistCache
import cache.toShopLinks
import conversion.toSlotList
import app.user.UserPreferencesRepository
import auth.AuthRepository
import errors.failureOf
import javax.inject.Inject
import app.model2.AppCountry
import app.model2.TermsLink
import app.data3.ArtistThemesRepository

class ArtistRepository @Inject constructor(
    private val globalNetworkDataSource: GlobalApiClient,
    private val artistThemesNetworkDataSource: ArtistThemesRepository,
    private val cacheSource: ArtistCache,
    private val ioDispatchers: UserPreferencesRepository
) : AuthRepository {

    // Failures are passed through the app's error mapping, which always rethrows.
    override suspend fun fetchGlobalTopArtists(): Result<List<AppCountry>> = runCatching {
        // The record fields are passed to AppCountry by position, so their order must match its
        // constructor: countryId, name, callingCode, countryCode, imageUrl.
        globalNetworkDataSource.fetchItems().map {
            AppCountry(
                it.countryId,
                it.name,
                it.callingCode,
                it.countryCode,
                it.imageUrl
            )
        }
    }.recoverCatching { failureOf(it) }

    override suspend fun fetchGlobalGenres(): Result<List<TermsLink>> = runCatching {
        globalNetworkDataSource.fetchList().map {
            TermsLink(
                it.title,
                it.link,
                it.categoryId
            )
        }
    }.recoverCatching { failureOf(it) }

    /**
     * The steps run in order, and an exception stops the rest: if fetching themes or saving the
     * cache fails, the preferences store has already been updated and is not reverted.
     */
    override suspend fun refreshArtistThemes(firstId: String, secondId: String): Result<Unit> = runCatching {
        val userInfo = globalNetworkDataSource.fetchByKeys(firstId, secondId).toShopLinks()
        ioDispatchers.updateStore(userInfo)
        val response = artistThemesNetworkDataSource.getArtistThemes()
        val localEntities = response.toSlotList()
        cacheSource.save(localEntities)
        Unit
    }.recoverCatching { failureOf(it) }

    override suspend fun updateArtistStatus(country: AppCountry, statusCode: String): Result<Unit> =
        runCatching {
            // Only the country's id and the status code are sent; the other AppCountry fields are
            // ignored.
            globalNetworkDataSource.updateStatus(country.id, statusCode)
            Unit
        }.recoverCatching { failureOf(it) }
}
