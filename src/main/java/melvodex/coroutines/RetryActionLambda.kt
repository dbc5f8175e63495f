/*
 * Gathers several unrelated callbacks into one (Any?) -> Any? class and picks the behaviour by
 * kind. Each branch casts arg, ref and cb to the types it needs, so a kind paired with the wrong
 * values fails at run time with ClassCastException rather than at compile time. Some branches
 * return a value, such as the built view or a callback's result. The others return Unit.
 */
package melvodex.coroutines

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.LinearGradient
import android.graphics.Shader
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import app.ad.handlers.HeaderActionRunnable
import app.callelio.SchoolMelvoDexReport
import app.result.ResultReportView
import effect.glowGradientColors
import kr.landebex.solroro.R
import kr.landebex.solroro.util.showToast
import share.exportPdfForLaunchPad
import authentication.AuthenticationUiState
import app.model2.AppCountry
import kotlinx.coroutines.flow.update
import app.postdetail.YouTubeVideoListener
import kr.landebex.solroro.feature.lanratro.quiz.melvodex.QuizMelvoDexViewModel
import kr.landebex.solroro.feature.signup.authentication.AuthenticationViewModel
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/**
 * 여러 (Any?) -> Any? 람다를 [kind]로 구분해 하나의 클래스로 통합.
 */
internal class RetryActionLambda(
    private val kind: Int,
    private val ref: Any? = null,
    private val cb: Any? = null
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // Kind 0 ignores arg and passes the view model's id and name to cb, and the branch
            // returns cb's result.
            0 -> {
                val vm = ref as QuizMelvoDexViewModel
                @Suppress("UNCHECKED_CAST")
                val callback = cb as (String, String) -> Unit
                callback(vm.melvoDexId, vm.melvoDexName)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val firstCallback = ref as () -> Unit
                @Suppress("UNCHECKED_CAST")
                val secondCallback = cb as () -> Unit
                // firstCallback always runs before secondCallback, and if it throws,
                // secondCallback is skipped.
                firstCallback()
                secondCallback()
            }
            2 -> {
                val reportView = ResultReportView(
                    arg as Context,
                    ref as SchoolMelvoDexReport
                )
                // The posted runnable runs later from the view's message queue, not during this
                // call, so the view is returned before it runs.
                reportView.post(HeaderActionRunnable(14, reportView, cb))
                reportView
            }
            3 -> {
                val bitmap = arg as Bitmap
                val context = cb as Context
                // runCatching keeps any export exception from escaping. The toast appears only
                // when the export succeeds and returns a non-null URI, and in every other case
                // nothing is shown.
                runCatching { context.exportPdfForLaunchPad(bitmap) }.onSuccess { pdfUri ->
                    pdfUri?.let {
                        context.showToast(context.getString(R.string.report_export_toast))
                    }
                }
                Unit
            }
            4 -> {
                val drawScope = arg as DrawScope
                val shape = ref as Shape
                val layoutDensity = cb as Density
                with(drawScope) {
                    val nativeCanvas = drawContext.canvas.nativeCanvas
                    // The blur radius is 10 dp converted to pixels, for example 20 px at density
                    // 2.0.
                    val blurRadius = 10.dp.toPx()
                    val filter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
                    // The gradient runs horizontally, with the first color at x = 0 and the last
                    // at x = size.width, and clamps outside that span.
                    val gradient = LinearGradient(
                        0f, 0f, size.width, 0f, glowGradientColors,
                        floatArrayOf(0f, 1f), Shader.TileMode.CLAMP
                    )
                    val paint = Paint().asFrameworkPaint()
                    paint.shader = gradient
                    paint.maskFilter = filter
                    // 원형일 때만 블러 그라데이션 원을 그림
                    if (shape == CircleShape) {
                        // CircleShape's corner is 50 percent of the smaller side, so for a 100 by
                        // 60 size the radius is 30 px, centred in the draw area.
                        nativeCanvas.drawCircle(
                            size.center.x,
                            size.center.y,
                            CircleShape.topStart.toPx(size, layoutDensity),
                            paint
                        )
                    }
                }
                Unit
            }
            5 -> {
                val selectedCountry = arg as AppCountry
                val vm = ref as AuthenticationViewModel
                @Suppress("UNCHECKED_CAST")
                val callback = cb as () -> Unit
                // The comparison uses equals. Picking the same country skips the reset, but
                // callback runs in both cases.
                if (vm.uiState.value.selectedCountry != selectedCountry) {
                    // The job is cancelled before its reference is cleared, so it is both stopped
                    // and no longer held by the view model.
                    vm.verificationJob?.cancel()
                    vm.verificationJob = null
                    // 국가가 바뀌면 첫 필드만 유지하고 나머지 상태는 초기화
                    vm.mutableState.update { AuthenticationUiState(it.countries, selectedCountry) }
                }
                callback()
            }
            else -> {
                // This else branch takes every kind other than 0 to 4, so any unexpected kind is
                // treated as this video-view case.
                val view = arg as YouTubePlayerView
                val listener = YouTubeVideoListener(cb as String, 1)
                view.addYouTubePlayerListener(listener)
                val lifecycleOwner = ref as LifecycleOwner
                // Adding the view as an observer lets it receive the owner's lifecycle events. The
                // listener is attached before this.
                lifecycleOwner.lifecycle.addObserver(view)
                Unit
            }
        }
    }
}
