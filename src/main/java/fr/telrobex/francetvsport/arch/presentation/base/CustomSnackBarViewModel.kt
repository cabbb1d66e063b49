/*
 * Keeps one snackbar state in memory and turns in-app notification events into display text and
 * icons. The state is replaced as a whole by save and clear and read back with get.
 * getNotificationInfo maps each event from the use case's flow to a NotificationInfo.
 */
package fr.telrobex.francetvsport.arch.presentation.base

import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModel
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.domain.EventBus.Event
import fr.telrobex.francetvsport.arch.domain.usecases.subscriptions.GetInAppNotificationUseCase
import fr.telrobex.francetvsport.arch.presentation.util.CustomSnackBarNotifierHandler.NotificationInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CustomSnackBarViewModel @Inject constructor(
    private val getInAppNotificationUseCase: GetInAppNotificationUseCase
) : ViewModel() {
    /**
     * Starts as the default model (hidden, empty text, bell icon) and lives only in this instance.
     */
    private var customSnackBarUiModel = CustomSnackBarUiModel()

    fun clearStateCustomSnackBarUiModel() {
        // Resetting means going back to the default model, not only hiding the snackbar.
        customSnackBarUiModel = CustomSnackBarUiModel()
    }

    /**
     * The model has only vals, so callers can change the state only through save or clear.
     */
    fun getStateCustomSnackBarUiModel() = customSnackBarUiModel

    fun saveStateCustomSnackBarUiModel(
        shouldShowSnackBar: Boolean,
        textMessageSnackBar: String,
        @DrawableRes iconRes: Int
    ) {
        customSnackBarUiModel = CustomSnackBarUiModel(shouldShowSnackBar, textMessageSnackBar, iconRes)
    }

    /**
     * Each call builds a new mapped flow over the use case's flow. Nothing is filtered, so each
     * event yields exactly one NotificationInfo.
     */
    fun getNotificationInfo(): Flow<NotificationInfo> = getInAppNotificationUseCase()
        .map {
            // This when is an expression with no else branch, so it compiles only while every
            // event subtype has a branch; a new subtype needs one here. For example,
            // AddToFavoriteEvent with sportName "Tennis" gives "Tennis est bien ajouté à vos
            // favoris" with ic_check. Only the two bookmark branches pass a third positional
            // argument, true.
            when (it) {
                is Event.InAppNotificationEvent.AlarmUserForLiveEvent ->
                    NotificationInfo(
                        message = "En direct: ${it.liveTitle}",
                        iconRes = R.drawable.bell_enabled
                    )
                is Event.InAppNotificationEvent.FavoriteEvent.AddToFavoriteEvent ->
                    NotificationInfo(
                        message = "${it.sportName} est bien ajouté à vos favoris",
                        iconRes = R.drawable.ic_check
                    )
                is Event.InAppNotificationEvent.FavoriteEvent.RemoveFromFavoriteEvent ->
                    NotificationInfo(
                        message = "${it.sportName} est bien retiré de vos favoris",
                        iconRes = R.drawable.ic_delete
                    )
                is Event.InAppNotificationEvent.SportEventSubscriptionEvent.AddSportEventSubscriptionEvent ->
                    NotificationInfo(
                        message = "Vous êtes à présent abonné aux notifications ${it.sportEventName} !",
                        iconRes = R.drawable.bell_enabled
                    )
                is Event.InAppNotificationEvent.ArticleBookmarkedEvent ->
                    NotificationInfo(
                        message = "Votre article a bien été sauvegardé dans Votre compte.",
                        iconRes = R.drawable.ic_bookmark_snackbar,
                        true
                    )
                is Event.InAppNotificationEvent.VideoBookmarkedEvent ->
                    NotificationInfo(
                        message = "Votre vidéo a bien été sauvegardée dans Votre compte.",
                        iconRes = R.drawable.ic_bookmark_snackbar,
                        true
                    )
            }
        }
}
