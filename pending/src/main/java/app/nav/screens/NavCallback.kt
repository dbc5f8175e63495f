/*
 * Wraps a NavHost as a no-argument callback that calls its navigator's navigateBack each time it
 * is invoked.
 */
package app.nav.screens

/**
 * 클래스가 이용하는 기능: NavHost
 */
class NavCallback(
    private val owner: NavHost,
    private val kind: Int,
) : Function0<Unit> {

    override operator fun invoke() {
        when (kind) {
            0 -> owner.navigator.navigateBack()
            else -> owner.navigator.navigateBack()
        }
    }
}
