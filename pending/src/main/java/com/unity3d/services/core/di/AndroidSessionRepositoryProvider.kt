/*
 * Supplies a SessionRepository as AndroidSessionRepository, all of whose dependencies come from
 * the registry when invoke runs. These are four ByteStringDataSource instances, a default
 * NativeConfiguration, a b0_2 and SendDiagnosticEvent. The four data sources share one class and
 * differ only by key name. The registry therefore needs a separate entry under each of
 * gateway_cache.pb, privacy.pb, privacy_fsm.pb and native_configuration.pb.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.AndroidSessionRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent

import gatewayprotocol.v1.NativeConfigurationOuterClass

import mn.b0_2

internal class AndroidSessionRepositoryProvider(
    private val registry: ServicesRegistry
) : (() -> SessionRepository) {
    override fun invoke(): SessionRepository {
        // Each data source is cast to the same ByteStringDataSource type, so swapping two key
        // names still compiles and runs but hands the repository the wrong store. The
        // gateway_cache.pb key is the one AndroidBoldExperimentHandlerProvider also reads.
        return AndroidSessionRepository(
            
            gatewayCache = registry.resolveService(ServiceKey("gateway_cache.pb", ByteStringDataSource::class)) as ByteStringDataSource,
            
            privacyByteStringDataSource = registry.resolveService(ServiceKey("privacy.pb", ByteStringDataSource::class)) as ByteStringDataSource,
            
            privacyFsmDataSource = registry.resolveService(ServiceKey("privacy_fsm.pb", ByteStringDataSource::class)) as ByteStringDataSource,
            
            nativeConfigDataSource = registry.resolveService(ServiceKey("native_configuration.pb", ByteStringDataSource::class)) as ByteStringDataSource,
            
            defaultNativeConfig = registry.resolveService(ServiceKey("", NativeConfigurationOuterClass.NativeConfiguration::class)) as NativeConfigurationOuterClass.NativeConfiguration,
            
            dispatcher = registry.resolveService(ServiceKey("io_dispatcher", b0_2::class)) as b0_2,
            
            sendDiagnosticEvent = registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
            
        )
    }
}
