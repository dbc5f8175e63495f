package app.api

/**
 * The type the Ktor [UserApi] is handed on as: it has no members, since no caller goes through it.
 */
interface ApiClient
