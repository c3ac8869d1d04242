/*
 * Shows UnlockDialog over an AboutActivity host, with a confirm callback that starts
 * TaskDetailActivity as the box home passes it. It then checks each of the dialog's two actions.
 * The dialog is shown a second time so that the card-number tap acts on a showing dialog, and
 * after that tap the dialog must be closed.
 */
package com.master.pro.home.activity

import android.content.Intent
import android.view.View
import app.dialog2.UnlockDialog
import com.master.pro.task.activity.TaskDetailActivity
import com.monster.magic.box.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The unlock dialog leads to the quiz (its confirm, as the box home passes it) and to the card purchase. */
@RunWith(RobolectricTestRunner::class)
class UnlockDialogTest : ScreenTest() {
    @Test
    fun unlockDialogLeadsToTheQuizAndTheCardPurchase() {
        val host = open(AboutActivity::class.java)
        val dialog = UnlockDialog(host) { host.startActivity(Intent(host, TaskDetailActivity::class.java)) }
        dialog.show()
        // The unlock button runs the given callback, so the started screen comes from the lambda
        // above.
        dialog.findViewById<View>(R.id.tv_unlock_now).performClick()
        assertEquals(TaskDetailActivity::class.java.name, started(host).component!!.className)
        dialog.show()
        dialog.findViewById<View>(R.id.tv_card_num).performClick()
        assertEquals(CardNumPurchaseActivity::class.java.name, started(host).component!!.className)
        assertFalse(dialog.isShowing)
    }
}
