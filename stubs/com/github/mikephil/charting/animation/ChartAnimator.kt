// Stand-in for MPAndroidChart's ChartAnimator (com.github.mikephil.charting, served by JitPack only): a chart's
// animation phase, which here never animates.
package com.github.mikephil.charting.animation

class ChartAnimator
