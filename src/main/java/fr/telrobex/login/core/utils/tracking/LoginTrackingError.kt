/*
 * Defines error tracking events as a sealed hierarchy in which each subclass pairs a fixed event
 * name with a required moreInfo string; as data classes, instances of one subclass compare equal
 * when their moreInfo matches.
 */
package fr.telrobex.login.core.utils.tracking

sealed class LoginTrackingError(val name: String) { abstract val moreInfo: String

    //error
    data class ResetPasswordAskingError(override val moreInfo: String): LoginTrackingError(
        "reinitialisation_mot_de_passe_ko"
    )

    data class ConnexionError(override val moreInfo: String): LoginTrackingError("connexion_ko")

    data class SignInError(override val moreInfo: String): LoginTrackingError("inscription_ko")

    data class ProfileCompletedError(override val moreInfo: String): LoginTrackingError(
        "completion_profil_ko"
    )

    //local
    data class JwtError(override val moreInfo: String): LoginTrackingError("jwt_decode_ko")

    /**
     * RenewToken and the three below reuse JwtError's event name, so only the subclass type and
     * moreInfo tell these apart.
     */
    data class RenewToken(override val moreInfo: String): LoginTrackingError("jwt_decode_ko")

    data class RememberMe(override val moreInfo: String): LoginTrackingError("jwt_decode_ko")

    data class GetUserInfo(override val moreInfo: String): LoginTrackingError("jwt_decode_ko")

    data class Update(override val moreInfo: String): LoginTrackingError("jwt_decode_ko")


}
