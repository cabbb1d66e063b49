package fr.telrobex.login.core.tracking

/**
 * List of all tag clicks.
 * Used to know what is the P Value, or if the level2 is loged or not
 *
 * @param label P value. Used to track actions in applications.
 *              Also used to identify the page's label name.
 * @param authentication Level 2. Used to identify if it's a Loged page or not.
 */
sealed class ATInternetClick(override val label: String, override val authentication: Int) : ATInternetEvent(label, authentication) {

    /**
     * Private, yet visible to the nested tags below. ATInternetEventPage keeps its own copy of the
     * level 2 values, so change both together.
     */
    private companion object {
        // LEVEL 2 IS LOGGED VALUE
        private const val LOGGED = 1
        private const val NOT_LOGGED = 2

        // VALUES FOR CLICK EVENTS
        private const val P_LANDING_CLOSE = "inscription::splashscreen_incitatif::fermer"
        private const val P_CATCH_UP_CLICK_ON_CLOSE = "connexion::completion_profil::quitter"
        private const val P_CATCH_UP_CLICK_ON_VALIDATE = "connexion::completion_profil::valider"
        private const val P_REGISTER_CLICK_ON_VALIDATE = "inscription::inscription::valider"
        private const val P_CONNECT_CLICK_ON_VALIDATE = "connexion::se_connecter::valider"
        private const val P_MY_ACCOUNT_CLICK_PERSONAL_DATA = "mon_espace::mes_informations::mes_donnees_personnelles"
        private const val P_MY_ACCOUNT_CLICK_HELP = "mon_espace::mes_informations::aide_et_contact"
        private const val P_MY_ACCOUNT_CLICK_SUBSCRIPTION = "mon_espace::mes_informations::gerer_abonnements"
        private const val P_MY_ACCOUNT_CLICK_MODIFY = "mon_espace::mes_informations::modifier"
        private const val P_MY_ACCOUNT_CLICK_DISCONNECT = "mon_espace::mes_informations::deconnexion"
        private const val P_MY_ACCOUNT_CLICK_DISCONNECT_ON_TOOLBAR = "mon_espace::bouton::deconnexion"
        private const val P_MY_SETTINGS_CLICK_PERSONAL_DATA = "mes_videos::mes_informations::mes_donnees_personnelles"
        private const val P_MY_SETTINGS_CLICK_HELP = "mes_videos::mes_informations::aide_et_contact"
        private const val P_MY_SETTINGS_CLICK_SUBSCRIPTION = "mes_videos::mes_informations::gerer_abonnements"
        private const val P_MY_SETTINGS_CLICK_DISCONNECT = "mes_videos::mes_informations::deconnexion"
        private const val YES_CLICK_ON_KEEP_ME_LOGGED_POP_UP = "inscription_ok::rester_connecte::oui"
        private const val NO_CLICK_ON_KEEP_ME_LOGGED_POP_UP = "inscription_ok::rester_connecte::non"
        private const val P_REGISTER_CLICK_ON_NON_EXISTENT_ACCOUNT = "compte_inexistant::inscrivez_vous"
        private const val P_FORGOTTEN_PASSWORD_CLICK = "mauvais_identifiants::mot_de_passe_oublie"
        private const val P_SNACKBAR_RESET_PASSWORD_CLICK = "compte_inexistant::inscrivez_vous"
    }

    // LANDING PAGE TAGS
    class LandingClickOnRegister(p: String) : ATInternetClick(p, NOT_LOGGED)
    class LandingClickOnSignIn(p: String) : ATInternetClick(p, NOT_LOGGED)
    object LandingClickOnClose : ATInternetClick(P_LANDING_CLOSE, NOT_LOGGED)

    // CATCH UP TAGS
    object CatchUpClickOnClose : ATInternetClick(P_CATCH_UP_CLICK_ON_CLOSE, NOT_LOGGED)
    object CatchUpClickOnValidate : ATInternetClick(P_CATCH_UP_CLICK_ON_VALIDATE, NOT_LOGGED)

    // SIGN IN PAGE TAGS
    object ConnectClickOnValidate : ATInternetClick(P_CONNECT_CLICK_ON_VALIDATE, NOT_LOGGED)

    // SIGN UP PAGE TAGS
    object RegisterClickOnValidate : ATInternetClick(P_REGISTER_CLICK_ON_VALIDATE, NOT_LOGGED)

    // MY ACCOUNT PAGE TAGS
    object MyAccountClickOnPersonalData : ATInternetClick(P_MY_ACCOUNT_CLICK_PERSONAL_DATA, LOGGED)
    object MyAccountClickOnHelp : ATInternetClick(P_MY_ACCOUNT_CLICK_HELP, LOGGED)
    object MyAccountClickOnSubscription : ATInternetClick(P_MY_ACCOUNT_CLICK_SUBSCRIPTION, LOGGED)
    object MyAccountClickOnModify : ATInternetClick(P_MY_ACCOUNT_CLICK_MODIFY, LOGGED)
    object MyAccountClickOnDisconnect : ATInternetClick(P_MY_ACCOUNT_CLICK_DISCONNECT, LOGGED)
    object MyAccountClickOnDisconnectOnToolbar : ATInternetClick(P_MY_ACCOUNT_CLICK_DISCONNECT_ON_TOOLBAR, LOGGED)

    object MySettingsClickOnPersonalData : ATInternetClick(P_MY_SETTINGS_CLICK_PERSONAL_DATA, LOGGED)
    object MySettingsClickOnHelp : ATInternetClick(P_MY_SETTINGS_CLICK_HELP, LOGGED)
    object MySettingsClickOnSubscription : ATInternetClick(P_MY_SETTINGS_CLICK_SUBSCRIPTION, LOGGED)
    object MySettingsClickOnDisconnect : ATInternetClick(P_MY_SETTINGS_CLICK_DISCONNECT, LOGGED)

    // BAD LOGIN CLICK TAG
    object NonExistentAccountSignUp : ATInternetClick(P_REGISTER_CLICK_ON_NON_EXISTENT_ACCOUNT, NOT_LOGGED)
    object BadIdForgottenPassword : ATInternetClick(P_FORGOTTEN_PASSWORD_CLICK, NOT_LOGGED)

    // RESET PASSWORD CLICK TAG
    object SnackBarResetPasswordClickOnGoToRegister : ATInternetClick(P_SNACKBAR_RESET_PASSWORD_CLICK, NOT_LOGGED)

    // KEEP LOGGED UP POP TAG
    object KeepMeLoggedClickYes : ATInternetClick(YES_CLICK_ON_KEEP_ME_LOGGED_POP_UP, LOGGED)
    object KeepMeLoggedClickNo : ATInternetClick(NO_CLICK_ON_KEEP_ME_LOGGED_POP_UP, LOGGED)
}
