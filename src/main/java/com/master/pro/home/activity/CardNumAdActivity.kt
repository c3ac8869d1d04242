/*
 * Builds the free-card offer screen: a lazily inflated layout whose child views are all checked, a
 * full-screen ad whose callback starts a delayed VIP check, three endlessly spinning ink images,
 * and three purchase buttons handed to outside listeners. The VIP check in launchAfterDelay is
 * shared with FreeActivateTask, and the ad counters and empty callback objects are public. Every
 * animator started by startSpin is kept in spinAnimators so that onDestroy can cancel it before
 * the base class tears down.
 */
package com.master.pro.home.activity

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.ads.TtAdHelper
import app.base.BaseActivity
import app.layout.binding.ActivityCardnumAdBinding
import app.listeners.CardNumAdButtonListener
import app.listeners.CardNumAdClickListener
import v4.ActionRunner
import app.viewmodel.TaskViewModel
import ui.toast.ToastUtil
import com.monster.magic.box.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CardNumAdActivity : BaseActivity() {
    companion object {
        const val BALL_LOTTERY_MAX_NUM_CAL_FLAG = 0
    }

    /**
     * Inflated on first access, which createLayout triggers. Any missing child view throws from
     * here.
     */
    val binding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_cardnum_ad, null, false)
        // 所有子控件都必须存在，缺失时报告第一个缺失的控件
        val flAdContainer = view.requireChildView<FrameLayout>(R.id.fl_ad_container)
        val ivBack = view.requireChildView<AppCompatImageView>(R.id.iv_back)
        // The result is discarded. This lookup only makes inflation fail when the view is absent,
        // because the binding constructor takes no parameter for it.
        view.requireChildView<AppCompatImageView>(R.id.iv_logo)
        view.requireChildView<AppCompatImageView>(R.id.iv_logo2)
        view.requireChildView<AppCompatImageView>(R.id.iv_logo3)
        val ivShuimo = view.requireChildView<AppCompatImageView>(R.id.iv_shuimo)
        val ivShuimo2 = view.requireChildView<AppCompatImageView>(R.id.iv_shuimo2)
        val ivShuimo3 = view.requireChildView<AppCompatImageView>(R.id.iv_shuimo3)
        view.requireChildView<AppCompatImageView>(R.id.t_ball)
        view.requireChildView<AppCompatImageView>(R.id.t_ball_2)
        view.requireChildView<AppCompatImageView>(R.id.t_ball_3)
        val tvPageTitle = view.requireChildView<AppCompatTextView>(R.id.tv_page_title)
        val tvPurchase = view.requireChildView<AppCompatTextView>(R.id.tv_purchase)
        val tvPurchase2 = view.requireChildView<AppCompatTextView>(R.id.tv_purchase2)
        val tvPurchase3 = view.requireChildView<AppCompatTextView>(R.id.tv_purchase3)
        view.requireChildView<AppCompatTextView>(R.id.tv_tips)
        view.requireChildView<AppCompatTextView>(R.id.tv_tips2)
        view.requireChildView<AppCompatTextView>(R.id.tv_tips3)
        view.requireChildView<View>(R.id.view_1)
        view.requireChildView<View>(R.id.view_2)
        view.requireChildView<View>(R.id.view_3)
        // Arguments must follow the binding constructor's parameter order. The cast throws
        // ClassCastException if the layout root is not a ConstraintLayout.
        ActivityCardnumAdBinding(
            view as ConstraintLayout,
            flAdContainer,
            ivBack,
            ivShuimo,
            ivShuimo2,
            ivShuimo3,
            tvPageTitle,
            tvPurchase,
            tvPurchase2,
            tvPurchase3
        )
    }
    /**
     * The Lazy itself is exposed so Java code can reach it. viewModel delegates to this same
     * instance, so both share one TaskViewModel, scoped to this activity and created on first use.
     */
    @JvmField
    val viewModelLazy = lazy { ViewModelProvider(this).get(TaskViewModel::class.java) }
    private val viewModel by viewModelLazy

    /** Reward ads still to watch for the free card and for the half-price link (app.listeners). */
    @JvmField
    var freeAdCount = 2

    /**
     * Starts one higher than freeAdCount, so the half-price offer needs three ads where the free
     * card needs two.
     */
    @JvmField
    var halfPriceAdCount = 3
    private var ballOffset = 9

    private var ballRange = 29

    /**
     * Every animator started by startSpin, so onDestroy can stop them; an INFINITE animator never
     * ends on its own.
     */
    private val spinAnimators = mutableListOf<ObjectAnimator>()

    /**
     * Searches the whole hierarchy under this view. The found view is cast unchecked to T, and an
     * absent one raises an NPE naming the resource entry of the id.
     */
    private fun <T : View> View.requireChildView(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    override fun createLayout(): ConstraintLayout {
        return binding.root
    }

    override fun initData() {

    }

    /**
     * Suppresses the lint warning for the hard-coded title text set below.
     */
    @SuppressLint("SetTextI18n")
    override fun initEvents() {
        binding.tvPageTitle.text = "免费卡密"
        binding.ivBack.setOnClickListener { finish() }

        // The container is supplied through a lambda. The fifth argument launches the delayed VIP
        // check on lifecycleScope, which cancels it if the activity is destroyed during the delay.
        TtAdHelper.loadFullScreenAd(
            {},
            this,
            false,
            { binding.flAdContainer },
            { lifecycleScope.launch { launchAfterDelay() } },
            true,
        )
        // 启动第一个水墨图的旋转动画
        startSpin(binding.ivShuimo, true, 3000)

        // 启动第二个水墨图的旋转动画
        startSpin(binding.ivShuimo2, true, 3000)

        // 启动第三个水墨图的旋转动画
        startSpin(binding.ivShuimo3, true, 3000)

        // The buy button opens the card purchase; the free and half-price offers count reward ads.
        binding.tvPurchase.setOnClickListener(CardNumAdButtonListener(this, 0))
        binding.tvPurchase2.setOnClickListener(CardNumAdButtonListener(this, 1))
        binding.tvPurchase3.setOnClickListener(CardNumAdClickListener(this, 1))
    }

    /**
     * 稍等片刻后在主线程刷新用户信息，并提示是否已获得VIP
     */
    private suspend fun launchAfterDelay() {
        // Suspends rather than blocks, so the main thread stays free for 200 ms before the check.
        delay(200)
        // Switches to Main so the unlock check is called from the main thread.
        withContext(Dispatchers.Main) {
            // A true result shows the success toast and closes the screen. A false result only
            // asks for a retry and leaves the page open.
            ActionRunner.run { isVipChangeOn ->
                if (isVipChangeOn) {
                    ToastUtil.showCenterToast("恭喜你已经获取VIP资格，快去体验吧。")
                    finish()
                } else {
                    ToastUtil.showCenterToast("请再次重试。")
                }
            }
        }
    }

    /** The free card's follow-up (CardNumAdButtonListener): the same delayed VIP check as after the ad. */
    class FreeActivateTask(private val activity: CardNumAdActivity, completion: Continuation<*>?) :
        suspend (CoroutineScope) -> Unit {
        /**
         * Nested classes can call the outer class's private members, so this delegates straight to
         * launchAfterDelay.
         */
        override suspend fun invoke(scope: CoroutineScope) = activity.launchAfterDelay()
    }

    /** Error and reward results of the free and half-price reward ads; the click has already counted the ad. */
    object FreeAdCallback : () -> Unit {
        override fun invoke() {}
    }

    /**
     * The reward flag is ignored, like the no-argument callback above.
     */
    object FreeAdDoneCallback : (Boolean) -> Unit {
        override fun invoke(rewarded: Boolean) {}
    }

    object HalfPriceAdCallback : () -> Unit {
        override fun invoke() {}
    }

    object HalfPriceAdDoneCallback : (Boolean) -> Unit {
        override fun invoke(rewarded: Boolean) {}
    }

    /**
     * A null duration gives 300 ms per turn. A null or false repeat leaves repeatCount at its
     * default, so the view turns once. With true and 3000 it turns 0 to 360 degrees every 3 s
     * forever.
     */
    fun startSpin(view: View, repeat: Boolean?, duration: Long?) {
        val objectAnimator =
            ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.ROTATION, 0f, 360f)
            )
        objectAnimator.duration = duration ?: 300

        // 添加匀速插值器
        objectAnimator.interpolator = LinearInterpolator()

        // 设置是否循环播放
        repeat?.let {
            if (it) {
                objectAnimator.repeatCount = ValueAnimator.INFINITE
            }
        }

        // Registered before start so that cancellation covers it.
        spinAnimators.add(objectAnimator)
        objectAnimator.start()
    }

    override fun onDestroy() {
        // Cancelling stops the endless spins before the base teardown; clearing drops the animator
        // references.
        spinAnimators.forEach { it.cancel() }
        spinAnimators.clear()
        super.onDestroy()
    }
}
