/*
 * Configures a Ktor HttpClient in mode 0. It installs content negotiation, registers a response
 * validator and adds a default JSON Content-Type header. Inside the install block it creates a
 * second instance with the same Json and mode 1. That instance registers a kotlinx serialization
 * converter for application/json, so both modes share one settings object.
 */
package app.device

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.defaultRequest
import io.ktor.http.ContentType
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter
import kotlinx.serialization.json.Json

// Mode 0 configures the HTTP client, any other mode registers the JSON converter.
class HttpClientConfigurator(@JvmField val settings: Json, @JvmField val mode: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when (mode) {
      0 -> {
        val config = p1 as HttpClientConfig<*>
        // The nested instance gets the plugin config as its receiver, which is the
        // ContentNegotiationConfig that the other branch casts to.
        config.install(ContentNegotiation) { HttpClientConfigurator(settings, 1).invoke(this) }
        val responseValidation: HttpCallValidatorConfig.() -> Unit = {
          validateResponse { response -> response.NetworkErrorValidator() }
        }
        // Every response then passes through NetworkErrorValidator, which throws for status codes
        // outside 200 to 299.
        config.HttpResponseValidator(responseValidation)
        // Each request builder gets the JSON Content-Type header.
        config.defaultRequest { headers.append("Content-Type", "application/json; charset=utf-8") }
      }
      else -> {
        val contentNegotiation = p1 as ContentNegotiationConfig
        val contentType = ContentType.Application.Json
        val converter = KotlinxSerializationConverter(settings)
        contentNegotiation.register(contentType, converter)
      }
    }
    // Both branches return Unit, and all configuration happens through side effects on the
    // argument.
    return Unit
  }
}
