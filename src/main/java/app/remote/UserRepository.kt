package app.remote

import app.navigation.solroro.PageKind
import kotlinx.coroutines.flow.Flow

/** The user's state as MainNavigator reads it: the top-level destination that has news for the user, or none. */
interface UserRepository {
    val statusFlow: Flow<PageKind?>
}
