// Stand-in of the Moloco ad renderer (its internals are not served): a loaded HTML resource, shown by app.widget.HtmlWebView.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

class h0_2(val html: String)
