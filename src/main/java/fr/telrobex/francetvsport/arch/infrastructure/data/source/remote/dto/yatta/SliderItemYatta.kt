package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta

import kotlinx.serialization.Serializable

/**
 * An item of a Yatta page or slider; its "type" picks the subclass (YattaJsonFactory).
 */
@Serializable
sealed class SliderItemYatta
