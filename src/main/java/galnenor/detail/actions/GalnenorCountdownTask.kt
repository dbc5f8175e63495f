package galnenor.detail.actions

import androidx.compose.ui.graphics.toArgb
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.galnenor.detail.OfficialGalnenorDetailFragment
import theme.TextPrimary
import kotlin.coroutines.coroutineContext

// Contagem regressiva até o fim do galnenor, atualizada a cada segundo
internal suspend fun OfficialGalnenorDetailFragment.runGalnenorCountdown(
    clock: Instant,
    labelId: Int,
) {
    // Ends through cancellation rather than the count; each pass waits one second.
    repeat(Int.MAX_VALUE) {
        val totalMillis = (clock - Clock.System.now()).inWholeMilliseconds

        // Under one second, including a time already past, shows zeros, sets the ended flag and
        // cancels; the following delay then throws CancellationException.
        if (totalMillis < 1000) { // Quando o tempo acaba, zera o contador, marca o galnenor como encerrado e para a contagem
            setStatusText(labelId, "00:00:00")
            val vm = viewModel
            vm._stateGalnenorEnded.update { it || true }
            coroutineContext.cancel()
        } else {
            // Example: 90,061,000 ms gives 1 day, 1 hour, 1 minute, 1 second.
            val days = totalMillis / (24 * 60 * 60 * 1000)
            val hours = (totalMillis / (60 * 60 * 1000)) % 24
            val minutes = (totalMillis / (60 * 1000)) % 60
            val seconds = (totalMillis / 1000) % 60
            var hourDisplay = if (hours < 10) "0$hours" else "$hours"
            var minuteDisplay = if (minutes < 10) "0$minutes" else "$minutes"
            var secondDisplay = if (seconds < 10) "0$seconds" else "$seconds"

            // From one full day on, text with days is shown; 86,520,000 ms has 0 hours, so the
            // minute-only string is used.
            val timeString: String = if ((totalMillis / 1000).toInt() < 24 * 60 * 60) {
                "$hourDisplay:$minuteDisplay:$secondDisplay"
            } else {
                if (hours < 1) {
                    getString(R.string.official_galnenor_end_minute, "$days", "$minutes")
                } else {
                    getString(R.string.official_galnenor_end_time, "$days", "$hours", "$minutes")
                }
            }

            // Failures while updating are swallowed so the countdown keeps ticking.
            runCatching {
                if (totalMillis <= 3600000) { // Faltando até 1 hora, usa a cor recebida; acima disso, a cor padrão
                    setStatusText(labelId, timeString)
                } else {
                    setStatusText(TextPrimary.toArgb(), timeString)
                }
            }
        }
        // Tempo de refresh para atualizar o timer
        delay(1000)
    }
}
