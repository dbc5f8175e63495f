/*
 * Suspending callback that calls show on the stored sheetState each time it is invoked.
 */
package app.nav.qualania

import app.coroutines.CameraPermissionSource
import kotlinx.coroutines.CoroutineScope

class QualaNiaSuspendFunction(
    val sheetState: CameraPermissionSource,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        sheetState.show()
    }
}
