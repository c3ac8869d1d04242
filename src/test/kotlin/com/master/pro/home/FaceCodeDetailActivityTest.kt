/*
 * Drives the face-code detail screen with Robolectric: it builds the activity, waits for the
 * server's tabs and list, then taps the first row's buttons and checks toasts, dialogs, the
 * clipboard and the form the server received. Network loss is simulated by clearing the active
 * network info and then restoring it. The key-check answer is fed straight into the copy chain
 * through keyAnswer, so the gate can be tested without a network round trip. Store mode comes from
 * inStore, and the server form from server.
 */
package com.master.pro.home

import android.content.ClipboardManager
import android.net.ConnectivityManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.UnlockDialog
import app.home.ui2.StoreOpenCallback
import app.viewmodel.ActivationKeyValidityCallback
import com.google.android.material.tabs.TabLayout
import com.master.pro.home.activity.FaceCodeDetailActivity
import com.master.pro.home.fragment.real.FaceCodeCopyAction
import com.master.pro.home.fragment.real.FaceCodeFragment
import com.master.pro.mvvm.response.ActivationKey
import com.master.pro.mvvm.response.FaceCodeInfo
import com.monster.magic.box.R
import com.xingkui.module_net.response.CommonResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The face codes as the banner's inner page opens them. */
@RunWith(RobolectricTestRunner::class)
class FaceCodeDetailActivityTest : ScreenTest() {
    /**
     * The tabs come from a server fetch, so it waits until a second tab exists before checking
     * both labels. The code pages are looked for in the child fragment managers of the activity's
     * fragments, and the first FaceCodeFragment found is returned.
     */
    private fun firstPage(): FaceCodeFragment {
        val activity = Robolectric.buildActivity(FaceCodeDetailActivity::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        await { tabs.getTabAt(1) }
        assertEquals(listOf("女生", "男生"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        return await { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<FaceCodeFragment>().firstOrNull() }
    }

    /**
     * Waits until the code list has laid out at least one row and returns the first row view.
     */
    private fun FaceCodeFragment.row() = await { requireView().findViewById<RecyclerView>(R.id.rlv_code_list).getChildAt(0) }

    @Test
    fun groupedCodesCopyAsksTheKeyQueryWhichRefusesAndShareWithoutWeChatSaysSo() {
        val page = firstPage()
        assertEquals(listOf("清冷少女", "甜美学妹"), page.faceCodeList!!.map { it.modelName })

        val network = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val online = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        network.setActiveNetworkInfo(null)
        page.row().findViewById<View>(R.id.tv_go_nie_lian).performClick()
        toast("请检查你的网络哦~\uD83D\uDE2F")
        // No dialog may have opened at all: the offline check has to stop the tap before any query
        // or gate is reached.
        assertNull(ShadowDialog.getLatestDialog())

        network.setActiveNetworkInfo(online)
        page.row().findViewById<View>(R.id.tv_go_nie_lian).performClick()
        // The dialog appears only after the key query has answered, so the form check below runs
        // after the request was sent.
        await { (ShadowDialog.getLatestDialog() as? UnlockDialog)?.takeIf { it.isShowing } }
        assertTrue(server.lastForm.containsKey("deviceId"))
        // The clipboard stays empty because a refused key does not copy.
        assertNull(clip())

        page.row().findViewById<View>(R.id.iv_share_pyq).performClick()
        toast("未安装微信，不能进行分享!")
    }

    @Test
    fun behindTheGateTheCodeIsCopiedButNotInReviewMode() {
        val page = firstPage()
        val info: FaceCodeInfo = page.faceCodeList!![0]
        // A response with code 200 and a key, used as the answer that lets the copy through.
        val validKey = CommonResponse(200, "ok", ActivationKey("d", null, "K-1"))
        keyAnswer(page, info, validKey)
        assertEquals("FC-A1B2C3", clip())
        toast("同款脸型已复制,快去游戏中使用吧☺️")

        // Review mode: the same valid answer must now end at the unlock dialog.
        inStore(false)
        keyAnswer(page, page.faceCodeList!![1], validKey)
        await { (ShadowDialog.getLatestDialog() as? UnlockDialog)?.takeIf { it.isShowing } }
        // The clipboard is unchanged, which shows the second code was never copied.
        assertEquals("FC-A1B2C3", clip())
    }

    /** The key query's answer reaches the copy as BlogClickListener joins them. */
    @Suppress("UNCHECKED_CAST")
    private fun keyAnswer(page: FaceCodeFragment, info: FaceCodeInfo, answer: CommonResponse<ActivationKey>) =
        ActivationKeyValidityCallback(StoreOpenCallback(FaceCodeCopyAction(page, info)) as (Boolean) -> Unit).invoke(answer)

    private fun clip() = (app.getSystemService(ClipboardManager::class.java)).primaryClip?.getItemAt(0)?.text?.toString()
}
