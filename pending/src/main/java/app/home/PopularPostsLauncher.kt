/*
 * Runs loadProfileState for this fragment within the view lifecycle's collectWhenStarted block.
 */
package app.home

import app.util.collectWhenStarted

internal suspend fun HomePopularPostsFragment.launchProfileStateLoader() {
    getViewLifecycleOwner().collectWhenStarted {
        loadProfileState(this@launchProfileStateLoader)
    }
}
