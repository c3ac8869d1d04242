package app.network

import android.app.Application
import app.core.AppUtils
import app.repository.AccountRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stub.server.StandInServer

/** J26: the app's client sends encrypted forms and reads the encrypted answers. */
@RunWith(RobolectricTestRunner::class)
class EncryptedFormTest {
    private val pkg = "com.monster.magic.box"

    @Before
    fun setUp() {
        AppUtils.appContext = RuntimeEnvironment.getApplication()
    }

    @Test
    fun formLeavesEncryptedAndAnswerComesBackDecrypted() {
        val server = StandInServer.start(0)
        try {
            ApiClient.baseUrl = "http://127.0.0.1:${server.port()}/"
            val answer = runBlocking { AccountRepository().apiService.getOfficialAccount(pkg) }

            assertTrue(server.lastRawForm.startsWith("deviceId="))
            assertFalse(server.lastRawForm.contains("appPackageName"))
            assertFalse(server.lastRawForm.contains("magic"))
            assertEquals(mapOf("appPackageName" to pkg), server.lastForm)
            assertTrue(answer.isOk())
            assertTrue(answer.data!!.isNotEmpty())
            assertTrue(answer.data!!.all { it.appPackageName == pkg })
        } finally {
            server.stop()
            ApiClient.baseUrl = null
        }
    }
}
