// Stand-in for the Tapjoy SDK's content screen: a plain screen naming the placement and the user; closing it reports the dismiss.
package com.tapjoy

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

class OfferwallScreen : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "Tapjoy ${intent.getStringExtra(PLACEMENT)}: ${intent.getStringExtra(USER)}" })
    }

    override fun onDestroy() {
        super.onDestroy()
        TJPlacement.showing?.let { TJPlacement.showing = null; it.listener.onContentDismiss(it) }
    }

    internal companion object {
        const val PLACEMENT = "placement"
        const val USER = "user"
    }
}
