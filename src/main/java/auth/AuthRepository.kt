package auth

import app.model2.AppCountry
import app.model2.TermsLink

/**
 * The sign-in and phone-authentication data the entry screens load (ArtistRepository): the
 * service countries, the terms links, the phone code check and the code request.
 */
interface AuthRepository {
    suspend fun fetchGlobalTopArtists(): Result<List<AppCountry>>

    suspend fun fetchGlobalGenres(): Result<List<TermsLink>>

    suspend fun refreshArtistThemes(firstId: String, secondId: String): Result<Unit>

    suspend fun updateArtistStatus(country: AppCountry, statusCode: String): Result<Unit>
}
