/*
 * Assembles EventObservers from the operative, diagnostic and transaction observers resolved from
 * the registry. Resolving DiagnosticEventObserver here runs whatever binding the registry holds
 * for it.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.DiagnosticEventObserver
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.domain.events.TransactionEventObserver

internal class EventObserversFactory (private val registry: ServicesRegistry) : () -> EventObservers {
    override fun invoke(): EventObservers {
        // The three observers are passed in the order operative, diagnostic, transaction, and that
        // order must follow the EventObservers constructor.
        return EventObservers(
            registry.resolveService<OperativeEventObserver>(ServiceKey(named = "", OperativeEventObserver::class)) as OperativeEventObserver,
            registry.resolveService<DiagnosticEventObserver>(ServiceKey(named = "", DiagnosticEventObserver::class)) as DiagnosticEventObserver,
            registry.resolveService<TransactionEventObserver>(ServiceKey(named = "", TransactionEventObserver::class)) as TransactionEventObserver,
        )
    }
}
