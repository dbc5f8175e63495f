/*
 * Stateless provider that returns a new ConfigurationReader on every invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.configuration.ConfigurationReader
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * An object is enough here because the constructor takes no arguments and nothing is captured.
 */
internal object ServiceProvider_initialize_1_161 : Lambda<ConfigurationReader>(0), Function0<ConfigurationReader> {

    override fun invoke(): ConfigurationReader {
        return ConfigurationReader()
    }

}
