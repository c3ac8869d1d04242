/*
 * Shows one hero's detail page: the hero arrives as a serialized extra, and its name, title and
 * icon are drawn at the top while two images float up and down. Combat data is then fetched one
 * server type at a time through HonorOfKingViewModel in the order ANDROID_QQ, ANDROID_WX, IOS_QQ,
 * IOS_WX. Each LiveData observer fills its own included panel and then asks for the next type, so
 * the four requests run one after another rather than in parallel. When hasRealInStore() is true,
 * extra views are shown and a full-screen ad is loaded. onDestroy stops the animations and
 * detaches the observers.
 */
package com.master.pro.home.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.master.pro.mvvm.response.HeroCombatInfo;
import com.master.pro.mvvm.response.HeroInfo;
import com.monster.magic.box.R;
import com.xingkui.module_base.util.RichText;

import app.ads.AppConfigHolder;
import app.ads.TtAdHelper;
import app.base.BaseActivity;
import app.api.HeroType;
import app.layout.binding.ActivityHeroDetailBinding;
import app.layout.binding.DeviceLocationBinding;
import app.fps.config.ObserverDispatcher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.Unit;
import app.listeners.HeroHideAction;
import app.listeners.HeroViewCallback;
import app.listeners.VoidAction4;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import util.CollectionUtils;
import app.viewmodel.HonorOfKingViewModel;

public final class HeroDetailActivity extends BaseActivity {

    /**
     * Set by initData from the intent extra; stays null if the extra is missing or of another
     * type, and every reader below checks for null.
     */
    public HeroInfo hero;

    /**
     * The view model comes from a ViewModelProvider scoped to this activity, so it outlives
     * configuration changes; it is only looked up on first getViewModel().
     */
    public final Lazy viewModelLazy = CollectionUtils.lazy(new Function0<HonorOfKingViewModel>() {
        @Override
        public final HonorOfKingViewModel invoke() {
            return new ViewModelProvider(HeroDetailActivity.this).get(HonorOfKingViewModel.class);
        }
    });

    /**
     * Inflates activity_hero_detail on first getViewBinding() call and checks every required child
     * in a fixed order before building the binding; any missing view ends in a
     * NullPointerException naming it.
     */
    public final Lazy viewBindingLazy = CollectionUtils.lazy(new Function0<ActivityHeroDetailBinding>() {
        @Override
        public final ActivityHeroDetailBinding invoke() {
            // No parent is passed, so the root is not attached here; createLayout hands it to the
            // base class instead.
            View rootView = HeroDetailActivity.this.getLayoutInflater()
                    .inflate(R.layout.activity_hero_detail, null, false);
            // id of the view being looked up, reported if it is missing
            int id = R.id.fl_ad_container;
            // Each step first records the id it is about to look up, so if that lookup returns
            // null the id still names the view that failed.
            FrameLayout flAdContainer = (FrameLayout) CollectionUtils.findChildViewById(R.id.fl_ad_container, rootView);
            if (flAdContainer != null) {
                // Some views, like this guideline, are only checked for presence and are not kept
                // in the binding.
                id = R.id.guideline_top;
                if (CollectionUtils.findChildViewById(R.id.guideline_top, rootView) != null) {
                    id = R.id.include_a_qq;
                    View includeAQq = CollectionUtils.findChildViewById(R.id.include_a_qq, rootView);
                    if (includeAQq != null) {
                        // Each of the four includes gets its own DeviceLocationBinding, giving one
                        // panel per server type with the same child views.
                        DeviceLocationBinding qqInclude = DeviceLocationBinding.bind(includeAQq);
                        id = R.id.include_a_wx;
                        View includeAWx = CollectionUtils.findChildViewById(R.id.include_a_wx, rootView);
                        if (includeAWx != null) {
                            DeviceLocationBinding wxInclude = DeviceLocationBinding.bind(includeAWx);
                            id = R.id.include_ios_qq;
                            View includeIosQq = CollectionUtils.findChildViewById(R.id.include_ios_qq, rootView);
                            if (includeIosQq != null) {
                                DeviceLocationBinding iosQqInclude = DeviceLocationBinding.bind(includeIosQq);
                                id = R.id.include_ios_wx;
                                View includeIosWx = CollectionUtils.findChildViewById(R.id.include_ios_wx, rootView);
                                if (includeIosWx != null) {
                                    DeviceLocationBinding iosWxInclude = DeviceLocationBinding.bind(includeIosWx);
                                    id = R.id.iv_back;
                                    AppCompatImageView ivBack = (AppCompatImageView) CollectionUtils.findChildViewById(R.id.iv_back,
                                            rootView);
                                    if (ivBack != null) {
                                        id = R.id.iv_crystal_ball;
                                        AppCompatImageView ivCrystalBall = (AppCompatImageView) CollectionUtils.findChildViewById(R.id.iv_crystal_ball,
                                                rootView);
                                        if (ivCrystalBall != null) {
                                            id = R.id.iv_crystal_ball_hd;
                                            AppCompatImageView ivCrystalBallHd = (AppCompatImageView) CollectionUtils.findChildViewById(R.id.iv_crystal_ball_hd,
                                                    rootView);
                                            if (ivCrystalBallHd != null) {
                                                id = R.id.iv_monster_logo;
                                                ShapeableImageView ivMonsterLogo = (ShapeableImageView) CollectionUtils.findChildViewById(R.id.iv_monster_logo,
                                                        rootView);
                                                if (ivMonsterLogo != null) {
                                                    id = R.id.iv_select_hero;
                                                    ShapeableImageView ivSelectHero = (ShapeableImageView) CollectionUtils.findChildViewById(R.id.iv_select_hero,
                                                            rootView);
                                                    if (ivSelectHero != null) {
                                                        id = R.id.iv_star;
                                                        // iv_star and iv_star_bottom are required but not
                                                        // passed to the binding.
                                                        if (CollectionUtils.findChildViewById(R.id.iv_star, rootView) != null) {
                                                            id = R.id.iv_star_bottom;
                                                            if (CollectionUtils.findChildViewById(R.id.iv_star_bottom, rootView) != null) {
                                                                id = R.id.tv_page_title;
                                                                AppCompatTextView tvPageTitle = (AppCompatTextView) CollectionUtils.findChildViewById(R.id.tv_page_title,
                                                                        rootView);
                                                                if (tvPageTitle != null) {
                                                                    id = R.id.view_a_qq;
                                                                    // The six view_* anchors are likewise only checked
                                                                    // for presence.
                                                                    if (CollectionUtils.findChildViewById(R.id.view_a_qq, rootView) != null) {
                                                                        id = R.id.view_a_wx;
                                                                        if (CollectionUtils.findChildViewById(R.id.view_a_wx, rootView) != null) {
                                                                            id = R.id.view_center;
                                                                            if (CollectionUtils.findChildViewById(R.id.view_center, rootView) != null) {
                                                                                id = R.id.view_ios_qq;
                                                                                if (CollectionUtils.findChildViewById(R.id.view_ios_qq, rootView) != null) {
                                                                                    id = R.id.view_ios_wx;
                                                                                    if (CollectionUtils.findChildViewById(R.id.view_ios_wx, rootView) != null) {
                                                                                        id = R.id.view_v_center;
                                                                                        if (CollectionUtils.findChildViewById(R.id.view_v_center, rootView) != null) {
                                                                                            // Reached only when all eighteen lookups succeeded;
                                                                                            // the root is cast to ConstraintLayout, so a layout
                                                                                            // with another root type would fail here.
                                                                                            return new ActivityHeroDetailBinding((ConstraintLayout) rootView, flAdContainer,
                                                                                                    qqInclude, wxInclude, iosQqInclude, iosWxInclude, ivBack, ivCrystalBall,
                                                                                                    ivCrystalBallHd, ivMonsterLogo, ivSelectHero, tvPageTitle);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any lookup returned null; for example a layout missing include_a_wx
            // leaves id at R.id.include_a_wx and the message ends with that view's resource name.
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    });

    public static final int defaultIndex = 0;

    /**
     * Kept so onDestroy can cancel the endlessly repeating animators started in initEvents.
     */
    private ObjectAnimator selectHeroFloating;
    private ObjectAnimator crystalBallFloating;

    /**
     * Moves the view down 50 px and back over 1500 ms at constant speed. It repeats
     * without end, until onDestroy cancels it.
     */
    @SuppressLint("Recycle")
    public static ObjectAnimator startFloating(AppCompatImageView imageView) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(imageView, PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0, 50, 0));
        objectAnimator.setDuration(1500);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.start();
        return objectAnimator;
    }

    @Override
    public final void initData() {
        // getExtras() is null when the intent carries no extras, so the lookup is guarded.
        Bundle extras = getIntent().getExtras();
        Object bundleIndex = null;
        if (extras != null) {
            bundleIndex = extras.getSerializable("bundle_key_for_hero");
        }
        // instanceof is false for null as well, so a missing or wrong-typed extra leaves hero
        // unchanged.
        if (bundleIndex instanceof HeroInfo) {
            this.hero = (HeroInfo) bundleIndex;
        }
    }

    @Override
    public final void initEvents() {
        // The title is two styled pieces at size 12: the name plus " - " in red, then the title in
        // black. With no hero the first piece reads "null - ".
        getViewBinding().tvPageTitle.setText(CollectionUtils.buildRichText(CollectionUtils.concatRichText(new RichText(12, (((hero != null) ? hero.getCname() : null) + " - ")
                , "#B22222", true)
                , new RichText(12, String.valueOf(this.hero != null ? this.hero.getTitle() : null), "#000000", true))));


        // The back button gets a SecondClickDispatcher built with code 10 and this activity.
        getViewBinding().ivBack.setOnClickListener(new com.google.android.material.textfield.SecondClickDispatcher(10, this));

        getViewBinding().ivSelectHero.setVisibility(View.VISIBLE);
        // The icon URL is null when there is no hero; the automatic disk cache strategy lets Glide
        // choose how the fetched image is cached.
        Glide.with(getViewBinding().ivSelectHero).load(hero != null ? hero.getIconUrl() : null)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(getViewBinding().ivSelectHero);

        // Both floating loops start here; the returned animators are stored so they can be
        // cancelled later.
        selectHeroFloating = startFloating(getViewBinding().ivSelectHero);
        crystalBallFloating = startFloating(getViewBinding().ivCrystalBall);

        //安卓QQ区
        getViewModel().heroCombat(hero != null ? hero.getCname() : null, HeroType.ANDROID_QQ);
        // The request is sent before the observer is attached; LiveData keeps its latest value, so
        // a result that arrives first is still delivered once this activity is started.
        getViewModel().getAndroidQqCombatLiveData().observe(this, new ObserverDispatcher(3, new Function1() {
            public Object invoke(Object o) {
                invoke((HeroCombatInfo) o);
                return Unit.INSTANCE;
            }

            // Fills the first panel with the Android and QQ logos and the area, city, province and
            // guobiao values from the result; the handler dereferences heroCombatInfo with no null
            // check.
            public final void invoke(HeroCombatInfo heroCombatInfo) {
                getViewBinding().qqInclude.ivOsLogo.setImageResource(R.drawable.icon_android);
                getViewBinding().qqInclude.ivQqOrWx.setImageResource(R.drawable.icon_qq_logo);
                getViewBinding().qqInclude.tvXiancheng.setText(heroCombatInfo.getArea());
                getViewBinding().qqInclude.tvXianchengValue.setText(heroCombatInfo.getAreaPower());

                getViewBinding().qqInclude.tvCity.setText(heroCombatInfo.getCity());
                getViewBinding().qqInclude.tvCityValue.setText(heroCombatInfo.getCityPower());

                getViewBinding().qqInclude.tvProvince.setText(heroCombatInfo.getProvince());
                getViewBinding().qqInclude.tvProvinceValue.setText(heroCombatInfo.getProvincePower());

                getViewBinding().qqInclude.tvCountryValue.setText(heroCombatInfo.getGuobiao());

                // The update line is two size-10 pieces: a black label with a line break, then the
                // update time in red.
                getViewBinding().qqInclude.tvUpdateTime.setText(CollectionUtils.buildRichText(CollectionUtils.concatRichText(new RichText(10, "安卓-QQ区\n", "#000000", true)
                        , new RichText(10, String.valueOf(heroCombatInfo.getUpdatetime()), "#B22222", true))));
                //加载完成后加载下一个
                getViewModel().heroCombat(hero != null ? hero.getCname() : null, HeroType.ANDROID_WX);
            }
        }));


        //安卓微信区
        getViewModel().getAndroidWxCombatLiveData().observe(this, new ObserverDispatcher(5, new Function1() {
            public Object invoke(Object o) {
                invoke((HeroCombatInfo) o);
                return Unit.INSTANCE;
            }

            // Same mapping as the first panel, but into wxInclude with the WX logo; when it
            // finishes it requests IOS_QQ.
            public final void invoke(HeroCombatInfo heroCombatInfo) {
                getViewBinding().wxInclude.ivOsLogo.setImageResource(R.drawable.icon_android);
                getViewBinding().wxInclude.ivQqOrWx.setImageResource(R.drawable.icon_wx_logo);
                getViewBinding().wxInclude.tvXiancheng.setText(heroCombatInfo.getArea());
                getViewBinding().wxInclude.tvXianchengValue.setText(heroCombatInfo.getAreaPower());

                getViewBinding().wxInclude.tvCity.setText(heroCombatInfo.getCity());
                getViewBinding().wxInclude.tvCityValue.setText(heroCombatInfo.getCityPower());

                getViewBinding().wxInclude.tvProvince.setText(heroCombatInfo.getProvince());
                getViewBinding().wxInclude.tvProvinceValue.setText(heroCombatInfo.getProvincePower());

                getViewBinding().wxInclude.tvCountryValue.setText(heroCombatInfo.getGuobiao());

                getViewBinding().wxInclude.tvUpdateTime.setText(CollectionUtils.buildRichText(CollectionUtils.concatRichText(new RichText(10, "安卓-微信区\n", "#000000", true)
                        , new RichText(10, String.valueOf(heroCombatInfo.getUpdatetime()), "#B22222", true))));
                //继续加载IOS QQ区
                getViewModel().heroCombat(hero != null ? hero.getCname() : null, HeroType.IOS_QQ);
            }
        }));


        //IOS QQ区
        getViewModel().getIosQqCombatLiveData().observe(this, new ObserverDispatcher(4, new Function1() {
            public Object invoke(Object o) {
                invoke((HeroCombatInfo) o);
                return Unit.INSTANCE;
            }

            // Third panel, using the iPhone logo and the QQ logo; on completion it requests
            // IOS_WX.
            public final void invoke(HeroCombatInfo heroCombatInfo) {
                getViewBinding().iosQqInclude.ivOsLogo.setImageResource(R.drawable.ico_iphone);
                getViewBinding().iosQqInclude.ivQqOrWx.setImageResource(R.drawable.icon_qq_logo);
                getViewBinding().iosQqInclude.tvXiancheng.setText(heroCombatInfo.getArea());
                getViewBinding().iosQqInclude.tvXianchengValue.setText(heroCombatInfo.getAreaPower());

                getViewBinding().iosQqInclude.tvCity.setText(heroCombatInfo.getCity());
                getViewBinding().iosQqInclude.tvCityValue.setText(heroCombatInfo.getCityPower());

                getViewBinding().iosQqInclude.tvProvince.setText(heroCombatInfo.getProvince());
                getViewBinding().iosQqInclude.tvProvinceValue.setText(heroCombatInfo.getProvincePower());

                getViewBinding().iosQqInclude.tvCountryValue.setText(heroCombatInfo.getGuobiao());

                getViewBinding().iosQqInclude.tvUpdateTime.setText(CollectionUtils.buildRichText(CollectionUtils.concatRichText(new RichText(10, "苹果-QQ区\n", "#000000", true)
                        , new RichText(10, String.valueOf(heroCombatInfo.getUpdatetime()), "#B22222", true))));
                //继续加载IOS微信区
                getViewModel().heroCombat(hero != null ? hero.getCname() : null, HeroType.IOS_WX);
            }
        }));


        //IOS微信区
        getViewModel().getIosWxCombatLiveData().observe(this, new ObserverDispatcher(6, new Function1() {
            public Object invoke(Object o) {
                invoke((HeroCombatInfo) o);
                return Unit.INSTANCE;
            }

            // Last panel in the chain; it fills iosWxInclude and requests nothing further.
            public final void invoke(HeroCombatInfo heroCombatInfo) {
                getViewBinding().iosWxInclude.ivOsLogo.setImageResource(R.drawable.ico_iphone);
                getViewBinding().iosWxInclude.ivQqOrWx.setImageResource(R.drawable.icon_wx_logo);
                getViewBinding().iosWxInclude.tvXiancheng.setText(heroCombatInfo.getArea());
                getViewBinding().iosWxInclude.tvXianchengValue.setText(heroCombatInfo.getAreaPower());

                getViewBinding().iosWxInclude.tvCity.setText(heroCombatInfo.getCity());
                getViewBinding().iosWxInclude.tvCityValue.setText(heroCombatInfo.getCityPower());

                getViewBinding().iosWxInclude.tvProvince.setText(heroCombatInfo.getProvince());
                getViewBinding().iosWxInclude.tvProvinceValue.setText(heroCombatInfo.getProvincePower());

                getViewBinding().iosWxInclude.tvCountryValue.setText(heroCombatInfo.getGuobiao());

                getViewBinding().iosWxInclude.tvUpdateTime.setText(CollectionUtils.buildRichText(CollectionUtils.concatRichText(new RichText(10, "苹果-微信区\n", "#000000", true)
                        , new RichText(10, String.valueOf(heroCombatInfo.getUpdatetime()), "#B22222", true))));

            }
        }));


        // When hasRealInStore() is true, the HD crystal ball and monster logo are shown and the
        // crystal ball gets a ClickDispatcher with code 9; otherwise both are GONE and take no
        // layout space.
        if (AppConfigHolder.appConfigInfo.hasRealInStore()) {
            getViewBinding().ivCrystalBallHd.setVisibility(View.VISIBLE);
            getViewBinding().ivMonsterLogo.setVisibility(View.VISIBLE);
            getViewBinding().ivCrystalBallHd.setOnClickListener(new com.google.android.material.textfield.ClickDispatcher(9, this));
        } else {
            getViewBinding().ivCrystalBallHd.setVisibility(View.GONE);
            getViewBinding().ivMonsterLogo.setVisibility(View.GONE);
        }

        // The same flag decides whether a full-screen ad is loaded, passing this activity plus the
        // HeroViewCallback and HeroHideAction built around it.
        if (AppConfigHolder.appConfigInfo.hasRealInStore()) {
            TtAdHelper.INSTANCE.loadFullScreenAd(VoidAction4.INSTANCE, this, true, new HeroViewCallback(this), new
                    HeroHideAction(this), true);
        }
    }


    @Override
    public final ConstraintLayout createLayout() {
        // Reading rootView forces the binding lazy, so the layout is inflated and checked at this
        // point if it was not before.
        ConstraintLayout root = getViewBinding().rootView;
        return root;
    }

    @Override
    public final void onDestroy() {
        // The null checks cover the case where initEvents never ran and no animator was created;
        // without cancel the INFINITE repeat keeps running.
        super.onDestroy();
        if (selectHeroFloating != null) {
            selectHeroFloating.cancel();
        }
        if (crystalBallFloating != null) {
            crystalBallFloating.cancel();
        }
        // Removes every observer this activity registered on the four LiveData fields, so no panel
        // update reaches the destroyed views.
        getViewModel().getAndroidQqCombatLiveData().removeObservers(this);
        getViewModel().getAndroidWxCombatLiveData().removeObservers(this);
        getViewModel().getIosQqCombatLiveData().removeObservers(this);
        getViewModel().getIosWxCombatLiveData().removeObservers(this);
    }

    /**
     * Returns the value held by viewModelLazy, creating it on first call.
     */
    public final HonorOfKingViewModel getViewModel() {
        return (HonorOfKingViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Returns the binding held by viewBindingLazy; the first call inflates and checks the layout
     * and can throw if a required view is missing.
     */
    public final ActivityHeroDetailBinding getViewBinding() {
        return (ActivityHeroDetailBinding) this.viewBindingLazy.getValue();
    }

}
