/*
 * Composable taking an itemId; its body emits no UI content.
 */
package app.goodsmain

import androidx.compose.runtime.Composable

@Composable
fun GoodsMainContent(itemId: Long) {
}
