/*
 * Pushes a load command, built from a route name and its arguments, into the controller's event
 * flow.
 */
package app.webview

class WebViewNavEmitter(
    private val controller: WebViewController,
    private val routeName: String,
    private val arguments: Map<String, String>
) {
    suspend fun emitLoadUrl() {
        controller.events.emit(LoadUrlCommand(routeName, arguments))
    }
}
