package kr.landebex.solroro.extension.ui

import org.junit.Assert.assertEquals
import org.junit.Test

class FormatCountTest {
    @Test
    fun groupsThousandsAndKeepsSmallCountsAndZero() {
        assertEquals("1,234,567", 1234567L.formatCount())
        assertEquals("999", 999.formatCount())
        assertEquals("0", 0L.formatCount())
        assertEquals("-1,500", (-1500L).formatCount())
    }
}
