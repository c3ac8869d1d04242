/*
 * Decodes Base64 text to bytes with Android's default flags.
 */
package codec

import android.util.Base64

object Base64Util {
    /**
     * Lets Java call Base64Util.decode without going through INSTANCE.
     */
    @JvmStatic
    fun decode(text: String): ByteArray = Base64.decode(text, Base64.DEFAULT)
}
