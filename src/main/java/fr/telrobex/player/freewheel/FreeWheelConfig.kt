/*
 * Holds the FreeWheel ad settings the player uses, built from an AdsConfig by create. The factory
 * copies the public options, then reads three private AdsConfig fields by reflection: a test flag
 * that selects a fixed test network, URL and profile, and the two midroll capping values. Outside
 * test mode, assigning env switches the network id and URL through its setter. initProfile then
 * picks the profile from env and platform, so env and platform must be set before that call.
 */
package fr.telrobex.player.freewheel

import fr.telrobex.player.ads.AdsConfig

import java.lang.reflect.Field

class FreeWheelConfig {

    var adsOption: Int = 3

    var platform: AdsConfig.PLATFORM = AdsConfig.PLATFORM.APP
        private set

    /**
     * The setter only swaps fwNetworkId and fwAdsURL between the PREPROD pair and the PROD pair,
     * and any value other than PREPROD gets PROD; fwProfile is left to initProfile.
     */
    var env: AdsConfig.ENV = AdsConfig.ENV.PROD
        set(value) {
            if (value == AdsConfig.ENV.PREPROD) {
                fwNetworkId = PREPROD_NETWORK_ID
                fwAdsURL = PREPROD_FW_ADS_URL
            } else {
                fwNetworkId = PROD_NETWORK_ID
                fwAdsURL = PROD_FW_ADS_URL
            }
            field = value
        }

    var fwNetworkId = PROD_NETWORK_ID
        private set

    var fwAdsURL = PROD_FW_ADS_URL
        private set

    var fwProfile = PROD_APP_PROFILE
        private set

    var fwCaid: String = ""

    var fwCsid: String = ""

    /**
     * -1 means unset, and MidrollManager then falls back to its own computed start or its default
     * capping.
     */
    var midrollCappingStart = -1

    var midrollCapping = -1

    companion object {
        private const val PROD_APP_PROFILE = "511351:ftv_android_sdk"

        private const val PROD_TV_PROFILE = "511351:ftv_androidtv"

        private const val PREPROD_APP_PROFILE = "511350:ftv_android_test"

        private const val PREPROD_TV_PROFILE = "511350:ftv_androidtv_test"

        private const val PROD_NETWORK_ID = 511351

        private const val PREPROD_NETWORK_ID = 511350

        private const val TEST_NETWORK_ID = 42015

        private const val TEST_FW_ADS_URL = "http://demo.v.fwmrm.net/"

        private const val PROD_FW_ADS_URL = "https://7cd77.v.fwmrm.net"

        private const val PREPROD_FW_ADS_URL = "https://7cd76.v.fwmrm.net"

        private const val TEST_PROFILE = "android_demo_since_5.13"
        /**
         * Reflection failures, such as a missing field or denied access, propagate out of create
         * as the declared exceptions, so no config is returned.
         */
        @Throws(IllegalAccessException::class, NoSuchFieldException::class)
        fun create(adsConfig: AdsConfig): FreeWheelConfig {
            return FreeWheelConfig().apply {
                adsOption = adsConfig.adsOption
                platform = adsConfig.platform
                fwCaid = adsConfig.videoAssetId
                fwCsid = adsConfig.siteSectionId
                if (isTestEnabled(adsConfig)) {
                    setTestEnvironment()
                } else {
                    env = adsConfig.env
                    initProfile()
                }
                setMidrollCappingByReflexion(adsConfig)
            }
        }
    }

    private fun initProfile() {
        fwProfile = if (env == AdsConfig.ENV.PREPROD) {
            if (platform == AdsConfig.PLATFORM.APP) PREPROD_APP_PROFILE else PREPROD_TV_PROFILE
        } else {
            if (platform == AdsConfig.PLATFORM.APP) PROD_APP_PROFILE else PROD_TV_PROFILE
        }
    }

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    private fun setMidrollCappingByReflexion(adsConfig: AdsConfig) {
        with(adsConfig) {
            javaClass.getDeclaredField("midrollCappingStart").apply {
                isAccessible = true
            }.also {
                midrollCappingStart = it.getInt(this)
            }
            javaClass.getDeclaredField("midrollCapping").apply {
                isAccessible = true
            }.also {
                midrollCapping = it.getInt(this)
            }
        }
    }

    /**
     * Reads AdsConfig's declared isTestEnabled field directly; when true, create never assigns
     * env, so env stays PROD while the network, URL and profile are the test ones.
     */
    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    private fun isTestEnabled(adsConfig: AdsConfig) =
        adsConfig.javaClass.getDeclaredField("isTestEnabled").apply {
            isAccessible = true
        }.getBoolean(adsConfig)

    private fun setTestEnvironment() {
        fwNetworkId = TEST_NETWORK_ID
        fwAdsURL = TEST_FW_ADS_URL
        fwProfile = TEST_PROFILE
    }

}
