/*
 * Provides HandleInvocationsFromAdViewer with no dependencies. This singleton object needs no
 * registry, and its invoke constructs a new instance on each call.
 */
package com.unity3d.services.core.di

import bn.a_2

import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer

import kotlin.jvm.internal.m_2

internal object ServiceProviderInitialize1171 : m_2(0), a_2<HandleInvocationsFromAdViewer> {
  override operator fun invoke(): HandleInvocationsFromAdViewer {
    val handleInvocationsFromAdViewer: HandleInvocationsFromAdViewer =
        HandleInvocationsFromAdViewer()
    return handleInvocationsFromAdViewer
  }
}
