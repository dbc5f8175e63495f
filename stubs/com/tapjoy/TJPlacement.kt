// Stand-in for a Tapjoy placement: its content is ready once the SDK is connected; shown, it opens OfferwallScreen for the user and reports the show, then the dismiss when the screen closes. It pays nothing.
package com.tapjoy

import android.content.Intent

class TJPlacement internal constructor(val name: String, internal val listener: TJPlacementListener) {
    private var ready = false

    fun requestContent() {
        Tapjoy.main.post {
            if (!Tapjoy.isConnected()) return@post listener.onRequestFailure(this, TJError(-1, "not connected"))
            ready = true
            listener.onRequestSuccess(this)
            listener.onContentReady(this)
        }
    }

    fun isContentAvailable(): Boolean = ready

    fun showContent() {
        val context = Tapjoy.context ?: return
        if (!ready) return
        ready = false
        showing = this
        context.startActivity(Intent(context, OfferwallScreen::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(OfferwallScreen.PLACEMENT, name).putExtra(OfferwallScreen.USER, Tapjoy.userId))
        listener.onContentShow(this)
    }

    internal companion object {
        var showing: TJPlacement? = null
    }
}
