package kr.landebex.solroro.core.ads

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.model.AdFormat
import ads.AdEntryCollectJob
import ads.HiltActivity
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.launch

/**
 * 보상형 광고 TYPE을 전달받아 Host 앱의 보상형 광고 진입 화면을 띄움
 */
class SolroroAdEntryActivity : HiltActivity(0) {

    val viewModel by viewModels<SolroroAdEntryViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // -1 when the extra is missing; the reports below still carry it.
        val identifier =
            intent.getLongExtra("broadcast_identifier", -1L)
        // AdFormat.valueOf throws IllegalArgumentException for a type name it doesn't know.
        val typesCsv = intent.getStringArrayExtra("SOLRORO_AD_TYPES") ?: emptyArray()
        val millisCsv =
            (intent.getLongArrayExtra("SOLRORO_AD_TIMEOUT_MILLIS") ?: LongArray(0)).asList()
        // 타임아웃과 타입 중 짧은 쪽 길이만큼만 짝지음
        val overrideTimeouts =
            millisCsv.zip(typesCsv) { ms, type ->
                AdFormat.valueOf(type) to ms.milliseconds
            }

        // A new request starts only when no request is marked in progress. The request runs in
        // viewModelScope, so it outlives activity recreation.
        if (!viewModel.loading.value.isAdRequesting) {
            val model = viewModel
            lifecycleScope.launch {
                // The ad SDK starts here too, for a caller that opens this screen before the app ran.
                model.solroroAdsImpl.showAds(this@SolroroAdEntryActivity)
                model.viewModelScope.launch {
                    model.requestAds(overrideTimeouts)
                }
            }
        }

        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            SolroroAdEntryScreen(this)
        }

        lifecycleScope.launch {
            // Tied to the activity lifecycle and cancelled on destroy: reports each ad event to the
            // caller under the identifier it sent.
            AdEntryCollectJob(this@SolroroAdEntryActivity, identifier).run()
        }
    }
}
