/*
 * Gives LazyItemScope a composable invoke that only delegates to d.
 */
package app.syvebex

import androidx.compose.runtime.Composable
import app.callbacks.LazyItemScope
import com.bumptech.glide.d

object LazyItemContent{
    @Composable fun LazyItemScope.invoke() = d()
}
