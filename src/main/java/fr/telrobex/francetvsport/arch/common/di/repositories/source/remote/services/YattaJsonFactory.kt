/*
 * Builds the kotlinx.serialization Json used for Yatta payloads, registering two polymorphic
 * hierarchies, SliderItemYatta and ItemDto, so each decodes to the subclass its discriminator
 * names. A discriminator that matches no registered subclass decodes to a fallback type instead of
 * failing. Each call to create returns a new, separately configured instance.
 */
package fr.telrobex.francetvsport.arch.common.di.repositories.source.remote.services

import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.sliders.ItemDto
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.CollectionYatta
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.CompositeYatta
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.ContentYatta
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.EventYatta
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.Program
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.SliderItemYatta
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

object YattaJsonFactory {
    fun create(): Json =
        Json {
            // Properties still holding their default value are written out when encoding rather
            // than omitted.
            encodeDefaults = true
            // JSON fields that no DTO declares are skipped instead of raising an error.
            ignoreUnknownKeys = true
            // Lenient parsing accepts loosely formatted input such as unquoted keys and values.
            isLenient = true
            serializersModule =
                SerializersModule {
                    polymorphic(SliderItemYatta::class) {
                        subclass(Program::class)
                        subclass(EventYatta::class)
                        subclass(CollectionYatta::class)
                        subclass(CompositeYatta::class)
                        // Slider items with an unregistered or missing discriminator decode as
                        // ContentYatta.
                        default { ContentYatta.serializer() }
                    }
                    polymorphic(ItemDto::class) {
                        subclass(ItemDto.PlaylistMixedDto::class)
                        subclass(ItemDto.PlaylistVideoDto::class)
                        subclass(ItemDto.PlaylistProgramoDto::class)
                        subclass(ItemDto.MiseEnAvantDto::class)
                        subclass(ItemDto.ProgramDto::class)
                        subclass(ItemDto.EventDto::class)
                        subclass(ItemDto.CollectionDto::class)
                        subclass(ItemDto.ExtraitVideo::class)
                        subclass(ItemDto.IntegraleVideo::class)
                        subclass(ItemDto.UnitaireVideo::class)
                        // Items with an unregistered or missing discriminator decode as
                        // UnknownDto, so callers must handle that case.
                        default { ItemDto.UnknownDto.serializer() }
                    }
                }
        }
}
