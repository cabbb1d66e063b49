/*
 * Concrete binding for fragment_edit_favorite that owns no variables but wraps the included
 * save-button binding. The constructor registers that child with setContainedBinding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * child, so it rebinds along with this parent. onFieldChange routes local field 0 to
 * onChangeLayoutSaveButton, which raises dirty bit 0x1.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import fr.telrobex.francetvsport.arch.R;

public class FragmentEditFavoriteBindingImpl extends FragmentEditFavoriteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are three slots. The root at index 0 contains one include, layout_button_save,
        // whose binding lands in slot 1, while the recycler view with an id takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_button_save"}, new int[] {1}, new int[] {R.layout.layout_button_save});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alphabetIndexFastScrollRecyclerView, 2);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentEditFavoriteBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentEditFavoriteBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Local field count 1 reserves field 0 for the included binding.
        super(bindingComponent, root, 1
            , (fr.telrobex.francetvsport.arch.presentation.drawer.alphabet.AlphabetIndexFastScrollRecyclerView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (fr.telrobex.francetvsport.arch.databinding.LayoutButtonSaveBinding) bindings[1]
        );
        this.fragmentEditFavorite.setTag(null);
        setContainedBinding(this.layoutSaveButton);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the force-all bit, and the child is invalidated too so both sides rebind.
            mDirtyFlags = 0x2L;
        }
        layoutSaveButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending when only the child has unbound changes, even with this object's
        // bits at 0.
        if (layoutSaveButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same owner.
        layoutSaveButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSaveButton((fr.telrobex.francetvsport.arch.databinding.LayoutButtonSaveBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSaveButton(LayoutButtonSaveBinding LayoutSaveButton, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of the whole included binding
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Any other fieldId is ignored and reports no change.
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No bit selects work here, so the pass only clears them.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass.
        executeBindingsOn(layoutSaveButton);
    }
}
