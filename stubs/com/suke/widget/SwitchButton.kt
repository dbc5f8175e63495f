// Stand-in for the SwitchButton widget library (com.suke.widget, not on Maven Central): an on/off switch drawn
// as a solid track (green on, grey off) that a tap toggles, reporting the change to its listener.
package com.suke.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable

class SwitchButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs), Checkable {

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(view: SwitchButton, isChecked: Boolean)
    }

    private var checked = false
    private var listener: OnCheckedChangeListener? = null

    init {
        isClickable = true
        paint()
    }

    fun setOnCheckedChangeListener(l: OnCheckedChangeListener?) {
        listener = l
    }

    /** Sets the state without telling the listener, as the library does. */
    override fun setChecked(checked: Boolean) {
        if (this.checked == checked) return
        this.checked = checked
        paint()
    }

    override fun isChecked() = checked

    /** A user's toggle: the listener hears it. */
    override fun toggle() {
        setChecked(!checked)
        listener?.onCheckedChanged(this, checked)
    }

    override fun performClick(): Boolean {
        toggle()
        return super.performClick()
    }

    private fun paint() = setBackgroundColor(if (checked) Color.rgb(0x2E, 0xB8, 0x72) else Color.rgb(0xC4, 0xC4, 0xC4))
}
