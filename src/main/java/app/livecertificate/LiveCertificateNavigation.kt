@file:JvmName("LiveCertificateNavigation")

package app.livecertificate

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.navigation.route.CertificationRoute

/**
 * Opens the live certificates of the vote [voteId] (the vote detail's navigateToLiveCertificate), those of [candidateId]
 * alone when given.
 */
fun NavController.navigateToLiveCertificate(voteId: String, candidateId: String = "", navOptions: NavOptions? = null) =
    navigate(CertificationRoute(candidateId, voteId, ""), navOptions)
