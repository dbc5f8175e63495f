package app.quizpost

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The question form in the quizzes' graph (app.podoschoolgraph.LanraTroGraph; the first commit's graph opens it from the
 * quiz home's question button; its serial name is the route table's LanraTroQuizPostNavRoute). Written from its callers.
 */
@Serializable
@SerialName("kr.landebex.solroro.feature.lanratro.post.navigation.LanraTroQuizPostNavRoute")
data object QuizPostScreenRoute
