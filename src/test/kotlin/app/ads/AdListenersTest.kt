package app.ads

import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the ad SDK's answers lead to: an empty fill falls back, and a skipped reward ad reports once. */
@RunWith(RobolectricTestRunner::class)
class AdListenersTest {
    @Test
    fun anEmptyAdListRunsTheFallback() {
        var fallbacks = 0
        BannerAdListener(null, { fallbacks++ }, {}, {}).onNativeExpressAdLoad(emptyList())
        NativeExpressLoader({ fallbacks++ }, null, true, {}, {}).onNativeExpressAdLoad(emptyList())
        assertEquals(2, fallbacks)
    }

    @Test
    fun aSkippedRewardAdReportsOnceWhenItThenCloses() {
        val results = mutableListOf<Boolean>()
        val listener = RewardInteractionListener({ results += it }, Ref.BooleanRef())
        listener.onAdShow()
        listener.onSkippedVideo()
        listener.onAdClose()
        assertEquals(listOf(false), results)
    }
}
