/*
 * Shows a full-screen replacement ad built from the image URL, link URL and exposure seconds in
 * the intent, and tells the caller when it closes. Screen state lives in AlmeVexViewModel so it
 * survives recreation. onCreate fills in the exposure time only once, and the lifecycle callbacks
 * flip the paused flag and the system-bar visibility. The dismiss broadcast is sent from onDestroy
 * only when the activity is really finishing.
 */
package kr.landebex.solroro.core.ads.almevex

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.WindowInsetsCompat
import ads.HiltActivity
import kotlinx.coroutines.flow.update
import app.typesystem.sendAdBroadcast

class AlmeVexActivity : HiltActivity(1) {

    val viewModel by viewModels<AlmeVexViewModel>()

    var broadcastId: Long? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Is -1 when the extra is missing; that value still goes into the dismiss broadcast.
        broadcastId = intent.getLongExtra("broadcast_identifier", -1L)
        val exposedTimeSec = intent.getIntExtra("REPLACED_AD_EXPOSED_TIME_SEC", 0)
        // Replaces only the Int.MAX_VALUE placeholder, so after recreation a kept value, say 5
        // from the first launch, is not reset from the intent.
        viewModel.exposedSecondsState.update { current ->
            if (current == Int.MAX_VALUE) exposedTimeSec else current
        }
        val imageUrl = intent.getStringExtra("REPLACED_AD_IMAGE_URL").orEmpty()
        val linkUrl = intent.getStringExtra("REPLACED_AD_LINK_URL").orEmpty()

        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            // On dismiss the flag is set before finish(), and finish() makes isFinishing true in
            // onDestroy, which sends the broadcast.
            AlmeVexScreen(
                imageUrl = imageUrl,
                linkUrl = linkUrl,
                exposedSeconds = viewModel.exposedSeconds,
                onDismiss = {
                    viewModel.dismissedState.update { true }
                    finish()
                },
            )
        }
    }

    override fun onDestroy() {
        // 종료되는 경우에만 dismiss 브로드캐스트 전송
        if (isFinishing) {
            sendAdBroadcast(this@AlmeVexActivity, broadcastId, "kr.landebex.solroro.core.ads.action.replaced.dismiss")
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Stays true until the next onResume clears it.
        viewModel.pausedState.update { true }
        // Bars reappear while paused; onResume hides them again, and a swipe then shows them only
        // briefly.
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.show(WindowInsetsCompat.Type.systemBars())
    }

    override fun onResume() {
        super.onResume()
        viewModel.pausedState.update { false }
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())
    }
}
