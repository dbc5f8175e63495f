package zenvirex

/** The inquiry form's one-time event: none yet, or the inquiry was registered. */
sealed interface ArtistDetailInfoSerializer

/** No event (the form's first state). */
data object AnimationData : ArtistDetailInfoSerializer

/** The inquiry was sent and registered. */
data object ScreenCallback : ArtistDetailInfoSerializer

/** The category sheet opened with no category to choose from. */
class CollectionsViewState : Exception("No inquiry categories")
