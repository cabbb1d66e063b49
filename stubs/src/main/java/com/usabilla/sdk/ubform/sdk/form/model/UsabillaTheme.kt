// Stands in for the Usabilla feedback SDK's theme model: it only holds the values it is given.
package com.usabilla.sdk.ubform.sdk.form.model

data class UbFonts(
    val customFont: Int = 0,
    val isDynamic: Boolean = true,
    val textTitleSize: Int = 0,
    val textBodySize: Int = 0,
    val textButtonAndInputSize: Int = 0
)

data class UsabillaTheme(val usabillaFonts: UbFonts = UbFonts())
