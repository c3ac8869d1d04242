package app.viewmodel

import android.content.Context
import util.awaitMain
import org.junit.Rule
import util.StandInServerRule
import androidx.lifecycle.MutableLiveData
import app.ads.AppConfigHolder
import app.api.HeroType
import app.launch.BaseViewModel
import app.launch.launchRequest
import com.master.pro.helper.BlogInfo
import com.xingkui.module_net.mvvm.ResponseThrowable
import com.master.pro.mvvm.response.AccountInfo
import com.master.pro.mvvm.response.AppConfigInfo
import com.master.pro.mvvm.response.FaceCodeInfo
import com.master.pro.mvvm.response.MonsterBannerData
import com.master.pro.mvvm.response.TaskData
import com.master.pro.mvvm.response.TaskOwnerActivation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import v4.ActionRunner
import java.util.Stack

/** The view models' requests against the stand-in server, started as the screens start them. */
@RunWith(RobolectricTestRunner::class)
class ViewModelRequestsTest {
    @get:Rule
    val stand = StandInServerRule()
    /**
     * Read through the rule on every access, so each test uses the server the rule started for it.
     */
    private val server get() = stand.server
    private val app get() = RuntimeEnvironment.getApplication()
    private val pkg = "com.monster.magic.box"

    /** Lets the main looper run, as a user would wait, until the value arrives. */
    private fun <T> await(value: () -> T?): T = awaitMain(null, value = value)

    /**
     * Casts a lazily held LiveData to MutableLiveData<T>. The generic cast is unchecked, so a
     * wrong T fails only where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> live(lazy: Lazy<*>) = (lazy.value as MutableLiveData<T>)

    /** A request block as the Java screens pass it (a suspend lambda is a Function2 there). */
    @Suppress("UNCHECKED_CAST")
    private fun block(request: Any) = request as Function2<Any?, Any?, Any?>

    @Test
    fun remoteConfigVersionControlAndRedPackageReachAppConfigHolder() {
        // Starts from "YES", so the later "NO" assertion proves that the config response overwrote
        // it.
        AppConfigHolder.appConfigInfo = AppConfigInfo("YES")
        val vm = AppConfigViewModel(app)
        var configDone = false
        // appVersionControl is started from inside the config callback, so version control is
        // requested only after the config arrives. configDone records that the callback ran.
        vm.appConfig("oppo") { vm.appVersionControl("oppo"); configDone = true }
        // The red package request runs alongside, through the Kotlin launchRequest extension, and
        // its success lambda stores the response data in AppConfigHolder.
        vm.launchRequest({ AlipayConfigFetcher(vm, "oppo", pkg).fetch() }, { AppConfigHolder.redPackageInfo = it.data })

        // The version data is the last step of the chained requests, so once it arrives the config
        // callback has already set configDone.
        await { vm.appVersionData.value }
        assertTrue(configDone)
        assertEquals("NO", AppConfigHolder.appConfigInfo.hasInAppStore)
        assertEquals(120, AppConfigHolder.versionControlInfo.versionCodeLimit)
        // Awaited on its own because the red package request is not ordered against the other two.
        assertEquals("888666", await { AppConfigHolder.redPackageInfo }.redPackageCode)
    }

    @Test
    fun boxBannersFillTheCarouselAndNoticesTheNoticeList() {
        val vm = MonsterExclusiveViewModel(app)
        vm.fetchBoxBanner("official", pkg)
        // Notices come from a separate fetcher with their own success and error handlers, so the
        // banner list and the notice list fill independently.
        BaseViewModel.launchRequest(vm, block(BoxNoticeFetcher(vm, "official", pkg, null)), BannerSuccessHandler(vm), true, true, BannerErrorHandler(vm), 32)

        val banners = await { vm.getBannerData().value }
        val notices = await { vm.getFakeNoticeData().value }
        assertEquals("inner_app_page", banners[0]!!.bannerType)
        // No banner shares the first notice's description, so the two responses land in separate
        // lists.
        assertTrue(banners.none { it!!.bannerDesc == notices[0]!!.bannerDesc })
        assertEquals("新版本已支持144帧配置", notices[0]!!.bannerDesc)
        assertEquals(true, notices[0]!!.good)
    }

    @Test
    fun heroListAndCombatPowerPerPlatform() {
        val vm = HonorOfKingViewModel(app)
        BaseViewModel.launchRequest(vm, block(HeroListCoroutine(vm, null)), HeroListResponseHandler(vm), true, true, HeroErrorHandler(vm), 32)
        // The first hero in the list supplies the name for both combat requests.
        val hero = await { vm.heroList.value }.first()

        vm.heroCombat(hero.cname, HeroType.ANDROID_WX)
        vm.heroCombat(hero.cname, HeroType.IOS_QQ)
        // Each HeroType fills its own LiveData, and the platform field shows which request
        // answered.
        assertEquals("android_wx", await { vm.androidWxCombatLiveData.value }.platform)
        assertEquals("ios_qq", await { vm.iosQqCombatLiveData.value }.platform)
        assertEquals(hero.cname, vm.iosQqCombatLiveData.value!!.name)
        // No request was made for this platform, so its LiveData stays null.
        assertNull(vm.androidQqCombatLiveData.value)
    }

    @Test
    fun faceCodesAreGroupedByModelType() {
        val vm = FaceCodeViewModel(app)
        BaseViewModel.launchRequest(vm, block(FaceCodeDetailCoroutine(vm, null)), FaceCodeGroupingCallback(vm), true, true, ServerDownToastHandler.INSTANCE, 32)

        val groups = await { live<List<List<FaceCodeInfo>>>(vm.faceCodeGroups).value }
        // Groups come out in this title order. The next line checks that no group mixes titles.
        assertEquals(listOf("女生", "男生"), groups.map { it.first().modelTypeTitle })
        assertTrue(groups.all { g -> g.all { it.modelTypeTitle == g[0].modelTypeTitle } })
    }

    @Test
    fun wallpapersArrive() {
        val vm = BlogViewModel(app)
        BaseViewModel.launchRequest(vm, block(LoadBlogsCoroutine(vm, null)), BlogListResponseHandler(vm), true, true, IgnoreErrorHandler.INSTANCE, 32)

        val blogs = await { live<List<BlogInfo>>(vm.blogs).value }
        assertEquals("沙漠黄昏", blogs[0].coverTitle)
    }

    @Test
    fun officialAccountsAreKeyedByTypeForThisApp() {
        val vm = AccountViewModel(app)
        AccountViewModel.loadAccounts(vm)

        val accounts = await { live<Map<String, AccountInfo>>(vm.accounts).value }
        // The map holds exactly these five account types, in this iteration order.
        assertEquals(listOf("douyin", "kuaishou", "qq", "qq_group", "wechat"), accounts.keys.toList())
        assertEquals("monsterbox001", accounts["douyin"]!!.accountValue)
    }

    @Test
    fun quizTasksAreStackedOldestFirst() {
        val vm = TaskViewModel(app)
        BaseViewModel.launchRequest(vm, block(CurrentTaskCoroutine(vm, "TASK_SECRET_PLACEHOLDER", null)), TaskListResponseHandler(false, null, vm), true, true, TaskErrorHandler(vm), 32)

        val stack = await { live<Stack<TaskData>>(vm.tasks).value }
        assertEquals(3, stack.size)
        // A Stack iterates bottom to top, so reversed() lists it top first. The oldest saveTime,
        // 1700000000000, is therefore on top and the newest at the bottom. peek returns that
        // oldest task, whose index is 0.
        assertEquals(listOf(1700000000000, 1700000100000, 1700000200000), stack.reversed().map { it.saveTime })
        assertEquals(0, stack.peek().index)
    }

    @Test
    fun cardActivationIsRefused() {
        val vm = TaskOwnerViewModel(app)
        BaseViewModel.launchRequest(vm, block(CardNumActivateCoroutine(vm, "CARD-0001", null)), TaskOwnerActivationResponseHandler(vm), true, true, ServerDownToastCallback.INSTANCE, 32)

        val activation: TaskOwnerActivation = await { live<TaskOwnerActivation>(vm.ownerActivation).value }
        // A refusal still arrives through the success handler, as a value with an empty
        // activationId.
        assertEquals("", activation.activationId)
        // lastForm holds the fields of the server's most recent form request, so this checks that
        // the card number was sent as cardNum.
        assertEquals("CARD-0001", server.lastForm["cardNum"])
    }

    @Test
    fun unlockCheckSaysNoUntilTheQuizStateIsWritten() {
        val answers = mutableListOf<Boolean>()
        // ActionRunner.run answers through a callback, so the answers are collected in a list and
        // awaited on the main looper.
        ActionRunner.run { answers += it }
        assertFalse(await { answers.firstOrNull() })
        // The check reached the server with a non-empty raw form body.
        assertTrue(server.lastRawForm.isNotEmpty())

        // commit writes synchronously, so the second run already sees lockKey set.
        app.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putBoolean("lockKey", true).commit()
        ActionRunner.run { answers += it }
        // The answer is false before lockKey is written and true after it.
        assertEquals(listOf(false, true), answers)
    }

    @Test
    fun serverDownReachesTheErrorHandler() {
        // With the server stopped the banner request fails, and its error path fills the banner
        // list with one row pointing at instructionsActivity.
        server.stop()
        val vm = MonsterExclusiveViewModel(app)
        vm.fetchBoxBanner("official", pkg)

        val banners = await { vm.getBannerData().value }
        assertEquals(listOf("instructionsActivity"), banners.map { it!!.targetInnerPathPath })
    }

    @Test
    fun aFailureOutsideTheClientStillReachesTheErrorHandler() {
        val vm = AccountViewModel(app)
        var failure: ResponseThrowable? = null
        // The block throws before any client is involved. launchRequest still turns the
        // IOException into a ResponseThrowable whose ec is ERROR_NETWORK.
        vm.launchRequest<Any>({ throw java.io.IOException("connection reset") }, {}, error = { failure = it })
        assertEquals(exception.ERROR_NETWORK, await { failure }.ec)
    }
}
