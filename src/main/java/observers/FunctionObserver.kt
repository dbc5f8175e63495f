package observers

import androidx.lifecycle.Observer

/** An R8-merged LiveData observer; kind 13 hands each value to [function]. */
class FunctionObserver(val kind: Int, val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
