/*
 * Produces at most one onboarding decision once the app signals it is ready, picking push or
 * bookmark onboarding from three repository flags. Each readiness event restarts a live
 * combination of those flags. Null outcomes are dropped, and the flow completes after the first
 * concrete result.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.onboarding

import fr.telrobex.francetvsport.arch.domain.EventBus
import fr.telrobex.francetvsport.arch.domain.repositories.onboarding.OnBoardingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest

class ShowOnBoardingUseCase @Inject constructor(
        private val repository: OnBoardingRepository,
        private val eventBus: EventBus
) {
    /**
     * Nothing is emitted until a readiness event arrives on the one-shot stream.
     */
    operator fun invoke(): Flow<OnBoardingResult> {
        return eventBus.oneShotEventStream
                .filterIsInstance<EventBus.Event.AppIsReadyToShowOnBoardingEvent>()
                .transformLatest {
                    // combine emits only after all three flows have produced a value, and again
                    // whenever any of them changes.
                    emitAll(
                            combine(
                                    repository.shouldShowOnBoarding(),
                                    repository.shouldShowPushOnBoarding(),
                                    repository.shouldShowBookmarkOnBoarding(),
                                    this@ShowOnBoardingUseCase::transform
                            )
                    )
                }
                .filterNotNull()
                // avoid trigger the on boarding many times
                .take(1)
    }

    /**
     * Push wins when both are wanted: (true, true, true) gives ShowPushOnBoarding, (true, false,
     * true) gives ShowBookmarkOnBoarding, and a false first flag gives null.
     */
    private fun transform(shouldShowOnBoarding: Boolean, shouldShowPushOnBoarding: Boolean, shouldShowBookmarkOnBoarding: Boolean) =
            when {
                shouldShowOnBoarding && shouldShowPushOnBoarding -> OnBoardingResult.ShowPushOnBoarding
                shouldShowOnBoarding && shouldShowBookmarkOnBoarding -> OnBoardingResult.ShowBookmarkOnBoarding
                else -> null
            }

    sealed class OnBoardingResult {
        object ShowPushOnBoarding : OnBoardingResult()
        object ShowBookmarkOnBoarding : OnBoardingResult()
    }
}
