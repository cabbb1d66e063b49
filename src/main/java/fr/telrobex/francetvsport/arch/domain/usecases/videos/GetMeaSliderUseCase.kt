/*
 * Maps each MEA slider that the mixed slider repository emits into a response holding that slider
 * and a visibility flag.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.videos

import fr.telrobex.francetvsport.arch.domain.repositories.sliders.MixedSliderRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class GetMeaSliderUseCase @Inject constructor(
    private val mixedSliderRepository: MixedSliderRepository
) {
    /**
     * shouldShowBloc is false exactly when itemList is empty.
     */
    operator fun invoke(): Flow<GetMeaSliderUseCaseResponse> = mixedSliderRepository.getSliderMea().map { slider ->
        GetMeaSliderUseCaseResponse(
            recommendedSliders = slider,
            shouldShowBloc = slider.itemList.isNotEmpty()
        )
    }

}
