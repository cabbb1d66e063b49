/*
 * Concrete binding for fragment_login_landing, with no includes, variables or observed fields. Its
 * constructor maps the tree into 8 slots, with slot 0 as the root ScrollView and slots 1 to 7 as
 * the views listed by id, and passes them to the parent constructor in its parameter order.
 * mDirtyFlags only records whether a full rebind is pending, and executeBindings just clears it.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.telrobex.francetvsport.arch.R;

public class FragmentLoginLandingBindingImpl extends FragmentLoginLandingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no include tags, so ids alone drive the mapping.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, login_landing_logo goes to slot 1, which the constructor passes as
        // loginLandingLogo.
        sViewsWithIds.put(R.id.login_landing_logo, 1);
        sViewsWithIds.put(R.id.login_landing_illustration, 2);
        sViewsWithIds.put(R.id.fragment_login_landing_textView, 3);
        sViewsWithIds.put(R.id.margin_set, 4);
        sViewsWithIds.put(R.id.landing_subscribe_button, 5);
        sViewsWithIds.put(R.id.landing_login_button, 6);
        sViewsWithIds.put(R.id.landing_login_later_button, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mRootScrollView;

    public FragmentLoginLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers slot 0, the root, plus the seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoginLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which matches onFieldChange returning false
        // for every input.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mRootScrollView = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mRootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only bit; setting it marks a full rebind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
