// Stand-in of the Moloco ad renderer (its internals are not served): a VAST HTML resource, [a] its key among the loaded ones.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

class q_2(val a: String)
