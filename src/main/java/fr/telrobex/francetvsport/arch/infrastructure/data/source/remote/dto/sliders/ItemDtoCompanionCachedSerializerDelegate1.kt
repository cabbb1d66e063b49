/*
 * Supplies a polymorphic serializer for the sealed ItemDto hierarchy, covering ten subclasses from
 * CategoryDto to UnknownDto. Each call to invoke builds a new SealedClassSerializer, which picks
 * the matching subclass serializer when encoding or decoding, and returns it typed as
 * KSerializer<Any>.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.sliders

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * SealedClassSerializer needs the internal-API opt-in, and the final cast is unchecked, which is
 * why both annotations are here.
 */
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
private object ItemDtoCompanionCachedSerializerDelegate1 : Function0<KSerializer<Any>> {
    /**
     * The subclasses and subclassSerializers arrays are paired by position, so any new or
     * reordered subtype must be edited in both, in the same order.
     */
    override fun invoke(): KSerializer<Any> = SealedClassSerializer<fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.sliders.ItemDto>(
      serialName = "fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.sliders.ItemDto",
      baseClass = ItemDto::class,
      subclasses = arrayOf(
        ItemDto.CategoryDto::class,
        ItemDto.CollectionDto::class,
        ItemDto.EventDto::class,
        ItemDto.MiseEnAvantDto::class,
        ItemDto.PlaylistMixedDto::class,
        ItemDto.PlaylistProgramoDto::class,
        ItemDto.PlaylistVideoDto::class,
        ItemDto.ProgramDto::class,
        ItemDto.SubCategoriesDto::class,
        ItemDto.UnknownDto::class
      ),
      subclassSerializers = arrayOf<KSerializer<out ItemDto>>(
        ItemDto.CategoryDto.serializer(),
        ItemDto.CollectionDto.serializer(),
        ItemDto.EventDto.serializer(),
        ItemDto.MiseEnAvantDto.serializer(),
        ItemDto.PlaylistMixedDto.serializer(),
        ItemDto.PlaylistProgramoDto.serializer(),
        ItemDto.PlaylistVideoDto.serializer(),
        ItemDto.ProgramDto.serializer(),
        ItemDto.SubCategoriesDto.serializer(),
        ItemDto.UnknownDto.serializer()
      )
    ) as KSerializer<Any>
}
