/*
 * Another FlattenerRulesUseCase source, this one always returning a new
 * LegacyUserConsentFlattenerRulesUseCase. It has no dependencies and hence no registry.
 */
package com.unity3d.services.core.di

import bn.a_2

import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase
import com.unity3d.ads.core.domain.privacy.LegacyUserConsentFlattenerRulesUseCase

internal object ServiceFactory140 : a_2<FlattenerRulesUseCase> {

    override fun invoke(): FlattenerRulesUseCase =
        LegacyUserConsentFlattenerRulesUseCase()
}
