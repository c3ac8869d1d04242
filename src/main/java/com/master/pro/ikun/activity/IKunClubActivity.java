/*
 * Shows an image gallery: a fixed list of categories feeds a tab strip and a pager, and a picked
 * image is saved to the device behind storage-permission and unlock checks. initData publishes the
 * categories through a view-model LiveData and observes that LiveData to rebuild the tabs and
 * pages. Picks arrive as PicSelectEvent on the EventBus while the screen is started. The picked
 * url is kept in pendingPicUrl so the ad and reload callbacks in this package can save it later.
 * Every save shown here goes through saveImage, which raises the downloading flag that
 * AdRewardCallback checks and UnlockAction clears.
 */
package com.master.pro.ikun.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.TtAdHelper;
import app.base.BaseActivity;
import app.box.permission.TabTextBinder;
import app.dalreria.club.HideClubViewAction;
import app.dalreria.club.IKunTypeAdapter;
import app.dalreria.club.ImageSaveTarget;
import app.dalreria.club.NoOpAction;
import app.dalreria.club.ShowClubViewAction;
import app.core.AppUtils;
import databinding.ActivityIkunClubBinding;
import app.dialog.LoadingDialog;
import event.PicSelectEvent;
import v4.ActionRunner;
import app.fps.config.DialogDismissListener;
import app.fps.config.ObserverDispatcher;
import app.home.ui2.PermissionDialogListener;
import util.CollectionUtils;
import viewmodel.IKunViewModel;
import app.dialog2.VipDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.master.pro.ikun.mvvm.response.IKunInfo;
import com.master.pro.ikun.mvvm.response.IKunType;
import com.master.pro.ikun.mvvm.response.IKunTypeInfo;
import com.monster.magic.box.R;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class IKunClubActivity extends BaseActivity {

    public static final int DEFAULT_INDEX;
    /**
     * Url of the most recently picked image, read later by the reward and reload callbacks after
     * the event handler has returned. It is null until the first pick.
     */
    public String pendingPicUrl;
    /**
     * True once saveImage has started a download. UnlockAction clears it before requesting a
     * reward ad, and AdRewardCallback does not save while it is set.
     */
    public boolean downloading;
    /**
     * Each Lazy field is computed on its first getValue() and cached after that; its initializer
     * is one of the local classes in the constructor.
     */
    public final Lazy viewModel;
    public final Lazy binding;
    /**
     * Holds the VIP dialog, built once with OpenTaskAction and UnlockAction as its actions. It is
     * shown when a download callback is told the image is not unlocked.
     */
    public final Lazy loadFailDialog;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Only wires up the lazy holders. Nothing is inflated or created until first use, which comes
     * after construction, once the activity has its context.
     */
    public IKunClubActivity() {
        final class ViewModelInitializer extends Lambda<IKunViewModel> implements Function0<IKunViewModel> {
            @Override
            public final IKunViewModel invoke() {
                // Gets the view model scoped to this activity, so the same instance survives
                // configuration changes.
                return new ViewModelProvider(IKunClubActivity.this).get(IKunViewModel.class);
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        this.viewModel = CollectionUtils.lazy(new ViewModelInitializer());
        final class BindingInitializer extends Lambda<ActivityIkunClubBinding> implements Function0<ActivityIkunClubBinding> {
            @Override
            public final ActivityIkunClubBinding invoke() {
                View view = IKunClubActivity.this.getLayoutInflater()
                        .inflate(R.layout.activity_ikun_club, null, false);
                // id always holds the id being looked up, so a failed lookup makes the exception
                // below name that view. For example, if iv_gif_ikun is missing, id is
                // R.id.iv_gif_ikun and the message ends with its resource name.
                int id = R.id.fl_ad_container;
                FrameLayout flAdContainer = (FrameLayout) CollectionUtils.findChildViewById(R.id.fl_ad_container, view);
                if (flAdContainer != null) {
                    id = R.id.iv_back;
                    AppCompatImageView ivBack = (AppCompatImageView) CollectionUtils.findChildViewById(R.id.iv_back, view);
                    if (ivBack != null) {
                        id = R.id.iv_gif_ikun;
                        AppCompatImageView ivGifIkun = (AppCompatImageView) CollectionUtils.findChildViewById(R.id.iv_gif_ikun,
                                view);
                        if (ivGifIkun != null) {
                            id = R.id.tab_layout;
                            TabLayout tabLayout = (TabLayout) CollectionUtils.findChildViewById(R.id.tab_layout, view);
                            if (tabLayout != null) {
                                id = R.id.view_content;
                                // view_content must exist in the layout but is not kept in the
                                // binding.
                                if (CollectionUtils.findChildViewById(R.id.view_content, view) != null) {
                                    id = R.id.viewpager_face_code;
                                    ViewPager2 viewPager = (ViewPager2) CollectionUtils.findChildViewById(R.id.viewpager_face_code,
                                            view);
                                    if (viewPager != null) {
                                        return new ActivityIkunClubBinding((ConstraintLayout) view, flAdContainer, ivBack,
                                                ivGifIkun, tabLayout, viewPager);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any required view is missing, so a binding is either complete or
                // never created.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingInitializer() {
                super(0);
            }
        }
        this.binding = CollectionUtils.lazy(new BindingInitializer());
        final class VipDialogInitializer extends Lambda<VipDialog> implements Function0<VipDialog> {
            @Override
            public final VipDialog invoke() {
                IKunClubActivity iKunClubActivity = IKunClubActivity.this;
                OpenTaskAction openTaskAction = new OpenTaskAction(IKunClubActivity.this);
                UnlockAction unlockAction = new UnlockAction(IKunClubActivity.this);
                return new VipDialog(iKunClubActivity, openTaskAction, unlockAction);
            }

            public VipDialogInitializer() {
                super(0);
            }
        }
        this.loadFailDialog = CollectionUtils.lazy(new VipDialogInitializer());
    }

    @Override
    public final ConstraintLayout createLayout() {
        // The first access here triggers the lazy inflation of the whole layout.
        ConstraintLayout root = getBinding().root;
        return root;
    }

    @Override
    public final void initData() {
        // Builds four categories in code: wallpapers, portraits, a third list also typed PORTRAIT,
        // and GIFs. Each IKunInfo gets a null third argument.
        IKunViewModel viewModel = (IKunViewModel) this.viewModel.getValue();
        ArrayList arrayList = new ArrayList();
        IKunType iKunType = IKunType.WALLPAPER;
        // Tabs and pages follow list order, so reordering these add calls reorders the tabs.
        arrayList.add(new IKunTypeInfo("坤巴壁纸", CollectionUtils.listOf(new IKunInfo[]{new IKunInfo(iKunType, "http://www.gallery.example/ikun/IMG_0674.JPG", null), new IKunInfo(iKunType, "http://www.gallery.example/ikun/IMG_0686.JPG", null), new IKunInfo(iKunType, "http://www.gallery.example/ikun/IMG_0687.JPG", null), new IKunInfo(iKunType, "http://www.gallery.example/ikun/IMG_0688.JPG", null), new IKunInfo(iKunType, "http://www.gallery.example/ikun/IMG_0689.JPG", null), new IKunInfo(iKunType, "http://www.gallery.example/ikun/IMG_0690.JPG", null), new IKunInfo(iKunType, "http://www.gallery.example/ikun/IMG_0691.JPG", null), new IKunInfo(iKunType, "http://www.gallery.example/ikun/IMG_0692.JPG", null), new IKunInfo(iKunType, "http://www.gallery.example/ikun/IMG_0698.JPG", null), new IKunInfo(iKunType, "http://www.gallery.example/ikun/IMG_0699.JPG", null), new IKunInfo(iKunType, "http://www.gallery.example/ikun/IMG_0700.JPG", null), new IKunInfo(iKunType, "http://www.gallery.example/ikun/IMG_0738.JPG", null), new IKunInfo(iKunType, "http://www.gallery.example/ikun/IMG_0739.JPG", null), new IKunInfo(iKunType, "http://www.gallery.example/ikun/IMG_0740.JPG", null), new IKunInfo(iKunType, "https://tva1.sinaimg.cn/large/005Iu2BQly1gh4at2nxb6j30yi22ojz2.jpg", null)})));
        IKunType iKunType2 = IKunType.PORTRAIT;
        arrayList.add(new IKunTypeInfo("爱坤头像", CollectionUtils.listOf(new IKunInfo[]{new IKunInfo(iKunType2, "http://www.gallery.example/ikun/IMG_0697.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/ikun/IMG_0693.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/ikun/IMG_0694.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/ikun/IMG_0695.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/ikun/IMG_0696.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/ikun/ikun_p01.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/ikun/IMG_0675.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/ikun/IMG_0701.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/ikun/IMG_0702.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/ikun/IMG_0703.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/ikun/IMG_0704.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/ikun/IMG_0705.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/ikun/IMG_0706.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/ikun/IMG_0707.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/ikun/IMG_0719.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/ikun/IMG_0720.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/ikun/IMG_0721.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/ikun/IMG_0722.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/ikun/IMG_0723.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/ikun/IMG_0724.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/ikun/IMG_0725.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/ikun/IMG_0726.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/ikun/IMG_0727.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/ikun/IMG_0728.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/ikun/IMG_0729.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/ikun/IMG_0730.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/ikun/IMG_0731.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/ikun/IMG_0732.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/ikun/IMG_0733.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/ikun/IMG_0734.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/ikun/IMG_0735.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/ikun/IMG_0736.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/ikun/IMG_0737.JPG", null)})));
        // This category reuses the PORTRAIT type, so anything that branches on IKunType treats it
        // like the portrait list.
        arrayList.add(new IKunTypeInfo("王者特供", CollectionUtils.listOf(new IKunInfo[]{new IKunInfo(iKunType2, "http://www.gallery.example/hero/IMG_3412.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/hero/IMG_3411.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/hero/IMG_3410.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/hero/IMG_3409.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/hero/IMG_3408.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/hero/IMG_3407.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/hero/IMG_3406.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/hero/IMG_3405.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/hero/IMG_3404.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/hero/IMG_3403.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/hero/IMG_3402.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/hero/IMG_3413.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/hero/IMG_3414.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/hero/IMG_3415.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/hero/IMG_3416.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/hero/IMG_3417.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/hero/IMG_3418.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/hero/IMG_3419.JPG", null), new IKunInfo(iKunType2, "http://www.gallery.example/hero/IMG_3420.JPG", null)})));
        IKunType iKunType3 = IKunType.GIF;
        arrayList.add(new IKunTypeInfo("爱坤斗图\ufe0f", CollectionUtils.listOf(new IKunInfo[]{new IKunInfo(iKunType3, "http://www.gallery.example/ikun/bg_kunkun.gif", null), new IKunInfo(iKunType3, "http://www.gallery.example/ikun/cai-xukun-basketball.gif", null), new IKunInfo(iKunType3, "http://www.gallery.example/ikun/kun-love.gif", null), new IKunInfo(iKunType3, "http://www.gallery.example/ikun/caixunkun-jierni.gif", null), new IKunInfo(iKunType3, "http://www.gallery.example/ikun/caixukun-kun-shuai.gif", null), new IKunInfo(iKunType3, "https://media.tenor.com/QnUTG_Kq42MAAAAC/cai-xukun-kunkun.gif", null), new IKunInfo(iKunType3, "http://www.gallery.example/ikun/caixukun-kiss.gif", null), new IKunInfo(iKunType3, "http://www.gallery.example/ikun/caixukun-jier.gif", null), new IKunInfo(iKunType3, "http://www.gallery.example/ikun/cai-xukun-anini.gif", null)})));
        ((MutableLiveData) viewModel.typeInfoLiveData.getValue()).postValue(arrayList);
        // postValue above hands the list over to the main thread. Because LiveData gives a newly
        // active observer the latest value, the observer registered below, wrapped in
        // ObserverDispatcher, still receives the list even though the post comes first.
        final class TypeInfoObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                invoke((List) obj);
                return Unit.INSTANCE;
            }

            /**
             * Rebuilds the tab strip and pager from the list. It clears the old tabs, adds one
             * titled tab per category, sets a fresh IKunTypeAdapter and attaches a mediator that
             * uses TabTextBinder as its tab configuration strategy. A null list adds no tabs but
             * is still handed to the adapter and the binder.
             */
            public final void invoke(List<IKunTypeInfo> list) {
                IKunClubActivity iKunClubActivity = IKunClubActivity.this;
                int i = IKunClubActivity.DEFAULT_INDEX;
                iKunClubActivity.getBinding().tabLayout.removeAllTabs();
                if (list != null) {
                    for (IKunTypeInfo info : list) {
                        TabLayout tabLayout = iKunClubActivity.getBinding().tabLayout;
                        TabLayout.Tab tab = iKunClubActivity.getBinding().tabLayout.newTab();
                        tab.setText(info.getTypeTitle());
                        tabLayout.addTab(tab);
                    }
                }
                IKunClubActivity iKunClubActivity2 = IKunClubActivity.this;
                IKunTypeAdapter iKunTypeAdapter = new IKunTypeAdapter(IKunClubActivity.this, list);
                iKunClubActivity2.getBinding().viewPager.setAdapter(iKunTypeAdapter);
                TabLayout tabLayout2 = iKunClubActivity2.getBinding().tabLayout;
                ViewPager2 viewPager2 = iKunClubActivity2.getBinding().viewPager;
                // attach() links tab selection with pager paging and, as TabLayoutMediator does,
                // repopulates the tabs from the adapter's items.
                new TabLayoutMediator(tabLayout2, viewPager2, new TabTextBinder(1, list)).attach();
            }

            public TypeInfoObserver() {
                super(1);
            }
        }
        ((MutableLiveData) ((IKunViewModel) this.viewModel.getValue()).typeInfoLiveData.getValue()).observe(this, new ObserverDispatcher(10, new TypeInfoObserver()));
    }

    @Override
    public final void initEvents() {
        // Requests a full-screen ad as soon as events are set up, passing NoOpAction and the club
        // show and hide actions as callbacks. When each callback runs is up to TtAdHelper.
        TtAdHelper.INSTANCE.loadFullScreenAd(NoOpAction.INSTANCE, this, Boolean.TRUE, new ShowClubViewAction(this), new HideClubViewAction(this), Boolean.TRUE);
        // The back icon's clicks go to a shared dispatcher created with code 19 and this activity.
        getBinding().ivBack.setOnClickListener(new com.google.android.material.textfield.ClickDispatcher(19, this));
        getBinding().tabLayout.addOnTabSelectedListener(new EmptyTabSelectedListener());
        // Loads the header animation, caching both the source data and the transformed result on
        // disk, scaled with center-crop.
        Glide.with(this).load("http://www.gallery.example/ikun/bg_kunkun.gif").apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()).into(getBinding().ivGifIkun);
    }

    @Override
    public final void onDestroy() {
        // After the base teardown, every observer tied to this activity is removed from the
        // category LiveData.
        super.onDestroy();
        ((MutableLiveData) ((IKunViewModel) this.viewModel.getValue()).typeInfoLiveData.getValue()).removeObservers(this);
    }

    /**
     * Delivered on the main thread, and only between onStart and onStop while this activity is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(PicSelectEvent picSelectEvent) {
        // Events without a picture are ignored, and pendingPicUrl keeps its previous value.
        if (picSelectEvent == null) {
            return;
        }
        IKunInfo iKunInfo = picSelectEvent.info;
        if (iKunInfo == null) {
            return;
        }
        String picUrl = iKunInfo.getPicUrl();
        // Stored before any check so the permission dialog and the ad callbacks can reach the url
        // after this method returns.
        this.pendingPicUrl = picUrl;
        // Check whether both storage permissions are already granted
        Iterator permissions = kotlin.jvm.internal.ArrayIteratorKt.iterator(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
        // Stays true only if every permission in the array reports PERMISSION_GRANTED (0). The
        // loop stops at the first permission that does not.
        boolean granted = true;
        while (true) {
            if (!permissions.hasNext()) {
                break;
            }
            String str = (String) permissions.next();
            Intrinsics.checkNotNull(str);
            if (ContextCompat.checkSelfPermission(this, str) != 0) {
                granted = false;
                break;
            }
        }
        if (granted) {
            // Captures the url at event time, so a later pick that overwrites pendingPicUrl does
            // not change which image this callback saves.
            final class DownloadCallback extends Lambda implements Function1 {
                public final String url;

                @Override
                public Object invoke(Object obj) {
                    invoke(((Boolean) obj).booleanValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(boolean unlocked) {
                    if (unlocked) {
                        IKunClubActivity.saveImage(IKunClubActivity.this, url);
                    } else {
                        ((VipDialog) IKunClubActivity.this.loadFailDialog.getValue()).show();
                    }
                }

                public DownloadCallback(String url) {
                    super(1);
                    this.url = url;
                }
            }
            // The callback is handed to ActionRunner. Given true, it saves right away; given
            // false, it shows the VIP dialog.
            ActionRunner.run(new DownloadCallback(picUrl));
            return;
        }
        // Without both permissions, a dialog asks for storage access. Its positive-button listener
        // receives this activity, the value 1 and the url.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("授权存储权限,保存爱坤壁纸");
        builder.setNegativeButton("取消", new DialogDismissListener(10));
        builder.setPositiveButton("去授权", new PermissionDialogListener(this, 1, picUrl));
        builder.show();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means picture events are received only
        // while the screen is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Static, with the activity passed in, so the callback classes in this package can call it. A
     * null or empty url returns without touching the flag or the dialog. Otherwise it sets
     * downloading, shows the loading dialog and loads the url as a Bitmap into ImageSaveTarget,
     * which receives the decoded image.
     */
    public static final void saveImage(IKunClubActivity iKunClubActivity, String str) {
        if (str == null || str.length() == 0) {
            return;
        }
        // Set before the asynchronous load starts, so a reward callback that arrives in the
        // meantime sees the flag and does not save again.
        iKunClubActivity.downloading = true;
        ((LoadingDialog) iKunClubActivity.loadingDialog.getValue()).show();
        LoadingDialog loadingDialog = (LoadingDialog) iKunClubActivity.loadingDialog.getValue();
        // The message colour is read from the white colour resource before the text is set.
        loadingDialog.setMessage(AppUtils.getColor(R.color.white), "下载中...");
        // asBitmap delivers a single Bitmap to the target even for GIF urls, where Glide decodes
        // the first frame.
        RequestBuilder<Bitmap> builder = Glide.with(iKunClubActivity).asBitmap().load(str);
        builder.into(new ImageSaveTarget(iKunClubActivity));
    }

    /**
     * Every view access goes through this method; the first call inflates the layout through the
     * lazy initializer.
     */
    public final ActivityIkunClubBinding getBinding() {
        return (ActivityIkunClubBinding) this.binding.getValue();
    }
}
