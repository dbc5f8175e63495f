package app.sync4

import app.network.model.NetworkNewsItem as News

/** The home's news tab (rows as the API gives them, as its paged normal news): the favourite artists' news, the PodoIn news and the errors not yet shown (LoaderViewModel's state). */
data class LoaderState(
    @JvmField val favoriteArtistNews: List<News>,
    @JvmField val podoInNews: List<News>,
    @JvmField val errors: List<Throwable>,
) {
    companion object {
        /** The compiled callers' copy: a set bit of [mask] keeps that field of [state] (bit 0 the first). */
        @JvmStatic
        fun copy(state: LoaderState, favoriteArtistNews: List<News>?, podoInNews: List<News>?, errors: List<Throwable>?, mask: Int) =
            LoaderState(
                if (mask and 1 != 0) state.favoriteArtistNews else favoriteArtistNews!!,
                if (mask and 2 != 0) state.podoInNews else podoInNews!!,
                if (mask and 4 != 0) state.errors else errors!!,
            )
    }
}
