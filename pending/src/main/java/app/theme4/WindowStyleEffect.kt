package app.theme4

import android.app.Activity
import android.os.Build
import app.community.auth.SystemBarController
import app.community.auth.SystemBarControllerApi26
import app.community.auth.SystemBarControllerApi35
import app.delegate.CallbackAdapter

/**
 * 윈도우의 시스템 바(상태 바 / 내비게이션 바) 외형을 단일 진입점으로 적용하는 헬퍼입니다.
 *
 * SDK 버전에 맞는 [SystemBarController] 구현체를 골라 적용합니다.
 *
 * @property activity 시스템 바를 적용할 대상 Activity. null 이거나 window 가 없으면 **no-op** 입니다.
 * @property appearance 시스템 바 외형. [AdWebViewClient] 는 변경 없음, [Theme] 은 `setEdgeToEdge(true)`, [ThemeDisabled] 는 `setEdgeToEdge(false)` 입니다.
 * @property barsVisible [SystemBarController.setAppearanceLightStatusBars] 로 전달됩니다.
 */
class WindowStyleEffect(
    private val activity: Activity?,
    private val appearance: AnimationData,
    private val barsVisible: Boolean,
) {
    /**
     * 적용 절차:
     * 1. [activity] 와 `activity.window` 를 확인합니다.
     * 2. SDK 버전에 맞는 [SystemBarController] 구현체를 생성합니다 (35 이상 [SystemBarControllerApi35], 30 이상 [SystemBarController], 26 이상 [SystemBarControllerApi26], 그 외 [SystemBarController]).
     * 3. [appearance] 에 따라 edge-to-edge 여부를 적용합니다 ([AdWebViewClient] → no-op, [Theme] → true, [ThemeDisabled] → false, 그 외 예외).
     * 4. [barsVisible] 를 [SystemBarController.setAppearanceLightStatusBars] 로 적용합니다.
     */
    fun applyStyle() {
        // Returns without touching the window when the activity is null or has no window.
        val window = activity?.window ?: return
        val callbackAdapter = CallbackAdapter(window.decorView)
        val sdkInt = Build.VERSION.SDK_INT
        // Thresholds are checked from highest to lowest, so the first match wins. For example, SDK
        // 33 takes the >= 30 branch.
        val systemBarController: SystemBarController =
            if (sdkInt >= 35) {
                SystemBarControllerApi35(window, callbackAdapter, 1)
            } else if (sdkInt >= 30) {
                SystemBarController(window, callbackAdapter, 1)
            } else if (sdkInt >= 26) {
                SystemBarControllerApi26(window, callbackAdapter, 0)
            } else {
                SystemBarController(window, callbackAdapter, 0)
            }

        // AdWebViewClient leaves the edge-to-edge setting as it is.
        when (appearance) {
            AdWebViewClient -> Unit
            Theme -> systemBarController.setEdgeToEdge(true)
            ThemeDisabled -> systemBarController.setEdgeToEdge(false)
            else -> throw NoWhenBranchMatchedException()
        }

        // Applied after the edge-to-edge step on every call, including when appearance changed
        // nothing.
        systemBarController.setAppearanceLightStatusBars(barsVisible)
    }
}
