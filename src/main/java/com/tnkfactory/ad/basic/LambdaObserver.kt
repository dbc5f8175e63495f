/*
 * Presents a (Unit) -> Unit function as a LiveData Observer. onChanged invokes it, and equals and
 * hashCode follow the function, so separate wrappers of one function match.
 */
package com.tnkfactory.ad.basic

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LambdaObserver(function: (Unit) -> Unit) : Observer<Unit>, FunctionAdapter {
    private val function = function

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equality also holds across the other adapter classes, as long as the other object is an
     * Observer and FunctionAdapter with an equal delegate.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*>) {
            if (other is FunctionAdapter) {
                return getFunctionDelegate() == other.getFunctionDelegate()
            }
            return false
        } else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: Unit) {
        function.invoke(t)
    }
}
