/*
 * Routes the ResultState returned by a wrapped lambda to callbacks. Set them fluently with
 * setOnSuccess and setOnError, then call execute. It runs the lambda on the caller's thread and
 * invokes at most one callback.
 */
package com.tnkfactory.ad.rwd.data

import com.tnkfactory.ad.TnkError

class TnkResultTask<T>(val wrapper: () -> ResultState<T>) {

    /**
     * The defaults do nothing, so an unset callback ignores its outcome.
     */
    private var onSuccess: (T) -> Unit = {}
    private var onError: (TnkError) -> Unit = {}

    fun setOnError(onError: (TnkError) -> Unit): TnkResultTask<T> {
        this.onError = onError
        return this
    }

    fun setOnSuccess(onSuccess: (T) -> Unit): TnkResultTask<T> {
        this.onSuccess = onSuccess
        return this
    }

    /**
     * Each call runs the wrapper again, so calling execute twice computes the result twice.
     */
    fun execute() {
        when (val data = wrapper.invoke()) {
            is ResultState.Success -> onSuccess.invoke(data.value)
            is ResultState.Error -> onError.invoke(data.e)
            is ResultState.Pass -> {
                // do nothing
            }
        }
    }
}
