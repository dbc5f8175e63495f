package app.language

import kr.landebex.solroro.feature.mypage.languagesettings.model.SolroroLanguageType as AppLanguage

/**
 * 语言设置页面的UI状态数据模型
 * 用于在ViewModel和UI之间传递状态数据
 */
data class LanguageSettingsUiState(
    val languages: List<AppLanguage>,  // 支持的语言列表
    val currentAppLanguage: AppLanguage?,  // 当前应用的语言
    val selectedLanguage: AppLanguage,  // 用户选择的语言
    val showLanguageChangeToast: Boolean  // 是否显示语言切换完成的提示
)
