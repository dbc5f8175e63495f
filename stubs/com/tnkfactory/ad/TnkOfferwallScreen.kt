// Stand-in for the tnk SDK's offerwall screen: a plain screen with the configured point icon and the user name.
package com.tnkfactory.ad

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

class TnkOfferwallScreen : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = "Offerwall: ${intent.getStringExtra(USER)}"
            setCompoundDrawablesWithIntrinsicBounds(TnkAdConfig.pointIcon, null, null, null)
        })
    }

    internal companion object {
        const val USER = "user"
    }
}
