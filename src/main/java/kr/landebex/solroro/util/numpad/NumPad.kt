package kr.landebex.solroro.util.numpad

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.GridLayout
import kr.landebex.solroro.R

/** The amount screens' number pad: the digits 1 to 9 and 0, and a delete key; each tap goes to its listener. */
class NumPad @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : GridLayout(context, attrs) {

    /** Gets a digit key (0 to 9) or [DELETE]. */
    fun interface OnNumPadClickListener {
        fun onNumPadClick(key: Int)
    }

    private var listener: OnNumPadClickListener? = null

    init {
        columnCount = 3
        val keys = (1..9) + listOf(DELETE, 0)
        for (key in keys) {
            addView(Button(context).apply {
                text = if (key == DELETE) context.getString(R.string.num_pad_delete) else key.toString()
                setOnClickListener { listener?.onNumPadClick(key) }
            }, LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED, 1f)).apply { width = 0 })
        }
    }

    fun setOnNumPadClickListener(listener: OnNumPadClickListener) {
        this.listener = listener
    }

    companion object {
        const val DELETE = -1
    }
}
