/*
 * Shows a launch screen with a spinning image, then moves to the home screen, either after a
 * full-screen splash ad or after a fixed wait. initData loads backend configuration only once the
 * stored agreement flag is set, and an observer on appVersionData picks a path by channel, version
 * state and agreement state. Each path hands navigateToHome to several timers and ad callbacks, so
 * it can run more than once; its finishing check lets only the first call act. initEvents sets the
 * title, starts the animation and shows the agreement dialog when one is needed.
 */
package com.master.pro.activity

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.ads.AppConfigHolder
import app.ads.TtAdHelper
import app.base.BaseActivity
import app.core.AppUtils
import app.dialog2.UserAgreementDialog
import app.layout.binding.ActivitySplashBinding
import util.CollectionUtils
import app.launch.launchRequest
import app.viewmodel.AlipayConfigFetcher
import app.viewmodel.AppConfigViewModel
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.master.pro.home.activity.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {

    /**
     * Scoped to this activity through ViewModelProvider; its appVersionData drives the whole
     * routing decision in initData.
     */
    private val viewModel: AppConfigViewModel by lazy {
        ViewModelProvider(this).get(AppConfigViewModel::class.java)
    }
    val binding by lazy { ActivitySplashBinding.inflate(layoutInflater) }
    private val agreementDialog by lazy { UserAgreementDialog(this) }

    /**
     * 广告展示的时长
     */
    val splashDuration = 6 * 1000L

    /**
     * Kept so onDestroy can cancel the endlessly repeating rotation.
     */
    private var shuimoSpin: ObjectAnimator? = null

    override fun initData() {
        // The flag defaults to false, so while it is absent neither the config fetch nor the
        // red-package request below runs, though the observer is still registered.
        val mmkv = getSharedPreferences("data", Context.MODE_PRIVATE)
        if (mmkv!=null && mmkv.getBoolean("agreement_dialog_show", false)) {
            // 拉取管理后台配置
            viewModel.appConfig(AppUtils.getChannel()) {
                // Requested inside the appConfig callback, so the version-control call starts only
                // after the config call has answered.
                viewModel.appVersionControl(AppUtils.getChannel())
            }
            val channel = AppUtils.getChannel()
            val appPackage = AppUtils.getAppPackage()
            // The red-package request needs a channel. With a null channel it is skipped; its
            // result is stored in AppConfigHolder and its errors are ignored.
            if (channel != null) {
                viewModel.launchRequest({
                        AlipayConfigFetcher(
                            viewModel,
                            channel,
                            appPackage,
                        ).fetch()
                    },
                    {
                        // Only the response's data field is kept, in the shared holder, for other
                        // screens to read.
                        AppConfigHolder.redPackageInfo = it.data
                    },
                    showLoading = false,
                    error = {

                    }
                )
            }
        }
        viewModel.appVersionData.observe(this) {
            // && binds tighter than ||, so a whitelisted channel takes this branch even when the
            // value is null: null, whitelisted gives false || true = true.
            if (it != null && it.currentNotInVersionControl() || AppUtils.isChannelWhitelisted()) {
                // Only these two channel checks reach the agreement test below; every other
                // channel in this branch goes straight to the SDK and the ad.
                if ("oppo" == AppUtils.getChannel() || AppUtils.isVivo()) {
                    if (CollectionUtils.needsAgreement()) {
                        // showSplashAd is called right after this, not from inside the init
                        // callback, so the 800 ms timer here and the ad callbacks race to
                        // navigateToHome and the first caller wins.
                        TtAdHelper.initSdk {
                            GlobalScope.launch {
                                delay(800)
                                withContext(Dispatchers.Main) {
                                    navigateToHome(this@SplashActivity)
                                }
                            }
                        }
                        TtAdHelper.showSplashAd(
                            { navigateToHome(this@SplashActivity) },
                            {
                                // A non-null view replaces whatever the container holds; null
                                // means there is no ad to show, so the screen leaves after 800 ms.
                                if (it != null) {
                                    binding.flSplashContainer.removeAllViews()
                                    binding.flSplashContainer.addView(it)
                                } else {
                                    GlobalScope.launch {
                                        delay(800)
                                        withContext(Dispatchers.Main) {
                                            navigateToHome(this@SplashActivity)
                                        }
                                    }
                                }
                            },
                            object: CSJSplashAd.SplashAdListener {
                                // Showing the ad does nothing; leaving waits for a click, a close
                                // or one of the other callbacks.
                                override fun onSplashAdShow(splashAd: CSJSplashAd) {
                                }

                                override fun onSplashAdClick(splashAd: CSJSplashAd) {
                                    navigateToHome(this@SplashActivity)
                                }

                                override fun onSplashAdClose(splashAd: CSJSplashAd, closeType: Int) {
                                    navigateToHome(this@SplashActivity)
                                }
                            },
                            {
                                // Switches to Main with no delay, since navigateToHome touches
                                // views and starts an activity.
                                GlobalScope.launch {
                                    withContext(Dispatchers.Main) {
                                        navigateToHome(this@SplashActivity)
                                    }
                                }
                            },
                            this,
                            { navigateToHome(this@SplashActivity) }
                        )
                    } else {
                        // When needsAgreement is false the SDK and the ad are skipped and home
                        // opens after 800 ms.
                        GlobalScope.launch {
                            delay(800)
                            withContext(Dispatchers.Main) {
                                navigateToHome(this@SplashActivity)
                            }
                        }
                    }
                } else {
                    TtAdHelper.initSdk {
                        GlobalScope.launch {
                            delay(800)
                            withContext(Dispatchers.Main) {
                                navigateToHome(this@SplashActivity)
                            }
                        }
                    }
                    TtAdHelper.showSplashAd(
                        { navigateToHome(this@SplashActivity) },
                        {
                            if (it != null ) {
                                // Only this branch checks that the activity is still alive before
                                // adding the view, because the callback can arrive after finish
                                // has run.
                                if (!this@SplashActivity.isFinishing && !this@SplashActivity.isDestroyed) {
                                    binding.flSplashContainer.removeAllViews()
                                    binding.flSplashContainer.addView(it)
                                }
                            } else {
                                GlobalScope.launch {
                                    delay(800)
                                    withContext(Dispatchers.Main) {
                                        navigateToHome(this@SplashActivity)
                                    }
                                }
                            }
                        },
                        object: CSJSplashAd.SplashAdListener {
                            override fun onSplashAdShow(splashAd: CSJSplashAd) {
                            }

                            override fun onSplashAdClick(splashAd: CSJSplashAd) {
                                navigateToHome(this@SplashActivity)
                            }

                            override fun onSplashAdClose(splashAd: CSJSplashAd, closeType: Int) {
                                navigateToHome(this@SplashActivity)
                            }
                        },
                        {
                            GlobalScope.launch {
                                withContext(Dispatchers.Main) {
                                    navigateToHome(this@SplashActivity)
                                }
                            }
                        },
                        this,
                        { navigateToHome(this@SplashActivity) }
                    )
                }
            } else {
                // Reached when the version is under control and the channel is not whitelisted;
                // these two checks skip the ad and wait the full splashDuration.
                if (AppUtils.isXiaomi() || AppUtils.isVivo()) {
                    GlobalScope.launch {
                        // Waits splashDuration, 6 * 1000 = 6000 ms, with only the spinning image
                        // on screen.
                        delay(splashDuration)
                        withContext(Dispatchers.Main) {
                            navigateToHome(this@SplashActivity)
                        }
                    }
                } else TtAdHelper.showSplashAd(
                    { navigateToHome(this@SplashActivity) },
                    {
                        if (it != null) {
                            binding.flSplashContainer.removeAllViews()
                            binding.flSplashContainer.addView(it)
                        } else {
                            GlobalScope.launch {
                                delay(800)
                                withContext(Dispatchers.Main) {
                                    navigateToHome(this@SplashActivity)
                                }
                            }
                        }
                    },
                    object: CSJSplashAd.SplashAdListener {
                        override fun onSplashAdShow(splashAd: CSJSplashAd) {
                        }

                        override fun onSplashAdClick(splashAd: CSJSplashAd) {
                            navigateToHome(this@SplashActivity)
                        }

                        override fun onSplashAdClose(splashAd: CSJSplashAd, closeType: Int) {
                            navigateToHome(this@SplashActivity)
                        }
                    },
                    {
                        GlobalScope.launch {
                            withContext(Dispatchers.Main) {
                                navigateToHome(this@SplashActivity)
                            }
                        }
                    },
                    this
                ) { navigateToHome(this) }
            }
        }
    }

    override fun initEvents() {
        // The title comes from the PERSONAL_APP_NAME meta-data entry, with the hard-coded name
        // used when that entry is empty.
        binding.tvAppName.text = try {
            val applicationInfo: ApplicationInfo = AppUtils.getContext().getPackageManager()
                .getApplicationInfo(AppUtils.getContext().getPackageName(), PackageManager.GET_META_DATA)
            // If the manifest has no meta-data bundle, metaData is null and this throws, which the
            // catch turns into the default name.
            val appNameResId = applicationInfo.metaData.getString("PERSONAL_APP_NAME")
            if (TextUtils.isEmpty(appNameResId)) {
                "画质魔盒专业版"
            } else {
                appNameResId
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "画质魔盒专业版"
        }
        // 水墨图片无限匀速旋转
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            binding.ivShuimo,
            PropertyValuesHolder.ofFloat(View.ROTATION, 0f, 360f)
        )
        // One turn takes 3000 ms and the linear interpolator keeps the speed constant at 120
        // degrees per second.
        animator.duration = 3000L
        animator.interpolator = LinearInterpolator()
        // The rotation never stops on its own.
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.start()
        shuimoSpin = animator

        // 隐私政策检查 (on Main: the dialog needs the UI thread)
        GlobalScope.launch(Dispatchers.Main) {
            if (CollectionUtils.needsAgreement()) {
                agreementDialog.setOnDismiss {
                    // Dismissing without accepting closes the app's launch screen, so no route to
                    // home remains.
                    if (!agreementDialog.isKeyOk) {
                        finish()
                    }
                }.show {
                    // Accepting goes straight to home, and navigateToHome's guard ignores any
                    // later call from the ad or timer paths.
                    navigateToHome(this@SplashActivity)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling after super.onDestroy stops the infinite animator, which would otherwise keep
        // running and keep a reference to the image view.
        shuimoSpin?.cancel()
    }

    override fun createLayout(): ConstraintLayout {
        return binding.root
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0

        /**
         * 从启动界面跳转到主界面
         */
        fun navigateToHome(activity: SplashActivity) {
            // The ad callbacks and coroutine timers can each call this; after the first call's
            // finish, isFinishing is true, so later calls return here.
            if (activity.isFinishing || activity.isDestroyed) return
            // 清空容器，释放广告对象
            activity.binding.flSplashContainer.removeAllViews()
            // 跳转
            activity.startActivity(Intent(activity, HomeActivity::class.java))
            // Finishing removes the splash from the back stack, so Back on the home screen does
            // not return to it.
            activity.finish()
        }
    }
}
