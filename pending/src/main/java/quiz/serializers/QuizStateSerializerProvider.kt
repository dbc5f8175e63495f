package quiz.serializers

/**
 * Each call returns the single NetworkWeeklyQuizStateSerializer instance.
 */
public object QuizStateSerializerProvider : () -> Any {
  override fun invoke(): Any = NetworkWeeklyQuizStateSerializer
}
