/*
 * Closed set of four parcelable singleton values, made Parcelable by @Parcelize, so one can travel
 * in a Bundle or Intent to mark where a navigation started.
 */
package fr.telrobex.francetvsport.arch.presentation.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class NavigationToVideoDetailDetailOrigin : Parcelable {
  @Parcelize
  object HomeOrigin : NavigationToVideoDetailDetailOrigin()
  @Parcelize
  object LiveOrigin: NavigationToVideoDetailDetailOrigin()
  @Parcelize
  object EventOrigin: NavigationToVideoDetailDetailOrigin()
  @Parcelize
  object ResultsOrigin: NavigationToVideoDetailDetailOrigin()
}
