/*
 * Creates LegacyShowUseCase from seven registry services, including the Show use case, the ad and
 * session repositories, GetOperativeEventApi and GetInitializationState.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.LegacyShowUseCase
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.Show
import com.unity3d.ads.core.domain.events.GetOperativeEventApi

import mn.b0_2

internal class LegacyShowUseCaseFactory (private val registry: ServicesRegistry) : () -> LegacyShowUseCase {
    override fun invoke(): LegacyShowUseCase {
        // The b0_2 argument is resolved under "main_dispatcher", unlike the "default_dispatcher"
        // key requested by DiagnosticEventObserverFactory and InitializeBoldSDKFactory. The two
        // names therefore select separate bindings.
        return LegacyShowUseCase(
            registry.resolveService<b0_2>(ServiceKey(named = "main_dispatcher", b0_2::class)) as b0_2,
            registry.resolveService<Show>(ServiceKey(named = "", Show::class)) as Show,
            registry.resolveService<AdRepository>(ServiceKey(named = "", AdRepository::class)) as AdRepository,
            registry.resolveService<SendDiagnosticEvent>(ServiceKey(named = "", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
            registry.resolveService<GetOperativeEventApi>(ServiceKey(named = "", GetOperativeEventApi::class)) as GetOperativeEventApi,
            registry.resolveService<GetInitializationState>(ServiceKey(named = "", GetInitializationState::class)) as GetInitializationState,
            registry.resolveService<SessionRepository>(ServiceKey(named = "", SessionRepository::class)) as SessionRepository,
        )
    }
}
