package fr.telrobex.francetvsport.arch.domain.entities.epg

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The given calendar is cloned before being moved, so it is never changed; the default creates a
 * fresh one.
 */
data class EpgDay(private val currentDate: Calendar = Calendar.getInstance(),
                  val relativePosition: Int, var isSelected: Boolean) {

  private val shiftedDate: Calendar = (currentDate.clone() as Calendar).apply {
    add(Calendar.DAY_OF_YEAR, relativePosition)
  }

  /**
   * Apart from hier, aujourd’hui and demain, gives the French weekday cut to three letters plus a
   * dot, e.g. "jeudi" becomes "jeu.".
   */
  fun getDayDescription(): String {
    val dayFormat = SimpleDateFormat("EEEE", Locale.FRANCE)
    return when (relativePosition) {
      -1 -> YESTERDAY
      0 -> TODAY
      1 -> TOMORROW
      else -> dayFormat.format(shiftedDate.time).substring(0, 3) + "."
    }
  }

  fun getDayNumber() = SimpleDateFormat("dd", Locale.FRANCE).format(shiftedDate.time)

  fun getMonth() = SimpleDateFormat("MMM", Locale.FRANCE).format(
    shiftedDate.time.time)

  fun getMonthTalkBackDescription() = SimpleDateFormat("MMMM", Locale.FRANCE).format(shiftedDate.time)

  fun getDate(): Date {
    return shiftedDate.time
  }

  companion object {
    const val TODAY = "aujourd’hui"
    const val TOMORROW = "demain"
    const val YESTERDAY = "hier"
  }

  // Two days are equal when they share the same day of month
  override fun equals(other: Any?) = (other as? EpgDay)?.getDayNumber() == getDayNumber()

  override fun hashCode() = getDayNumber().hashCode()
}
