/*
 * Function object that returns NetworkQuizProgressResultSerializer, typed as Any, when invoked.
 */
package quiz.serializers

import app.quiz.model.NetworkQuizProgressResultSerializer

public object LazySerializerProvider : () -> Any {
  override fun invoke(): Any = NetworkQuizProgressResultSerializer
}
