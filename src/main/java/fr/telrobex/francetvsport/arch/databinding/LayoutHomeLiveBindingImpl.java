/*
 * Turns the live section's inputs into visibility for its recycler, label and separator, and keeps
 * the included button binding in step. Setters store a value, set a dirty bit under the lock and
 * request a rebind; executeBindings takes and clears the bits, recomputes only the expressions
 * whose inputs changed and passes the results to showIt. Bits: 0x1 nested button changed, 0x2
 * isLastBloc, 0x4 live list state, 0x8 page state, 0x10 full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also reach into the nested
 * binding.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.telrobex.francetvsport.arch.presentation.util.BlocState;
import fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState;

public class LayoutHomeLiveBindingImpl extends LayoutHomeLiveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 label, 2 recycler, 3 separator, 4 nested button binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Records that the root in slot 0 includes layout_voir_tous_directs, whose binding goes in
        // slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"layout_voir_tous_directs"},
            new int[] {4},
            new int[] {fr.telrobex.francetvsport.arch.R.layout.layout_voir_tous_directs});
        // No id-only views: every view here is located through its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutHomeLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutHomeLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the nested button binding, watched as local field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (fr.telrobex.francetvsport.arch.databinding.LayoutVoirTousDirectsBinding) bindings[4]
            );
        this.livesRecycler.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.separator.setTag(null);
        this.textviewHomeFragmentLabelEnDirect.setTag(null);
        // Links the nested binding to this one as its container.
        setContainedBinding(this.voirPlusLivesButton);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone means everything is dirty; each mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the nested binding too, so both redraw on the next pass.
        voirPlusLivesButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's bits
        // are all zero.
        if (voirPlusLivesButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5, 6 and 8 select the three inputs; any other id returns false.
        if (5 == variableId) {
            setIsLastBloc((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setLiveListBlocState((fr.telrobex.francetvsport.arch.presentation.util.BlocState) variable);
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
        synchronized(this) {
            // Bit 0x2 feeds only the separator expression.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setLiveListBlocState(@Nullable fr.telrobex.francetvsport.arch.presentation.util.BlocState LiveListBlocState) {
        this.mLiveListBlocState = LiveListBlocState;
        synchronized(this) {
            // Bit 0x4 feeds the recycler, label and separator.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setPageState(@Nullable fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState PageState) {
        this.mPageState = PageState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested binding observes with the same lifecycle as this one.
        this.voirPlusLivesButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVoirPlusLivesButton((fr.telrobex.francetvsport.arch.databinding.LayoutVoirTousDirectsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoirPlusLivesButton(fr.telrobex.francetvsport.arch.databinding.LayoutVoirTousDirectsBinding VoirPlusLivesButton, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other field id is ignored and returns false, so no
        // rebind is requested for it.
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
        java.lang.Boolean isLastBloc = mIsLastBloc;
        fr.telrobex.francetvsport.arch.presentation.util.BlocState liveListBlocState = mLiveListBlocState;
        fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState pageState = mPageState;
        // pageState == GlobalPageState.SUCCESS
        boolean pageStateSuccess = false;
        // liveListBlocState == BlocState.SUCCESS ? true:false
        boolean liveListBlocStateSuccessBooleanTrueFalse = false;
        // liveListBlocStateSuccessBooleanTrueFalse && pageStateSuccess
        boolean showItLiveListBlocStateSuccessBooleanTrueFalsePageStateSuccess = false;
        // liveListBlocStateSuccessBooleanTrueFalse && pageStateSuccess
        boolean liveListBlocStateSuccessBooleanTrueFalsePageStateSuccess = false;
        // safeUnbox(isLastBloc) == false
        boolean isLastBlocFalse = false;
        // liveListBlocStateSuccessBooleanTrueFalse && pageStateSuccess && safeUnbox(isLastBloc) == false
        boolean showAndIsLastBlocFalse = false;

        // 0x1e covers bits 0x2 to 0x10 and leaves out 0x1, because a change in the nested button
        // alone alters none of these expressions.
        if ((dirtyFlags & 0x1eL) != 0) {

                // read pageState == GlobalPageState.SUCCESS
                pageStateSuccess = (pageState) == (GlobalPageState.SUCCESS);
            if((dirtyFlags & 0x1eL) != 0) {
                if(pageStateSuccess) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read liveListBlocState == BlocState.SUCCESS ? true:false
                liveListBlocStateSuccessBooleanTrueFalse = ((liveListBlocState) == (BlocState.SUCCESS)) ? (true) : (false);
                // read liveListBlocStateSuccessBooleanTrueFalse && pageStateSuccess
                showItLiveListBlocStateSuccessBooleanTrueFalsePageStateSuccess = (liveListBlocStateSuccessBooleanTrueFalse && pageStateSuccess);
            if((dirtyFlags & 0x1eL) != 0) {
                if(showItLiveListBlocStateSuccessBooleanTrueFalsePageStateSuccess) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // Same value under a second name; the recycler, label and separator expressions
                // read it from here.
                liveListBlocStateSuccessBooleanTrueFalsePageStateSuccess = showItLiveListBlocStateSuccessBooleanTrueFalsePageStateSuccess;

                // read safeUnbox(isLastBloc) == false
                isLastBlocFalse = (androidx.databinding.ViewDataBinding.safeUnbox(isLastBloc)) == (false);
                // read liveListBlocStateSuccessBooleanTrueFalse && pageStateSuccess && safeUnbox(isLastBloc) == false
                showAndIsLastBlocFalse = ((liveListBlocStateSuccessBooleanTrueFalsePageStateSuccess) && (isLastBlocFalse));
        }
        // 0x1c leaves out 0x2 because the recycler and label do not depend on isLastBloc. Example:
        // setIsLastBloc alone gives 0x2, 0x2 & 0x1c is 0, so only the separator below is updated.
        if ((dirtyFlags & 0x1cL) != 0) {

                fr.telrobex.francetvsport.arch.presentation.util.BindingAdaptersKt.showIt(this.livesRecycler, liveListBlocStateSuccessBooleanTrueFalsePageStateSuccess);
                fr.telrobex.francetvsport.arch.presentation.util.BindingAdaptersKt.showIt(this.textviewHomeFragmentLabelEnDirect, liveListBlocStateSuccessBooleanTrueFalsePageStateSuccess);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

                // Example: both states SUCCESS and isLastBloc FALSE give true; isLastBloc TRUE
                // gives false, so the last bloc shows no separator.
                fr.telrobex.francetvsport.arch.presentation.util.BindingAdaptersKt.showIt(this.separator, showAndIsLastBlocFalse);
        }
        // Runs on every pass, including one triggered by bit 0x1 alone, so the nested button's own
        // bindings are applied.
        executeBindingsOn(voirPlusLivesButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
