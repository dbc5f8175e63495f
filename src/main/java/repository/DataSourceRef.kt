package repository

import app.model.EvneRen
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in account and its favourite artists, as the vote tab follows them (app.flow2.PopupViewModel, written
 * from its calls). The program's are the profile store's (di.homeModule).
 */
interface DataSourceRef {
    val accountUpdates: Flow<Any>
    val artistUpdates: Flow<EvneRen>
}
