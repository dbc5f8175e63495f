package jr

import kotlinx.coroutines.flow.Flow

/**
 * What the create-community form waits on before it shows (app.ui.action.CreateCommunityViewModel: each value marks the
 * form ready). The program's is the server's community switch (di.homeModule).
 */
interface DataSourceRef {
    val fetchArtistsFormFlow: Flow<*>
}
