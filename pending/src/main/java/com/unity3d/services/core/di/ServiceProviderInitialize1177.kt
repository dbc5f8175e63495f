/*
 * Supplies IEventSender without the registry. invoke returns whatever
 * SharedInstances.getWebViewEventSender() gives, so this singleton object does no construction of
 * its own.
 */
package com.unity3d.services.core.di

import bn.a_2

import com.unity3d.services.core.webview.bridge.IEventSender
import com.unity3d.services.core.webview.bridge.SharedInstances

import kotlin.jvm.internal.m_2

internal object ServiceProviderInitialize1177 : m_2(0), a_2<IEventSender> {
  override operator fun invoke(): IEventSender {
    val webViewEventSender: IEventSender = SharedInstances.getWebViewEventSender()
    return webViewEventSender
  }
}
