package imagepicker

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.dispatch3.EventCollector
import kr.landebex.solroro.core.imagepicker.ImagePickerActivity

class StartedLifecycleCollector(
    private val activity: ImagePickerActivity
) {

    /**
     * Collection runs only while the activity is at least STARTED and restarts on each return. Each
     * state goes to EventCollector case 21, which moves a request state to its "on" state before it
     * launches, so a re-emitted state launches nothing again.
     */
    suspend fun collect() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel.uiState.collect(EventCollector(activity, 21))
        }
    }
}
