/*
 * Turns a (Unit) -> Unit function into a LiveData Observer. Each onChanged invokes it, and
 * equality and hashing go by the wrapped function rather than the wrapper.
 */
package com.tnkfactory.ad.basic

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class DelegateObserver(function: (Unit) -> Unit) : Observer<Unit>, FunctionAdapter {
    private val function = function

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Non-Observers and Observers that are not FunctionAdapters are never equal; otherwise the two
     * delegates are compared.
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
        this.function.invoke(t)
    }
}
