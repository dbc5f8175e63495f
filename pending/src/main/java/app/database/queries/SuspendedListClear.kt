package app.database.queries

import app.community.ui7.CommunityUiHelpers

// Body of a suspending block that hands the list over to the DAO.
public suspend fun suspendedListClear(clearAction: FavoriteArtistsDao, eventsList: ArrayList<Any?>) {
    // The call delegates unchanged; any clearing or emitting happens inside emitItems.
    CommunityUiHelpers.emitItems(clearAction, eventsList)
}
