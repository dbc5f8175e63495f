/*
 * Suspend lambda over a coroutine scope; invoking it resets the data source's zoom.
 */
package app.feature

import app.zoom.ZoomDataSource
import kotlinx.coroutines.CoroutineScope

class LoadPageCoroutine(
    private val dataSource: ZoomDataSource,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dataSource.resetZoom(b0.l1_2())
    }
}
