/*
 * Kotlin Function1 for the notice response, holding the MonsterExclusiveViewModel it writes to. It
 * posts only when isOk is true; a response that is not ok posts nothing, leaving the LiveData's
 * previous value in place.
 */
package app.viewmodel;

import com.master.pro.mvvm.response.BannerType;
import com.master.pro.mvvm.response.MonsterBannerData;
import com.xingkui.module_net.response.CommonResponse;

import java.util.Collection;
import java.util.List;

import util.CollectionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the notice list response. Publishes the server list to getFakeNoticeData, or a fixed set
 * of six built-in notices when the list is null or empty.
 */
public final class BannerSuccessHandler extends Lambda implements Function1 {
        public final MonsterExclusiveViewModel this$0;

        public BannerSuccessHandler(MonsterExclusiveViewModel monsterExclusiveViewModel) {
            super(1);
            this.this$0 = monsterExclusiveViewModel;
        }

        @Override
        public Object invoke(Object obj) {
            // Erased Function1 entry point: casts the argument and returns Unit.
            invoke((CommonResponse) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(CommonResponse<List<MonsterBannerData>> commonResponse) {
            // A null response throws before isOk is checked.
            Intrinsics.checkNotNullParameter(commonResponse, "it");
            if (commonResponse.isOk()) {
                // Emptiness is judged by size only; a non-empty list is posted unchanged, with no
                // check of its entries.
                Collection collection = commonResponse.getData();
                // Without banners from the server, show the built-in defaults.
                if (collection == null || collection.isEmpty()){

                    // Every default entry uses the GOTO_INNER_APP_PAGE type value.
                    String value1 = BannerType.GOTO_INNER_APP_PAGE.getValue();
                    String value2 = BannerType.GOTO_INNER_APP_PAGE.getValue();
                    String value3 = BannerType.GOTO_INNER_APP_PAGE.getValue();
                    String value4 = BannerType.GOTO_INNER_APP_PAGE.getValue();
                    String value5 = BannerType.GOTO_INNER_APP_PAGE.getValue();
                    // Per entry the arguments are an image address, a description, the type value,
                    // a fourth string empty except on the last entry, an empty string, null, a
                    // link, a title, a class name string and a flag that is true only on the first
                    // entry. postValue replaces whatever list the LiveData held, and observers
                    // receive it on the main thread.
                    this.this$0.getFakeNoticeData().postValue(CollectionUtils.listOf(new MonsterBannerData("http://www.media-host.example/media_box/pic/banner_box_free_card.png", "画质系列激活卡密，有机会免费获取，限时开放。", value1, "", "", null, "https://media-host.example/#/", "画质魔盒Pro-吐血回馈", "CardNumAdActivity", true), new MonsterBannerData("http://www.media-host.example/media_box/pic/banner_box_notice_pad.png", "大主播同款平板比例，一键修改，修改后手感，游戏体验飙升。", value2, "", "", null, "https://media-host.example/#/", "画质魔盒专业版首发",
                            "DeviceRatioChangeActivity", Boolean.FALSE), new MonsterBannerData("http://www.media-host.example/media_box/pic/banner_box_notice_zhunxing.png", "大主播同款准星，无视后座，妖射无敌。快来拥有。", value3, "", "", null, "https://media-host.example/#/", "五星推荐-魔盒Pro专属", "SightBeadListActivity", Boolean.FALSE),
                            new MonsterBannerData("http://www.media-host.example/media_box/pic/banner_box_notice_touxiang.png", "坤坤头像，五排职业头像。就在这里，全部免费。", value4, "", "", null, "https://media-host.example/#/", "画质魔盒-五排开黑专属", "IKunClubActivity", Boolean.FALSE),
                            new MonsterBannerData("http://www.media-host.example/media_box/pic/banner_box_notice_zhiye.png", "手把手教你制作专属的职业头像，你就是大厅里面最靓的仔。", value5, "", "", null, "https://media-host.example/#/", "画质魔盒-职业头像制作", "RealProfessionAvatarActivity", Boolean.FALSE),
                            new MonsterBannerData("http://www.media-host.example/media_box/pic/banner_box_notice_huazhi.png", "全网最全捏脸代码，让你的个性伴随你吃鸡。", BannerType.GOTO_INNER_APP_PAGE.getValue(), "画质魔盒专业版震撼首发😄", "", null, "https://media-host.example/#/", "画质魔盒-最全捏脸大全", "FaceCodeDetailActivity", Boolean.FALSE)));
                } else {
                    // Uses the same LiveData as the default branch, so observers handle both lists
                    // alike.
                    this.this$0.getFakeNoticeData().postValue(commonResponse.getData());
                }
            }
        }
    }
