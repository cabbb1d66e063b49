/*
 * Turns the clip list state and page state into visibility for the recycler and the nested error
 * block. Setters store the value, set a dirty bit under the lock and request a rebind;
 * executeBindings takes and clears the bits and passes each result to showIt. Bits: 0x1 error
 * block changed, 0x4 clip list state, 0x8 page state, 0x10 full invalidation. The error block
 * depends on the clip state alone, while the recycler needs both states at SUCCESS.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.telrobex.francetvsport.arch.presentation.util.BlocState;
import fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState;

public class LayoutHomeMeaBindingImpl extends LayoutHomeMeaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 root, 1 recycler, 2 nested error binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Records that the root in slot 0 includes layout_error, whose binding goes in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_error"},
            new int[] {2},
            new int[] {fr.telrobex.francetvsport.arch.R.layout.layout_error});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutHomeMeaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutHomeMeaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (fr.telrobex.francetvsport.arch.databinding.LayoutErrorBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the nested error binding to this one as its container.
        setContainedBinding(this.recommendedClipsErrorBlock);
        this.recommendedClipsRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone means everything is dirty; both masks in executeBindings include it.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the nested binding too, so both redraw on the next pass.
        recommendedClipsErrorBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested error block counts as pending here.
        if (recommendedClipsErrorBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5, 3 and 8 select the three inputs; any other id returns false.
        if (5 == variableId) {
            setIsLastBloc((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setClipListBlocState((fr.telrobex.francetvsport.arch.presentation.util.BlocState) variable);
        }
        else if (8 == variableId) {
            setPageState((fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLastBloc(@Nullable Boolean IsLastBloc) {
        this.mIsLastBloc = IsLastBloc;
    }
    public void setClipListBlocState(@Nullable fr.telrobex.francetvsport.arch.presentation.util.BlocState ClipListBlocState) {
        this.mClipListBlocState = ClipListBlocState;
        synchronized(this) {
            // Bit 0x4 feeds both the error block and recycler expressions.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setPageState(@Nullable fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState PageState) {
        this.mPageState = PageState;
        synchronized(this) {
            // Bit 0x8 feeds only the recycler expression.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested binding observes with the same lifecycle as this one.
        this.recommendedClipsErrorBlock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecommendedClipsErrorBlock((fr.telrobex.francetvsport.arch.databinding.LayoutErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecommendedClipsErrorBlock(fr.telrobex.francetvsport.arch.databinding.LayoutErrorBinding RecommendedClipsErrorBlock, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing inside one lock lets a racing setter keep its bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fr.telrobex.francetvsport.arch.presentation.util.BlocState clipListBlocState = mClipListBlocState;
        fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState pageState = mPageState;
        // clipListBlocState == BlocState.ERROR
        boolean clipListBlocStateError = false;
        // clipListBlocState == BlocState.SUCCESS && pageState == GlobalPageState.SUCCESS
        boolean showItClipListBlocStateSuccess = false;
        // pageState == GlobalPageState.SUCCESS
        boolean pageStateSuccess = false;
        // clipListBlocState == BlocState.SUCCESS
        boolean clipListBlocStateSuccess = false;

        // 0x14 is clip state plus full invalidation. Example: setPageState alone gives 0x8, 0x8 &
        // 0x14 is 0, so the error block is left as it was.
        if ((dirtyFlags & 0x14L) != 0) {

                // read clipListBlocState == BlocState.ERROR
                clipListBlocStateError = (clipListBlocState) == (BlocState.ERROR);
        }
        // 0x1c is clip state, page state and full invalidation: the recycler flag needs both
        // inputs.
        if ((dirtyFlags & 0x1cL) != 0) {

                // read clipListBlocState == BlocState.SUCCESS
                clipListBlocStateSuccess = (clipListBlocState) == (BlocState.SUCCESS);

                // read pageState == GlobalPageState.SUCCESS
                pageStateSuccess = (pageState) == (GlobalPageState.SUCCESS);
            if((dirtyFlags & 0x1cL) != 0) {
                if(pageStateSuccess) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read clipListBlocState == BlocState.SUCCESS && pageState == GlobalPageState.SUCCESS
                showItClipListBlocStateSuccess = clipListBlocStateSuccess && pageStateSuccess;
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // The error block's root view is passed, with true for an ERROR clip state
                // whatever the page state.
                fr.telrobex.francetvsport.arch.presentation.util.BindingAdaptersKt.showIt(this.recommendedClipsErrorBlock.getRoot(), clipListBlocStateError);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                fr.telrobex.francetvsport.arch.presentation.util.BindingAdaptersKt.showIt(this.recommendedClipsRecycler, showItClipListBlocStateSuccess);
        }
        // Runs on every pass, including one triggered by bit 0x1 alone, so the nested error
        // block's own bindings are applied.
        executeBindingsOn(recommendedClipsErrorBlock);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
