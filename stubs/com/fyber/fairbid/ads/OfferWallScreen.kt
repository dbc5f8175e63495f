// Stand-in for the Digital Turbine (FairBid) offerwall's screen: a plain screen naming the user; closing it reports the close.
package com.fyber.fairbid.ads

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

class OfferWallScreen : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "Offerwall: ${intent.getStringExtra(USER)}" })
    }

    override fun onDestroy() {
        super.onDestroy()
        OfferWall.showing = false
        OfferWall.listener?.onClose(null)
    }

    internal companion object {
        const val USER = "user"
        const val PARAMETERS = "parameters"
    }
}
