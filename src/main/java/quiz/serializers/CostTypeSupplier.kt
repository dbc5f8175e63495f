/*
 * Exposes a lambda that returns the NetworkQuizCostTypeSerializer object whenever it is called.
 */
package quiz.serializers

import app.quiz.model.NetworkQuizCostTypeSerializer

val costTypeSerializerFactory = { NetworkQuizCostTypeSerializer }
