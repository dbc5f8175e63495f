package community

/** What an artist is (ArtistInfo.artistType; ScreenContents and UiComponents tell Group apart), in the order of NetworkCommunityArtistType. */
enum class ArtistType { Solo, Group, Member }
