/*
 * Adapts QuizViewModel.onAnswerSelect into a one-argument function and passes the selected Int on
 * unchanged.
 */
package app.quiz.lesson

import kr.landebex.solroro.feature.lanratro.quiz.QuizViewModel

/**
 * 클래스가 이용하는 기능: QuizViewModel, onAnswerSelect
 */
class AnswerSelectRef(
    private val receiver: QuizViewModel,
) : Function1<Int, Unit> {

    override operator fun invoke(p1: Int) {
        receiver.onAnswerSelect(p1)
    }
}
