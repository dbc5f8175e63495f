/*
 * Composable that hands its modifier, offset, ad location, enabled flag and open/close callbacks
 * unchanged to Theme.AdSection.
 */
package app.ads

import androidx.compose.runtime.Composable
import app.theme.Theme
import v0.m_2

@Composable
fun AdSectionContent(
    modifier: m_2,
    offsetDp: Int,
    adLocation: String,
    enabled: Boolean,
    onOpen: () -> Unit,
    onClose: () -> Unit,
) {
    Theme.AdSection(modifier, offsetDp, adLocation, enabled, onOpen, onClose)
}
