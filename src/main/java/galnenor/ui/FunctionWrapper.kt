/*
 * LiveData Observer that passes each value to the wrapped function. Equality and hash depend only
 * on that function, so two wrappers with the same function but a different kind count as the same
 * observer.
 */
package galnenor.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 관찰된 값을 감싼 함수로 그대로 전달하는 Observer입니다.
 */
class FunctionWrapper(val kind: Int, val function: Function1<Any?, Any?>) :
    Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
