/*
 * Makes a text field act as a gender picker: clicking it, clicking its end icon or giving it focus
 * opens a dialog with the female and male labels. Picking one writes that label into the field,
 * moves focus to the view given in initTextInput and runs the update callback; closing the dialog
 * runs validation again and shows or clears the error. The gender getter turns the displayed label
 * into its API value. initTextInput should run first, or the callback does nothing and focus does
 * not move.
 */
package fr.telrobex.login.app.design.molecule.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.core.util.Supplier
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import fr.telrobex.login.app.R
import fr.telrobex.login.core.utils.validation.FieldVerification

class LoginDropDownInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextInputLayout(context, attrs, defStyleAttr) {

    /**
     * The dialog is built only on its first show; the shown dialog is kept in dialogDisplay and
     * shown again instead of a new one being built.
     */
    private val dialog by lazy { initInnerDialog(context) }
    private var dialogDisplay: AlertDialog? = null
    private var listener: () -> Unit = {}
    private var nextFocus: View? = null

    init {
        errorIconDrawable = null
        isErrorEnabled = true
        LayoutInflater.from(context)
            .inflate(R.layout.ftv_login_molecule_login_dropdown_input, this, true)
        innerInit()
    }

    private fun initInnerDialog(context: Context): MaterialAlertDialogBuilder {
        val gender = arrayOf(resources.getString(R.string.ftv_login_female_gender), resources.getString(
            R.string.ftv_login_male_gender))
        val adapter: ArrayAdapter<String> =
            ArrayAdapter(context, R.layout.ftv_login_dropdown_list_item, gender)

        return MaterialAlertDialogBuilder(context)
            .setTitle(resources.getString(R.string.ftv_login_gender))
            .setAdapter(
                adapter
            ) { _, which ->
                editText?.setText(gender[which])
                nextFocus?.requestFocus()
                listener()
            }.setOnDismissListener() {
                // The property is read only for its side effect of setting or clearing the error.
                isValidAfterVerification
            }
    }

    private fun innerInit() {
        editText?.setOnClickListener { showDialog() }
        setEndIconOnClickListener { showDialog() }
        editText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showDialog()
            }
        }
    }

    private fun showDialog() {
        this.dialogDisplay?.let {
            if (it.isShowing.not()) it.show()
        } ?: run {
            dialogDisplay = dialog.show()
        }
    }

    /**
     * A hidden field always counts as valid; unlike isValidAfterVerification, this check sets no
     * error.
     */
    val isSuccess
        get() = Supplier<Boolean> { visibility != VISIBLE || isGenderFieldIsFilled() }

    val isValidAfterVerification: Boolean get() {
        listener()
        return when {
            isGenderFieldIsFilled() -> {
                error = null
                true
            }
            else -> {
                error = resources.getString(R.string.empty_gender)
                false
            }
        }
    }

    private fun isGenderFieldIsFilled(): Boolean =
        editText?.text.toString().isBlank() == false && editText?.text.toString().isNotEmpty()

    fun initTextInput(
        verification: FieldVerification,
        textUpdateDelegate: () -> Unit,
        nextFocus: View
    ) {
        // Throws if the layout has no inflated edit text.
        editText!!.id = verification.editTextId
        this.listener = textUpdateDelegate
        this.nextFocus = nextFocus
    }

    /**
     * Any text other than the two exact labels, including empty text, maps to "".
     */
    val gender
        get() =
            when (editText?.text.toString()) {
                resources.getString(R.string.ftv_login_female_gender) -> resources.getString(R.string.ftv_login_female_gender_api)
                resources.getString(R.string.ftv_login_male_gender) -> resources.getString(R.string.ftv_login_male_gender_api)
                else -> ""
            }


    /**
     * Pass a display label, not an API value, or the gender getter returns "".
     */
    fun setGender(gender: String) {
        editText?.setText(gender)
    }

}
