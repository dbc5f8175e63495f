package quiz.serializers

/**
 * Each call returns the single NetworkQuizProgressResultSerializer instance.
 */
public object LazySerializerProvider : () -> Any {
  override fun invoke(): Any = NetworkQuizProgressResultSerializer
}
