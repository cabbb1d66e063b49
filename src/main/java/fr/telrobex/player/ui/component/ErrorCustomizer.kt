/*
 * Fills the interruption screen when playback fails, using the FtvPlayerException held in
 * exception. The main text is the exception message. The secondary text joins localized details,
 * with an error code, device model, Android version, connection type, player and app version, and
 * which parts appear depends on orientation and tablet checks. The retry button shows only when
 * the exception allows a retry.
 */
package fr.telrobex.player.ui.component

import android.content.Context
import android.os.Build

import fr.telrobex.player.core.exception.FtvPlayerException
import fr.telrobex.player.ui.R
import fr.telrobex.player.util.DeviceUtil
import fr.telrobex.player.util.NetworkUtil
import fr.telrobex.player.util.VersionUtil

import java.util.Locale

class ErrorCustomizer(val context: Context, override val id: Int) : InterruptionComponent.Customizer {

    /**
     * Must be set before the getters are read: while null, the texts are empty, no code is shown
     * and the retry button is hidden.
     */
    var exception: FtvPlayerException? = null

    override fun getMainText(): String {
        return exception?.message.orEmpty()
    }

    override fun getMainOnlyText(): String {
        return exception?.message.orEmpty()
    }

    override fun getMainDesc(): String = ""
    override fun getMainOnlyDesc(): String = ""

    /**
     * The description joins the main text and the secondary details with one space.
     */
    override fun getSecondaryDesc(): String = "${getMainText()} ${getSecondaryText()}"

    override fun getSecondaryText(): String {
        val isLandscape = DeviceUtil.isLandscape(context)
        val isTabletDevice = DeviceUtil.isTabletDevice(context)
        // A null exception counts as not showing a code.
        val showErrorCode = exception?.showCode() ?: false

        val errorCode = if (showErrorCode)
            context.getString(R.string.ftv_player_error_code, exception?.getCode().toString()) else ""

        // The device model is added in landscape or on a tablet, while the Android version below
        // is always added.
        val deviceError = if (isLandscape || isTabletDevice)
            context.getString(R.string.ftv_player_error_device, DeviceUtil.deviceModel) else ""

        val androidVersion: String = context.getString(R.string.ftv_player_error_android, Build.VERSION.RELEASE)

        // Connection type appears on tablets only, with its first character upper-cased.
        val connectionType = if (isTabletDevice) {
            val connection = NetworkUtil.getConnectionType(context)
            context.getString(R.string.ftv_player_error_connection,
                connection.first().uppercaseChar() + connection.substring(1))
        } else ""

        val playerVersion: String = context.getString(R.string.ftv_player_error_player, "6.8.0")

        // App version appears on tablets only, written as name(code), so a name of 3.2 with code
        // 45 gives "3.2(45)".
        val appVersion = if (isTabletDevice)
            context.getString(
            R.string.ftv_player_error_app, String.format(Locale.FRENCH, VERSION_PATTERN,
                VersionUtil.getApplicationVersionName(context),
                VersionUtil.getApplicationVersionCode(context),
            )) else ""

        // Each part's string carries its separator (" - "), and any empty part simply drops out.
        return errorCode + deviceError + androidVersion + connectionType + playerVersion + appVersion
    }

    /**
     * The text depends on orientation, so it must be rebuilt after a configuration change.
     */
    override fun shouldRefreshOnConfigChanged() = true

    override fun getButtonText(): String = context.getString(R.string.ftv_player_error_retry)

    override fun getButtonTextDesc(): String = context.getString(R.string.ftv_player_desc_retry)

    /**
     * The button is hidden when no exception is set or when it cannot be retried.
     */
    override fun shouldShowButton(): Boolean { return exception?.canRetry() ?: false }

    companion object {
        private const val VERSION_PATTERN = "%s(%s)"
    }
}
