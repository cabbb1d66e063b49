package fr.telrobex.login.app.design.molecule.snackbar

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.button.MaterialButton
import fr.telrobex.login.app.R

/**
 * @param title String Titre du snackBar
 * @param leftButton String? Bouton de gauche (optionnel)
 * @param rightButton String Bouton de droite
 * @param onLeftClick Function0<Unit> Callback sur le bouton de gauche (optionnel)
 * @param onRightClick Function0<Unit> Callback sur le bouton de droite (optionnel)
 * @param onDismiss Function0<Unit> Callback lors de la dismiss du snackBar.
 * @param icon FtvSnackBarIcon L'icone à afficher.
 * @param autoDismiss Boolean Définir si le snackBar est dismiss automatiquement. Ici rightButton est obligatoire.
 */
fun SnackBarComponent.snackBarRoundedGeneric(
    title: String,
    leftButton: String? = null,
    rightButton: String,
    onLeftClick: () -> Unit = {},
    onRightClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
    icon: FtvSnackBarIcon = FtvSnackBarIcon.IconError,
    autoDismiss: Boolean = false
) {
    // Delay in ms between a tap on the left button and onLeftClick.
    val timerMilliseconde = 330L

    // GESTION DES CAS D'ERREUR

    val snackBarType = when {
        // Cas 0
        !autoDismiss && leftButton == null -> SnackBarHelper.SnackBarType.WARNING
        // Cas 1
        !autoDismiss && leftButton != null -> SnackBarHelper.SnackBarType.ERROR
        // Cas 2
        autoDismiss && leftButton == null -> SnackBarHelper.SnackBarType.VALIDATION
        // Cas 3
        autoDismiss && leftButton != null -> SnackBarHelper.SnackBarType.INFORMATION
        !autoDismiss && leftButton == null -> throw RuntimeException("Error calling snackBarRoundedGeneric : rightButton cannot be null, leftButton is also null, autoDismiss prevent")
        autoDismiss && leftButton == null -> throw RuntimeException("Error calling snackBarRoundedGeneric : rightButton cannot be null, leftButton is also null, autoDismiss allowed")
        else -> throw RuntimeException("Error calling snackBarRoundedGeneric : rightButton=$rightButton; leftButton=$leftButton;  autodismiss=$autoDismiss")
    }


    // SET LES CALLBACKS ET ICON  ----------------------------------
    onHideDelegate = onDismiss

    // SET LE TITRE ET LE STYLE DES REPONSES VIA CALLBACK
    showWithType(snackBarType, title)

    // The right label always goes on snackbar_cancel, which all four chosen types show.
    // snackbar_valid is shown only by ERROR and INFORMATION, that is, when leftButton is non-null.
    findViewById<MaterialButton>(R.id.snackbar_cancel).text = rightButton
    findViewById<MaterialButton>(R.id.snackbar_cancel).setOnClickListener {
        onRightClick()
    }

    // GESTION DE L'ICONE
    val ressource = icon.iconResId
    // A null theme resolves the drawable without theme attributes.
    findViewById<AppCompatImageView>(R.id.snackbar_icon).setImageDrawable(ResourcesCompat.getDrawable(context.resources, ressource, null))

    // With no leftButton the button keeps its current text, and WARNING and VALIDATION hide it
    // anyway.
    leftButton?.let {
        findViewById<MaterialButton>(R.id.snackbar_valid).text = it
    }
    // The listener is set even when leftButton is null. onLeftClick runs 330 ms after the tap
    // through this view's postDelayed, not at once.
    findViewById<MaterialButton>(R.id.snackbar_valid).setOnClickListener {
        this.postDelayed({ onLeftClick() }, timerMilliseconde)
    }
}
