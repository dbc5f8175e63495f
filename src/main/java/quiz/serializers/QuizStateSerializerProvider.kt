/*
 * Function object that returns NetworkWeeklyQuizStateSerializer, typed as Any, when invoked.
 */
package quiz.serializers

import app.quiz.model.NetworkWeeklyQuizStateSerializer

public object QuizStateSerializerProvider : () -> Any {
  override fun invoke(): Any = NetworkWeeklyQuizStateSerializer
}
