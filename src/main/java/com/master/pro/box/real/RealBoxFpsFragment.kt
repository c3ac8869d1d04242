/*
 * Shows a tabbed list of CPU entries from a view model and applies a chosen config file when an
 * asset event arrives over EventBus. initViews starts the tab load and rebuilds the tab strip and
 * pager each time the LiveData emits. Events reach this fragment only between onStart and onStop,
 * on the main thread. The handler checks the path, then storage and phone-state permissions, and
 * either runs the apply flow or shows a prompt whose positive button leads to a permission
 * request. FpsPermissionCallback repeats the same apply flow once that request's result comes
 * back, and a false ActionRunner status in either path opens the shared unlock dialog.
 */
package com.master.pro.box.real

import util.CollectionUtils
import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.os.Build
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.ads.TtAdHelper
import app.box.permission.ActionClickListener
import app.box.permission.CpuTabPagerAdapter
import app.box.permission.EmptyAction
import app.box.permission.FpsBannerViewAction
import app.box.permission.FpsHideBannerAction
import app.box.permission.TabTextBinder
import app.dialog2.UnlockDialog
import app.fps.config.DialogActionListener
import databinding.FragmentBoxRealFpsBinding
import app.viewmodel.CpuListViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.master.pro.base.fragment.BaseFragment
import com.master.pro.task.activity.TaskDetailActivity
import events.BoxEvent
import event.CpuAssetsEvent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.toast.ToastUtil
import v4.ActionRunner

class RealBoxFpsFragment : BaseFragment() {

    /**
     * Scoped to this fragment as its ViewModelStoreOwner, so the same instance is returned until
     * the fragment is destroyed.
     */
    private val viewModel: CpuListViewModel by lazy {
        ViewModelProvider(this)[CpuListViewModel::class.java]
    }
    /**
     * Inflated on first access; getRootLayout hands its root to the base class, so the binding and
     * its views last as long as this fragment instance.
     */
    private val viewBinding: FragmentBoxRealFpsBinding by lazy {
        FragmentBoxRealFpsBinding.inflate(layoutInflater)
    }

    /**
     * Built once, on first read; if the fragment has no context at that moment the cached value is
     * null, which is why callers use ?.show(). Its callback opens TaskDetailActivity from the
     * current activity.
     */
    private val unlockDialog by lazy {
        context?.let { ctx ->
            UnlockDialog(ctx) {
                activity?.let {
                    it.startActivity(Intent(activity, TaskDetailActivity::class.java))
                }
            }
        }
    }

    /**
     * Loading starts before observing; a value the LiveData already holds is still delivered once
     * the observer becomes active.
     */
    override fun initViews() {
        // 1. 加载数据
        viewModel.loadCpuTabs()

        // 2. 观察 LiveData 数据变化
        viewModel.tabsLiveData.observe(this) { tabs ->
            // 清空已有的 Tabs
            viewBinding.tabLayout.removeAllTabs()
            // 添加 Tabs
            tabs?.forEach {
                // Entries with a null or empty title get no tab from this loop, so the strip can
                // hold fewer tabs than the list.
                if (it.typeTitle?.isNotEmpty() == true) {
                    val tab = viewBinding.tabLayout.newTab().apply {
                        text = it.typeTitle  // 显示标题
                    }
                    viewBinding.tabLayout.addTab(tab)
                }
            }
            // 初始化 ViewPager 和 Adapter
            viewBinding.viewPager.adapter = CpuTabPagerAdapter(this, tabs)
            // 绑定 Tabs 和 ViewPager
            TabLayoutMediator(
                viewBinding.tabLayout,
                viewBinding.viewPager,
                TabTextBinder(0, tabs)
            ).attach()
        }
    }

    /**
     * Requests a full-screen ad only while attached to an activity; the banner show and hide
     * actions both receive this fragment.
     */
    override fun initData() {
        activity?.let {
            TtAdHelper.loadFullScreenAd(
                EmptyAction.INSTANCE,
                it,
                false,
                FpsBannerViewAction(this),
                FpsHideBannerAction(this),
                true
            )
        }
    }

    override fun parseArguments(bundle: Bundle?) {

    }

    override fun getRootLayout(): ConstraintLayout = viewBinding.root

    fun getBinding() = viewBinding

    /**
     * Clears every observer registered with this fragment as lifecycle owner.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.tabsLiveData.removeObservers(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BoxEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(startAssetsConfigEvent: CpuAssetsEvent?) {

        // A null event ends handling here.
        startAssetsConfigEvent ?: return

        // TextUtils.isEmpty treats null and "" alike, so both show the failure toast and stop
        // before any permission check.
        if (TextUtils.isEmpty(startAssetsConfigEvent.configPath)) {
            ToastUtil.showCenterToast("配置失败，请稍后重试。")
            return
        }

        // All three permissions must be granted; if any one is missing, the dialog branch runs
        // instead.
        if (hasAllPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE
                )
            )
        ) {
            // 已授权
            ActionRunner.run { status ->
                if (status) {
                    // Stored globally before the version split, so the tree-access path and the
                    // direct path see the same path.
                    CollectionUtils.configPath = startAssetsConfigEvent.configPath
                        ?: "quality/UHD120.ini"
                    // 引导授权
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // From API 29 (Q) onward the flow goes through requestTreeAccess instead
                        // of writing the config directly.
                        requestTreeAccess()
                    } else {
                        // GlobalScope is not tied to the fragment's lifecycle; the activity is
                        // read once at launch and is null if the fragment has already detached.
                        GlobalScope.launch {
                            val activity = activity
                            // checkConfig's result is passed to startConfig as its state argument;
                            // the callback's boolean then picks the success toast or the
                            // adaptation toast.
                            val state = CollectionUtils.checkConfig(activity, false)
                            CollectionUtils.startConfig(
                                activity, startAssetsConfigEvent.configPath ?: "quality/UHD120.ini", state, {
                                    if (it) {
                                        ToastUtil.showCenterToast("配置成功,请重启")
                                    } else {
                                        ToastUtil.showCenterToast(
                                            "你的机型正在积极适配中~\uD83D\uDE1D"
                                        )
                                    }
                                }, false)
                        }
                    }
                } else {
                    // A false status from ActionRunner shows the unlock dialog instead of applying
                    // the config.
                    showUnlockDialog(this@RealBoxFpsFragment)
                }
            }
        } else {
            // 未授权 请求授权
            context?.let {
                // Cancel uses DialogActionListener(2); the positive button hands the fragment and
                // the original event to ActionClickListener so the flow can resume after the
                // request.
                val builder = android.app.AlertDialog.Builder(it)
                builder.setMessage("授权存储权限,解锁专业画质")
                    .setNegativeButton(
                        "取消",
                        DialogActionListener(2)
                    )
                    .setPositiveButton("去授权", ActionClickListener(0, this@RealBoxFpsFragment, startAssetsConfigEvent))
                    .create()

                builder.show()
            }
        }
    }

    /**
     * Registering here and unregistering in onStop means events posted while the fragment is
     * stopped are not delivered to it.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Keeps the event and the fragment so the apply flow can run after a permission result
     * arrives.
     */
    class FpsPermissionCallback(
        private val startAssetsConfigEvent: CpuAssetsEvent,
        private val fragment: RealBoxFpsFragment
    ) : BaseFragment.PermissionResultCallback {


        /**
         * A denial only shows a toast pointing to settings; the event is dropped.
         */
        override fun onResult(granted: Boolean) {
            if (!granted) {
                ToastUtil.showCenterToast("请跳转设置手动开启")
            } else {
                // 已授权
                ActionRunner.run { status ->
                    if (status) {
                        // This path does not check the event's path for emptiness, so configPath =
                        // null stores "quality/UHD120.ini".
                        CollectionUtils.configPath = startAssetsConfigEvent.configPath
                            ?: "quality/UHD120.ini"
                        // 引导授权
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            fragment.requestTreeAccess()
                        } else {
                            // Same lifecycle rules as in onMessageEvent: fragment.activity is read
                            // inside the coroutine and can be null.
                            GlobalScope.launch {
                                val activity = fragment.activity
                                val state = CollectionUtils.checkConfig(activity, false)
                                CollectionUtils.startConfig(
                                    activity,
                                    startAssetsConfigEvent.configPath ?: "quality/UHD120.ini",
                                    state,
                                    {
                                        if (it) {
                                            ToastUtil.showCenterToast("配置成功,请重启")
                                        } else {
                                            ToastUtil.showCenterToast(
                                                "你的机型正在积极适配中~\uD83D\uDE1D"
                                            )
                                        }
                                    }, false
                                )
                            }
                        }
                    } else {
                        showUnlockDialog(fragment)
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Private to the companion, yet reachable from both the fragment and the nested callback.
         */
        private fun showUnlockDialog(fragment: RealBoxFpsFragment) {
            // A null activity makes both comparisons false, so nothing is shown; a destroyed or
            // finishing activity is skipped as well.
            if (fragment.activity?.isDestroyed == false && fragment.activity?.isFinishing == false) {
                fragment.unlockDialog?.show()
            }
        }
    }
}
