/*
 * Refreshing simply delegates to fetchCoupons on the view model.
 */
package app.mypage

suspend fun MainViewModel.refresh() {
    fetchCoupons()
}
