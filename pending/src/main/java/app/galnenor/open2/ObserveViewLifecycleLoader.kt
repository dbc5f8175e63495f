package app.galnenor.open2

import app.util.collectWhenStarted

// Runs the main loader bound to the fragment's view lifecycle.
private class ObserveViewLifecycleLoader(
    val host: QualaNiaMainFragment,
) {
    suspend operator fun invoke() {
        // viewLifecycleOwner throws if the fragment has no view, so invoke only while the view
        // exists.
        val viewLifecycleOwner = host.viewLifecycleOwner
        viewLifecycleOwner.collectWhenStarted { QualaNiaMainLoader(host)() }
    }
}
