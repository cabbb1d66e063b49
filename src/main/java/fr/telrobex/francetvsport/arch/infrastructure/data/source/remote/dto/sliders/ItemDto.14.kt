/*
 * Describes a video item decoded from a slider feed as one case of a sealed type, so
 * kotlinx.serialization picks the subclass from the JSON class discriminator value "unitaire". The
 * subclass adds five optional flags mapped from their JSON keys and takes every other property
 * from VideoBase. It overrides toString, equals and hashCode by hand so that all three cover the
 * inherited properties too, each in the same order.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.sliders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Being sealed and serializable, decoding an ItemDto only accepts subclasses declared here, each
 * chosen by its SerialName.
 */
@Serializable
sealed class ItemDto {

    /**
     * A data class's generated equals, hashCode and toString use only its primary-constructor
     * properties, here just the five flags. That is why the methods below are written out over the
     * VideoBase properties as well.
     */
    @Serializable
    @SerialName("unitaire")
    data class UnitaireVideo(
        @SerialName("is_live") override val isLive: Boolean? = null,
        @SerialName("is_multi_lingual") override val isMultiLingual: Boolean? = null,
        @SerialName("is_recommended") override val isRecommended: Boolean? = null,
        @SerialName("login") override val isLoginRequired: Boolean? = null,
        @SerialName("is_published") override val isAvailable: Boolean? = null,
    ) : VideoBase() {

        /**
         * Lists the inherited properties and the five flags in one string, in the same order used
         * by equals and hashCode.
         */
        override fun toString(): String {
            return "UnitaireVideo(id=$id, siFilterId=$siFilterId, siId=$siId, title=$title, headlineTitle=$headlineTitle, season=$season, episode=$episode, description=$description, contentType=$contentType, broadcastBeginDate=$broadcastBeginDate, broadcastEndDate=$broadcastEndDate, beginDate=$beginDate, endDate=$endDate, duration=$duration, ratingCsa=$ratingCsa, offline=$offline, episodeTitle=$episodeTitle, adsBlocked=$adsBlocked, sponsored=$sponsored, isLive=$isLive, productionYear=$productionYear, producer=$producer, hasAudioDescription=$hasAudioDescription, isMultiLingual=$isMultiLingual, casting=$casting, director=$director, presenter=$presenter, characters=$characters, visible=$visible, isRecommended=$isRecommended, isLoginRequired=$isLoginRequired, isAvailable=$isAvailable, event=$event, subCategories=$subCategories, category=$category, program=$program, images=$images)"
        }

        /**
         * Two items differing only in an inherited property, such as title, compare unequal here,
         * whereas the generated data-class equals would have found them equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UnitaireVideo) return false
            // The identity and type checks come first so the property reads below always act on a
            // UnitaireVideo; the first mismatch ends the comparison.
            if (id != other.id) return false
            if (siFilterId != other.siFilterId) return false
            if (siId != other.siId) return false
            if (title != other.title) return false
            if (headlineTitle != other.headlineTitle) return false
            if (season != other.season) return false
            if (episode != other.episode) return false
            if (description != other.description) return false
            if (contentType != other.contentType) return false
            if (broadcastBeginDate != other.broadcastBeginDate) return false
            if (broadcastEndDate != other.broadcastEndDate) return false
            if (beginDate != other.beginDate) return false
            if (endDate != other.endDate) return false
            // Any property added to VideoBase or to this constructor must be added here, in
            // hashCode and in toString together, or equal objects could hash differently.
            return duration == other.duration
                    && ratingCsa == other.ratingCsa
                    && offline == other.offline
                    && episodeTitle == other.episodeTitle
                    && adsBlocked == other.adsBlocked
                    && sponsored == other.sponsored
                    && isLive == other.isLive
                    && productionYear == other.productionYear
                    && producer == other.producer
                    && hasAudioDescription == other.hasAudioDescription
                    && isMultiLingual == other.isMultiLingual
                    && casting == other.casting
                    && director == other.director
                    && presenter == other.presenter
                    && characters == other.characters
                    && visible == other.visible
                    && isRecommended == other.isRecommended
                    && isLoginRequired == other.isLoginRequired
                    && isAvailable == other.isAvailable
                    && event == other.event
                    && subCategories == other.subCategories
                    && category == other.category
                    && program == other.program
                    && images == other.images
        }

        /**
         * Combines the same properties as equals with the usual multiply-by-31 scheme, so equal
         * items always give the same hash.
         */
        override fun hashCode(): Int {
            // id, contentType, subCategories and images are hashed with a direct hashCode() call,
            // while every other property uses a safe call with 0 as the fallback.
            var result = id.hashCode()
            // A null adds 0 after the multiply: if id hashes to 5 and siFilterId is null, result
            // becomes 31 * 5 + 0 = 155.
            result = 31 * result + (siFilterId?.hashCode() ?: 0)
            result = 31 * result + (siId?.hashCode() ?: 0)
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (headlineTitle?.hashCode() ?: 0)
            result = 31 * result + (season?.hashCode() ?: 0)
            result = 31 * result + (episode?.hashCode() ?: 0)
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + contentType.hashCode()
            result = 31 * result + (broadcastBeginDate?.hashCode() ?: 0)
            result = 31 * result + (broadcastEndDate?.hashCode() ?: 0)
            result = 31 * result + (beginDate?.hashCode() ?: 0)
            result = 31 * result + (endDate?.hashCode() ?: 0)
            result = 31 * result + (duration?.hashCode() ?: 0)
            result = 31 * result + (ratingCsa?.hashCode() ?: 0)
            result = 31 * result + (offline?.hashCode() ?: 0)
            result = 31 * result + (episodeTitle?.hashCode() ?: 0)
            result = 31 * result + (adsBlocked?.hashCode() ?: 0)
            result = 31 * result + (sponsored?.hashCode() ?: 0)
            result = 31 * result + (isLive?.hashCode() ?: 0)
            result = 31 * result + (productionYear?.hashCode() ?: 0)
            result = 31 * result + (producer?.hashCode() ?: 0)
            result = 31 * result + (hasAudioDescription?.hashCode() ?: 0)
            result = 31 * result + (isMultiLingual?.hashCode() ?: 0)
            result = 31 * result + (casting?.hashCode() ?: 0)
            result = 31 * result + (director?.hashCode() ?: 0)
            result = 31 * result + (presenter?.hashCode() ?: 0)
            result = 31 * result + (characters?.hashCode() ?: 0)
            result = 31 * result + (visible?.hashCode() ?: 0)
            result = 31 * result + (isRecommended?.hashCode() ?: 0)
            result = 31 * result + (isLoginRequired?.hashCode() ?: 0)
            result = 31 * result + (isAvailable?.hashCode() ?: 0)
            result = 31 * result + (event?.hashCode() ?: 0)
            // Arithmetic is on Int and may overflow, which only wraps the value and still yields a
            // consistent hash.
            result = 31 * result + subCategories.hashCode()
            result = 31 * result + (category?.hashCode() ?: 0)
            result = 31 * result + (program?.hashCode() ?: 0)
            result = 31 * result + images.hashCode()
            return result
        }
    }

}
