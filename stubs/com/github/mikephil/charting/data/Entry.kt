// Stand-in for MPAndroidChart's Entry (com.github.mikephil.charting, served by JitPack only, not Maven Central):
// one point of a chart, its x and y and the data it was made from.
package com.github.mikephil.charting.data

open class Entry(val x: Float, val y: Float, val data: Any?)
