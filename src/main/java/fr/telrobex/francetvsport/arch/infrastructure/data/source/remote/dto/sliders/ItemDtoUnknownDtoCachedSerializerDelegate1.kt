/*
 * Returns the UnknownDto serializer, cast without a type check to KSerializer<Any>.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.sliders

import kotlinx.serialization.KSerializer

@Suppress("UNCHECKED_CAST")
private object ItemDtoUnknownDtoCachedSerializerDelegate1 : Function0<KSerializer<Any>> {
    override fun invoke(): KSerializer<Any> = ItemDto.UnknownDto.serializer() as KSerializer<Any>
}
