/*
 * Carries a player failure as either an error or a warning, never both, plus detail lines taken
 * from the cause chain. The error constructors format the error's message template with the given
 * parameters, while the warning constructor passes only the cause. Each constructor then appends
 * cause messages chosen according to the code. The accessors derive code, retry and fatality from
 * whichever side is set.
 */
package fr.telrobex.player.core.exception

import com.google.android.exoplayer2.upstream.HttpDataSource

import fr.telrobex.player.core.error.FtvPlayerError
import fr.telrobex.player.core.error.FtvPlayerWarning
import fr.telrobex.player.util.NetworkUtil

class FtvPlayerException : Exception {

    var error: FtvPlayerError? = null
        private set
    private var extraDetails: List<String?>? = null
    var warning: FtvPlayerWarning? = null
        private set

    /**
     * Delegates with a null cause; a null messageParams becomes an empty array before formatting.
     */
    constructor(error: FtvPlayerError, messageParams: Array<out Any?>?, vararg extraDetails: String?) : this(
        error, messageParams ?: emptyArray(), null as Throwable?, *extraDetails
    )

    constructor(warning: FtvPlayerWarning, cause: Throwable? = null, vararg extraDetails: String?) : super(cause) {
        this.warning = warning
        this.error = null
        this.extraDetails = extraDetails.asList()
        addCausesToExtraDetails(cause, warning.code)
    }

    constructor(
        error: FtvPlayerError,
        messageParams: Array<out Any?>?,
        cause: Throwable?,
        vararg extraDetails: String?
    ) : super(String.format(error.message, *(messageParams ?: emptyArray())), cause) {
        this.error = error
        this.extraDetails = extraDetails.asList()
        addCausesToExtraDetails(cause, error.code)
    }

    private fun addCausesToExtraDetails(cause: Throwable?, code: Int) {
        if (NetworkUtil.isNetworkErrorCode(code)) {
            addExtraDetails(cause?.message)
        } else if (NetworkUtil.isHttpDataSourceErrorCode(code)) {
            addExtraDetails(getHttpDataSourceExceptionRelevantCause(cause)?.message)
        } else {
            addAllCausesToExtraDetails(cause)
        }
    }

    private fun getHttpDataSourceExceptionRelevantCause(cause: Throwable?): Throwable? {
        var rootCause: Throwable? = cause
        // Walks down until it reaches an HttpDataSourceException or the last cause, then steps one
        // level deeper if that exception has a cause; A to HttpDataSourceException to B returns B,
        // and with no such exception the deepest cause is returned.
        while (rootCause !is HttpDataSource.HttpDataSourceException && rootCause?.cause != null) {
            rootCause = rootCause?.cause
        }
        rootCause?.cause?.let { causeCause ->
            rootCause = causeCause
        }
        return rootCause
    }

    private fun addAllCausesToExtraDetails(cause: Throwable?) {
        var rootCause: Throwable? = cause
        while (rootCause != null) {
            // Null or empty messages are skipped, so only non-empty texts from the chain are
            // added.
            if (rootCause?.message?.isNotEmpty() == true) {
                addExtraDetails(rootCause?.message!!)
            }
            rootCause = rootCause?.cause
        }
    }

    /**
     * Uses the warning code first, then the error code, and 0 when neither is set.
     */
    fun getCode() = warning?.code ?: (error?.code ?: 0)

    fun showCode() = error?.showCode ?: false

    fun getErrorDetails(): String? {
        return extraDetails?.joinToString("\n")
    }

    fun canRetry(): Boolean = error?.retry ?: false

    /**
     * With no error set, as for a warning, this returns true.
     */
    fun isFatal(): Boolean = error?.fatal ?: true

    val isWarning: Boolean get() = warning != null

    fun getErrorStackTrace(): String? = cause?.let { "\n" + it.stackTraceToString() }

    private fun addExtraDetails(vararg details: String?) {
        // Builds a new list on every call; null entries are kept and show as "null" when joined in
        // getErrorDetails.
        this.extraDetails = (this.extraDetails ?: listOf()) + details.asList()
    }

    companion object {
        private const val serialVersionUID = -795439507593298995L
    }
}
