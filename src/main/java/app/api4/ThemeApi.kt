package app.api4

import app.network.model.NetworkResponse
import app.network.model.NetworkArtistThemes
import retrofit2.http.GET

/** Artist themes (the path of app/api/ThemeRepository.kt). */
interface ThemeApi {
    @GET("themes")
    suspend fun getThemes(): NetworkResponse<NetworkArtistThemes>
}
