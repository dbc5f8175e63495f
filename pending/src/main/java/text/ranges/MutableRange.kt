package text.ranges

import util.Preconditions

data class MutableRange(val item: Any?, val start: Int, var end: Int = Int.MIN_VALUE, val tag: String = "") {
    // The stored end, when set, takes precedence over the given one
    fun finish(end: Int): AnimationData {
        // Int.MIN_VALUE means "unset"; if both stored and given ends are unset, Preconditions.fail
        // is called.
        var ende = end; if (this.end != Int.MIN_VALUE) {
        ende = this.end
    }; if (ende == Int.MIN_VALUE) Preconditions.fail("Item.end should be set first"); return AnimationData(start = start, end = ende, item = item, tag = tag)
    }
}
