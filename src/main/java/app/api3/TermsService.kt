/*
 * One internal suspend read that returns the terms as a list of links.
 */
package app.api3

import app.network.model2.NetworkTermsLink

internal interface TermsService {
    suspend fun getTerms(): List<NetworkTermsLink>
}
