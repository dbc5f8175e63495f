package app.ui

import app.model2.UserTerms
import network2.AppTerms

/**
 * One of the app's terms as the sign-up terms step lists it: unchecked, linked when it has a link.
 * The server's terms list marks none of these as required (AppTerms has no such field).
 */
fun AppTerms.toDomainModel() = UserTerms(id, link, false, name, false, "", "", "", link.isNotEmpty())
