/*
 * Maps the review-rules JSON from remote config, by the serialized key names, onto the thresholds
 * the review repository reads.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories.review

import com.google.gson.annotations.SerializedName

data class InAppReviewRulesDto(
    @SerializedName("isActivated") val shouldTrack: Boolean,
    @SerializedName("days_interval") val daysInterval: Int,
    @SerializedName("content_views_count") val contentViewsCount: Int,
    @SerializedName("visits_count") val visitsCount: Int
)
