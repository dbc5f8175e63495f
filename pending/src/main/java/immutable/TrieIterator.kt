package immutable

import java.util.NoSuchElementException

class TrieIterator<T>(root: Array<Any?>, index: Int, size: Int, var height: Int) :
  BaseIterator<T>(index, size) {
  var path: Array<Any?> = arrayOfNulls(height)
  var atEnd: Boolean = index == size

  init {
    path[0] = root
    // When positioned at the end, the path is built for the last element so previous() can read it
    // without rebuilding.
    updatePath(if (atEnd) index - 1 else index, 1)
  }

  fun currentValue(): T {
    // Each node holds 32 slots, so the low 5 bits select the slot in the leaf.
    val idxAtLevel = index and 0x1F
    @Suppress("UNCHECKED_CAST")
    return (path[height - 1] as Array<T>)[idxAtLevel]
  }

  fun updatePath(startIndex: Int, startHeight: Int) {
    for (level in startHeight until height) {
      @Suppress("UNCHECKED_CAST")
      path[level] = (path[level - 1] as Array<Any?>)[(startIndex ushr ((height - level) * 5)) and 0x1F]
    }
  }

  override fun next(): T {
    if (!hasNext()) throw NoSuchElementException()
    val result = currentValue() // element at index, not advanced yet
    index++
    if (index == size) {
      atEnd = true
      return result
    }

    // Each zero 5-bit group is a level that rolled into a new node; e.g. index 32 gives shift 5,
    // so only the leaf level is reloaded.
    var shift = 0
    // Count the lower levels whose index wrapped around to a new block.
    while ((index ushr shift) and 0x1F == 0) {
      shift += 5
    }
    if (shift > 0) updatePath(index, height - 1 - (shift / 5) + 1)
    return result
  }

  override fun previous(): T {
    if (!hasPrevious()) throw NoSuchElementException()
    index--
    if (atEnd) {
      atEnd = false
      return currentValue()
    }

    var shift = 0
    // Count the lower levels whose index wrapped around to the end of a block.
    while ((index ushr shift) and 0x1F == 31) {
      shift += 5
    }
    if (shift > 0) updatePath(index, height - 1 - (shift / 5) + 1)
    return currentValue()
  }
}
