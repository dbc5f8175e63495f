/*
 * Adapts a (Unit) -> Unit function into a LiveData Observer whose identity is the wrapped
 * function. onChanged forwards each value to it, and equals and hashCode compare that delegate.
 */
package com.tnkfactory.ad.basic

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ActionObserver(function: (Unit) -> Unit) : Observer<Unit>, FunctionAdapter {

    private val function = function

    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter with an equal delegate, even one of
     * another class; every other object is unequal.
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
        function(t)
    }
}
