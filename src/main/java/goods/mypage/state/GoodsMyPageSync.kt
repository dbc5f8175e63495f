/*
 * Fetches the config through the view model's repository. On success it copies the profile image,
 * nickname, level image, invite code and pay-setting flag into state in one update, storing
 * useExamplePaySetting as useAdappterPaySetting. On failure resetState runs and no field is
 * copied.
 */
package goods.mypage.state

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.obritec.ui.goodsmypage.GoodsMyPageViewModel

/**
 * 마이페이지 Config 정보(프로필, 닉네임, 결제 설정 등)를 불러와서 GoodsMyPageUiState 상태를 업데이트
 */
internal class GoodsMyPageSync(
    private val viewModel: GoodsMyPageViewModel,
) {
    suspend operator fun invoke() {
        val result = viewModel.repository.fetchConfig()
        result.onFailure {
            viewModel.resetState()
        }
        result.onSuccess { profile ->
            viewModel.mutableState.update { state ->
                state.copy(
                    profileImageUrl = profile.profileImageUrl,
                    nickname = profile.nickname,
                    levelImageUrl = profile.levelImageUrl,
                    inviteCode = profile.inviteCode,
                    useAdappterPaySetting = profile.useExamplePaySetting,
                )
            }
        }
    }
}
