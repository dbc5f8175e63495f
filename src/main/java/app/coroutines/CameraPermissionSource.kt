package app.coroutines

/** Asks for the camera permission (InquiryFlowCollector). */
interface CameraPermissionSource {
    suspend fun request()
}
