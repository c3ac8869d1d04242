/*
 * Holds LiveData for a hero list and for hero combat info on four client platforms, backed by a
 * HonorOfKingRepository created in createModel. heroCombat launches one request through
 * launchRequest with a loading indicator and error toast enabled, then routes the response data
 * into the one LiveData that matches the requested platform.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.HeroType
import app.launch.BaseRepository
import app.launch.BaseViewModel
import app.launch.launchRequest
import app.repository.HonorOfKingRepository
import com.master.pro.mvvm.response.HeroCombatInfo
import com.master.pro.mvvm.response.HeroInfo

class HonorOfKingViewModel(application: Application) : BaseViewModel<BaseRepository>(application) {
    /**
     * The LiveData is created on first access, and the public heroList getter exposes this same
     * instance.
     */
    private val heroListLiveData: MutableLiveData<List<HeroInfo>> by lazy { MutableLiveData() }
    val heroList: MutableLiveData<List<HeroInfo>> get() = heroListLiveData

    /**
     * Each platform has its own LiveData, so a result for one platform never overwrites another's
     * value.
     */
    val androidQqCombatLiveData: MutableLiveData<HeroCombatInfo> by lazy { MutableLiveData() }
    val androidWxCombatLiveData: MutableLiveData<HeroCombatInfo> by lazy { MutableLiveData() }
    val iosQqCombatLiveData: MutableLiveData<HeroCombatInfo> by lazy { MutableLiveData() }
    val iosWxCombatLiveData: MutableLiveData<HeroCombatInfo> by lazy { MutableLiveData() }

    /**
     * The request blocks cast model to HonorOfKingRepository, so this override has to keep
     * returning that type.
     */
    override fun createModel(): BaseRepository = HonorOfKingRepository()

    fun heroCombat(heroName: String?, heroType: HeroType) {
        // A null name returns before any request, so no loading indicator or toast appears.
        if (heroName == null) return
        launchRequest(
            block = {
                val repository = model as HonorOfKingRepository
                repository.api.value.getHeroCombat(heroName, heroType.value)
            },
            success = { response ->
                when (heroType) {
                    // The data is written from the response as it is, so a response without data
                    // sets the chosen LiveData to null. A HeroType outside these four leaves every
                    // LiveData unchanged.
                    HeroType.ANDROID_QQ -> androidQqCombatLiveData.value = response.data
                    HeroType.ANDROID_WX -> androidWxCombatLiveData.value = response.data
                    HeroType.IOS_QQ -> iosQqCombatLiveData.value = response.data
                    HeroType.IOS_WX -> iosWxCombatLiveData.value = response.data
                    else -> {}
                }
            },
            showLoading = true,
            showErrorToast = true
        )
    }
}
