/*
 * Extends the login text input for passwords. The text is masked, and on every change a second
 * watcher, attached after the base class's own, redraws a tick or a cross beside each rule line of
 * the inflated password layout. Rule checks come from PasswordFieldVerification, and the
 * indicator's content description feeds the base accessibility delegate.
 */
package fr.telrobex.login.app.design.molecule.input

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.widget.TextView
import fr.telrobex.login.app.R
import fr.telrobex.login.app.view.components.PasswordIndicationsComponent
import fr.telrobex.login.core.utils.validation.PasswordFieldVerification

/**
 * Sets only the start drawable; passing 0 for the other three removes any drawable there.
 */
private fun setIconValidity(isValid: Boolean, text: TextView) {
    val iconInvalid = R.drawable.ftv_login_black_cross
    val iconValid = R.drawable.ftv_login_blue_validation
    if (isValid) {
        text.setCompoundDrawablesWithIntrinsicBounds(iconValid, 0, 0, 0)
    } else {
        text.setCompoundDrawablesWithIntrinsicBounds(iconInvalid, 0, 0, 0)
    }
}
/**
 * Provides a password input with visual indications of valid password
 */
class PasswordTextInput: LoginTextInput {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // This body runs after the base init and after this class's property initializers, so both
        // the inflated editText and the watcher below already exist here.
        editText?.transformationMethod = PasswordTransformationMethod()

        editText?.addTextChangedListener(textWatcher)
    }

    override fun getLayoutId(): Int {
        return R.layout.ftv_login_molecule_password_text_input
    }

    /**
     * Called from the base init right after inflation, so the indicator view can already be found.
     */
    override fun getPreContentDescription(): String {
        val passwordIndicator = findViewById<PasswordIndicationsComponent>(R.id.password_indicator)
        return passwordIndicator?.contentDescription.toString()
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        // Icons follow the raw, untrimmed text on every change, independent of the base class's
        // error display.
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            displayIconOnPasswordIndications(charSequence.toString())
        }

        override fun afterTextChanged(s: Editable) {

        }
    }

    //Updates each indication icon according to the password rules the entered text satisfies
    private fun displayIconOnPasswordIndications(passwordInput: String) {
        // Only the length is passed, so this line depends on character count alone.
        val validLength = PasswordFieldVerification.isLengthRespectMinimalRequired(passwordInput.length)
        val textViewNumber = findViewById<TextView>(R.id.textCharNumber)
        setIconValidity(validLength, textViewNumber)

        val validCharacteresCases = PasswordFieldVerification.isStringContainsUpperCaseAndLowerCaseCharacters(passwordInput)
        val textViewUpperCase = findViewById<TextView>(R.id.textUpperCase)
        setIconValidity(validCharacteresCases, textViewUpperCase)

        val validDigit = PasswordFieldVerification.isStringContainsDigit(passwordInput)
        val textViewDigit = findViewById<TextView>(R.id.textDigit)
        setIconValidity(validDigit, textViewDigit)

        val validSpecialChar = PasswordFieldVerification.isStringContainsSpecialCharacter(passwordInput)
        val textViewSpecialChar = findViewById<TextView>(R.id.textSpecialChar)
        setIconValidity(validSpecialChar, textViewSpecialChar)
    }
}
