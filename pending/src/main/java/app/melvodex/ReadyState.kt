/*
 * Marks that entry succeeded and the quiz can start, and carries its QuizInfo. Equality and hash
 * depend on info alone, so two instances with equal info are interchangeable as state values.
 */
package app.melvodex

import app.school.QuizInfo

/**
 * 진입 성공 → 문제 풀이 시작이 가능한 상태.
 */
class ReadyState(
    /** 팬테스트 정보 */
    val info: QuizInfo,
) : MelvoDexState {

    override fun toString(): String {
        return "Ready(info=$info)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReadyState) return false
        if (info != other.info) return false

        return true
    }

    override fun hashCode(): Int {
        return info.hashCode()
    }

}
