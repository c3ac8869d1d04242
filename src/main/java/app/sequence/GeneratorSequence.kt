/*
 * Lazily yields values from a seed function and a step function, ending at the first null; each
 * iterator starts again from initializer.
 */
package app.sequence

public class GeneratorSequence<T : Any>(
    private val initializer: () -> T?,
    private val getNextValue: (T) -> T?
) : Sequence<T> {
    override fun iterator(): Iterator<T> {
        return object: Iterator<T> {
            // -2: not started, -1: value consumed, 0: finished, 1: value ready
            private var state = -2
            private var current: T? = null
            private fun calcNext() {
                // For initializer { 1 } and step { if (it < 3) it + 1 else null }, calls give 1,
                // 2, 3, then null ends the sequence.
                current = if (state == -2) initializer() else getNextValue(current!!)
                state = if (current == null) 0 else 1
            }

            public override fun next(): T {
                if (state < 0) {
                    calcNext()
                }
                if (state == 0) throw NoSuchElementException()
                val result = current as T
                state = -1
                return result
            }

            public override fun hasNext(): Boolean {
                // Only computes when no value is pending, so repeated hasNext calls do not
                // advance.
                if (state < 0) {
                    calcNext()
                }
                return state == 1
            }
        }
    }

}
