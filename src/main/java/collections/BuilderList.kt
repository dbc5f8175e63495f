package collections

/** A growable list whose elements are printed with the list's own marker when it holds itself. */
class BuilderList : java.util.ArrayList<Any?>()
