package fr.telrobex.francetvsport.arch.domain

import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.Mapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The outcome of a data call: the data, or what went wrong.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val throwable: Throwable) : Result<Nothing>()

    /** Maps the data of a success (an error stays as it is); the transform's own exceptions are not caught. */
    inline fun <R> toResult(transform: (T?) -> R): Result<R> = when (this) {
        is Success -> Success(transform(data))
        is Error -> this
    }

    inline fun <R> toResultOfList(transform: (T?) -> List<R>): Result<List<R>> = toResult(transform)

    inline fun <R> map(transform: (T) -> R): Result<R> = when (this) {
        is Success -> Success(transform(data))
        is Error -> this
    }

    /** Goes on with the data of a success to a next step that may fail; an error stays as it is. */
    inline fun <R> parse(transform: (T) -> Result<R>): Result<R> = when (this) {
        is Success -> transform(data)
        is Error -> this
    }

    fun <R> map(mapper: Mapper<@UnsafeVariance T, R>): Result<R> = map { mapper.map(it) }

    companion object {
        /** True when every result given is an error. */
        fun areAllErrors(vararg results: Result<*>): Boolean = results.all { it is Error }
    }
}

/** The data of a success; throws the error's throwable otherwise. */
fun <T> Result<T>.getData(): T = when (this) {
    is Result.Success -> data
    is Result.Error -> throw throwable
}

@JvmName("getDataOf")
fun <T> getData(result: Result<T>): T = result.getData()

fun <T> Result<T>.getDataOrNull(): T? = (this as? Result.Success)?.data

@JvmName("getDataOrNullOf")
fun <T> getDataOrNull(result: Result<T>): T? = result.getDataOrNull()

fun <T> T.toResultSuccess(): Result<T> = Result.Success(this)

fun Throwable.toResultError(): Result<Nothing> = Result.Error(this)

fun <T> Result<T>.asFlow(): Flow<Result<T>> = flowOf(this)
