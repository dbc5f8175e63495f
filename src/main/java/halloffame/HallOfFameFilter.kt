package halloffame

import app.model.ArtistTheme
import app.model.Gender

/** The hall of fame's filter: the year (and month) shown, the artists' gender and theme, and whether the filter sheet may open. */
data class HallOfFameFilter(
    val year: Int,
    val month: Int?,
    val gender: Gender,
    val showFilterBottomSheet: Boolean,
    val theme: ArtistTheme = ArtistTheme(),
)
