/*
 * Reacts to several login view model flows for a LoginFragment, with the kind fixed at
 * construction telling emit which flow it collects and how to read each value. Boolean kinds go
 * through handleAuthState, which shows the e-mail auth dialog, opens the auth screen with or
 * without needUserAuth, or signs out of Google. The other kinds open the e-mail input, build the
 * linked terms text or report an error. Each branch that acts writes false or null back into a
 * view model flow afterwards.
 */
package app.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.compose.ui.graphics.toArgb
import androidx.navigation.fragment.NavHostFragment
import app.model2.TermsLink
import app.ui.theme.ColorTokens
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.exception.DialogEmailAuthState
import kr.landebex.solroro.feature.signin.LoginFragment
import kr.landebex.solroro.util.TextLinkSpan

/**
 * The fragment supplies the view models, navigation and binding that each branch uses.
 */
class LoginUiEffects(val fragment: LoginFragment, val kind: Int) : FlowCollector<Any?> {

    // Handles a raised flag, then resets it to false
    fun handleAuthState(flag: Boolean) {
        val loginFragment = fragment
        // Only kinds 0 to 2 have their own branch; any other kind, including those above 5 that
        // emit routes here, ends in the Google sign-out. A false flag does nothing in any branch.
        when (kind) {
            0 -> {
                if (flag) {
                    DialogEmailAuthState().show(loginFragment.childFragmentManager, null)
                    loginFragment.loginViewModel.isBusy.update { false }
                }
            }
            1 -> {
                if (flag) {
                    val navController = NavHostFragment.findNavController(loginFragment)
                    val bundle = Bundle()
                    // Kinds 1 and 2 open the same destination and differ only in this argument and
                    // in the flag they clear.
                    bundle.putBoolean("needUserAuth", true)
                    navController.navigate(R.id.action_to_auth_fragment, bundle, null)
                    loginFragment.loginViewModel.isSigningIn.update { false }
                }
            }
            2 -> {
                if (flag) {
                    val navController = NavHostFragment.findNavController(loginFragment)
                    val bundle = Bundle()
                    bundle.putBoolean("needUserAuth", false)
                    navController.navigate(R.id.action_to_auth_fragment, bundle, null)
                    loginFragment.loginViewModel.isRegistering.update { false }
                }
            }
            else -> {
                if (flag) {
                    loginFragment.signOutGoogle()
                    loginFragment.loginViewModel.isProcessing.update { false }
                }
            }
        }
    }

    override suspend fun emit(value: Any?) {
        val loginFragment = fragment
        when (kind) {
            // These kinds need a non-null Boolean; a null or any other type makes the cast throw
            // out of emit.
            0, 1, 2 -> handleAuthState(value as Boolean)
            3 -> {
                // A null e-mail is ignored; otherwise authError is cleared after navigating.
                val email = value as String?
                if (email != null) {
                    val navController = NavHostFragment.findNavController(loginFragment)
                    val bundle = Bundle()
                    bundle.putString("email", email)
                    navController.navigate(R.id.action_to_email_input_fragment, bundle, null)
                    loginFragment.loginViewModel.authError.update { null }
                }
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<TermsLink>
                // An empty list leaves the terms text as it was.
                if (list.isNotEmpty()) {
                    // The first term with category 1 and the first with category 2 fill the
                    // two placeholders. A missing term or title becomes "".
                    // Stays null when no term has category 2, which makes the second title empty.
                    val termsLink = list.firstOrNull { it.categoryId == 1L }
                    val termsLink2 = list.firstOrNull { it.categoryId == 2L }
                    val termsText = loginFragment.getString(R.string.login_terms_agree, termsLink?.title ?: "", termsLink2?.title ?: "")
                    val spannable = SpannableString.valueOf(termsText)
                    val linkColor = ColorTokens.linkColor.toArgb()
                    // Turns the titles of the first two terms into clickable links
                    for (termsLink3 in list.take(2)) {
                        val title = termsLink3.title
                        // The search is case-sensitive and takes the first match, so a title that
                        // also appears earlier in the text is linked at that earlier spot.
                        val start = spannable.indexOf(title, 0, false)
                        if (start >= 0) {
                            val end = title.length + start
                            // For example, a title found at 10 with length 4 is linked over 10 to 14.
                            spannable.setSpan(TextLinkSpan(linkColor) { openTermsLink(termsLink3, loginFragment) }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }
                    loginFragment.binding.termsTextView.text = spannable
                    // The movement method lets the text view pass taps on to its link spans.
                    loginFragment.binding.termsTextView.movementMethod = LinkMovementMethod.getInstance()
                }
            }
            5 -> {
                val error = value as Throwable?
                if (error != null) {
                    // A null error does nothing; otherwise the main view model handles it and
                    // userProfile is cleared.
                    loginFragment.mainViewModel.handleError(error)
                    loginFragment.loginViewModel.userProfile.update { null }
                }
            }
            else -> handleAuthState(value as Boolean)
        }
        // Never suspends.
    }

    // A terms link in the footer (ActionDispatchLambda kind 21): an empty link opens nothing;
    // otherwise it is handed to whichever app handles ACTION_VIEW for that URI.
    private fun openTermsLink(terms: TermsLink, fragment: LoginFragment) {
        if (terms.link.length > 0) {
            // requireContext throws if the fragment is no longer attached.
            fragment.requireContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(terms.link)))
        }
    }
}
