package app.textformat

import android.view.ViewConfiguration

class ScrollbarAutoHide(private val state: q.d_2) : suspend (Unit) -> Unit {
    // Shows the scrollbar, then fades it out once the scroll delay has passed.
    override suspend fun invoke(p1: Unit) {
        // Opacity goes to full at once. The fade starts only after the platform's default scroll
        // delay.
        state.d(1.0f)
        com.bumptech.glide.e_2.Q(ViewConfiguration.getScrollDefaultDelay().toLong())
        state.b(0.0f, FadingScrollDefaults.fadeAnimation)
    }
}
