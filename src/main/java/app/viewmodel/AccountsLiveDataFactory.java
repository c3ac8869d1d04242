/*
 * Supplies the empty observable map of account info that AccountViewModel's accounts Lazy builds
 * on its first read; the Lazy keeps that one holder, so each view model gets a single shared
 * instance.
 */
package app.viewmodel;

import com.master.pro.mvvm.response.AccountInfo;

import java.util.Map;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountsLiveDataFactory extends Lambda<MutableLiveData<Map<String, AccountInfo>>> implements Function0<MutableLiveData<Map<String, AccountInfo>>> {
    public static final AccountsLiveDataFactory INSTANCE = new AccountsLiveDataFactory();

    /** Lambda wrapper that creates a new MutableLiveData<Map<String, AccountInfo>> on demand for account data holders. */
    public AccountsLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<Map<String, AccountInfo>> invoke() {
        // Starts with no value set.
        return new MutableLiveData<>();
    }
}
