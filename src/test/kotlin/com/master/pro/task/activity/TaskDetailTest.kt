/*
 * Exercises TaskDetailActivity, the quiz whose three tasks come from the local server. It covers
 * the answer flow, recreation on the last task, and the action behind each task's picture row.
 * answer() types into the input and taps the unlock button. row() waits for the first holder of
 * the picture list, which is rebound whenever the task changes or bindPics is called. Answering
 * all tasks writes lockKey to the "data" preferences and finishes with RESULT_OK.
 */
package com.master.pro.task.activity

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.task.click.TaskPicAdapter
import com.master.pro.home.activity.ScreenTest
import com.monster.magic.box.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import app.util.Downloader
import app.util.FileUtils
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The quiz: tasks from the stand-in, answers, the unlock state, and each task item's action. */
@RunWith(RobolectricTestRunner::class)
class TaskDetailTest : ScreenTest() {
    private fun TaskDetailActivity.answer(text: String) {
        findViewById<EditText>(R.id.et_input_name).setText(text)
        findViewById<TextView>(R.id.tv_un_lock).performClick()
    }

    /** The shown task's first picture row, once laid out. */
    private fun TaskDetailActivity.row(): TaskPicAdapter.PicViewHolder {
        val list = findViewById<RecyclerView>(R.id.rlv_question_pics)
        return await { list.findViewHolderForAdapterPosition(0) as TaskPicAdapter.PicViewHolder? }
    }

    @Test
    fun tasksOldestFirstWrongAnswerRefusedAllRightAnswersUnlock() {
        val quiz = open(TaskDetailActivity::class.java)
        // currentTask stays null until the tasks arrive, so the wait ends on the first one.
        await { quiz.currentTask }
        assertEquals("1/3", quiz.findViewById<TextView>(R.id.tv_progress_num).text.toString())
        assertEquals("2026", quiz.currentTask!!.answer)
        // A wrong answer keeps the progress at 1/3 and clears the input, as the next assertions
        // show.
        quiz.answer("1999")
        toast("答案不对哦")
        assertEquals("1/3", quiz.findViewById<TextView>(R.id.tv_progress_num).text.toString())
        assertEquals("", quiz.findViewById<EditText>(R.id.et_input_name).text.toString())

        quiz.answer("2026")
        toast("还有2题")
        assertEquals("2/3", quiz.findViewById<TextView>(R.id.tv_progress_num).text.toString())
        // The second and third answers are given back to back; the third is the last, so its toast
        // comes with finishing the activity.
        quiz.answer("魔盒")
        quiz.answer("144")
        toast("恭喜你已经解锁全部画质!")
        assertTrue(quiz.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(quiz).resultCode)
        assertTrue(data.getBoolean("lockKey", false))
    }

    @Test
    fun aRotationOnTheLastTaskKeepsTheQuizOpen() {
        val controller = Robolectric.buildActivity(TaskDetailActivity::class.java).setup()
        await { controller.get().currentTask }
        // After two correct answers the third and last task shows.
        controller.get().answer("2026"); controller.get().answer("魔盒") // the last task shows, none is left behind it
        // The recreated activity starts over at 1/3 instead of finishing, so progress from the old
        // instance does not end the quiz.
        val quiz = controller.recreate().get()
        await { quiz.currentTask }
        assertFalse(quiz.isFinishing)
        assertEquals("1/3", quiz.findViewById<TextView>(R.id.tv_progress_num).text.toString())
    }

    @Test
    fun taskItemActionsWebPageCopyCommandOpenAppAndDownload() {
        val quiz = open(TaskDetailActivity::class.java)
        await { quiz.currentTask }
        // Task 1's row button opens its web page as an ACTION_VIEW of the server's address.
        quiz.row().binding.tvDownApp.performClick() // task 1: its web page
        val web = started(quiz)
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("http://localhost:18080/web/task1", web.dataString)

        quiz.answer("2026") // task 2: a command to copy in an app to open
        val row = quiz.row()
        // A long press copies the task's command text to the clipboard and confirms with a toast.
        row.binding.tvSecretKey.performLongClick()
        toast("口令已复制")
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals("搜索 画质魔盒", clipboard.primaryClip!!.getItemAt(0).text)
        // The target package gets a launcher activity, and the row is bound again afterwards so
        // its button now opens that package.
        install("com.ss.android.ugc.aweme")
        quiz.bindPics(quiz.currentTask!!.questionListMapping, quiz.currentTask)
        quiz.row().binding.tvDownApp.performClick()
        assertEquals("com.ss.android.ugc.aweme", started(quiz).component!!.packageName)
    }

    @Test
    fun theInstallTaskDownloadsItsApkThenInstallsIt() {
        // An HTTP server on a free local port serves the APK path. The first request gets a 404
        // body, and every later one gets a 200 with a four-byte body.
        val files = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0)
        var served = 0
        files.createContext("/apk/helper.apk") { ex ->
            val body = if (served++ == 0) "missing" else "APK!" // the first answer is an error page
            ex.sendResponseHeaders(if (body == "APK!") 200 else 404, body.length.toLong()); ex.responseBody.use { it.write(body.toByteArray()) }
        }
        files.start()
        // Downloads are saved under FileUtils.baseDir, aimed here at this test's files dir.
        FileUtils.baseDir = RuntimeEnvironment.getApplication().filesDir.absolutePath // set once per process
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").run { isAccessible = true; (get(null) as MutableMap<*, *>).clear() } // roots are kept per process; each test has its own files dir
        try {
            val quiz = open(TaskDetailActivity::class.java)
            await { quiz.currentTask }
            quiz.answer("2026"); quiz.answer("魔盒") // task 3: the helper APK
            // The task is copied with an install URL on the local server, and the row is rebound
            // to that copy.
            val task = quiz.currentTask!!.copy(apkInstallUrl = "http://127.0.0.1:${files.address.port}/apk/helper.apk")
            quiz.bindPics(task.questionListMapping, task)
            quiz.row().binding.tvDownApp.performClick()
            // Waits until the first request has been served and the downloader's OkHttp dispatcher
            // has no running call, so the 404 is fully handled before the check.
            await { (Downloader.`client$delegate`.value as OkHttpClient).dispatcher.runningCallsCount().takeIf { served == 1 && it == 0 } }
            assertNull(shadowOf(quiz).nextStartedActivity) // nothing saved from the 404, nothing installed
            // The second tap gets the 200 body, and the row starts an install intent with the APK
            // MIME type.
            quiz.row().binding.tvDownApp.performClick()
            val install = started(quiz)
            assertEquals("application/vnd.android.package-archive", install.type)
        } finally {
            // stop(0) closes the server without a grace period, and it runs even when an assertion
            // above fails.
            files.stop(0)
        }
    }
}
