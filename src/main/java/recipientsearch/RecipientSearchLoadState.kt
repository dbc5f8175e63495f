package recipientsearch

/**
 * The recipient address search's page (RecipientSearchLoadViewModel.loadState, InfoScreen): [query] is the address page's
 * link, [errors] the failures not yet shown, [isLoading] until the link is loaded. The view model's file names it ArtistDetailInfo.
 */
data class RecipientSearchLoadState(val query: String, val errors: List<Throwable>, val isLoading: Boolean)
