/*
 * The outcome of an operation: a value, a TnkError, or Pass.
 */
package com.tnkfactory.ad.rwd.data

import com.tnkfactory.ad.TnkError

sealed class ResultState<out T> : ErrorGettable {

    /**
     * Pass carries neither value nor error, so TnkResultTask.execute calls no callback.
     */
    object Pass : ResultState<Nothing>()
    class Success<T>(val value: T) : ResultState<T>()
    class Error<T>(val e: TnkError) : ResultState<T>()

    override val errorIfExists: TnkError?
        get() {
            return if (this is Error) this.e else null
        }
}
