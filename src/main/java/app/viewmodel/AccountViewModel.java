package app.viewmodel;

import android.app.Application;

import app.launch.BaseRepository;
import app.core.AppUtils;
import app.launch.BaseViewModel;
import app.repository.AccountRepository;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class AccountViewModel extends BaseViewModel {
    /**
     * Holds the accounts map keyed by String, built from AccountsLiveDataFactory.
     */
    public final Lazy accounts;

    /**
     * Initializes this ViewModel with the given application context and prepares the accounts live data holder.
     *
     * @param application The application context used to initialize the ViewModel.
     */
    public AccountViewModel(Application application) {
        super(application);
        this.accounts = LazyKt.lazy(AccountsLiveDataFactory.INSTANCE);
    }

    /**
     * Supplies the data model repository for managing account-related operations.
     *
     * @return an instance of AccountRepository as the BaseRepository implementation for account data handling.
     */
    @Override
    public final BaseRepository createModel() {
        return new AccountRepository();
    }

    /**
     * Starts the account request of the given view model.
     *
     * @param accountViewModel The view model that runs the request.
     */
    public static void loadAccounts(AccountViewModel accountViewModel) {
        // The final 48 is the Kotlin default-argument mask (16 + 32), so the positions for bits 4
        // and 5 take their declared defaults instead of the values passed here.
        BaseViewModel.launchRequest(
                accountViewModel,
                new OfficialAccountFetcher(accountViewModel, AppUtils.getAppPackage()),
                new AccountMapCallback(null, accountViewModel),
                true,
                true,
                null,
                48);
    }
}
