package kr.landebex.solroro.extension.ui

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.IdRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import java.text.DecimalFormat
import kotlinx.coroutines.flow.Flow

/** A count as the screens show it, grouped by thousands: 1234567 gives "1,234,567". */
fun Number.formatCount(): String = DecimalFormat("#,###").format(this)

/** Shows the view, or hides it keeping its space. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/** Shows the view, or removes it from the layout. */
fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.showKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, 0)
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}

/** Hides the keyboard from the fragment's window (its view may be gone already). */
fun Fragment.hideKeyboard() {
    activity?.window?.decorView?.hideKeyboard()
}

/** This many dp in pixels, by the context's (or the system's) display density. */
fun Int.dpToPx(context: Context?): Int = (this * (context?.resources ?: Resources.getSystem()).displayMetrics.density).toInt()

/** The text after each edit. */
fun EditText.textChanges(): Flow<String> = TextChangeCollector(this).textChanges()

/**
 * Hands each result that the screens above store under key in the back stack entry of
 * destinationId to onResult, once, when this fragment resumes, until its view is destroyed.
 */
fun <T> Fragment.observeNavigationResult(@IdRes destinationId: Int, key: String, onResult: (T) -> Unit) {
    val entry = findNavController().getBackStackEntry(destinationId)
    @Suppress("UNCHECKED_CAST")
    val observer = NavigationResultObserver(entry, key) { onResult(it as T) }
    entry.lifecycle.addObserver(observer)
    viewLifecycleOwner.lifecycle.addObserver(NavigationResultLifecycleObserver(entry, observer))
}

/** Stores value under key in the back stack entry of destinationId, for its observeNavigationResult. */
fun Fragment.setNavigationResult(@IdRes destinationId: Int, key: String, value: Any?) {
    findNavController().getBackStackEntry(destinationId).savedStateHandle[key] = value
}

/** Stores value under key in the back stack entry of destinationId when that destination is on the back stack. */
fun Fragment.setDestinationResult(@IdRes destinationId: Int, key: String, value: Any?) {
    runCatching { findNavController().getBackStackEntry(destinationId) }.getOrNull()?.savedStateHandle?.set(key, value)
}

/** Hides the view keeping its space, or shows it. */
fun View.setInvisibleOf(invisible: Boolean) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

/** Shows the view, or removes it from the layout. */
fun View.setVisibleOf(visible: Boolean) = setVisibleOrGone(visible)

/** Pads every edge of the view by the system bars; consume keeps the insets from its children. */
fun View.applyWindowInsets(consume: Boolean = true) {
    ViewCompat.setOnApplyWindowInsetsListener(this, WindowInsetsPadder(consume, 0))
}

/** Pads the top of the view by the status bar. */
fun View.applyStatusBarInsets(consume: Boolean = true) {
    ViewCompat.setOnApplyWindowInsetsListener(this, WindowInsetsPadder(consume, 1))
}

/** Pads the bottom of the view by the navigation bar. */
fun View.applyNavigationBarInsets(consume: Boolean = true) {
    ViewCompat.setOnApplyWindowInsetsListener(this, WindowInsetsPadder(consume, 2))
}

/** The group after an artist's name, as the community rows show it: " (group)", or nothing without one. */
fun formatGroupName(groupName: String): String = if (groupName.isBlank()) "" else " ($groupName)"

/** A screen drawn over the whole window: the bottom navigation hides while it is on (shows again when off). */
fun Fragment.setFullScreenMode(fullScreen: Boolean) {
    (activity as? kr.landebex.solroro.MainActivity)?.binding?.bnv?.visibility = if (fullScreen) View.GONE else View.VISIBLE
}

/** An inquiry's state on its row: waiting for the answer, or answered. */
fun android.widget.TextView.setInquiryState(state: app.model2.InquiryState) {
    setText(if (state == app.model2.InquiryState.Complete) kr.landebex.solroro.R.string.inquiry_state_complete else kr.landebex.solroro.R.string.inquiry_state_waiting)
}

/** Dark ([light] false) or light status bar icons on this window (the house-ad dialog's window). */
fun Window.setLightStatusBar(light: Boolean) {
    WindowInsetsControllerCompat(this, decorView).isAppearanceLightStatusBars = light
}

/**
 * Ties [swipeRefresh] to the pager (its caller: the post header's picture pager): while a page is
 * dragged or settling the pull-to-refresh is off, so a sideways swipe does not refresh the screen.
 */
fun ViewPager2.attachToSwipeRefresh(swipeRefresh: SwipeRefreshLayout) {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            swipeRefresh.isEnabled = state == ViewPager2.SCROLL_STATE_IDLE
        }
    })
}
