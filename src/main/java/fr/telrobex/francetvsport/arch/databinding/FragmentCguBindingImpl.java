/*
 * Binds one HTML string, cguHtml, into the text view of a layout whose root is a FrameLayout.
 * setCguHtml stores the string, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * takes a snapshot of the bits, clears them, and hands the string to the textHtml binding adapter
 * when a relevant bit was set. mDirtyFlags starts at -1, so the first pass always runs, and every
 * access to it is synchronized on this instance.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCguBindingImpl extends FragmentCguBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentCguBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: index 0 is the root FrameLayout and index 1 the text view. No
        // includes or id map are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCguBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.cguFullTextTextView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the force-all bit, and on its own it still passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 2L;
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
        // 2 is the id of the cguHtml variable
        if (2 == variableId) {
            setCguHtml((java.lang.String) variable);
        }
        else {
            // Other ids return false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCguHtml(@Nullable java.lang.String CguHtml) {
        this.mCguHtml = CguHtml;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock the setters use means a set arriving mid-pass raises a
            // fresh bit and a new rebind rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String cguHtml = mCguHtml;
        // After only setCguHtml the snapshot is 0x1, and after invalidateAll it is 0x2; both pass.
        // A snapshot of 0 skips the adapter. A null cguHtml is passed on as is.
        if ((dirtyFlags & 0x3L) != 0) {

                fr.telrobex.francetvsport.arch.presentation.util.BindingAdaptersKt.textHtml(this.cguFullTextTextView, cguHtml);
        }
    }

    /* flag mapping
        flag 0 (0x1L): cguHtml
        flag 1 (0x2L): null
    flag mapping end*/
}
