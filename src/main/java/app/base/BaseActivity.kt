/*
 * Provides the shared base for the app's activities. It fixes the startup order in onCreate,
 * offers a loading dialog, a pulse animation and a game-launch entry, and holds two permission
 * launchers. One launcher reports its result to agreementListener. The other opens a folder picker
 * whose result, in onActivityResult, replaces UserCustom.ini with an asset chosen by
 * CollectionUtils.getConfigPath. Every onResume after the agreement is accepted checks for VPN,
 * hook frameworks and root, and when one is found it ends the process.
 */
package app.base

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.provider.DocumentsContract
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.AppConfigHolder
import app.core.AppUtils
import app.dialog.LoadingDialog
import app.storage.SafDocumentFile
import util.CollectionUtils
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OSUtils
import com.master.pro.base.lifecycle.LifeHolder
import com.master.pro.home.activity.InstructionsActivity
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.net.NetworkInterface
import java.util.Collections
import ui.toast.ToastUtil

/**
 * 所有 Activity 的基类
 */
abstract class BaseActivity : AppCompatActivity() {


    /**
     * Lazily created, then added as a lifecycle observer in onCreate and removed again in
     * onDestroy.
     */
    protected val lifeHolder by lazy { LifeHolder() }

    /**
     * Holds the Lazy itself rather than the dialog, so callers read .value and the dialog is only
     * built on first access.
     */
    @JvmField
    val loadingDialog = lazy { LoadingDialog(this) }

    /**
     * Final, so subclasses hook in through createLayout, initData and initEvents, which run in
     * that order after the status bar setup.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 实现沉浸效果
        ImmersionBar.with(this).apply {
            fullScreen(true)  //全屏（隐藏状态栏+隐藏导航栏）
            // A fully transparent status bar is used when any of these checks passes; otherwise
            // the alpha of 0.2 leaves a slight tint.
            if (OSUtils.isMIUI6Later() || OSUtils.isFlymeOS4Later() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                statusBarAlpha(0f)  // 设置状态栏透明度
            } else {
                statusBarAlpha(.2f)  // 设置状态栏透明度
            }
            init()
        }
        // The subclass returns its root view here, so initData and initEvents can already reach
        // the views.
        setContentView(createLayout())
        lifecycle.addObserver(lifeHolder)
        initData()
        initEvents()
    }

    abstract fun createLayout(): ConstraintLayout

    abstract fun initData()

    abstract fun initEvents()


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the addObserver call in onCreate.
        lifecycle.removeObserver(lifeHolder)
        dismissLoading()
    }

    /**
     * 隐藏加载框
     */
    fun dismissLoading() {
        // Reading value builds the dialog if it was never used, so this also runs safely when
        // nothing was shown.
        loadingDialog.value.dismiss()
    }

    /**
     * 对目标View执行缩放脉冲动画
     */
    @JvmOverloads
    fun pulseView(
        targetView: View,
        time: Long? = 300L,
        infinite: Boolean? = false
    ) {
        // Shrinks both axes to 80% and back; with the defaults one pulse lasts 300 ms, and a null
        // time also falls back to 300.
        val aniTemp: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(
            targetView,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.8f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.8f, 1f)
        ).apply {
            duration = time ?: 300
            interpolator = LinearInterpolator()
            if (infinite == true) {
                // Each repeat replays the full 1 → 0.8 → 1 cycle until the animator is cancelled.
                repeatCount = ObjectAnimator.INFINITE
            }
        }
        aniTemp.start()
    }

    /**
     * Receives true from permissionRequester only when every requested permission was granted.
     */
    var agreementListener: AgreementListener? = null

    interface AgreementListener {
        fun onResult(isAgree: Boolean)
    }

    /**
     * 启动游戏按钮
     */
    fun enterGame() {
        // When AppUtils.isHuawei() is true and the config reports no real in-store state, the
        // instructions screen opens instead of the game.
        if (AppUtils.isHuawei() &&
            !AppConfigHolder.appConfigInfo.hasRealInStore()
        ) {
            // 进入说明界面
            val intent = Intent(this, InstructionsActivity::class.java)
            startActivity(intent)
        } else {
            ToastUtil.showCenterToast("正在进入游戏...")
            GlobalScope.launch {
                // Waits 300 ms off the main thread, then switches to Main, because
                // CollectionUtils.launchGame needs the activity.
                delay(300)
                withContext(Dispatchers.Main) {
                    CollectionUtils.launchGame(this@BaseActivity, false)
                }
            }
        }
    }

    /**
     * The Activity Result API requires registration during construction, before the activity
     * starts.
     */
    // 权限申请, 结果(是否全部授予)交给监听者
    val permissionRequester: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            agreementListener?.onResult(results.values.all { it })
        }

    /**
     * 申请权限后打开目录选择, 结果在 onActivityResult 中处理
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            // Runs when the permission dialog returns, whatever the grant results, and opens the
            // system folder picker.
            val intent =
                Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
            try {
                // Request code 6666 is the value onActivityResult matches to recognise this
                // picker's result.
                this@BaseActivity.startActivityForResult(intent, 6666)
            } catch (ex: Exception) {
                // For example, when no app can handle the folder-tree intent, the exception text
                // is shown as a toast.
                ToastUtil.showCenterToast(ex.toString())
            }
        }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed pick from the folder picker started by permissionLauncher continues.
        if (requestCode == 6666 && resultCode == RESULT_OK) {
            val uri: Uri? = data?.data
            // Persisting read and write access keeps the chosen folder usable after a restart
            // without asking again.
            if (uri != null) {
                // SAF文件管理器选中的目录
                contentResolver.takePersistableUriPermission(
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
                // 将UserCustom.ini文件删除然后重新写入我们的配置参数
                val rootDocumentFile = CollectionUtils.getDocumentFile(
                    this,
                    uri,
                    false
                )
                if (rootDocumentFile != null && rootDocumentFile.exists()) {
                    // findFile returns null when no file of that name exists, and then the delete
                    // step is skipped.
                    val files = rootDocumentFile.findFile("UserCustom.ini")
                    // The old file is deleted first so the new one is created under the same name;
                    // a failed delete stops the write.
                    if (files != null && files.exists()) {
                        // 如果文件存在,那么先删除这个文件
                        if (!files.delete()) {
                            ToastUtil.showCenterToast("配置失败,请重试")
                            // The config path is reset before returning, so a later attempt starts
                            // from the same default asset.
                            CollectionUtils.setConfigPath("quality/UHD120.ini")
                            return
                        }
                    }

                    // 创建我们需要写入的文件
                    var newCustomFile: SafDocumentFile? = null
                    // Smart-casts the root so its context and uri can be passed to
                    // DocumentsContract.
                    rootDocumentFile as SafDocumentFile
                    var uri2: Uri? = null
                    try {
                        // Creates the new file directly in the chosen tree; any exception leaves
                        // uri2 null, and then nothing is written.
                        uri2 = DocumentsContract.createDocument(
                            rootDocumentFile.context.contentResolver,
                            rootDocumentFile.uri,
                            "*/*",
                            "UserCustom.ini"
                        )
                    } catch (_: Exception) {
                    }
                    if (uri2 != null) {
                        newCustomFile = SafDocumentFile(rootDocumentFile.context, uri2)
                    }

                    // 开始写入
                    if (newCustomFile != null && newCustomFile.exists()) {
                        try {
                            val assetPath = CollectionUtils.getConfigPath()
                            /*将assets中的配置写入到我们创建的UserCustom.ini文件中*/
                            assets.open(assetPath).use { inputStream ->
                                contentResolver.openOutputStream(newCustomFile.uri).use { os ->
                                    val buffer = ByteArray(1024)
                                    var length = 0
                                    // Copies in 1 KB chunks: a 2,500-byte asset reads 1024, 1024
                                    // and 452 bytes, then -1 ends the loop.
                                    while (inputStream.read(buffer).also { length = it } != -1) {
                                        os?.write(buffer, 0, length)
                                    }
                                    os?.flush()
                                }
                            }
                            // Shown only when the copy finished without an exception; failures are
                            // only printed to the log.
                            ToastUtil.showCenterToast("配置成功,请重启~😝")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Runs on success and on failure alike, so the next pick starts from this
                    // default path.
                    CollectionUtils.setConfigPath("quality/UHD120.ini")

                }
            }
        }
    }

    /**
     * 检测用户是否开启VPN、安装了Hook框架或者拥有Root权限
     * 如果检测到了则提示用户关闭VPN或者框架,并结束进程
     */
    override fun onResume() {
        // Runs on every return to the foreground, so a VPN turned on while the app was in the
        // background is also caught.
        super.onResume()
        // 如果不同意协议,那么不用查P框架还有VPN
        val sharedPref = getSharedPreferences("data", Context.MODE_PRIVATE)
        // Until the agreement flag is stored as true, all checks are skipped.
        if (sharedPref == null || !sharedPref.getBoolean("agreement_dialog_show", false)) {
            return
        }
        /*检测用户是否开启了VPN代理*/
        val deviceInVPN = try {
            // getNetworkInterfaces may return null, which is treated as an empty list.
            val networkInterfaces = NetworkInterface.getNetworkInterfaces()
            val niList: List<NetworkInterface> =
                if (networkInterfaces != null) Collections.list(networkInterfaces) else emptyList()
            niList.any { ni ->
                if (!ni.isUp || ni.interfaceAddresses.size == 0) {
                    false
                } else {
                    Log.d("TAG", "isVpnUsed() NetworkInterface Name: " + ni.name)
                    // Only active interfaces named tun0 or ppp0 mark a VPN; any Throwable during
                    // the scan counts as no VPN.
                    ni.name == "tun0" || ni.name == "ppp0"
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            false
        }
        /*检测用户是否安装了Xposed或Substrate框架*/
        val xpHookedMethod = packageManager
            .getInstalledApplications(PackageManager.GET_META_DATA)
            .any { info ->
                when (info.packageName) {
                    "de.robv.android.xposed.installer" -> {
                        // Matches either of two fixed package names among the installed
                        // applications.
                        Log.wtf("HookDetection", "Xposed found on the system.")
                        true
                    }
                    "com.saurik.substrate" -> {
                        Log.wtf("HookDetection", "Substrate found on the system.")
                        true
                    }
                    else -> false
                }
            }

        /*检测用户是否使用了Root权限*/
        val hasRoot = run {
            try {
                // Only these two su paths are checked; an error reading them counts as no root.
                File("/system/bin/su").exists() || File("/system/xbin/su").exists()
            } catch (e: Exception) {
                false
            }
        }

        // When AppUtils.isHuawei() is true, the checks apply only if the config reports in-store
        // with local open; otherwise they always apply.
        if (AppUtils.isHuawei()) {
            // 华为渠道
            if (AppConfigHolder.appConfigInfo.hasInStoreWithLocalOpen()) {
                if (deviceInVPN || xpHookedMethod || hasRoot) {
                    // Records an analytics event with all three flags before the process ends.
                    MobclickAgent.onEvent(
                        this@BaseActivity,
                        "vpn_or_hook",
                        "deviceInVPN=$deviceInVPN findHookAppName=$xpHookedMethod hasRoot=$hasRoot"
                    )
                    ToastUtil.showCenterToast("请关闭VPN或者框架再使用")
                    GlobalScope.launch {
                        // The 1-second delay leaves time for the toast to appear before the
                        // process is killed.
                        delay(1000)
                        Process.killProcess(Process.myPid())
                    }
                }
            }
        } else {
            if (deviceInVPN || xpHookedMethod || hasRoot) {
                // Same event, toast and delayed kill as in the branch above.
                MobclickAgent.onEvent(
                    this@BaseActivity,
                    "vpn_or_hook",
                    "deviceInVPN=$deviceInVPN findHookAppName=$xpHookedMethod hasRoot=$hasRoot"
                )
                ToastUtil.showCenterToast("请关闭VPN或者框架再使用")
                GlobalScope.launch {
                    delay(1000)
                    Process.killProcess(Process.myPid())
                }
            }
        }
    }

}
