/*
 * Checks that preference-backed repositories read back exactly what they write, each built
 * straight on the Robolectric application context. Onboarding flags go through
 * PreferencesDataSource as Flows read with first(). Push filters go through PushPreferencesLocal,
 * and the launch counter goes through the two NPS use cases. The push test also inspects the raw
 * shared preferences file to pin the key each sport is stored under.
 */
package fr.telrobex.francetvsport.arch.infrastructure

import android.content.Context
import fr.telrobex.francetvsport.arch.application.CoroutineScopeProvider
import fr.telrobex.francetvsport.arch.domain.usecases.nps.GetLaunchCounterUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.nps.IncrementUsabillaCounterUseCase
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.counter.LaunchCounterRepositoryImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.onboarding.OnBoardingRepositoryImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.preferences.PreferencesDataSource
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.preferences.PreferencesKeys
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.preferences.PushPreferencesLocal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferencesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `each onboarding flag is read under the name it is written`() = runBlocking {
        val onBoarding = OnBoardingRepositoryImpl(PreferencesDataSource(context, CoroutineScopeProvider()))
        // Before anything is written, all three onboarding flags read as true.
        assertEquals(listOf(true, true, true), listOf(onBoarding.shouldShowOnBoarding().first(),
            onBoarding.shouldShowPushOnBoarding().first(), onBoarding.shouldShowBookmarkOnBoarding().first()))
        // Only the general and push flags are written. The bookmark flag staying true shows it is
        // not read under either of their keys.
        onBoarding.setOnBoarding(false)
        onBoarding.setPushOnBoardingAsShowed()
        assertEquals(listOf(false, false, true), listOf(onBoarding.shouldShowOnBoarding().first(),
            onBoarding.shouldShowPushOnBoarding().first(), onBoarding.shouldShowBookmarkOnBoarding().first()))
    }

    @Test
    fun `a sport's push filter is kept under its own key`() {
        val push = PushPreferencesLocal(context)
        push.setNotificationFilterEnabled(PushPreferencesLocal.NOTIFICATION_FILTER_RUGBY, false)
        assertEquals(false, push.isNotificationFilterEnabled(PushPreferencesLocal.NOTIFICATION_FILTER_RUGBY))
        // Tennis was never written and reads as enabled, so an unset filter defaults to true.
        assertEquals(true, push.isNotificationFilterEnabled(PushPreferencesLocal.NOTIFICATION_FILTER_TENNIS))
        val stored = context.getSharedPreferences(PreferencesKeys.PREFERENCES_NAME, Context.MODE_PRIVATE)
        // Comparing the whole map proves the write stored exactly one entry, under the rugby key,
        // and that reading tennis stored nothing.
        assertEquals(mapOf(PreferencesKeys.NOTIFICATION_FILTER_RUGBY_KEY to false), stored.all)
    }

    @Test
    fun `the launch counter starts at zero and counts each increment`() = runBlocking {
        val counter = LaunchCounterRepositoryImpl(context)
        // The use case yields a Flow, and first() takes its current value: 0 before any increment
        // and 2 after the two increments below.
        assertEquals(0, GetLaunchCounterUseCase(counter)().first())
        repeat(2) { IncrementUsabillaCounterUseCase(counter)() }
        assertEquals(2, GetLaunchCounterUseCase(counter)().first())
    }
}
