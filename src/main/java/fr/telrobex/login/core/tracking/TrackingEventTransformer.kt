/*
 * Turns each TrackingEvent into the ATInternetEvent that gets sent to AT Internet. Most events map
 * straight to a fixed page, click or result object. The landing and blocked screens, the TV
 * landing screen and the two landing clicks instead build their label at call time from a prefix,
 * a splash-screen label chosen by isMandatoryLogin, and sometimes a suffix. The when has no else
 * branch and its result is returned, so the compiler requires every TrackingEvent case to be
 * listed here; a new event will not compile until it gets a branch.
 */
package fr.telrobex.login.core.tracking

import fr.telrobex.login.core.tracking.ATInternetClick.*
import fr.telrobex.login.core.tracking.ATInternetEventPage.*
import fr.telrobex.login.core.tracking.ATInternetPage.*
import fr.telrobex.login.core.tracking.TrackingEvent.*

class TrackingEventTransformer  {

    /**
     * Convert Tracking event in AT Internet tracking events
     *
     * @param trackingEvent [TrackingEvent]
     * @return [ATInternetEvent]
     */
    fun transform(trackingEvent: TrackingEvent, isMandatoryLogin: Boolean) : ATInternetEvent {
        return when (trackingEvent) {
            // With isMandatoryLogin true this yields
            // "connexion_inscription::splashscreen_obligatoire::login_obligatoire". With false it
            // yields "connexion_inscription::splashscreen_incitatif::login_obligatoire", because
            // the suffix does not depend on the flag.
            LANDING_SCREEN -> LandingPage(P_PREFIX_LANDING_PAGE + getLabelForLandingPage(isMandatoryLogin) + P_SUFFIX_LANDING_PAGE)
            // Builds exactly the same LandingPage label as LANDING_SCREEN, so the two events
            // cannot be told apart once transformed.
            BLOCKED_SCREEN -> LandingPage(P_PREFIX_LANDING_PAGE + getLabelForLandingPage(isMandatoryLogin) + P_SUFFIX_LANDING_PAGE)
            // The TV label has a different prefix and no suffix, e.g.
            // "connexion::splashscreen_incitatif" when login is optional.
            LANDING_TV_SCREEN -> LandingPage(P_PREFIX_LANDING_TV_PAGE + getLabelForLandingPage(isMandatoryLogin))
            REGISTER_SCREEN -> RegisterPage
            SIGN_IN_SCREEN -> ConnectPage
            MY_ACCOUNT_SCREEN -> MyAccountPage
            RESET_PASSWORD_TV_STEP_MAIL_SCREEN -> ResetPasswordStepMailPage
            RESET_PASSWORD_TV_STEP_MAIL_SENT_SCREEN -> ResetPasswordStepMailSentPage
            REINITIALISATION_MOT_DE_PASSE_OK -> ResetPasswordStepMailOkSentPage
            REINITIALISATION_MOT_DE_PASSE_KO -> ResetPasswordStepMailFailedSentPage
            RESET_PASSWORD_STEP_PASSWORD_SCREEN -> ResetPasswordStePasswordPage
            CATCH_UP_SCREEN -> CatchUpFormPage
            // Example: with optional login this gives
            // "inscription::splashscreen_incitatif::s_inscrire".
            LANDING_CLICK_REGISTER -> LandingClickOnRegister(P_PREFIX_CLICK + getLabelForLandingPage(isMandatoryLogin) + P_SUFFIX_CLICK_REGISTER)
            // Example: with mandatory login this gives
            // "inscription::splashscreen_obligatoire::se_connecter".
            LANDING_CLICK_SIGN_IN -> LandingClickOnSignIn(P_PREFIX_CLICK + getLabelForLandingPage(isMandatoryLogin) + P_SUFFIX_CLICK_SIGN_IN)
            LANDING_CLICK_CLOSE -> LandingClickOnClose
            MY_ACCOUNT_CLICK_PERSONAL_DATA -> MyAccountClickOnPersonalData
            MY_ACCOUNT_CLICK_HELP -> MyAccountClickOnHelp
            MY_ACCOUNT_CLICK_SUBSCRIPTION -> MyAccountClickOnSubscription
            MY_ACCOUNT_CLICK_DISCONNECT -> MyAccountClickOnDisconnect
            MY_ACCOUNT_CLICK_DISCONNECT_ON_TOOLBAR -> MyAccountClickOnDisconnectOnToolbar
            MY_ACCOUNT_CLICK_MODIFY -> MyAccountClickOnModify
            MY_SETTINGS_CLICK_PERSONAL_DATA -> MySettingsClickOnPersonalData
            MY_SETTINGS_CLICK_HELP -> MySettingsClickOnHelp
            MY_SETTINGS_CLICK_SUBSCRIPTION -> MySettingsClickOnSubscription
            MY_SETTINGS_CLICK_DISCONNECT -> MySettingsClickOnDisconnect
            CATCH_UP_CLICK_ON_VALIDATE -> CatchUpClickOnValidate
            CATCH_UP_CLICK_ON_CLOSE -> CatchUpClickOnClose
            REGISTER_CLICK_ON_VALIDATE -> RegisterClickOnValidate
            SIGN_IN_CLICK_ON_VALIDATE -> ConnectClickOnValidate
            NON_EXISTENT_ACCOUNT_SIGN_UP -> NonExistentAccountSignUp
            BAD_ID_FORGOTTEN_PASSWORD -> BadIdForgottenPassword
            SNACK_BAR_REINITIALISATION_MOT_DE_PASSE_GO_TO_REGISTER_CLICK -> SnackBarResetPasswordClickOnGoToRegister
            KEEP_ME_LOGGED_CLICK_YES -> KeepMeLoggedClickYes
            KEEP_ME_LOGGED_CLICK_NO -> KeepMeLoggedClickNo
            REGISTER_SUCCESS -> RegisterSuccess
            REGISTER_FAILED -> RegisterFailed
            SIGN_IN_SUCCESS -> SignInSuccess
            SIGN_IN_FAILED -> SignInFailed
            MY_ACCOUNT_TV_USER_DISCONNECT -> UserDisconnectSuccess
            MY_ACCOUNT_TV_SCREEN -> MyAccountTvScreen
            LOG_OUT_SUCCESS -> LogOutSuccess
            RESET_PASSWORD_TV_STEP_MAIL_SUCCESS -> ResetPasswordStepMailSuccess
            RESET_PASSWORD_TV_STEP_MAIL_SENT_SUCCESS -> ResetPasswordStepMailSentSuccess
            CATCH_UP_SUCCESS -> CatchUpSuccess
            CATCH_UP_FAILED -> CatchUpFailed
        }
    }

    // Used by all five label-building branches, so it is the only place where the mandatory and
    // optional wording is chosen.
    private fun getLabelForLandingPage(isMandatoryLogin: Boolean) =
        if(isMandatoryLogin) {LANDING_PAGE_MANDATORY}  else LANDING_PAGE_OPTIONAL


    // These pieces are joined with no separator added, so each prefix carries its trailing "::"
    // and each suffix its leading "::".
    private companion object {

        const val P_PREFIX_LANDING_PAGE = "connexion_inscription::"
        const val P_PREFIX_CLICK = "inscription::"
        const val P_PREFIX_LANDING_TV_PAGE = "connexion::"
        const val P_SUFFIX_LANDING_PAGE = "::login_obligatoire"
        const val P_SUFFIX_CLICK_REGISTER = "::s_inscrire"
        const val P_SUFFIX_CLICK_SIGN_IN = "::se_connecter"

        const val LANDING_PAGE_MANDATORY = "splashscreen_obligatoire"
        const val LANDING_PAGE_OPTIONAL = "splashscreen_incitatif"
    }

}
