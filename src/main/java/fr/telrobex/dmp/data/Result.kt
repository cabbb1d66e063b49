/*
 * Success carries a value; Error extends Result<Nothing>, so it fits any Result<T>.
 */
package fr.telrobex.dmp.data

sealed class Result<out T> {
    data class Success<out T>(val value: T): Result<T>()
    data class Error(val code: Int? = null, val exception: Throwable? = null): Result<Nothing>()
}
