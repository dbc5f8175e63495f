package app.melvodex

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.lanratro.loading.MelvoDexLoadingViewModel

/**
 * 팬 테스트 로딩 화면의 로딩 애니메이션 완료 콜백
 */
@Suppress("FunctionName")
fun LoadingAnimationCompleteFunction(viewModel: MelvoDexLoadingViewModel): () -> Unit = {
    viewModel.mutableState.update { melvoDexLoadingUiState ->
        MelvoDexLoadingUiState.copy(melvoDexLoadingUiState, null, 0, null, true, false, null, 55)
    }
}
