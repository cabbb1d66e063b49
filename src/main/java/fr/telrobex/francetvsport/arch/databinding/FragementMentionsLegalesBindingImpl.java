/*
 * Binds the legal-notices layout, whose root is a FrameLayout with one TextView, and renders a
 * single nullable HTML string into that TextView. setMentionsLegalesHtml stores the string, sets
 * dirty bit 0x1 and asks for a rebind. invalidateAll sets bit 0x2, which forces a full pass.
 * executeBindings takes and clears the flags under the instance lock, then calls textHtml when
 * either bit is set. The flags are shared between setters and the binding pass, so every read and
 * write of them is synchronized on this.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragementMentionsLegalesBindingImpl extends FragementMentionsLegalesBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no views are looked up by id alone; the only views bound are the root and the
     * TextView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragementMentionsLegalesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 2 sizes the bindings array: slot 0 holds the root FrameLayout and slot 1 holds
        // the HTML TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragementMentionsLegalesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags drops the markers that were left on the views while the bindings array
        // was being filled.
        this.mboundView0.setTag(null);
        this.mentionsLegalesFullTextTextView.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the TextView is filled even if the HTML is never
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any pending bit is replaced by 0x2;
                // executeBindings still rebinds everything, because its mask covers 0x2.
                mDirtyFlags = 0x2L;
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
        // Id 7 is the same id this class passes to notifyPropertyChanged for the HTML text. Any
        // other id leaves the state alone and returns false.
        if (7 == variableId) {
            setMentionsLegalesHtml((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMentionsLegalesHtml(@Nullable String MentionsLegalesHtml) {
        this.mMentionsLegalesHtml = MentionsLegalesHtml;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so a full rebind is never lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // Flags are read and zeroed in one locked step, so a setter running during this pass
            // sets fresh bits that trigger the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mentionsLegalesHtml = mMentionsLegalesHtml;

        // The mask 0x3 is 0x1 | 0x2. After the constructor the flags are 0x2, 0x2 & 0x3 = 0x2, so
        // the adapter runs even with a null string.
        if ((dirtyFlags & 0x3L) != 0) {
            fr.telrobex.francetvsport.arch.presentation.util.BindingAdaptersKt.textHtml(this.mentionsLegalesFullTextTextView, mentionsLegalesHtml);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mentionsLegalesHtml
        flag 1 (0x2L): null
    flag mapping end*/
}
