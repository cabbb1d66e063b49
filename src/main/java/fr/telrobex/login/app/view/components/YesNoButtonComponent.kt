/*
 * A two-option yes/no selector that keeps its choice in one private state, which starts undefined.
 * A tap on either option, or an accessibility click, sets the state, restyles the pair so one
 * option looks selected and the other plain, and then calls the registered listener. setState and
 * initializeUnSelected set the state from outside without calling the listener. verifyState and
 * isYesSelected let callers read whether any choice has been made and which one.
 */
package fr.telrobex.login.app.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Supplier
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.widget.TextViewCompat

import fr.telrobex.login.app.R

class YesNoButtonComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Stays UNDEFINED until a tap, an accessibility click or a non-null setState, so verifyState
     * reports false until then.
     */
    private var currentState = YESNOSTATE.UNDEFINED
    /**
     * Defaults to a no-op, so taps before setVerificationListener do nothing beyond restyling.
     */
    private var listener: () -> Unit = {}

    init {
        LayoutInflater.from(context).inflate(R.layout.ftv_login_component_button_yes_no, this, true)
        // Reads the component's XML attributes; if showTitle is absent, the label stays visible.
        val a =
            context.theme.obtainStyledAttributes(attrs, R.styleable.YesNoButtonComponent, 0, 0)
        try {
            findViewById<TextView>(R.id.newsletter_label).visibility =
                if (a.getBoolean(R.styleable.YesNoButtonComponent_showTitle, true)) {
                    VISIBLE
                } else {
                    GONE
                }
            findViewById<TextView>(R.id.newsletter_label).text = a.getString(R.styleable.YesNoButtonComponent_yesno_title)
        } finally {
            // Recycling in finally releases the TypedArray even if reading an attribute throws.
            a.recycle()
        }

        // The state is updated before the listener runs, so the listener sees the new choice.
        findViewById<TextView>(R.id.newsletter_no_button).setOnClickListener {
            switchStateToNextState(YESNOSTATE.NO)
            listener.invoke()
        }
        findViewById<TextView>(R.id.newsletter_yes_button).setOnClickListener {
            switchStateToNextState(YESNOSTATE.YES)
            listener.invoke()
        }

        // Replaces the default click action for accessibility services with a toggle. UNDEFINED or
        // NO becomes YES, and YES becomes NO. Returning true marks the action as handled.
        ViewCompat.replaceAccessibilityAction(
            this,
            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
            "action-changer l'état du bouton"
        ) { _, _ ->
            switchStateToNextState(accessibilitySwitchState())
            listener.invoke()
            true
        }
    }

    private fun accessibilitySwitchState() : YESNOSTATE {
        return when (currentState) {
            YESNOSTATE.UNDEFINED ->         YESNOSTATE.YES
            YESNOSTATE.NO ->                YESNOSTATE.YES
            YESNOSTATE.YES ->               YESNOSTATE.NO
        }
    }

    /**
     * Met à jour le sate du composent à partir d'un Boolean
     */
    fun setState(state: Boolean?) {
        // A null argument changes neither state nor styles; it does not reset to UNDEFINED. The
        // listener is never called here.
        state?.let {
            if (it) {
                currentState = YESNOSTATE.YES
                val activate = findViewById<TextView>(R.id.newsletter_yes_button)
                val unactivated = findViewById<TextView>(R.id.newsletter_no_button)
                updateStyle(activate, unactivated)
            } else {
                currentState = YESNOSTATE.NO
                val activate = findViewById<TextView>(R.id.newsletter_no_button)
                val unactivated = findViewById<TextView>(R.id.newsletter_yes_button)
                updateStyle(activate, unactivated)
            }
        }
    }

    /**
     * Both options get the plain style, so neither looks chosen; the listener is not called.
     */
    fun initializeUnSelected() {
        currentState = YESNOSTATE.UNDEFINED
        setUnSelect(findViewById(R.id.newsletter_yes_button))
        setUnSelect(findViewById(R.id.newsletter_no_button))
    }

    /**
     * Change le style TextView en unactivated
     */
    fun setUnSelect(textViewToUnactivated: TextView) {
        TextViewCompat.setTextAppearance(textViewToUnactivated, R.style.LoginYesNoButton)
        // Resource id 0 clears any background, undoing the round background set by setSelect.
        textViewToUnactivated.setBackgroundResource(0)
    }

    /**
     * Change le style de la TextView en activated
     */
    fun setSelect(textViewToActivate: TextView) {
        TextViewCompat.setTextAppearance(textViewToActivate, R.style.LoginYesNoButtonSelected)
        textViewToActivate.setBackgroundResource(R.drawable.ftv_login_round_background)
    }

    /**
     * The argument is the state to move to. UNDEFINED is treated as YES, so after this call the
     * state is never UNDEFINED.
     */
    private fun switchStateToNextState(localCurrentState: YESNOSTATE) {
        val activate: TextView
        val unactivated: TextView

        when (localCurrentState) {
            YESNOSTATE.UNDEFINED -> {
                currentState = YESNOSTATE.YES
                activate = findViewById(R.id.newsletter_yes_button)
                unactivated = findViewById(R.id.newsletter_no_button)
            }
            YESNOSTATE.NO -> {
                currentState = YESNOSTATE.NO
                activate = findViewById(R.id.newsletter_no_button)
                unactivated = findViewById(R.id.newsletter_yes_button)
            }
            YESNOSTATE.YES -> {
                currentState = YESNOSTATE.YES
                activate = findViewById(R.id.newsletter_yes_button)
                unactivated = findViewById(R.id.newsletter_no_button)
            }
        }
        updateStyle(activate, unactivated)
    }

    private fun updateStyle(textViewToActivate: TextView, textViewToUnactivated: TextView) {
        setSelect(textViewToActivate)
        setUnSelect(textViewToUnactivated)
    }

    fun verifyState(): Supplier<Boolean> {
        // The lambda reads currentState each time get is called, so a held Supplier reflects later
        // changes.
        return Supplier { currentState != YESNOSTATE.UNDEFINED }
    }

    fun isYesSelected(): Boolean {
        return currentState == YESNOSTATE.YES
    }

    fun setVerificationListener(listener: () -> Unit) {
        this.listener = listener
    }

    private enum class YESNOSTATE {
        UNDEFINED, YES, NO
    }
}
