package app.quizpost

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The question form in the quizzes' graph (app.podoschoolgraph.LanraTroGraph; the quiz home's question button opens it;
 * its serial name is the route table's LanraTroQuizPostNavRoute).
 */
@Serializable
@SerialName("kr.landebex.solroro.feature.lanratro.post.navigation.LanraTroQuizPostNavRoute")
data object QuizPostScreenRoute
