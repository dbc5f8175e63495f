package zenvirex

import kr.landebex.solroro.R

/** The inquiry form's one-time event: none yet, or the inquiry was registered. */
sealed interface ArtistDetailInfoSerializer

/** No event (the form's first state). */
data object AnimationData : ArtistDetailInfoSerializer

/** The inquiry was sent and registered. */
data object ScreenCallback : ArtistDetailInfoSerializer {
    /** What the inquiry screen toasts. */
    val message get() = R.string.inquiry_has_been_registered
}

/** The category sheet opened with no category to choose from. */
class CollectionsViewState : Exception("No inquiry categories")
