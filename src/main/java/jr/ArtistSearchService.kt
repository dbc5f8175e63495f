package jr

/** The user search's service (search.ArtistSearchViewModel): app.remote.ContextHolder, which holds the friend search's FriendsApi. */
interface ArtistSearchService
