/*
 * Runs collectSecondFlow inside the view lifecycle owner's collectWhenStarted block.
 */
package app.home

import app.util.collectWhenStarted

internal suspend fun HomePopularPostsFragment.launchSecondFlow() {
    getViewLifecycleOwner().collectWhenStarted {
        collectSecondFlow()
    }
}
