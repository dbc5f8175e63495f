package app.ui.compose8

import androidx.compose.foundation.text.KeyboardActionScope

/**
 * [action] 을 호출하는 단일 인자 람다들을 하나로 합친 클래스. [caseIndex] 로 동작을 구분한다:
 * - 0: [action] 이 돌려준 항목 제공자에서 인자와 키가 같은 항목의 인덱스를 찾고, 없으면 -1 을 반환.
 * - 5: [action] 의 결과를 그대로 반환.
 * - 그 밖: 인자를 받아 [action] 을 호출하고 Unit 을 반환.
 */
class ActionLambda(
    private val caseIndex: Int,
    private val action: Function0<Any?>,
) : Function1<Any?, Any?> {

    fun onTimeout(it: Long) {
        when (caseIndex) {
            1, 2 -> action()
            else -> action()
        }
    }

    fun onCancelled(it: Throwable?) {
        when (caseIndex) {
            3, 6, 7, 8, 9, 10, 11 -> action()
            else -> action()
        }
    }

    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val resourceProvider = action() as ItemProvider
                val length2 = resourceProvider.getItemCount()
                var t = 0
                // Linear scan using equality on keys, so the lowest matching index wins when keys
                // repeat. An empty provider yields -1.
                while (t < length2 && resourceProvider.getKey(t) != p1) {
                    t++
                }
                if (t < length2) t else -1
            }

            1, 2, 4 -> {
                // The argument must be a z0.c_2, or the cast throws.
                onTimeout((p1 as z0.c_2).a)
                Unit
            }

            // Case 12 also routes through onCancelled, even though onCancelled does not list it.
            3, 6, 7, 8, 9, 10, 11, 12 -> {
                onCancelled(p1 as Throwable?)
                Unit
            }

            5 -> action()

            else -> {
                // Unlisted cases, including negative ones, expect a KeyboardActionScope. Any other
                // argument throws ClassCastException.
                p1 as KeyboardActionScope
                action()
                Unit
            }
        }
    }
}
