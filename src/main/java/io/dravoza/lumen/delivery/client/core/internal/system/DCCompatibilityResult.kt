/*
 * Holds a compatibility verdict with an optional reason and merges verdicts in place.
 */
package io.dravoza.lumen.delivery.client.core.internal.system

data class DCCompatibilityResult(var isCompatible: Boolean, var reason: String?) {

    /**
     * Changes and returns this rather than a copy; for example (false, "A") merged with (true,
     * "B") gives (false, "A AND B").
     */
    fun merged(other: DCCompatibilityResult): DCCompatibilityResult = this.also {
        // compatible if all compatible
        it.isCompatible = it.isCompatible and other.isCompatible
        // reason = reason or other.reason or "$reason AND $other.reason"
        it.reason = if (it.reason == null && other.reason == null)
            null
        else if (it.reason == null)
            other.reason
        else if (other.reason == null)
            it.reason
        else
            "${it.reason} AND ${other.reason}"
    }
}
