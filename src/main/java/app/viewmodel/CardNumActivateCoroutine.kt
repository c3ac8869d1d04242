/*
 * Activates a card number through the card-activation repository's API and wraps the call in an
 * object of suspend function type for use as a launchRequest block.
 */
package app.viewmodel

import app.core.AppUtils
import app.repository.MonsterCardActivateRepository
import com.master.pro.mvvm.response.TaskOwnerActivation
import com.xingkui.module_net.response.CommonResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun TaskOwnerViewModel.cardNumActivate(cardNum: String): CommonResponse<TaskOwnerActivation> {
    // A missing task secret falls back to a fixed string literal. The device id is passed as
    // returned, without the empty-string fallback that activationTask applies, and the cast
    // requires the model to be a MonsterCardActivateRepository.
    return (model as MonsterCardActivateRepository).api.value
        .activateCard(cardNum, AppUtils.getTaskSecret() ?: "\u753b\u8d28\u602a\u7269", AppUtils.getDeviceId())
}

/** The request block that Java callers pass to launchRequest: cardNumActivate. */
class CardNumActivateCoroutine(
    private val viewModel: TaskOwnerViewModel,
    private val cardNum: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> CommonResponse<TaskOwnerActivation> {
    /**
     * The scope is unused, and the stored card number is sent again on each invocation.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.cardNumActivate(cardNum)
}
