/*
 * Button that forwards each click as true to a consumer once onResumeListeners sets it, until
 * onPauseListeners clears it.
 */
package fr.telrobex.login.app.view.components

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton
import androidx.core.util.Consumer

class LogOutComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatButton(context, attrs, defStyleAttr) {

    fun onResumeListeners(logOutConsumer: Consumer<Boolean>) {
        setOnClickListener { logOutConsumer.accept(true) }
    }

    fun onPauseListeners() {
        // Clearing the listener stops clicks from reaching the consumer and drops the view's
        // reference to it.
        setOnClickListener(null)
    }
}
