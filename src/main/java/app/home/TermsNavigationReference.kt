/*
 * Passes each URL it is invoked with to the fragment's terms navigation.
 */
package app.home

internal class TermsNavigationReference(private val fragment: HomePopularPostsFragment) : (String) -> Unit {
    override fun invoke(url: String) {
        fragment.navigateToTermsAndPolicy(url)
    }
}
