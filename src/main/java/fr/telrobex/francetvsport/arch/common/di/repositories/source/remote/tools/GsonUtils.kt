/*
 * Provides one shared Gson that deserializes ElementDto polymorphically. The JSON "type" field
 * picks the subclass: "category" maps to SubCategoryDto and "page" maps to PageDto.
 */
package fr.telrobex.francetvsport.arch.common.di.repositories.source.remote.tools

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.widgets.ElementDto
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.widgets.PageDto
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.widgets.SubCategoryDto

object GsonUtils {
    val gson: Gson =
        GsonBuilder()
            .registerTypeAdapterFactory(
                RuntimeTypeAdapterFactory
                    .of<ElementDto>(ElementDto::class.java, "type")
                    .registerSubtype(SubCategoryDto::class.java, "category")
                    .registerSubtype(PageDto::class.java, "page")
            ).create()
}
