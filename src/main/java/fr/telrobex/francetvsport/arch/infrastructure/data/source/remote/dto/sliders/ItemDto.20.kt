package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.sliders

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Slider item DTOs; the companion object and UnknownDto hold lazily created serializers.
@Serializable
sealed class ItemDto {
    @Serializable
    data class MatchDto(
        val sport: SportDto,
        val id: Long,
        val result: SliderTeamResultDto,
        @SerialName("formatted_schedule")
        val start: String,
        val competitors: List<SliderCompetitorDto>,
    ) : ItemDto() {

        /**
         * Throws IndexOutOfBoundsException when competitors is empty; the first entry is the left
         * side.
         */
        val leftPlayer
            get() = competitors[0]

        /**
         * Needs at least two competitors, or this throws.
         */
        val rightPlayer
            get() = competitors[1]

        @Suppress("PropertyName")
        @Serializable
        data class SportDto(val name: String, val slug: String)

        @Serializable
        data class SliderTeamResultDto(val home: Long, val away: Long) {
            /**
             * Home 2 and away 1 give "2 - 1".
             */
            val score
                get() = "$home - $away"
        }
    }

    @Serializable
    object UnknownDto : ItemDto()
}
