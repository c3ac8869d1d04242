package cipher

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES/CBC cipher of app.network.CryptoInterceptor: a random IV comes first, then the cipher text.
 * The stand-in server (stubs/server) holds the same key.
 */
class StringCipher {
    val key: ByteArray = "MonsterBox#2026!".toByteArray()

    /** URL-safe Base64 without padding, so the result can go into a form body as it is. */
    fun encrypt(text: String): String {
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val sealed = aes(Cipher.ENCRYPT_MODE, key, iv).doFinal(text.toByteArray())
        return Base64.encodeToString(iv + sealed, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }

    /** Decrypts IV + cipher text; null gives an empty array. */
    fun decrypt(data: ByteArray?, key: ByteArray): ByteArray {
        if (data == null) return ByteArray(0)
        return aes(Cipher.DECRYPT_MODE, key, data.copyOf(16)).doFinal(data, 16, data.size - 16)
    }

    private fun aes(mode: Int, key: ByteArray, iv: ByteArray): Cipher =
        Cipher.getInstance("AES/CBC/PKCS5Padding").apply { init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(iv)) }
}
