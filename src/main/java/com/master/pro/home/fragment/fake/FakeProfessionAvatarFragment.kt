/*
 * The fragment shows a picked avatar image inside a framed layout and saves a snapshot of that
 * layout as a PNG image. Views are inflated lazily the first time binding is read. Between
 * initViews and onDestroyView the fragment is registered on the default EventBus, so each UriEvent
 * swaps the displayed image and updates avatarUri. initData fills the tip text, attaches click
 * listeners built from this fragment and an index, and may request a full-screen ad. saveAvatar
 * renders flRoot into a bitmap, writes it from a coroutine, then clears isSaving and the loading
 * dialog on the main thread.
 */
package com.master.pro.home.fragment.fake

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.AppConfigHolder
import app.ads.TtAdHelper
import app.home.ui.AvatarViewCallback
import app.home.ui.HideAvatarAction
import app.home.ui.NoOpAction
import app.home.ui.ProfessionAvatarClickListener
import app.home.ui.ProfessionAvatarClickListener2
import app.layout.binding.FragmentProfessionBinding
import com.master.pro.base.fragment.BaseFragment
import com.monster.magic.box.R
import event.UriEvent
import image.ImageSaver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.UUID
import ui.toast.ToastUtil

class FakeProfessionAvatarFragment : BaseFragment() {
    /** 当前选择的头像uri */
    @JvmField
    var avatarUri: Uri? = null

    /** 是否正在保存头像 */
    @JvmField
    var isSaving: Boolean = false

    /** 截图标记，保存头像时重置 */
    @JvmField
    var isCaptureDone: Boolean = false

    /**
     * Every required view is looked up, and a missing one throws a NullPointerException naming its
     * resource, so the first read of binding fails if any of the ten IDs is absent. iv_profession,
     * tv_app_name_back and view_bg are checked but not passed to the binding.
     */
    private val viewBindingLazy: Lazy<FragmentProfessionBinding> = lazy {
        val view = layoutInflater.inflate(R.layout.fragment_fake_professtion, null, false)
        // 缺少必需的控件时抛出异常
        fun missing(id: Int) =
            NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        val flAdContainer = view.findViewById<FrameLayout>(R.id.fl_ad_container)
            ?: throw missing(R.id.fl_ad_container)
        val flRoot = view.findViewById<FrameLayout>(R.id.fl_root)
            ?: throw missing(R.id.fl_root)
        val ivAbout = view.findViewById<AppCompatImageView>(R.id.iv_about)
            ?: throw missing(R.id.iv_about)
        view.findViewById<AppCompatImageView>(R.id.iv_profession)
            ?: throw missing(R.id.iv_profession)
        val ivRealAvatar = view.findViewById<AppCompatImageView>(R.id.iv_real_avatar)
            ?: throw missing(R.id.iv_real_avatar)
        val ivStartGame = view.findViewById<AppCompatImageView>(R.id.iv_start_game)
            ?: throw missing(R.id.iv_start_game)
        val tvActivate = view.findViewById<AppCompatTextView>(R.id.tv_activate)
            ?: throw missing(R.id.tv_activate)
        view.findViewById<AppCompatTextView>(R.id.tv_app_name_back)
            ?: throw missing(R.id.tv_app_name_back)
        val tvPurchase = view.findViewById<AppCompatTextView>(R.id.tv_purchase)
            ?: throw missing(R.id.tv_purchase)
        val tvTips = view.findViewById<AppCompatTextView>(R.id.tv_tips)
            ?: throw missing(R.id.tv_tips)
        view.findViewById<View>(R.id.view_bg)
            ?: throw missing(R.id.view_bg)
        // The inflated root is cast to ConstraintLayout, so the layout's root element must be that
        // type or the cast throws.
        FragmentProfessionBinding(
            view as ConstraintLayout,
            flAdContainer,
            flRoot,
            ivAbout,
            ivRealAvatar,
            ivStartGame,
            tvActivate,
            tvPurchase,
            tvTips
        )
    }
    val binding: FragmentProfessionBinding
        get() = viewBindingLazy.value

    override fun getRootLayout(): ConstraintLayout = binding.root

    override fun parseArguments(arguments: Bundle?) {
    }

    override fun initViews() {
        // EventBus throws if the same subscriber registers twice, so this call relies on the
        // matching unregister in onDestroyView.
        EventBus.getDefault().register(this)
    }

    override fun initData() {
        binding.tvTips.text = "使用教程：\n" +
                "点击”相册选择预览 “选择心仪的头像。\n" +
                "点击”保存职业头像 “去相册查看，即可在游戏中使用。\n" +
                "画质魔盒专业版PRO！"

        binding.tvActivate.setOnClickListener(ProfessionAvatarClickListener(this, 1))
        binding.tvPurchase.setOnClickListener(ProfessionAvatarClickListener2(this, 1))
        binding.ivStartGame.setOnClickListener(ProfessionAvatarClickListener2(this, 0))
        binding.ivAbout.setOnClickListener(ProfessionAvatarClickListener(this, 0))

        if (AppConfigHolder.appConfigInfo.hasRealInStore()) {
            // When the fragment is detached the ad request is skipped, but the click listeners
            // above are already attached.
            val act = activity ?: return
            TtAdHelper.loadFullScreenAd(
                NoOpAction.INSTANCE,
                act,
                false,
                AvatarViewCallback(this@FakeProfessionAvatarFragment),
                HideAvatarAction(this@FakeProfessionAvatarFragment),
                true
            )
        }
    }

    /**
     * 保存头像
     */
    fun saveAvatar() {
        isCaptureDone = false
        // 截取整个FrameLayout的内容
        val bitmap: Bitmap? = with(binding.flRoot) {
            // flRoot must already be laid out, because a zero width or height makes createBitmap
            // throw. At ARGB_8888 each pixel takes 4 bytes, so a 1080 by 1920 root needs about 8.3
            // MB.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Drawing the view onto the canvas copies whatever is on screen, including the image
            // set by onMessageEvent.
            draw(canvas)
            bitmap
        }
        // This return comes after the capture and before the flag is set, so a detached fragment
        // leaves isSaving unchanged.
        val act = activity ?: return
        try {
            isSaving = true

            GlobalScope.launch {
                if (bitmap != null) {
                    // A random UUID gives each save its own file name, so earlier saves are not
                    // overwritten.
                    ImageSaver.save(bitmap, act, "${UUID.randomUUID()}.png")
                }
                // The toast, the dialog and the flag are handled on the main thread, after the
                // save call returns.
                withContext(Dispatchers.Main) {
                    ToastUtil.showCenterToast("职业头像已经生成到你的相册，快去更换吧。\uD83D\uDE0A")
                    hideLoadingDialog()
                    isSaving = false
                }
            }
        } catch (e: Exception) {
            ToastUtil.showCenterToast("职业头像保存失败，请重试。")
            hideLoadingDialog()
            isSaving = false
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN mode delivers the event on the UI thread, so the image view can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UriEvent?) {
        if (event == null) {
            return
        }
        val uri = event.uri
        binding.ivRealAvatar.setImageURI(uri)
        avatarUri = uri
    }
}
