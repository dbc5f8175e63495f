package app.api

/**
 * The type the Ktor [UserApi] is handed on as (pending app/remote/ExpLogRepository takes it, not built; no file holds it):
 * written with no members, since no built caller goes through it.
 */
interface ApiClient
