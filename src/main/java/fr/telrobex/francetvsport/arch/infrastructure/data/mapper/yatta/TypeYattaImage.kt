/*
 * Fills an Image according to the type string of a Yatta image, where each enum constant copies
 * chosen width URLs into Image fields. The companion parse finds the constant matching the type
 * and delegates to it, so one Image can be filled by several calls, one per ImagesYatta.
 * BACKGROUND and THUMBNAIL both write medium_16_9 and mobile_16_9, so when both are parsed into
 * one Image, the later call overwrites those fields.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.yatta

import fr.telrobex.francetvsport.arch.domain.entities.Image
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.ImagesYatta

/**
 * type is compared exactly, case-sensitive, by getType to select a constant.
 */
enum class TypeYattaImage(val type: String) : ImageYattaConverter {
    SQUARE("carre") {
        override fun parse(
            imageYatta: ImagesYatta,
            image: Image,
        ) {
            image.square = imageYatta.urls.w265
            image.squareMedium = imageYatta.urls.w300
            image.squareLarge = imageYatta.urls.w400
        }
    },
    BACKGROUND("background_16x9") {
        override fun parse(
            imageYatta: ImagesYatta,
            image: Image,
        ) {
            // Background images send w1024 to medium and w800 to mobile, while THUMBNAIL sends
            // w800 to both.
            image.medium_16_9 = imageYatta.urls.w1024
            image.mobile_16_9 = imageYatta.urls.w800
            image.large_16_9 = imageYatta.urls.w2500
        }
    },
    LOGO("logo") {
        override fun parse(
            imageYatta: ImagesYatta,
            image: Image,
        ) {
            image.logo = imageYatta.urls.w450
        }
    },
    /**
     * Hero images are recognised but copy no URL, leaving the Image unchanged.
     */
    HERO("hero") {
        override fun parse(
            imageYatta: ImagesYatta,
            image: Image,
        ) {
        }
    },
    THUMBNAIL("vignette_16x9") {
        override fun parse(
            imageYatta: ImagesYatta,
            image: Image,
        ) {
            image.small_16_9 = imageYatta.urls.w400
            image.medium_16_9 = imageYatta.urls.w800
            image.mobile_16_9 = imageYatta.urls.w800
        }
    },
    POSTER("vignette_3x4") {
        override fun parse(
            imageYatta: ImagesYatta,
            image: Image,
        ) {
            image.small_3x4 = imageYatta.urls.w400
            image.medium_3x4 = imageYatta.urls.w800
            image.large_3x4 = imageYatta.urls.w1024
        }
    },
    DEFAULT("") {
        override fun parse(
            imageYatta: ImagesYatta,
            image: Image,
        ) {
        }
    },
    ;

    companion object {
        fun parse(
            imageYatta: ImagesYatta,
            image: Image,
        ) {
            getType(imageYatta.type).parse(imageYatta, image)
        }

        // Unknown image types fall back to DEFAULT, which sets nothing
        private fun getType(input: String) = TypeYattaImage.values().find { it.type == input } ?: DEFAULT
    }
}
