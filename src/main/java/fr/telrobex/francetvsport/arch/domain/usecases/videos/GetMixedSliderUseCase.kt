/*
 * Maps each slider list that the mixed slider repository emits into a response with a visibility
 * flag.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.videos

import fr.telrobex.francetvsport.arch.domain.repositories.sliders.MixedSliderRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private const val SLIDERS_NUMBER = 2

internal class GetMixedSliderUseCase @Inject constructor(
    private val mixedSliderRepository: MixedSliderRepository
) {
    /**
     * The flag is false only when the emitted list is empty.
     */
    operator fun invoke(): Flow<GetMixedSliderListUseCaseResponse> = mixedSliderRepository.getSliderVideoList(SLIDERS_NUMBER).map { slider ->
        GetMixedSliderListUseCaseResponse(
            recommendedSliders = slider,
            shouldShowBloc = slider.isNotEmpty()
        )
    }

    /**
     * Returns the repository's full list as it is, without the response wrapper or flag.
     */
    fun all() = mixedSliderRepository.getAllSliderVideoList()
}
