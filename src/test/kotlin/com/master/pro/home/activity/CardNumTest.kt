/*
 * Tests CardNumPurchaseActivity and CardNumAdActivity against the server. Activation posts the
 * typed code as "cardNum", and an empty field sends nothing. The buy link is a fixed link when
 * AppConfigHolder.redPackageInfo is null, and the config's own link otherwise. The free entry
 * shows after the page has been resumed three times. The ad page counts reward ads down, then asks
 * the server at "/task/activate" with the device id as "taskOwner".
 */
package com.master.pro.home.activity

import android.content.Intent
import android.provider.Settings
import android.widget.EditText
import android.widget.TextView
import app.ads.AppConfigHolder
import com.master.pro.mvvm.response.AppRedPackageInfo
import com.monster.magic.box.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Activation by card number and the buy link, and the free card by reward ads. */
@RunWith(RobolectricTestRunner::class)
class CardNumTest : ScreenTest() {
    @Test
    fun cardCodeIsCheckedSentAndRefusedAndTheBuyLinkOpens() {
        AppConfigHolder.redPackageInfo = null
        val page = open(CardNumPurchaseActivity::class.java)
        val activate = page.findViewById<TextView>(R.id.tv_activate)
        // An empty field shows the enter-code toast, and no form reaches the server.
        activate.performClick()
        toast("请输入卡密在激活哦。")
        assertEquals("", server.lastRawForm)

        // The typed code is posted as "cardNum"; the server refuses it, giving the failure toast.
        page.findViewById<EditText>(R.id.et_card_num_input).setText("CARD-0001")
        activate.performClick()
        toast("激活失败请重试！")
        assertEquals("CARD-0001", server.lastForm["cardNum"])

        page.findViewById<TextView>(R.id.tv_purchase).performClick()
        val buy = started(page)
        assertEquals(Intent.ACTION_VIEW, buy.action)
        assertEquals("http://shop.example/?classify_id=799", buy.dataString)
    }

    @Test
    fun buyLinkComesFromTheRedPackageConfigAndTheFreeEntryShowsOnTheThirdVisit() {
        AppConfigHolder.redPackageInfo = AppRedPackageInfo(null, null, null, null, "http://localhost:18080/shop/card", "")
        val controller = Robolectric.buildActivity(CardNumPurchaseActivity::class.java).setup()
        val page = controller.get()
        page.findViewById<TextView>(R.id.tv_purchase).performClick()
        assertEquals("http://localhost:18080/shop/card", started(page).dataString)
        val free = page.findViewById<TextView>(R.id.tv_free_name)
        // setup() counts as the first visit and each pause/resume adds one: still hidden after the
        // second visit, shown on the third.
        controller.pause().resume()
        assertFalse(free.isShown)
        controller.pause().resume()
        assertTrue(free.isShown)
        // The free entry starts CardNumAdActivity and closes the purchase page.
        page.findViewById<android.view.View>(R.id.iv_free_enter).performClick()
        assertEquals(CardNumAdActivity::class.java.name, started(page).component!!.className)
        assertTrue(page.isFinishing)
    }

    @Test
    fun freeCardCountsRewardAdsDownThenTheActivationIsRefused() {
        Settings.System.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-0001") // read as the device id
        val page = open(CardNumAdActivity::class.java)
        val free = page.findViewById<TextView>(R.id.tv_purchase2)
        // Each tap stands for one reward ad watched: 2 left, then 1 left, and the third tap grants
        // the free activation.
        free.performClick()
        assertEquals("再看2次，可免费激活", free.text)
        free.performClick()
        assertEquals("再看1次，可免费激活", free.text)
        assertEquals(0, page.freeAdCount)
        free.performClick()
        assertEquals("恭喜获取免费激活资格", free.text)
        toast("请再次重试。") // the unlock check: the stand-in refuses the activation
        assertEquals("device-0001", await { server.lastFormByPath["/task/activate"] }["taskOwner"]) // the user named by the device id
        // A refused activation leaves the page open.
        assertFalse(page.isFinishing)
    }

    @Test
    fun halfPriceLinkAfterThreeAdsAndTheBuyButton() {
        AppConfigHolder.redPackageInfo = null
        val page = open(CardNumAdActivity::class.java)
        val half = page.findViewById<TextView>(R.id.tv_purchase3)
        // Three taps leave one more ad before the half-price offer.
        repeat(3) { half.performClick() }
        assertEquals("再看1次，可5折激活", half.text)
        half.performClick()
        // The fourth tap opens the half-price link.
        assertEquals("http://shop.example/?classify_id=800&goods_id=1210", started(page).dataString)
        // The buy button goes back to CardNumPurchaseActivity.
        page.findViewById<TextView>(R.id.tv_purchase).performClick()
        assertEquals(CardNumPurchaseActivity::class.java.name, started(page).component!!.className)
    }
}
