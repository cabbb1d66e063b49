package fr.telrobex.player.tracking.consent

/**
 * Consent properties
 * @property freeWheelConsent Consent string or explicit consent/no consent
 * @property atInternetConsent At Internet consent status
 * @property estatConsent eStat consent status
 * @property youboraConsent Youbora consent status
 */
data class FtvConsent(
    val freeWheelConsent: FreeWheelConsent?,
    val atInternetConsent: ConsentState,
    val estatConsent: ConsentState,
    val youboraConsent: ConsentState
) {
    /**
     * Each tracker (At Internet, eStat, Youbora) gets its own state.
     */
    enum class ConsentState {
        ENABLED,
        EXEMPTED,
        DISABLED
    }

    /**
     * The explicit choice FreeWheelConsent carries with its possibly null consent string.
     */
    enum class ConsentSwitch {
        OPT_IN,
        OPT_OUT
    }
}
