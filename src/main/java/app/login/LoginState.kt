package app.login

import kotlinx.serialization.Serializable

/** The route arguments of the payment's delivery info form (DeliveryViewModel reads them): the project the order is of. */
@Serializable
data class LoginState(val identifier: String)
