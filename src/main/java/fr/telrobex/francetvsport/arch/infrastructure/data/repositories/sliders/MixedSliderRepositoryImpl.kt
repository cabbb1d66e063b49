/*
 * Turns the mixed-slider list emitted by the remote data source into domain Slider flows. A
 * private helper keeps only the three playlist DTO kinds and converts each one's children into
 * slider items. The two public list methods then reshape that result, one by truncating it and the
 * other by dropping empty sliders. getSliderMea reads the same source separately and builds its
 * slider from the first MiseEnAvantDto only.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories.sliders

import fr.telrobex.francetvsport.arch.domain.entities.sliders.Slider
import fr.telrobex.francetvsport.arch.domain.repositories.sliders.MixedSliderRepository
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.sliders.ItemDto
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.sliders.toDefaultVideoDetail
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.sliders.toSliderItem
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.yatta.YattaRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MixedSliderRepositoryImpl @Inject constructor(
    private val datasource: YattaRemoteDataSource

) : MixedSliderRepository {

    override fun getSliderVideoList(
        sliderCount: Int,
    ): Flow<List<Slider>> {
        // Empty sliders are not removed here, so they count toward the limit. For example, with
        // item counts [0, 3, 2] and sliderCount 2, the result holds the empty slider and the
        // three-item one. A negative count makes take throw.
        return getAllSliderVideoListFlow().map { it.take(sliderCount) }
    }

    override fun getAllSliderVideoList(): Flow<List<Slider>> {
        // The filter runs after conversion, so a playlist whose children are all of unhandled
        // kinds is dropped too.
        return getAllSliderVideoListFlow().map { slider ->
            slider.filter { it.itemList.isNotEmpty() }
        }
    }

    override fun getSliderMea(): Flow<Slider> {
        return datasource.getMixedSliders().map { items ->
            items
                .filterIsInstance<ItemDto.MiseEnAvantDto>()
                .map { dto ->
                    Slider(
                        title = dto.label,
                        itemList = buildList {
                            // Unlike the playlist path, collection items are not handled here, so
                            // they fall to the else branch and are skipped.
                            dto.items.forEach { item ->
                                when (item) {
                                    is ItemDto.VideoBase -> add(Slider.SliderItem.Video(videoDetail = item.toDefaultVideoDetail()))
                                    is ItemDto.EventDto -> add(item.toSliderItem())
                                    is ItemDto.ProgramDto -> add(item.toSliderItem())
                                    else -> {}
                                }
                            }
                        }
                    )
                }.firstOrNull() ?: Slider("", emptyList())
        }
    }

    private fun getAllSliderVideoListFlow(): Flow<List<Slider>> {
        // Each emission is remapped independently; with no playlist DTOs the emission becomes an
        // empty list.
        return datasource.getMixedSliders().map { items ->
            items.filterIsInstance<ItemDto.HasItems>().mapNotNull { dto ->
                when (dto) {
                    is ItemDto.PlaylistProgramoDto,
                    is ItemDto.PlaylistMixedDto,
                    is ItemDto.PlaylistVideoDto -> dto
                    else -> null
                }
            }.ifEmpty { return@map emptyList()
            }.map { dto ->
                Slider(title = dto.label, itemList = buildList {
                    // Child kinds other than the four matched below are silently skipped.
                    dto.items.forEach { item ->
                        when (item) {
                            is ItemDto.VideoBase -> add(Slider.SliderItem.Video(videoDetail = item.toDefaultVideoDetail()))
                            is ItemDto.EventDto -> add(item.toSliderItem())
                            is ItemDto.CollectionDto -> add(item.toSliderItem())
                            is ItemDto.ProgramDto -> add(item.toSliderItem())
                            else -> {}
                        }
                    }
                })
            }
        }
    }
}
