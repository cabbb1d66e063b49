package fr.telrobex.francetvsport.arch.presentation

import com.google.android.material.bottomsheet.BottomSheetBehavior
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.domain.cmp.CmpConfiguration.DidomiVendor
import fr.telrobex.francetvsport.arch.start.AppDriver
import io.didomi.sdk.Didomi
import org.robolectric.RuntimeEnvironment

/** The consent the person gives in the notice: these vendors accepted, the others refused. */
fun consent(vararg accepted: DidomiVendor) {
    val ids = accepted.map { it.id }.toSet()
    Didomi.getInstance().setUserStatus(emptySet(), emptySet(), emptySet(), emptySet(),
        ids, DidomiVendor.values().map { it.id }.toSet() - ids, emptySet(), emptySet())
}

fun AppDriver.sheetState() = BottomSheetBehavior.from(activity.findViewById(R.id.standardBottomSheet)).state

/** First launch up to the login landing in the bottom sheet. */
fun firstLaunchToLanding(): AppDriver = AppDriver().launch().apply {
    waitForText(RuntimeEnvironment.getApplication().getString(R.string.login_landing_login), 60_000)
}

fun AppDriver.signIn(email: String, password: String) {
    tapText(activity.getString(R.string.login_landing_login))
    type(R.id.ftv_login_connect_email, email)
    type(R.id.ftv_login_connect_password, password)
    tapId(R.id.ftv_login_newsletter_yes)
    tapId(R.id.validateRegisterButton)
}
