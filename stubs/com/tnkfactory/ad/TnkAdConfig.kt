// Stand-in for the tnk SDK's configuration: keeps the point icons the offerwall screen shows.
package com.tnkfactory.ad

import android.graphics.drawable.Drawable

object TnkAdConfig {
    internal var pointIcon: Drawable? = null
    internal var pointIconWhite: Drawable? = null

    fun setPointIconDrawable(drawable: Drawable?) {
        pointIcon = drawable
    }

    fun setPointIconDrawableWhite(drawable: Drawable?) {
        pointIconWhite = drawable
    }
}
