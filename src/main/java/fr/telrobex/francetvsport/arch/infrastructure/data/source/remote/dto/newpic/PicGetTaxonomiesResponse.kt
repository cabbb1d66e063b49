/*
 * Gson model wrapping the zonings list of a taxonomy response, declared as non-nullable.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic

import com.google.gson.annotations.SerializedName

data class PicGetTaxonomiesResponse(
    @SerializedName("zonings")
    val zonings: List<Zonings>
)
