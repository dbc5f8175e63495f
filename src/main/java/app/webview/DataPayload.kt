/*
 * Wraps a body JSON string as a UiMarker, printed as Data(...).
 */
package app.webview

data class DataPayload(val bodyJsonString: String) : UiMarker {
    override fun toString(): String = "Data(bodyJsonString=$bodyJsonString)"
}
