package app.binding

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.n_2
import bh.b0_2
import t2.k_2

class BadgeBinding : BaseTextBinding {
    @JvmField
    var mDirtyFlags = -1L

    constructor(view: View) : this(
        view,
        n_2.m(view, 3, null, null)
    )

    private constructor(view: View, views: Array<Any?>) : super(
        null,
        view,
        views[2] as TextView?,
        views[1] as View?
    ) {
        (views[0] as ConstraintLayout).tag = null
        label.tag = null
        this.divider.tag = null
        view.setTag(2131362514, this)
        k()
    }

    // Bit 1: text resource, bit 2: color resource, bit 4: full rebind.
    override fun d() {
        var dirtyFlags: Long
        // Flags are read and cleared together under the lock, so a bit set by a concurrent setter
        // is kept for the next pass, not lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }

        val textRes = this.valueB
        val value = this.valueA
        // Mask 5 is bits 1 and 4: the text is reloaded when its resource changes or on a full
        // rebind.
        val textDirty = dirtyFlags and 5L
        var string: String? = null
        if (textDirty != 0L) {
            var resId = 0
            if (textRes != null) {
                resId = textRes
            }

            string = this.e.context.getString(resId)
        }

        // Mask 6 is bits 2 and 4: the background is rebuilt when the color changes or on a full
        // rebind.
        val colorDirty = dirtyFlags and 6L
        var color = 0
        if (colorDirty != 0L && value != null) {
            color = value
        }

        if (textDirty != 0L) {
            b0_2.B(this.label, string)
        }

        if (colorDirty != 0L) {
            var gradientDrawable: GradientDrawable = k_2.getDrawable(
                this.divider.context,
                2131231907
            ) as GradientDrawable
            gradientDrawable.setColor(this.divider.resources.getColor(color, null))
            this.divider.background = gradientDrawable
        }
    }

    override fun i(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    override fun k() {
        synchronized(this) {
            // Bit 4 overrides any pending bits, since both masks include it and it forces every
            // part to rebind.
            this.mDirtyFlags = 4L
        }

        this.p()
    }

    override fun n(localFieldId: Int, fieldId: Int, sender: Any?): Boolean {
        return false
    }

    override fun setValue(value: Int?) {
        this.valueB = value
        synchronized(this) {
            // OR keeps bits already pending, so a color change queued before this still applies.
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }

        this.c(10)
        this.p()
    }
}
