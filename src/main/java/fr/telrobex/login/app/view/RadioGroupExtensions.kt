/*
 * Wraps the radio group's has-a-selection check (-1 means none) as a supplier, re-evaluated on
 * each get().
 */
package fr.telrobex.login.app.view

import android.widget.RadioGroup

import androidx.core.util.Supplier

fun RadioGroup.isChecked() = Supplier { checkedRadioButtonId != -1 }
