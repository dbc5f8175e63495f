package app.device

import matchers.ContentTypeMatcherLambda
import plugins.PluginSetupLambda

// Mode 0 configures the HTTP client, any other mode registers the JSON converter.
class HttpClientConfigurator(@JvmField val settings: lp.d_2, @JvmField val mode: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when (mode) {
      0 -> {
        val config = p1 as dm.g_2
        config.a(km.z0_2.d, PluginSetupLambda(29))
        // The nested instance in mode 1 registers the JSON converter, built from the same
        // settings.
        config.a(lm.g_2.c, HttpClientConfigurator(settings, 1))
        val responseValidation = MappingLambda(0)
        config.a(km.t_2.d, responseValidation)
        val defaultRequest = MappingLambda(1)
        // Each request builder gets the JSON Content-Type header from mode 1 of MappingLambda.
        config.a(km.g_2.b) { defaultRequest.invoke(this) }
      }
      else -> {
        val contentNegotiation = p1 as lm.b_2
        val contentType = um.d_2.a
        val converter = xm.j_2(settings)
        val matcher: um.h_2 = if (contentType == contentType) lm.j_2.a else ContentTypeMatcherLambda(contentType, 25)
        contentNegotiation.b.add(lm.a_2(converter, contentType, matcher))
      }
    }
    // Both modes return Unit, so the result carries no information.
    return Unit
  }
}
