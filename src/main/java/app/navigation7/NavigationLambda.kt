package app.navigation7

import kotlinx.serialization.json.Json

/** The Json configurations the component hands to the network and mall Retrofit stacks. */
object NavigationLambda {
    @JvmField
    val networkJsonConfig = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
    }

    @JvmField
    val mallJsonConfig = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
    }
}
