/*
 * Supplies HTTP clients on demand through two shared instances. Kind 0 builds an ApiHttpClient
 * from values held in ApiConfig, and any other kind builds an engine-backed client with two
 * plugins installed. Every invoke creates a new client object rather than reusing one.
 */
package com.moloco.sdk.acm.http

import client.ClientConfig
import client.EngineDefaults
import client.PluginConfigurer
import client.RequestBuilder2
import completion.Continuation2
import coroutines.CompletableJob
import coroutines.Job
import plugins.DefaultPlugin
import plugins.ExtraPlugin

class HttpClientFactory(
    @JvmField val kind: Int
) : Function0<Any?> {
    companion object {
        @JvmField
        val httpClientFactory = HttpClientFactory(0)
        @JvmField
        val engineClientFactory = HttpClientFactory(1)
    }

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // Both ApiConfig values must be set before this runs. If either is missing, an
                // UninitializedPropertyAccessException naming it is thrown.
                val httpClient = ApiConfig.httpClient
                    ?: throw UninitializedPropertyAccessException("lateinit property httpClient has not been initialized")
                val str = ApiConfig.apiUrl
                    ?: throw UninitializedPropertyAccessException("lateinit property apiUrl has not been initialized")
                ApiHttpClient(httpClient, str)
            }
            else -> {
                val engineFactory = EngineDefaults.engineFactory
                val config = ClientConfig()
                val pluginKey = DefaultPlugin.key
                val plugin = PluginConfigurer.shared
                // The same shared configurer is installed under both plugin keys.
                config.install(pluginKey, plugin)
                config.install(ExtraPlugin.key, plugin)
                val httpClientEngine = engineFactory.create(config.engineConfig)
                val client = RequestBuilder2(httpClientEngine, config)
                val jobKey = Job.key
                // The client's context must hold a Job that is a CompletableJob, otherwise the !!
                // or the cast throws. The engine is handed to a Continuation2 that is registered
                // to run when that job completes.
                val job = client.context.get(jobKey)!!
                (job as CompletableJob).invokeOnCompletion(Continuation2(httpClientEngine, 2))
                client
            }
        }
    }
}
