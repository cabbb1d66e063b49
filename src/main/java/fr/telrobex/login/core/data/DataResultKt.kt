@file:JvmName("DataResultKt")

package fr.telrobex.login.core.data

/** True when this is a [DataResult.Success] holding non-null data. */
public val DataResult<*>.succeeded
    get() = this is DataResult.Success && data!= null
