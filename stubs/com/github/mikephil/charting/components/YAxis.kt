// Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting, served by JitPack only): only the side a
// data set is plotted against.
package com.github.mikephil.charting.components

class YAxis {
    enum class AxisDependency { LEFT, RIGHT }
}
