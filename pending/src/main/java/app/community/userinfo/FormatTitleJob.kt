package app.community.userinfo

import app.billing.MelmeTiaUiState
import app.model.Country

/**
 * Combines incoming values into UI states: the user info state gets its ownership and
 * country-visibility flags, the farm state gets its tabs and attendance popup image.
 */
class FormatTitleJob {

    /**
     * isMine is recomputed from the selected user id on every call. The country row is hidden only
     * when Korea is selected.
     */
    fun formatUserInfo(
        state: UserInfoUiState,
        selectedUserId: String,
        selectedCountry: Country,
    ): UserInfoUiState = state.copy(
        userInfo = state.userInfo.copy(isMine = state.userInfo.id == selectedUserId),
        isCountryVisible = selectedCountry != Country.Korea,
    )

    fun formatMelmeTia(
        melmeTia: MelmeTiaUiState,
        farmTabs: List<DxTabData>,
        attendanceImage: String,
    ): MelmeTiaUiState = melmeTia.copy(
        tabs = farmTabs,
        attendancePopupImageUrl = attendanceImage,
    )
}
