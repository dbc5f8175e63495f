/*
 * Wraps a (Unit) -> Unit function as a LiveData Observer. onChanged calls the function, and equals
 * and hashCode use the function as the observer's identity.
 */
package com.tnkfactory.ad.basic

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CallbackObserver(function: (Unit) -> Unit) : Observer<Unit>, FunctionAdapter {
    private val function = function

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Another Observer counts as equal only if it is a FunctionAdapter wrapping an equal function,
     * whatever its class.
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
