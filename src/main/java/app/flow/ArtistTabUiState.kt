/*
 * Artist tab state; every property has a default, so ArtistTabUiState() is empty.
 */
package app.flow

import app.model.ArtistTheme

data class ArtistTabUiState(
	val keyword: String = "",
	val enabledThemesFeatures: Boolean = false,
	val themes: List<ArtistTheme> = emptyList(),
	val selectedTheme: ArtistTheme = ArtistTheme(),
	val inquiryArtistCategoryId: String = ""
)
