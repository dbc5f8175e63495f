/*
 * Wraps an API JSON string as a UiMarker, printed as Api(...).
 */
package app.webview

data class ApiPayload(val apiJsonString: String) : UiMarker {
    override fun toString(): String = "Api(apiJsonString=$apiJsonString)"
}
