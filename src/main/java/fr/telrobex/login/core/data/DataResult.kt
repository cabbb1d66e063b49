package fr.telrobex.login.core.data

/**
 * Result of a data operation: either a success holding its data, or an error.
 */
sealed class DataResult<out R> {

    /**
     * data may be null, and succeeded treats Success(null) as not succeeded.
     */
    data class Success<out T>(val data: T) : DataResult<T>()
    object ErrorGeneric : DataResult<Nothing>()
    object ErrorRefreshTokenExpired : DataResult<Nothing>()
}
