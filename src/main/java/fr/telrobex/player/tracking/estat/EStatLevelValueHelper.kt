/*
 * Supplies eStat level values: a constant channel name, the current date formatted day/month/year
 * in the French locale, a fixed "online" label, and the player attributes' level 5 value.
 */
package fr.telrobex.player.tracking.estat

import fr.telrobex.player.config.FtvPlayerAttrs
import fr.telrobex.player.util.TextUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object EStatLevelValueHelper {

    const val CHAINE_DEFAULT_VALUE = "telrobex"

    /**
     * One formatter instance is shared by every read of info5 instead of being created per call.
     */
    private val mInfo1DiffusionDateFormatter = SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE)

    @JvmStatic
    val info3: String
        get() = CHAINE_DEFAULT_VALUE

    @JvmStatic
    val info5: String
        get() = mInfo1DiffusionDateFormatter.format(Date(System.currentTimeMillis()))

    @JvmStatic
    val info6: String
        get() = "online"

    @JvmStatic
    fun getInfo7(ftvPlayerAttrs: FtvPlayerAttrs?): String {
        // Returns an empty string when the attributes are null or their level 5 value is empty;
        // otherwise returns that value.
        return when {
            ftvPlayerAttrs == null -> ""
            !TextUtils.isEmpty(ftvPlayerAttrs.eStatLevel5) -> ftvPlayerAttrs.eStatLevel5.orEmpty()
            else -> ""
        }
    }
}
