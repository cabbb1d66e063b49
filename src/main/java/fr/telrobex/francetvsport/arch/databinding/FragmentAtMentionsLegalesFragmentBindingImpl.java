/*
 * Maps the legal-notices layout's five views into the abstract binding's fields by array slot.
 * There are no variables or expressions, so a binding pass only clears the dirty flags.
 * invalidateAll and the constructor set a flag and request a rebind. executeBindings then resets
 * the flags to zero, which makes hasPendingBindings return false.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.telrobex.francetvsport.arch.R;

public class FragmentAtMentionsLegalesFragmentBindingImpl extends FragmentAtMentionsLegalesFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id alone get slots 1 to 4 here. Slot 0 is left for the root, and
        // mapBindings fills the slots from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mentions_legales_fullText_textView, 1);
        sViewsWithIds.put(R.id.action_on_football_notification_description_textView, 2);
        sViewsWithIds.put(R.id.at_hybrid_switchMaterial, 3);
        sViewsWithIds.put(R.id.at_mention_legales_cross_button, 4);
    }

    public FragmentAtMentionsLegalesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 5 sizes the bindings array, one slot for the root plus the four ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAtMentionsLegalesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with the slot table. For example, slot 3 holds
        // R.id.at_hybrid_switchMaterial and is cast to SwitchMaterial.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root's tag is cleared; the other four views are found by id rather than tagged.
        this.atMentionLegalesOutsideArea.setTag(null);
        setRootTag(root);
        // Queues one binding pass. That pass only zeroes the flags, because nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag; any nonzero value counts as pending.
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
        synchronized(this) {
            // With no expressions to evaluate, the pass only marks the binding as clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
