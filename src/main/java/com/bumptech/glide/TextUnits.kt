package com.bumptech.glide

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * A text size that ignores the user's font scale (the callers pass a theme style's own fontSize back
 * through it, so the style's size is kept on screen whatever the system font setting).
 */
@Composable
fun TextUnit.m(): TextUnit = (value / LocalDensity.current.fontScale).sp
