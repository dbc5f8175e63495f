/*
 * Hands out a new InMemoryTokenStorage as TokenStorage on every invoke, with no dependencies.
 */
package com.unity3d.services.core.di

import bn.a_2

import com.unity3d.services.ads.token.InMemoryTokenStorage
import com.unity3d.services.ads.token.TokenStorage

internal object ServiceFactory145 : a_2<TokenStorage> {

    override fun invoke(): TokenStorage =
        InMemoryTokenStorage()
}
