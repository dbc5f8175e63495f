/*
 * Models a load as in progress, loaded with a value, or failed with a TnkError, and its properties
 * return the matching payload or null.
 */
package com.tnkfactory.ad.rwd.data

import com.tnkfactory.ad.TnkError

/**
 * The out variance lets the Nothing-typed Loading object serve as any LoadState<T>.
 */
sealed class LoadState<out T> : ErrorGettable {

    object Loading : LoadState<Nothing>()
    class Loaded<T>(val value: T) : LoadState<T>()
    class Error<T>(val e: TnkError) : LoadState<T>()

    override val errorIfExists: TnkError?
        get() {
            return if (this is Error) this.e else null
        }


    val valueOrNull: T?
        get() {
            return if (this is Loaded) this.value else null
        }

    val isLoading: Boolean
        get() {
            return this is Loading
        }
}
