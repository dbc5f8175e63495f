package app.util

import androidx.fragment.app.Fragment
import kr.landebex.solroro.extension.ui.hideKeyboard

/** What a screen leaves behind when it detaches: the soft keyboard its fields opened is closed. */
fun Fragment.cleanUp() {
    activity?.currentFocus?.hideKeyboard()
}
