/*
 * Hosts the home screen: a bottom tab bar in a RecyclerView above a FrameLayout whose fragments
 * change with the selected tab. initData picks one of three tab lists and one of two fragment
 * lists from the channel whitelist and the store config. It puts them into HomeViewModel LiveData
 * and observes them to fill the tab adapter and place the fragment at DEFAULT_INDEX. Tab clicks go
 * through TabVisibilityHandler, which reads the same fragments LiveData by index, so tab order and
 * fragment order must stay aligned. EventBus registration is tied to onStart and onStop.
 */
package com.master.pro.home.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.blog.HomeTabAdapter;
import app.base.BaseActivity;
import app.ads.AppConfigHolder;
import databinding.ActivityHomeBinding;
import dialog.ExitDialog;
import app.fps.config.ObserverDispatcher;
import event.FirstMessageEvent;
import event.SecondMessageEvent;
import event.UriEvent;
import receiver.BatteryReceiver;
import app.core.AppUtils;
import app.viewmodel.HomeViewModel;

import com.master.pro.base.fragment.BaseFragment;
import com.master.pro.box.fake.FakeBoxCustomFragment;
import com.master.pro.box.fake.FakeBoxHomeContainerFragment;
import com.master.pro.box.real.RealBoxHomeContainerFragment;
import com.master.pro.home.fragment.fake.FakeDeviceInfoFragment;
import com.master.pro.home.fragment.fake.FakeHeroListFragment;
import com.master.pro.home.fragment.fake.FakeProfileFragment;
import com.master.pro.home.fragment.real.RealDeviceInfoFragment;
import com.master.pro.home.fragment.real.RealHeroListFragment;
import com.master.pro.home.fragment.real.RealProfileFragment;
import com.master.pro.home.fragment.real.RealWallpaperFragment;
import com.master.pro.mvvm.response.HomeTabBean;
import com.monster.magic.box.R;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public final class HomeActivity extends BaseActivity {

    /**
     * Each lazy runs its initializer once, on the first getValue. The binding is therefore
     * inflated by whichever comes first, createLayout or the tab observer, and every later access
     * returns that same binding.
     */
    public final Lazy viewBindingLazy = LazyKt.lazy(new ViewBindingInitializer());
    public final Lazy viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
    public final Lazy exitDialogLazy = LazyKt.lazy(new ExitDialogInitializer());
    /**
     * The factory is a shared singleton, but the lazy keeps one receiver per activity, so
     * initEvents always registers the same instance.
     */
    public final Lazy batteryReceiverLazy = LazyKt.lazy(BatteryReceiverFactory.INSTANCE);
    public final Lazy tabAdapterLazy = LazyKt.lazy(new TabAdapterInitializer());

    public HomeActivity() {
    }

    @Override
    public final void initData() {
        //底部tab
        final List<HomeTabBean> tabs;
        // There are three cases. A whitelisted channel, or a channel that is not whitelisted but
        // has hasInStoreWithLocalOpen true, gets identical five-tab lists. Otherwise the third tab
        // becomes 自定义 and 科技 moves to the fourth slot. In every list only the first tab starts
        // selected.
        if (AppUtils.isChannelWhitelisted()) {
            tabs = CollectionsKt.arrayListOf(new HomeTabBean[]{
                    new HomeTabBean(
                            "首页",
                            true,
                            R.drawable.home_tab_room_s,
                            R.drawable.home_tab_room_u,
                            R.color.black,
                            R.color.black,
                            "http://img.momocdn.com/app/1E/3B/1E3B48D4-B0F4-24C3-046D-E7D6BA71553620210811.png",
                            "http://img.momocdn.com/app/05/BE/05BEF6FA-CFD6-1D9E-EB84-D37D29AC6E7D20210811.png"
                    ),
                    new HomeTabBean("战力",
                            false,
                            R.drawable.home_tab_feed_s,
                            R.drawable.home_tab_feed_u,
                            R.color.black,
                            R.color.black,
                            "http://img.momocdn.com/app/CE/72/CE722FC1-0FB0-F651-43A2-AEE5F0B004D320210811.png",
                            "http://img.momocdn.com/app/44/A8/44A8991F-78D0-7B49-F7D2-C6D3B4F25A5320210811.png"
                    ),
                    new HomeTabBean("科技",
                            false,
                            R.drawable.home_tab_msg_s,
                            R.drawable.home_tab_msg_u,
                            R.color.black,
                            R.color.black,
                            "http://img.momocdn.com/app/CE/72/CE722FC1-0FB0-F651-43A2-AEE5F0B004D320210811.png",
                            "http://img.momocdn.com/app/44/A8/44A8991F-78D0-7B49-F7D2-C6D3B4F25A5320210811.png"
                    ),

                    new HomeTabBean("广场",
                            false,
                            R.drawable.ic_match_s,
                            R.drawable.ic_match_u,
                            R.color.black,
                            R.color.black,
                            "http://img.momocdn.com/app/5A/37/5A37B343-7C70-8176-39DC-3B9B4044F87320210811.png",
                            "http://img.momocdn.com/app/F0/3F/F03FE4D8-5240-5F59-EEE2-199366DEB34220210811.png"
                    ),
                    new HomeTabBean("我的",
                            false,
                            R.drawable.home_tab_profile_s,
                            R.drawable.home_tab_profile_u,
                            R.color.black,
                            R.color.black,
                            "http://img.momocdn.com/app/9D/35/9D352188-5088-E36C-8D39-F73E12B3722B20210811.png",
                            "http://img.momocdn.com/app/48/51/4851D75D-0715-B49D-8F26-49CCF246F62D20210811.png"
                    )
            });

        } else {
            if (AppConfigHolder.appConfigInfo.hasInStoreWithLocalOpen()) {
                tabs = CollectionsKt.arrayListOf(new HomeTabBean[]{
                        new HomeTabBean(
                                "首页",
                                true,
                                R.drawable.home_tab_room_s,
                                R.drawable.home_tab_room_u,
                                R.color.black,
                                R.color.black,
                                "http://img.momocdn.com/app/1E/3B/1E3B48D4-B0F4-24C3-046D-E7D6BA71553620210811.png",
                                "http://img.momocdn.com/app/05/BE/05BEF6FA-CFD6-1D9E-EB84-D37D29AC6E7D20210811.png"
                        ),
                        new HomeTabBean("战力",
                                false,
                                R.drawable.home_tab_feed_s,
                                R.drawable.home_tab_feed_u,
                                R.color.black,
                                R.color.black,
                                "http://img.momocdn.com/app/CE/72/CE722FC1-0FB0-F651-43A2-AEE5F0B004D320210811.png",
                                "http://img.momocdn.com/app/44/A8/44A8991F-78D0-7B49-F7D2-C6D3B4F25A5320210811.png"
                        ),
                        new HomeTabBean("科技",
                                false,
                                R.drawable.home_tab_msg_s,
                                R.drawable.home_tab_msg_u,
                                R.color.black,
                                R.color.black,
                                "http://img.momocdn.com/app/CE/72/CE722FC1-0FB0-F651-43A2-AEE5F0B004D320210811.png",
                                "http://img.momocdn.com/app/44/A8/44A8991F-78D0-7B49-F7D2-C6D3B4F25A5320210811.png"
                        ),

                        new HomeTabBean("广场",
                                false,
                                R.drawable.ic_match_s,
                                R.drawable.ic_match_u,
                                R.color.black,
                                R.color.black,
                                "http://img.momocdn.com/app/5A/37/5A37B343-7C70-8176-39DC-3B9B4044F87320210811.png",
                                "http://img.momocdn.com/app/F0/3F/F03FE4D8-5240-5F59-EEE2-199366DEB34220210811.png"
                        ),
                        new HomeTabBean("我的",
                                false,
                                R.drawable.home_tab_profile_s,
                                R.drawable.home_tab_profile_u,
                                R.color.black,
                                R.color.black,
                                "http://img.momocdn.com/app/9D/35/9D352188-5088-E36C-8D39-F73E12B3722B20210811.png",
                                "http://img.momocdn.com/app/48/51/4851D75D-0715-B49D-8F26-49CCF246F62D20210811.png"
                        )
                });
            } else {
                // In this list 自定义 sits at index 2, which lines up with FakeBoxCustomFragment at
                // index 2 of the fake fragment list. Tabs and pages are matched only by position,
                // so reordering one list without the other shows the wrong page.
                tabs = CollectionsKt.arrayListOf(new HomeTabBean[]{
                        new HomeTabBean(
                                "首页",
                                true,
                                R.drawable.home_tab_room_s,
                                R.drawable.home_tab_room_u,
                                R.color.black,
                                R.color.black,
                                "http://img.momocdn.com/app/1E/3B/1E3B48D4-B0F4-24C3-046D-E7D6BA71553620210811.png",
                                "http://img.momocdn.com/app/05/BE/05BEF6FA-CFD6-1D9E-EB84-D37D29AC6E7D20210811.png"
                        ),
                        new HomeTabBean("战力",
                                false,
                                R.drawable.home_tab_feed_s,
                                R.drawable.home_tab_feed_u,
                                R.color.black,
                                R.color.black,
                                "http://img.momocdn.com/app/CE/72/CE722FC1-0FB0-F651-43A2-AEE5F0B004D320210811.png",
                                "http://img.momocdn.com/app/44/A8/44A8991F-78D0-7B49-F7D2-C6D3B4F25A5320210811.png"
                        ),
                        new HomeTabBean("自定义",
                                false,
                                R.drawable.home_tab_msg_s,
                                R.drawable.home_tab_msg_u,
                                R.color.black,
                                R.color.black,
                                "http://img.momocdn.com/app/CE/72/CE722FC1-0FB0-F651-43A2-AEE5F0B004D320210811.png",
                                "http://img.momocdn.com/app/44/A8/44A8991F-78D0-7B49-F7D2-C6D3B4F25A5320210811.png"
                        ),

                        new HomeTabBean("科技",
                                false,
                                R.drawable.ic_match_s,
                                R.drawable.ic_match_u,
                                R.color.black,
                                R.color.black,
                                "http://img.momocdn.com/app/5A/37/5A37B343-7C70-8176-39DC-3B9B4044F87320210811.png",
                                "http://img.momocdn.com/app/F0/3F/F03FE4D8-5240-5F59-EEE2-199366DEB34220210811.png"
                        ),
                        new HomeTabBean("我的",
                                false,
                                R.drawable.home_tab_profile_s,
                                R.drawable.home_tab_profile_u,
                                R.color.black,
                                R.color.black,
                                "http://img.momocdn.com/app/9D/35/9D352188-5088-E36C-8D39-F73E12B3722B20210811.png",
                                "http://img.momocdn.com/app/48/51/4851D75D-0715-B49D-8F26-49CCF246F62D20210811.png"
                        )
                });
            }
        }
        ((MutableLiveData) getHomeViewModel().tabs.getValue()).postValue(tabs);
        ((MutableLiveData) getHomeViewModel().tabs.getValue()).observe(this, new ObserverDispatcher(5,
                (Function1<List<HomeTabBean>, Unit>) tabs1 -> {
                    ((ActivityHomeBinding) viewBindingLazy.getValue()).rlvBottomBar.setLayoutManager(new GridLayoutManager(this, tabs1.size()));
                    ((ActivityHomeBinding) viewBindingLazy.getValue()).rlvBottomBar.setAdapter((HomeTabAdapter) tabAdapterLazy.getValue());
                    ((HomeTabAdapter) tabAdapterLazy.getValue()).getTabs().clear();
                    ((HomeTabAdapter) tabAdapterLazy.getValue()).getTabs().addAll(tabs1);
                    ((HomeTabAdapter) tabAdapterLazy.getValue()).notifyDataSetChanged();
                    // postValue delivers on the main thread later, and the observer registered
                    // just before this reaches the value once it arrives. Each delivery rebuilds
                    // the grid with one column per tab, so five tabs give a single row of five
                    // cells. The adapter's list is then replaced in place and the adapter is
                    // notified.
                    return Unit.INSTANCE;
                }));

        // 选中下标为2的tab，此处只创建不调用
        final Function0<Unit> defaultTabSelector = () -> {
            ((HomeTabAdapter) tabAdapterLazy.getValue()).onTabClick.invoke(2);
            // All flags are cleared before index 2 is set, so exactly one tab stays marked
            // selected. get(2) needs at least three tabs; each of the three lists has five.
            Iterator<HomeTabBean> iterator = ((HomeTabAdapter) tabAdapterLazy.getValue()).getTabs().iterator();
            while (iterator.hasNext()) {
                iterator.next().setTabSelected(false);
            }
            ((HomeTabBean) ((HomeTabAdapter) tabAdapterLazy.getValue()).getTabs().get(2)).setTabSelected(true);
            ((HomeTabAdapter) tabAdapterLazy.getValue()).notifyDataSetChanged();
            return Unit.INSTANCE;
        };
        // Index i of this list is the page for tab i, both for the first page placed below and for
        // the index TabVisibilityHandler receives on a click.
        final List<BaseFragment> fragments;
        // This makes the same decision as for the tabs: a whitelisted channel, or
        // in-store-with-local-open, gets the Real fragments, and every other case gets the Fake
        // ones.
        if (AppUtils.isChannelWhitelisted()) {
            fragments = CollectionsKt.arrayListOf(new BaseFragment[]{
                    new RealBoxHomeContainerFragment(),
                    new RealHeroListFragment(),
                    new RealDeviceInfoFragment(),
                    new RealWallpaperFragment(),
                    new RealProfileFragment()
            });
        } else {
            if (AppConfigHolder.appConfigInfo.hasInStoreWithLocalOpen()) {
                fragments = CollectionsKt.arrayListOf(new BaseFragment[]{
                        new RealBoxHomeContainerFragment(),
                        new RealHeroListFragment(),
                        new RealDeviceInfoFragment(),
                        new RealWallpaperFragment(),
                        new RealProfileFragment()
                });
            } else {
                fragments = CollectionsKt.arrayListOf(new BaseFragment[]{
                        new FakeBoxHomeContainerFragment(),
                        new FakeHeroListFragment(),
                        new FakeBoxCustomFragment(),
                        new FakeDeviceInfoFragment(),
                        new FakeProfileFragment()
                });
            }
        }
        // Set at once, so after a recreation the observer never gets the old activity's list.
        ((MutableLiveData) getHomeViewModel().fragments.getValue()).setValue(fragments);
        ((MutableLiveData) getHomeViewModel().fragments.getValue()).observe(this, new ObserverDispatcher(7,
                (Function1<List<? extends BaseFragment>, Unit>) fragments1 -> {

                    // Only the entry at DEFAULT_INDEX (0) is placed here. The other fragments stay
                    // unattached until TabVisibilityHandler adds each one on its first tab click.
                    if (fragments1 != null) {
                        int index = 0;
                        for (BaseFragment fragmentx : fragments1) {
                            // The index is taken before any check, so positions stay correct even
                            // when a fragment is passed over.
                            final int tempIndex = index++;
                            BaseFragment fragment = fragmentx;
                            // The isAdded check keeps a repeated delivery of the same list from
                            // replacing a page that is already shown. The isDestroyed and
                            // isFinishing checks stop a transaction from being begun for an
                            // activity that is going away.
                            if (tempIndex == DEFAULT_INDEX && !fragment.isAdded() && !fragment.isDetached() && !isDestroyed() && !isFinishing()) {
                                // The target is the viewpager_main FrameLayout that the binding
                                // initializer requires, and no tag is given. replace drops the
                                // pages restored into it when the activity is recreated.
                                getSupportFragmentManager().beginTransaction().replace(R.id.viewpager_main, fragment).commit();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
        ));
    }

    /**
     * On this first getValue the lazy creates the receiver, and it is registered for
     * ACTION_BATTERY_CHANGED broadcasts.
     */
    @Override
    public final void initEvents() {
        registerReceiver((BatteryReceiver) batteryReceiverLazy.getValue(), new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    /**
     * This call forces the binding lazy. Inflation throws NullPointerException naming the missing
     * view if activity_home lacks rlv_bottom_bar or viewpager_main.
     */
    @Override
    public final ConstraintLayout createLayout() {
        return ((ActivityHomeBinding) viewBindingLazy.getValue()).getRoot();
    }

    /**
     * Results for request code 11 are forwarded as a UriEvent on the default EventBus. resultCode
     * is not looked at, so a result with a null intent or no data posts a UriEvent holding null.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11) {
            Uri uri = data != null ? data.getData() : null;
            EventBus.getDefault().post(new UriEvent(uri));
        }
    }

    /**
     * Back does not finish the activity here. It only shows the exit dialog, which was built with
     * MoveTaskToBackAction as its callback.
     */
    @Override
    public final void onBackPressed() {
        ((ExitDialog) exitDialogLazy.getValue()).show();
    }

    /**
     * Only the fragments observer is removed explicitly. LiveData also drops lifecycle-bound
     * observers on its own once their owner reaches the destroyed state.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((MutableLiveData) getHomeViewModel().fragments.getValue()).removeObservers(this);
    }

    /**
     * Registering in onStart and unregistering in onStop limits delivery to the started period.
     * EventBus throws if the same subscriber is registered twice, so the two calls must stay
     * paired.
     */
    @Override
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    // region 消息事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(FirstMessageEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(SecondMessageEvent event) {
    }
    // endregion

    public final HomeViewModel getHomeViewModel() {
        // The provider keeps one HomeViewModel per activity across configuration changes. This is
        // the instance that TabVisibilityHandler also reads through this getter.
        return (HomeViewModel) viewModelLazy.getValue();
    }

    /**
     * Inflates activity_home without a parent and checks both required children. id records which
     * lookup is in progress so the exception names it; for example, a missing viewpager_main
     * leaves id at R.id.viewpager_main.
     */
    private class ViewBindingInitializer extends Lambda<ActivityHomeBinding> implements Function0<ActivityHomeBinding> {
        ViewBindingInitializer() {
            super(0);
        }

        @Override
        public final ActivityHomeBinding invoke() {
            View view = getLayoutInflater().inflate(R.layout.activity_home, null, false);
            int id = R.id.rlv_bottom_bar;
            RecyclerView rlvBottomBar = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rlv_bottom_bar);
            if (rlvBottomBar != null) {
                id = R.id.viewpager_main;
                // The FrameLayout is only checked and not kept in the binding, because fragment
                // transactions address it through R.id.viewpager_main.
                if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.viewpager_main) != null) {
                    return new ActivityHomeBinding((ConstraintLayout) view, rlvBottomBar);
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    private class ViewModelInitializer extends Lambda<HomeViewModel> implements Function0<HomeViewModel> {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public final HomeViewModel invoke() {
            // The activity is the ViewModelStoreOwner here, so every call site in this activity
            // shares one HomeViewModel.
            return new ViewModelProvider(HomeActivity.this).get(HomeViewModel.class);
        }
    }

    private class ExitDialogInitializer extends Lambda<ExitDialog> implements Function0<ExitDialog> {
        ExitDialogInitializer() {
            super(0);
        }

        @Override
        public final ExitDialog invoke() {
            // The dialog is given a MoveTaskToBackAction bound to this activity.
            return new ExitDialog(HomeActivity.this, new MoveTaskToBackAction(HomeActivity.this));

        }
    }

    // 适配器
    private class TabAdapterInitializer extends Lambda<HomeTabAdapter> implements Function0<HomeTabAdapter> {
        TabAdapterInitializer() {
            super(0);
        }

        @Override
        public final HomeTabAdapter invoke() {
            // The adapter's click callback is a TabVisibilityHandler bound to this activity, so a
            // tab click becomes a show/hide pass over the fragments LiveData.
            return new HomeTabAdapter(new TabVisibilityHandler(HomeActivity.this));
        }
    }

    /**
     * This is the position of the page placed by the fragments observer. TabVisibilityHandler
     * treats this index like any other.
     */
    public static final int DEFAULT_INDEX = 0;
}
