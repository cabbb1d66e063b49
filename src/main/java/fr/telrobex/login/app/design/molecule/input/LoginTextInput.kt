/*
 * Wraps a Material text field with validation from a FieldVerification that initTextInput sets;
 * until then every check yields ErrorMessage.NONE and no error is drawn. Focus loss, edits and
 * isValidAfterVerification all validate the trimmed text and pass the result to
 * displayErrorWithMessageFrom. That method records the result in currentError and sets the error
 * text, while listener lets the owner react to each of these events.
 */
package fr.telrobex.login.app.design.molecule.input

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.util.Supplier
import com.google.android.material.textfield.TextInputLayout
import fr.telrobex.login.app.R
import fr.telrobex.login.core.utils.validation.ErrorMessage
import fr.telrobex.login.core.utils.validation.FieldVerification

/**
 * Non-empty, so setError with it keeps the layout in its error state while showing no readable
 * text.
 */
private const val NO_MESSAGE_TO_DISPLAY = " "

/**
 * Base text input with field verification and error display
 */
open class LoginTextInput : TextInputLayout {
    protected open var verification: FieldVerification? = null
    protected var listener: () -> Unit = {}
    private var currentError: ErrorMessage = ErrorMessage.NONE
    /**
     * Set by displayErrorMessageWhenTextChange; after that, every edit redraws the error, not only
     * edits made while an error is showing.
     */
    private var displayErrorMessageAfterTextChanged = false

    open fun getLayoutId(): Int {
        return R.layout.ftv_login_molecule_login_text_input
    }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Must stay above the init block, because initializers run in source order and innerInit
     * attaches this watcher.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            listener()

            // Re-checks only while an error is shown, so fixing the value clears its message as
            // the user types.
            if (currentError != ErrorMessage.NONE) {
                displayErrorWithMessageFrom(getErrorMessage())
            }
        }

        override fun afterTextChanged(s: Editable?) {
            val errorMessage = getErrorMessage()

            // An ERROR_WEB error stays until local rules pass: with currentError ERROR_WEB, a new
            // result of INCORRECT keeps the web message, while NONE clears it.
            if ((ErrorMessage.ERROR_WEB != currentError || ErrorMessage.NONE == errorMessage) && displayErrorMessageAfterTextChanged) {
                displayErrorWithMessageFrom(errorMessage)
            }

            listener()
        }
    }

    init {
        errorIconDrawable = null
        isErrorEnabled = true
        // Inflation must come before innerInit and the delegate, which need editText and the
        // inflated views. getLayoutId runs during this superclass init, so overrides must not read
        // their own class's fields.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true)
        innerInit()
        val delegate = CustomTextInputLayoutAccessibilityDelegate(this, getPreContentDescription())
        this.setTextInputAccessibilityDelegate(delegate)
    }

    /**
     * Has no side effects: any visibility other than VISIBLE counts as success, and otherwise the
     * field passes only when validation returns NONE.
     */
    val isSuccess: Supplier<Boolean> = Supplier {
        val isGone = visibility != View.VISIBLE
        isGone || getErrorMessage() == ErrorMessage.NONE
    }

    open fun getPreContentDescription(): String {
        return ""
    }

    val text: String
        get() = editText?.text.toString().trim()

    fun setText(newText: String) = editText?.setText(newText)

    open fun initTextInput(verification: FieldVerification, textUpdateDelegate: () -> Unit) {
        this.verification = verification
        listener = textUpdateDelegate
        editText!!.id = verification.editTextId

        // -1 means no limit; any other value replaces all existing input filters with one length
        // filter.
        if (verification.maxLength != -1) {
            this.editText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(verification.maxLength))
        }
    }

    fun displayErrorMessageWhenTextChange() {
        displayErrorMessageAfterTextChanged = true
    }

    open fun innerInit() {
        editText?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                displayErrorWithMessageFrom(getErrorMessage())
                listener()
            }
        }
        editText?.addTextChangedListener(textWatcher)
    }

    private fun getErrorMessage(): ErrorMessage {
        return verification?.isValidField(text) ?: ErrorMessage.NONE
    }

    /**
     * Unlike isSuccess, this draws the error on failure and ignores visibility.
     */
    val isValidAfterVerification: Boolean get() {
        listener()
        if (getErrorMessage() != ErrorMessage.NONE) {
            displayErrorWithMessageFrom(getErrorMessage())
            return false
        }
        return true
    }

    fun displayErrorWithMessageFrom(errorMessage: ErrorMessage): Boolean {
        if (verification == null) return false

        currentError = errorMessage
        when (errorMessage) {
            ErrorMessage.EMPTY -> {
                this.error = resources.getString(verification!!.errorMessageEmpty)
                return false
            }
            ErrorMessage.INFORMATION -> {
                this.error = resources.getString(verification!!.errorMessageInformation)
                return false
            }
            ErrorMessage.INCORRECT -> {
                this.error = resources.getString(verification!!.errorMessageIncorrect)
                return false
            }
            ErrorMessage.ERROR_WEB -> {
                var errorMessage: CharSequence = NO_MESSAGE_TO_DISPLAY
                verification!!.errorMessageWeb?.let {
                    errorMessage = resources.getString(it)
                }

                this.error = errorMessage
                return false
            }
            else -> {
                this.error = null
                return true
            }
        }
    }
}
