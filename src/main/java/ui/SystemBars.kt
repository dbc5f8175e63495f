package ui

import androidx.fragment.app.Fragment
import app.ui.compose4.setSystemBarsAppearance

/** Light (dark-icon) system bars over this screen, or not. */
fun Fragment.setEdgeToEdge(light: Boolean) = requireActivity().window.setSystemBarsAppearance(light)

/** Gives the bars back their default look when the screen leaves. */
fun Fragment.resetSystemBars() {
    activity?.window?.setSystemBarsAppearance(false)
}
