/*
 * Supplies a b0_2 value straight from UnityAdsModule.mainDispatcher(), with no registry lookups.
 */
package com.unity3d.services.core.di

import bn.a_2

import kotlin.jvm.internal.m_2

import mn.b0_2

internal class ServiceProviderInitialize12(
  private val moduleInstance: UnityAdsModule) : m_2(0), a_2<b0_2> {
  override operator fun invoke(): b0_2 {
    val mainDispatcher: b0_2 = moduleInstance.mainDispatcher()
    return mainDispatcher
  }
}
