package melvodex.coroutines

import androidx.lifecycle.LifecycleOwner
import authentication.AuthenticationUiState
import app.model2.AppCountry
import kotlinx.coroutines.flow.update
import app.postdetail.YouTubeVideoListener
import kr.landebex.solroro.feature.lanratro.quiz.melvodex.QuizMelvoDexViewModel
import kr.landebex.solroro.feature.signup.authentication.AuthenticationViewModel
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/**
 * 여러 (Any?) -> Any? 람다를 [kind]로 구분해 하나의 클래스로 통합.
 * Kinds 2 (the report card view), 3 (its PDF export) and 4 (the glow drawing) wait in RetryActionLambda.2.kt.
 */
internal class RetryActionLambda(
    private val kind: Int,
    private val ref: Any? = null,
    private val cb: Any? = null
) : (Any?) -> Any? {

    /**
     * The types of arg, ref and cb depend on kind, and a mismatch throws ClassCastException. Only
     * kind 2 returns a value, the created view. The other branches return Unit or the callback's
     * result.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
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
                // The two callbacks run in order, ref first and then cb.
                firstCallback()
                secondCallback()
            }
            5 -> {
                val selectedCountry = arg as AppCountry
                val vm = ref as AuthenticationViewModel
                @Suppress("UNCHECKED_CAST")
                val callback = cb as () -> Unit
                // Choosing the same country keeps the current state and job. The callback runs in
                // both cases.
                if (vm.uiState.value.selectedCountry != selectedCountry) {
                    // The pending verification for the previous country is cancelled before the
                    // state is reset.
                    vm.verificationJob?.cancel()
                    vm.verificationJob = null
                    // 국가가 바뀌면 첫 필드만 유지하고 나머지 상태는 초기화
                    vm.mutableState.update { AuthenticationUiState(it.countries, selectedCountry) }
                }
                callback()
            }
            else -> {
                val view = arg as YouTubePlayerView
                // cb must be a String here, or the cast throws.
                val listener = YouTubeVideoListener(cb as String, 1)
                view.addYouTubePlayerListener(listener)
                val lifecycleOwner = ref as LifecycleOwner
                // Registering the player view as an observer ties it to ref's lifecycle.
                lifecycleOwner.lifecycle.addObserver(view)
                Unit
            }
        }
    }
}
