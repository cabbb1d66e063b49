/*
 * Request body carrying a video id, a DRM type and a license type, serialized by Gson.
 */
package fr.telrobex.player.webservice.model.gateway

import com.google.gson.annotations.SerializedName

data class TokenBody(
    @SerializedName("id")
    val videoId: String?,

    @SerializedName("drm_type")
    val drmType: String?,

    @SerializedName("license_type")
    val licenseType: String?
)
