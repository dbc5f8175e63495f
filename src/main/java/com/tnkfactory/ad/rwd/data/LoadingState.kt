/*
 * Tracks only whether work is loading, finished or failed, with no result value, and exposes a
 * failure through ErrorGettable.
 */
package com.tnkfactory.ad.rwd.data

import com.tnkfactory.ad.TnkError

sealed class LoadingState : ErrorGettable {

    object Loading : LoadingState()
    object Loaded : LoadingState()
    class Error(val e: TnkError) : LoadingState()

    val isLoading: Boolean
        get() {
            return this is Loading
        }

    override val errorIfExists: TnkError?
        get() {
            return if (this is Error) this.e else null
        }
}
