/*
 * Wraps a receiver as a zero-argument function reference to AuthState.toString, whose invoke casts
 * the receiver to AuthState and returns its text.
 */
package fr.telrobex.francetvsport.arch.presentation.login

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AuthStateToStringFunction (receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        AuthState::class.java,
        "toString",
        "toString()Ljava/lang/String;",
        0
    ),
    Function0<Any?> {
    override fun invoke(): String {
        return (this.receiver as AuthState).toString()
    }
}
