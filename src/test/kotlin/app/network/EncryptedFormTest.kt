/*
 * Robolectric tests for the app's HTTP client against a local server provided by a JUnit rule. The
 * first test calls a repository service and checks three things: the raw form hides the field name
 * and the package text, the server's decoded form holds the sent field, and the decoded answer
 * matches. The second test sends a body-less GET through CryptoInterceptor alone and checks that
 * the response arrives intact.
 */
package app.network

import app.repository.AccountRepository
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import util.StandInServerRule

/** The app's client sends encrypted forms and reads the encrypted answers. */
@RunWith(RobolectricTestRunner::class)
class EncryptedFormTest {
    @get:Rule
    val stand = StandInServerRule()
    private val server get() = stand.server
    private val pkg = "com.monster.magic.box"

    @Test
    fun formLeavesEncryptedAndAnswerComesBackDecrypted() {
        val answer = runBlocking { AccountRepository().apiService.getOfficialAccount(pkg) }

        // The raw body must begin with a deviceId field and must not contain the field name or the
        // word "magic" from the package.
        assertTrue(server.lastRawForm.startsWith("deviceId="))
        assertFalse(server.lastRawForm.contains("appPackageName"))
        assertFalse(server.lastRawForm.contains("magic"))
        // lastForm is the server's decoded view, which must hold exactly the one field.
        assertEquals(mapOf("appPackageName" to pkg), server.lastForm)
        assertTrue(answer.isOk())
        assertTrue(answer.data!!.isNotEmpty())
        assertTrue(answer.data!!.all { it.appPackageName == pkg })
    }

    @Test
    fun aRequestWithoutAFormGoesOutUnchanged() {
        // Only CryptoInterceptor is installed, so any change to a request without a form would
        // come from it.
        val client = OkHttpClient().newBuilder().addInterceptor(CryptoInterceptor(RuntimeEnvironment.getApplication())).build()
        client.newCall(Request.Builder().url("${ApiClient.baseUrl}img/cover.png").build()).execute().use {
            assertEquals(200, it.code)
            assertEquals("image/png", it.header("Content-Type"))
        }
    }
}
