package galnenor.fame

import app.model.ArtistTheme
import app.model.Gender

/** The hall of fame filter sheet's state: the themes and genders offered and the selected ones (no theme until loaded). */
data class HallOfFameFilterUiState(
    val artistThemes: List<ArtistTheme>,
    val genders: List<Gender>,
    val selectedGender: Gender,
    val selectedTheme: ArtistTheme?,
)
