/*
 * Acts as a zero-argument function whose result depends on the kind fixed at construction. Kind 0
 * returns a MainNavBinding built from a freshly inflated activity_main layout, and any other kind
 * runs performClick and returns Unit, so callers must cast the Any result themselves. Every click
 * kind works through the same MainActivity: some navigate, two clear a badge flag and a state pair
 * before launching a refetch in the shared view model's scope, and the fallback calls
 * openAppInGooglePlay and finishes the activity.
 */
package app.ui2

import android.os.Bundle
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.viewModelScope
import app.binding.MainNavBinding
import app.view.ViewFinder
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.util.openAppInGooglePlay

// Kind 0 inflates the main layout binding; every other kind performs a click action.
class MainActivityClickAction(
    private val activity: MainActivity,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                // The layout is inflated with a null parent and attachToRoot false, so the
                // returned view is the layout root itself and is not yet attached to any parent.
                activity.layoutInflater.inflate(R.layout.activity_main, null, false)
                    .let { view ->
                        val bottomNav = ViewFinder.findChildView(R.id.bottomNavigationView, view) as BottomNavigationView?
                        if (bottomNav != null) {
                            // This cast is unchecked: if the layout's root is not a
                            // ConstraintLayout, it throws ClassCastException instead of the
                            // NullPointerException used for missing children.
                            val root = view as ConstraintLayout
                            // Required children are looked up one after another, and the first
                            // missing one ends inflation with a NullPointerException naming its
                            // resource. For example, a layout lacking both dynamic_content and
                            // top_navi_container reports only dynamic_content.
                            val dynamicContent = ViewFinder.findChildView(R.id.dynamic_content, view) as ComposeView?
                            if (dynamicContent != null) {
                                val topNavContainer = ViewFinder.findChildView(R.id.top_navi_container, view) as FrameLayout?
                                if (topNavContainer != null) {
                                    val navHostContainer =
                                        ViewFinder.findChildView(R.id.navigation_host_container, view) as FragmentContainerView?
                                    if (navHostContainer != null) {
                                        MainNavBinding(
                                            root,
                                            bottomNav,
                                            dynamicContent,
                                            topNavContainer,
                                        )
                                    } else {
                                        "Missing required view with ID: ${view.resources.getResourceName(
                                            R.id.navigation_host_container,
                                        )}"
                                            .let { missing ->
                                                throw NullPointerException(missing)
                                            }
                                    }
                                } else {
                                    "Missing required view with ID: ${view.resources.getResourceName(
                                        R.id.top_navi_container,
                                    )}"
                                        .let { missing -> throw NullPointerException(missing) }
                                }
                            } else {
                                "Missing required view with ID: ${view.resources.getResourceName(
                                    R.id.dynamic_content,
                                )}"
                                    .let { missing -> throw NullPointerException(missing) }
                            }
                        } else {
                            "Missing required view with ID: ${view.resources.getResourceName(
                                R.id.bottomNavigationView,
                            )}"
                                .let { missing -> throw NullPointerException(missing) }
                        }
                    }
            }

            else -> {
                performClick()
                // Unit is returned explicitly so both branches of the when yield a value for the
                // Any result.
                Unit
            }
        }

    /**
     * Dispatches on the same kind as invoke. Kind 0 never reaches here, and any kind outside 1 to
     * 7, including negatives, falls through to the store-and-finish branch.
     */
    private fun performClick() {
        when (kind) {
            // Kinds 1 through 4 run identical steps, each ending in navigateToDefaultScreen.
            1 -> {
                val _unused_ = MainActivity.backbonePanel
                activity.navigateToDefaultScreen()
            }

            2 -> {
                val _unused_ = MainActivity.backbonePanel
                activity.navigateToDefaultScreen()
            }

            3 -> {
                val _unused_ = MainActivity.backbonePanel
                activity.navigateToDefaultScreen()
            }

            4 -> {
                val _unused_ = MainActivity.backbonePanel
                activity.navigateToDefaultScreen()
            }

            5 -> {
                val _unused_ = MainActivity.backbonePanel
                val mainActivityViewModel = activity.mainActivityViewModel
                // Compare-and-set retry loop: it reads the current state, builds a copy with
                // isAttendanceBadgeVisible false, and retries if another writer replaced the value
                // in between, so a concurrent update to other fields is not overwritten.
                do {
                    val value = mainActivityViewModel.mutableState.value
                } while (!mainActivityViewModel.mutableState.compareAndSet(value, value.copy(isAttendanceBadgeVisible = false)))
                val isAdOverlayVisible = activity.sharedViewModel
                // luckyNumbersState is reset to (null, false) before the fetch is launched, so the
                // old pair is gone before fetchLuckyNumbers starts.
                do {
                    val value2 = isAdOverlayVisible.luckyNumbersState.value
                } while (!isAdOverlayVisible.luckyNumbersState.compareAndSet(value2, Pair(null, false)))
                // The fetch runs in the view model's scope rather than the click handler's, so it
                // continues after this call returns and is tied to that view model's lifetime.
                isAdOverlayVisible.viewModelScope.launch {
                    isAdOverlayVisible.fetchLuckyNumbers()
                }
            }

            6 -> {
                // Kind 6 opens CheeredArtistsFragment with an empty argument bundle and no
                // navigation options, and touches no view-model state.
                activity.navController.navigate(R.id.CheeredArtistsFragment, Bundle(), null)
            }

            // Kind 7 mirrors kind 5, but for isMealBadgeVisible and contentState, refetching with
            // fetchContentState.
            7 -> {
                val _unused_ = MainActivity.backbonePanel
                val mainActivityViewModel2 = activity.mainActivityViewModel
                do {
                    val value3 = mainActivityViewModel2.mutableState.value
                } while (!mainActivityViewModel2.mutableState.compareAndSet(value3, value3.copy(isMealBadgeVisible = false)))
                val isAdOverlayVisible2 = activity.sharedViewModel
                do {
                    val value4 = isAdOverlayVisible2.contentState.value
                } while (!isAdOverlayVisible2.contentState.compareAndSet(value4, Pair(null, false)))
                isAdOverlayVisible2.viewModelScope.launch {
                    isAdOverlayVisible2.fetchContentState()
                }
            }

            else -> {
                // The store page is requested first and the activity is finished afterwards.
                activity.openAppInGooglePlay()
                activity.finish()
            }
        }
    }
}
