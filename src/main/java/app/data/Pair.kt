/*
 * Serializable pair of two values, so both can travel together, for example as an Intent extra.
 */
package app.data

import java.io.Serializable

/**
 * 自定义二元组对象,快捷方便携带2个对象
 */
data class Pair<A, B>(
    val first: A,
    val second: B
) : Serializable {

    /**
     * Prints as (first, second).
     */
    override fun toString(): String = "($first, $second)"
}
