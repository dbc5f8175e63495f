/*
 * Supplies FlattenerRulesUseCase as a new DeveloperConsentFlattenerRulesUseCase on each invoke.
 * Being an object, it needs no registry or dependencies.
 */
package com.unity3d.services.core.di

import bn.a_2

import com.unity3d.ads.core.domain.privacy.DeveloperConsentFlattenerRulesUseCase
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase

internal object ServiceFactory139 : a_2<FlattenerRulesUseCase> {

    override fun invoke(): FlattenerRulesUseCase =
        DeveloperConsentFlattenerRulesUseCase()
}
