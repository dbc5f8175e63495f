/*
 * Dialog state that carries a provider string, which toString prints as Show(authProvider=...).
 */
package app.signin

data class AuthProviderDialogState(
    val authProvider: String
) : DialogState {
    override fun toString(): String = "Show(authProvider=$authProvider)"
}
