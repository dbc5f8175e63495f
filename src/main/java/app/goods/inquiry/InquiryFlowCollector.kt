/*
 * Suspends on one request call to the camera permission source.
 */
package app.goods.inquiry

import app.coroutines.CameraPermissionSource

class InquiryFlowCollector(private val source: CameraPermissionSource) {
    suspend fun collect() {
        source.request()
    }
}
