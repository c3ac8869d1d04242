/*
 * Stateless Function1, shared through INSTANCE, that stores a red package response's data in the
 * static AppConfigHolder.redPackageInfo for other code to read.
 */
package app.viewmodel;

import com.master.pro.mvvm.response.AppConfigInfo;
import com.master.pro.mvvm.response.AppRedPackageInfo;
import com.xingkui.module_net.response.CommonResponse;

import app.ads.AppConfigHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RedPackageSuccessHandler extends Lambda implements Function1 {
        /**
         * No state, so one instance serves all calls.
         */
        public static final RedPackageSuccessHandler INSTANCE = new RedPackageSuccessHandler();

        @Override
        public Object invoke(Object obj) {
            invoke((CommonResponse) obj);
            return Unit.INSTANCE;
        }

        public RedPackageSuccessHandler() {
            super(1);
        }

        public final void invoke(CommonResponse<AppRedPackageInfo> commonResponse) {
            Intrinsics.checkNotNullParameter(commonResponse, "it");
            AppConfigInfo appConfigInfo = AppConfigHolder.appConfigInfo;
            // Each call overwrites the earlier value whatever the response status, and a response
            // without data stores null.
            AppConfigHolder.redPackageInfo = commonResponse.getData();
        }
    }
