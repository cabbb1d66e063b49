/*
 * Binds no data to the user personal data layout; it only locates its views and hands them to the
 * parent class. The public constructor gathers the layout's views into a thirteen-slot array with
 * mapBindings, using the id table to put each identified view at a fixed slot, then passes the
 * slots to the parent constructor in that class's field order. With no variables and no
 * observables, the dirty-flag cycle reduces to setting one bit and clearing it on the next
 * executeBindings.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.telrobex.francetvsport.arch.R;

public class FragmentUserPersonalDataBindingImpl extends FragmentUserPersonalDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so the ids use
     * slots 1 to 12 and the 13 given to mapBindings covers slots 0 through 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ftv_login_content_signin, 1);
        sViewsWithIds.put(R.id.ftv_login_decorator, 2);
        sViewsWithIds.put(R.id.ftv_login_emailLabel, 3);
        sViewsWithIds.put(R.id.ftv_login_emailValue, 4);
        sViewsWithIds.put(R.id.ftv_login_pseudoLabel, 5);
        sViewsWithIds.put(R.id.ftv_login_pseudoValue, 6);
        sViewsWithIds.put(R.id.ftv_login_my_account_birthdate, 7);
        sViewsWithIds.put(R.id.ftv_login_my_account_gender, 8);
        sViewsWithIds.put(R.id.ftv_login_my_account_zipcode, 9);
        sViewsWithIds.put(R.id.ftv_login_validate_modification_button, 10);
        sViewsWithIds.put(R.id.ftv_login_my_account_snackbar, 11);
        sViewsWithIds.put(R.id.ftv_login_loader, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUserPersonalDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentUserPersonalDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed. Slot order is not argument order: the
        // loader sits in slot 12 yet is the fifth view argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (fr.telrobex.login.app.design.molecule.loader.FtvLoaderLightView) bindings[12]
            , (fr.telrobex.login.app.design.molecule.input.DateLoginInput) bindings[7]
            , (fr.telrobex.login.app.design.molecule.input.LoginDropDownInput) bindings[8]
            , (fr.telrobex.login.app.design.molecule.snackbar.SnackBarComponent) bindings[11]
            , (fr.telrobex.login.app.design.molecule.input.LoginTextInput) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (fr.telrobex.login.app.view.components.OkButton) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared, then setRootTag stores this binding on the root view so
        // it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because the pending checks only test for a nonzero
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards writes, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only clear the pending flags
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start value is replaced by 0x1 when the constructor calls invalidateAll, so in
     * both cases the binding starts with pending work.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
