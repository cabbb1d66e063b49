// Stands in for Firebase Realtime Database's server values: an increment that the update applies to the stored number.
package com.google.firebase.database

object ServerValue {
    internal class Increment(val delta: Long)

    fun increment(delta: Long): Any = Increment(delta)
}
