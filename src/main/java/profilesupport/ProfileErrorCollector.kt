package profilesupport

import account.AccountInfo
import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.mypage.profile.ProfileFragment

/** Shows the account part of the profile (its phone number and region) while the view lives. */
class ProfileErrorCollector(val fragment: ProfileFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.accountState.collect { value ->
            val account = value as AccountInfo
            fragment.binding.tvPhoneValue.text = account.phoneNumber
            fragment.binding.tvRegion.text = account.country?.krName.orEmpty()
        }
    }
}
