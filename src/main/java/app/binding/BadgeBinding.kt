/*
 * Binds a badge layout. The label shows a string resource whose id is held in valueB, and the
 * divider's background is a badge drawable tinted from a color resource id held in valueA. Setters
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock and updates only the parts whose bits are set. setValue marks only the text bit,
 * while invalidateAll marks bit 4, which redraws both parts.
 */
package app.binding

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import kr.landebex.solroro.R

class BadgeBinding : BaseTextBinding {
    /**
     * Starts with every bit set (-1); the constructor then narrows it to 4 through invalidateAll.
     */
    @JvmField
    var mDirtyFlags = -1L

    /**
     * Collects three views: index 0 is the root ConstraintLayout, 1 is the divider and 2 is the
     * label.
     */
    constructor(view: View) : this(
        view,
        ViewDataBinding.mapBindings(null, view, 3, null, null)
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
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    // Bit 1: text resource, bit 2: color resource, bit 4: full rebind.
    override fun executeBindings() {
        var dirtyFlags: Long
        // Flags are taken and cleared together under the lock. A setter running during binding
        // then sets new bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }

        val textRes = this.valueB
        val value = this.valueA
        // Mask 5 covers bit 1 and bit 4. After invalidateAll the flags are 4, 4 and 5 is 4, which
        // is non-zero, so the text is rebound.
        val textDirty = dirtyFlags and 5L
        var string: String? = null
        if (textDirty != 0L) {
            var resId = 0
            if (textRes != null) {
                resId = textRes
            }

            string = this.root.context.getString(resId)
        }

        // Mask 6 covers bit 2 and bit 4. With only setValue pending the flags are 1, 1 and 6 is 0,
        // so the color is left alone.
        val colorDirty = dirtyFlags and 6L
        var color = 0
        if (colorDirty != 0L && value != null) {
            color = value
        }

        if (textDirty != 0L) {
            this.label.text = string
        }

        if (colorDirty != 0L) {
            var gradientDrawable: GradientDrawable = ContextCompat.getDrawable(
                this.divider.context,
                R.drawable.bg_post_category_badge
            ) as GradientDrawable
            // The stored value is read as a color resource id and resolved with no theme.
            gradientDrawable.setColor(this.divider.resources.getColor(color, null))
            this.divider.background = gradientDrawable
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 4 alone is enough to rebind both text and color, because both masks include it.
            this.mDirtyFlags = 4L
        }

        this.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int): Boolean {
        // Returns false for every field change, so no change ever triggers a rebind here.
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Returns false for every variable, so setting a variable has no effect.
        return false
    }

    override fun setValue(value: Int?) {
        // Stores a text resource id, not the color, even though the parameter is named value.
        this.valueB = value
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }

        this.notifyPropertyChanged(10)
        this.requestRebind()
    }
}
