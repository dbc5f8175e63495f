/*
 * Suspends while passing the stored collector to the held flow object's method a.
 */
package app.ui.compose5

class CollectFlowCoroutine(
    val flowHolder: u.m_2,
    val collector: u.k_2
) {
    suspend fun invoke(scope: lj.d0_2) {
        flowHolder.a(collector)
    }
}
