/*
 * Kotlin Function1 that turns an account list response into a map keyed by account type, passes it
 * to an optional block and posts it to the view model's accounts LiveData, whose postValue
 * delivers it to observers later on the main thread.
 */
package app.viewmodel;

import com.master.pro.mvvm.response.AccountInfo;
import com.xingkui.module_net.response.CommonResponse;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountMapCallback extends Lambda implements Function1 {
        public final Function1<Map<String, AccountInfo>, Unit> $block;
        public final AccountViewModel this$0;

        public AccountMapCallback(Function1<? super Map<String, AccountInfo>, Unit> function1, AccountViewModel accountViewModel) {
            super(1);
            this.$block = (Function1<Map<String, AccountInfo>, Unit>) (Function1) function1;
            this.this$0 = accountViewModel;
        }

        @Override
        public Object invoke(Object obj) {
            invoke((CommonResponse) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(CommonResponse<List<AccountInfo>> commonResponse) {
            Intrinsics.checkNotNullParameter(commonResponse, "it");
            // LinkedHashMap keeps response order; a repeated type keeps its first position but
            // takes the later entry, e.g. types A, B, A give {A: third, B: second}.
            Map linkedHashMap = new LinkedHashMap();
            List<AccountInfo> list = commonResponse.getData();
            // A null list still produces an empty map that is passed on and posted.
            if (list != null) {
                for (AccountInfo accountInfo : list) {
                    // Entries missing a type or a value are skipped.
                    if (accountInfo.getAccountType() != null && accountInfo.getAccountValue() != null) {
                        String accountType = accountInfo.getAccountType();
                        if (accountType == null) {
                            accountType = "";
                        }
                        linkedHashMap.put(accountType, accountInfo);
                    }
                }
            }
            Function1<Map<String, AccountInfo>, Unit> function1 = this.$block;
            // The block runs first, on the calling thread.
            if (function1 != null) {
                function1.invoke(linkedHashMap);
            }
            ((androidx.lifecycle.MutableLiveData) this.this$0.accounts.getValue()).postValue(linkedHashMap);
        }
    }
