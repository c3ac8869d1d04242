/*
 * Holds the helpers the box tests share, and tests the box home screen. home() opens HomeActivity
 * after writing the channel meta-data, the consent flag and appConfigInfo, which together pick the
 * real or fake pages. Every screen it opens is recorded so that closeAll can tear it down in
 * @After. await runs the main looper in 20 ms steps until a value is non-null, and page, toast,
 * startedClass and pickFolder all build on it. The tests cover the banners and notices, each
 * banner click type, the fps tiles that write an ini into a picked folder, and starting an
 * installed game.
 */
package com.master.pro.box

import android.Manifest.permission.MANAGE_DOCUMENTS
import util.awaitMain
import util.StandInServerRule
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ProviderInfo
import android.net.Uri
import android.provider.DocumentsContract
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ads.AppConfigHolder
import app.blog.BannerClickHandler
import app.dialog2.UnlockDialog
import app.listeners.WebPageActivity
import com.master.pro.box.fake.FakeBoxHomeContainerFragment
import com.master.pro.box.fake.FakeBoxHomeFragment
import com.master.pro.box.real.RealBoxHomeContainerFragment
import com.master.pro.box.real.RealBoxHomeFragment
import com.master.pro.home.activity.HomeActivity
import com.master.pro.home.activity.InstructionsActivity
import com.master.pro.mvvm.response.AppConfigInfo
import com.master.pro.mvvm.response.MonsterBannerData
import com.monster.magic.box.R
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import app.util.FileUtils
import util.CollectionUtilsTest.FolderProvider
import java.io.File
import java.time.Duration
import java.net.InetSocketAddress

/**
 * Read on every access, so each Robolectric test gets its own Application.
 */
val app: android.app.Application get() = RuntimeEnvironment.getApplication()

/** Lets the main looper run, as a user waits, until [value] gives an answer. */
fun <T> await(value: () -> T?): T = awaitMain(Duration.ofMillis(20), value = value)

/**
 * Waits until the newest toast has exactly this text, not just any toast.
 */
fun toast(text: String) = await { ShadowToast.getTextOfLatestToast().takeIf { it == text } }

/**
 * Searches the activity's fragments, then each child fragment manager depth first, and waits until
 * a fragment of type F appears.
 */
inline fun <reified F : Fragment> FragmentActivity.page(): F = await {
    fun find(fs: List<Fragment>): F? = fs.filterIsInstance<F>().firstOrNull() ?: fs.firstNotNullOfOrNull { find(it.childFragmentManager.fragments) }
    find(supportFragmentManager.fragments)
}

/** The home screen as the app opens it after consent; [channel] stands for the build's APP_CHANNEL. */
fun home(inStore: String, channel: String = "official"): HomeActivity {
    // Writes APP_CHANNEL into the app's own meta-data, so any code reading that key sees channel.
    shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData.putString("APP_CHANNEL", channel)
    // Stores consent, so the home screen opens as it does after the consent dialog.
    app.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putBoolean("agreement_dialog_show", true).commit()
    // "YES" leads to the real pages and "NO" to the fake ones, as the tests below rely on.
    AppConfigHolder.appConfigInfo = AppConfigInfo(inStore)
    ShadowChoreographer.setPaused(true) // frames follow the clock: the unlock dialog bounces forever
    // The controller is recorded before setup, so closeAll can still end it if setup throws.
    return Robolectric.buildActivity(HomeActivity::class.java).also { opened += it }.setup().get()
}

/**
 * Shared by every test in the process; closeAll empties it.
 */
private val opened = mutableListOf<ActivityController<*>>()

/** Ends the screens a test opened, so that none stays subscribed to the next test's events. */
fun closeAll() { opened.forEach { it.pause().stop().destroy() }; opened.clear() }

/** What a finished quiz (TaskDetailActivity) writes. */
fun unlock() = app.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putBoolean("lockKey", true).commit()

fun grantStorage() = shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, READ_PHONE_STATE)

/** The device's storage over [root]; the picker answers the fragment that opened it with its tree. */
fun pickFolder(activity: Activity, root: File) {
    // FolderProvider works over this root. It is registered under the test.storage authority, the
    // same authority named in the tree URI returned below.
    FolderProvider.root = root
    Robolectric.buildContentProvider(FolderProvider::class.java).create(ProviderInfo().apply {
        authority = "test.storage"; exported = true; grantUriPermissions = true
        readPermission = MANAGE_DOCUMENTS; writePermission = MANAGE_DOCUMENTS
    })
    // Waits for the app to start the picker for a result.
    val picker = await { shadowOf(activity).nextStartedActivityForResult }
    assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)
    // Answers that request with RESULT_OK and a tree URI for the provider's root document, as a
    // user picking the folder would.
    shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
        Intent().setData(DocumentsContract.buildTreeDocumentUri("test.storage", "root")))
}

/**
 * Waits for the next started activity and returns its class name, or null if the intent names no
 * component.
 */
fun startedClass(activity: Activity) = await { shadowOf(activity).nextStartedActivity }.component?.className

@RunWith(RobolectricTestRunner::class)
class BoxHomeTest {
    @get:Rule
    val tmp = TemporaryFolder()
    @get:Rule
    val stand = StandInServerRule()

    @After
    fun stop() = closeAll()

    /**
     * Flattens a view tree depth first, with each view before its children.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun boxHomeShowsTheServersBannersAndNoticesAndABannerOpensItsPage() {
        val home = home("YES")
        val page = home.page<RealBoxHomeFragment>()
        assertEquals(4, await { page.getViewModel().getBannerData().value }.size) // the official channel's rows
        // The notice list shows three rows. takeIf keeps waiting while the adapter is missing or
        // empty.
        assertEquals(3, await { page.getBinding().rlvNoticeList.adapter?.itemCount?.takeIf { it > 0 } })
        // Banner pages carry their data in a view tag, so the page for instructionsActivity is
        // found by that tag.
        val banner = await { views(page.getBinding().bannerData).firstOrNull { (it.getTag(R.id.banner_model_data) as? MonsterBannerData)?.targetInnerPathPath == "instructionsActivity" } }
        banner.performClick()
        assertEquals(InstructionsActivity::class.java.name, startedClass(home))
    }

    @Test
    fun eachBannerTypeDoesItsAction() {
        val home = home("NO")
        // Calls the click handler directly with a banner of the given type and returns the next
        // started intent, or null when nothing was started. await { true } runs the looper once,
        // so posted work happens first.
        fun click(type: String, pkg: String? = null, url: String? = null, path: String? = null): Intent? {
            BannerClickHandler.handleBannerClick(home, MonsterBannerData(null, null, type, pkg, null, null, url, "技巧", path))
            return await { true }.let { shadowOf(home).nextStartedActivity }
        }
        val web = click("inner_web", url = "http://localhost/web/tips")!!
        assertEquals(WebPageActivity::class.java.name to "http://localhost/web/tips", web.component!!.className to web.getStringExtra("page_url"))
        // app_store turns the package into a market details link.
        assertEquals("market://details?id=com.monster.magic.box", click("app_store", "com.monster.magic.box")!!.dataString)
        assertEquals("http://x.example/", click("outer_web", url = "http://x.example/")!!.dataString)
        // The group type builds a link from the given key, and only its prefix is checked.
        assertTrue(click("join_qq_group", "qqGroupKey123456")!!.dataString!!.startsWith("mqqopensdkapi://bizAgent/qm/qr?"))
        assertEquals(null, click("wx_mini_program")) // through the WeChat SDK, which finds no WeChat here
        // goto_toast shows the package argument as the toast text.
        click("goto_toast", "欢迎")
        toast("欢迎")
        // An unknown inner page falls back to the upgrade toast.
        click("inner_app_page", path = "NoSuchPage")
        toast("当前版本不支持，请升级到新版。")

        // the APK is downloaded from its host, then installed through the FileProvider
        val host = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Serves three bytes, "APK", at the path the download requests.
        host.createContext("/apk/helper.apk") { it.sendResponseHeaders(200, 3); it.responseBody.use { b -> b.write("APK".toByteArray()) } }
        // Port 0 picks a free port, which is read back below from host.address.
        host.start()
        FileUtils.baseDir = app.filesDir.absolutePath // set once per process; each test has its own files dir
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").run { isAccessible = true; (get(null) as MutableMap<*, *>).clear() } // roots are kept per process; each test has its own files dir
        try {
            click("app_download_and_install", "http://127.0.0.1:${host.address.port}/apk/helper.apk")
            val install = await { shadowOf(home).nextStartedActivity }
            assertEquals("application/vnd.android.package-archive", install.type)
            // The install intent points into the app's FileProvider, at the downloaded file's
            // name.
            assertEquals("content://com.monster.magic.box.fileprovider/files/helper.apk", install.dataString)
            assertEquals("APK", File(app.filesDir, "helper.apk").readText())
        } finally {
            // Stopped in finally, so a failed assertion does not leave the port open.
            host.stop(0)
        }
    }

    @Test
    fun aFpsTileWritesTheConfigIntoUserCustomIniOfThePickedFolder() {
        // A file already in the folder must be overwritten, not kept beside the new one.
        File(tmp.root, "UserCustom.ini").writeText("old")
        val home = home("NO")
        grantStorage()
        // fl90 is the tile whose config is the UHD120 asset.
        home.page<FakeBoxHomeFragment>().binding.fl90.performClick()
        pickFolder(home, tmp.root)
        toast("配置成功,请重启~😝")
        assertEquals(app.assets.open("quality/UHD120.ini").reader().readText(), File(tmp.root, "UserCustom.ini").readText())
        // Only UserCustom.ini is left in the folder, so the write replaced the old file.
        assertEquals(1, tmp.root.list()!!.size)
    }

    @Test
    fun theRealTilesOpenThePickerOnlyBehindTheUnlock() {
        val home = home("YES")
        grantStorage()
        val page = home.page<RealBoxHomeFragment>()
        page.getBinding().fl120.performClick() // the activation stand-in refuses
        assertTrue(await { ShadowDialog.getLatestDialog() } is UnlockDialog)
        // The picker was not opened while locked.
        assertEquals(null, shadowOf(home).nextStartedActivityForResult)

        // With lockKey written, the next tile goes straight to the picker.
        unlock()
        page.getBinding().fl144.performClick()
        pickFolder(home, tmp.root)
        assertTrue(File(tmp.root, "UserCustom.ini").length() > 0)
    }

    @Test
    fun startGameLaunchesTheInstalledGameOrShowsInstructionsOnHuawei() {
        // The game package is installed with a launcher activity, so a launch intent for it
        // resolves to main.
        val pkg = "com.tencent.tmgp.pubgmhd"
        val main = ComponentName(pkg, "$pkg.MainActivity")
        shadowOf(app.packageManager).apply {
            installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = ApplicationInfo().apply { packageName = pkg } })
            addActivityIfNotPresent(main)
            addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        // The real container shows a toast and then launches the game.
        val real = home("YES")
        real.page<RealBoxHomeContainerFragment>().getBinding().ivStartGame.performClick()
        toast("正在进入游戏...")
        assertEquals(main.className, startedClass(real))

        // In that channel with inStore "NO", the fake container opens the instructions screen
        // instead.
        val huawei = home("NO", "huawei")
        huawei.page<FakeBoxHomeContainerFragment>().getBinding().ivStartGame.performClick()
        assertEquals(InstructionsActivity::class.java.name, startedClass(huawei))
    }
}
