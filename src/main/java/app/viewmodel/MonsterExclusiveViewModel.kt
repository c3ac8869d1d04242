/*
 * Holds banner and notice lists as lazily created LiveData and fills them through launchRequest
 * calls against the ExclusiveRepository that createModel supplies. Each fetch returns early on a
 * null channel name, calls an apiService method on the repository, and posts list data only when
 * the response reports isOk. The banner fetch posts one built-in banner when the list is null or
 * empty, and its error block posts the same banner.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.launch.BaseRepository
import app.launch.BaseViewModel
import app.launch.launchRequest
import app.repository.ExclusiveRepository
import com.master.pro.mvvm.response.BannerType
import com.master.pro.mvvm.response.MonsterBannerData

/**
 * <pre>
 *     desc   : 魔盒独家
 * </pre>
 */
class MonsterExclusiveViewModel(application: Application) : BaseViewModel<BaseRepository>(application) {


    /**
     * Both fetch paths cast getModel() to ExclusiveRepository, so a repository of another type
     * returned here would make those casts throw ClassCastException.
     */
    override fun createModel(): BaseRepository? {
        return ExclusiveRepository()
    }


    /**
     * Each holder is a Lazy, so its MutableLiveData is built on the first .value read, whether
     * that comes from a getter or from a postValue in a callback.
     */
    private val extraBannerLiveData: Lazy<MutableLiveData<List<MonsterBannerData?>?>> =
        lazy { MutableLiveData() }

    val bannerLiveData: Lazy<MutableLiveData<List<MonsterBannerData?>?>> =
        lazy { MutableLiveData() }

    val fakeNoticeLiveData: Lazy<MutableLiveData<List<MonsterBannerData?>?>> =
        lazy { MutableLiveData() }

    val secondaryLiveData: Lazy<MutableLiveData<List<MonsterBannerData?>?>> =
        lazy { MutableLiveData() }

    /**
     * Returns the same instance on every call, so observers and the fetch callbacks share one
     * LiveData.
     */
    fun getBannerData(): MutableLiveData<List<MonsterBannerData?>?> {
        return bannerLiveData.value
    }

    fun getFakeNoticeData(): MutableLiveData<List<MonsterBannerData?>?> {

        return fakeNoticeLiveData.value
    }

    /** The fake box home's notice list, posted to secondaryLiveData. */
    fun fetchBoxFakeNotice(channelName: String?, appPackageName: String?) {
        // A null channel name skips the request entirely, so nothing is posted and observers keep
        // their previous list.
        if (channelName == null) return
        launchRequest({ fetchFakeNotice(channelName, appPackageName) }, {
            // Only an isOk response reaches observers, and its data is passed on as is, even when
            // it is null; any other response posts nothing here.
            if (it.isOk()) secondaryLiveData.value.postValue(it.data)
        })
    }

    fun fetchBoxBanner(channelName: String?, appPackageName: String?) {
        if (channelName == null) return
        launchRequest(
            {
                (getModel()!! as ExclusiveRepository).apiService.value.getBoxBannerData(
                    channelName,
                    appPackageName
                )
            },
            {
                // An isOk response with a null or empty list still shows one banner: the fallback
                // built below, which the error block also posts.
                if (it.isOk()) {
                    val data = it.data
                    if (data == null || data.isEmpty()) {
                        // postValue lets the callback run off the main thread; if several posts
                        // land before the main thread handles them, observers see only the last
                        // one.
                        bannerLiveData.value.postValue(
                            mutableListOf(
                                MonsterBannerData(
                                    "http://www.banner-host.example/box/pic/banner_box_pro.png",
                                    "",
                                    BannerType.GOTO_INNER_APP_PAGE.value,
                                    "画质魔盒专业版震撼首发\uD83D\uDE04",
                                    "",
                                    null,
                                    "https://banner-host.example/#/",
                                    "",
                                    "instructionsActivity"
                                )
                            )
                        )
                    } else {
                        bannerLiveData.value.postValue(it.data)
                    }
                }
            },
            showLoading = true,
            showErrorToast = true,
            error = {
                bannerLiveData.value.postValue(
                    mutableListOf(
                        MonsterBannerData(
                            "http://www.banner-host.example/box/pic/banner_box_pro.png",
                            "",
                            BannerType.GOTO_INNER_APP_PAGE.value,
                            "画质魔盒专业版震撼首发\uD83D\uDE04",
                            "",
                            null,
                            "https://banner-host.example/#/",
                            "",
                            "instructionsActivity"
                        )
                    )
                )
            }
        )
    }
}
