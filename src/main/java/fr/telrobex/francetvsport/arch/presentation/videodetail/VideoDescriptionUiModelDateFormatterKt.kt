/*
 * Left-pads a number under 10 with one zero, so 7 gives "07" and 12 stays "12".
 */
@file:JvmName("VideoDescriptionUiModelDateFormatterKt")

package fr.telrobex.francetvsport.arch.presentation.videodetail

fun Int.withZeroOnTheLeftIfNeeded(): String{
    return if (this < 10) "0$this"
    else return this.toString()
}
