/*
 * Extension functions on FragmentActivity that each set requestedOrientation to one fixed
 * ActivityInfo constant. Each call replaces whatever orientation an earlier call requested.
 */
package fr.telrobex.francetvsport.arch.presentation.videodetail

import android.content.pm.ActivityInfo

import androidx.fragment.app.FragmentActivity

fun FragmentActivity.setOrientationPortrait() {
    this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}

fun FragmentActivity.setOrientationReversePortrait() {
    this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
}

fun FragmentActivity.setOrientationLandscape() {
    this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
}

fun FragmentActivity.setOrientationReverseLandscape() {
    this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
}

/**
 * The sensor variants let the device pick either portrait direction, unlike the single-direction
 * locks above.
 */
fun FragmentActivity.setOrientationSensorPortrait() {
    this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
}

fun FragmentActivity.setOrientationSensorLandscape() {
    this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
}

/**
 * Hands the orientation choice back to the system, lifting any earlier lock.
 */
fun FragmentActivity.setOrientationUnspecified() {
    this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
}
