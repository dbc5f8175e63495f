/*
 * Captures every argument of _uiQuizScreen and replays them in the same order when invoked with a
 * Composer. Only the two flag words are changed on the way through: i gets its lowest bit set
 * before updateChangedFlags, while i1 goes through updateChangedFlags unchanged.
 */
package app.feature.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.callelio.QuizItem
import kotlin.time.Duration
import kr.landebex.solroro.extension.ui.updateChangedFlags
import screens._uiQuizScreen

class QuizScreenContent(
    private val title: Modifier,
    private val image: String,
    private val quiz: Long?,
    private val number: Long,
    private val quizTimerValue: Duration?,
    private val quizResult: Duration,
    private val currentQuiz: QuizItem,
    private val alpha: Int?,
    private val floatAnimatable: QuizEffect?,
    private val enabled: Boolean,
    private val onClickButton: Function0<Unit>,
    private val rotation: Function0<Unit>,
    private val size: Function0<Unit>,
    private val dimen: Function1<Int, Unit>,
    private val i: Int,
    private val i1: Int,
    private val color: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // color is handed over last without passing through updateChangedFlags, and the p2
        // argument given to invoke is never read.
        _uiQuizScreen(
            title, image, quiz, number, quizTimerValue,
            quizResult, currentQuiz, alpha, floatAnimatable, enabled,
            onClickButton, rotation, size, dimen, p1, updateChangedFlags(i
                or 1), updateChangedFlags(i1), color
        )
    }
}
