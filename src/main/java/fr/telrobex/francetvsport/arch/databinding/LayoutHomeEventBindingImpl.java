/*
 * Binds the home event layout from three nullable inputs: isLastBloc, the sport-of-the-moment
 * BlocState and the GlobalPageState. Each setter stores its value, sets a bit in mDirtyFlags under
 * a lock on this, and requests a rebind. executeBindings then takes and clears those bits and
 * passes a boolean to showIt for the separator, the recycler and its label. The recycler and label
 * get pageState == SUCCESS && blocState == SUCCESS, and the separator gets that same condition &&
 * !isLastBloc.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutHomeEventBindingImpl extends LayoutHomeEventBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Left null, so mapBindings has no id-to-slot table and finds the bound views through their
     * binding tags alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutHomeEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array, as the casts below show: 0 is the root
        // ConstraintLayout, 1 the label TextView, 2 the RecyclerView and 3 the separator View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutHomeEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to react to.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed so mapBindings could find these views, so they are reset to
        // null once the references are held.
        this.mboundView0.setTag(null);
        this.separator.setTag(null);
        this.sportsOfTheMomentRecycler.setTag(null);
        this.textviewHomeFragmentLabelSportOfTheMoment.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views match the initial null inputs: with all three
        // null, the separator, recycler and label each get false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones starting value. Bit 3
                // alone marks everything stale because every guard in executeBindings (0xf and
                // 0xe) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter or by invalidateAll has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 5 isLastBloc, 11 sportOfTheMomentBlocState, 8 pageState
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5, 11 and 8 are the binding-variable ids. An unknown id changes nothing and returns
        // false, and a value of the wrong type throws ClassCastException from the cast.
        if (5 == variableId) {
            setIsLastBloc((java.lang.Boolean) variable);
        }
        else if (11 == variableId) {
            setSportOfTheMomentBlocState((fr.telrobex.francetvsport.arch.presentation.util.BlocState) variable);
        }
        else if (8 == variableId) {
            setPageState((fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLastBloc(@Nullable java.lang.Boolean IsLastBloc) {
        // The field is written outside the lock, which guards only the dirty bits.
        // notifyPropertyChanged(5) informs property observers, and several setter calls before the
        // next rebind just OR their bits into one pass.
        this.mIsLastBloc = IsLastBloc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setSportOfTheMomentBlocState(@Nullable fr.telrobex.francetvsport.arch.presentation.util.BlocState SportOfTheMomentBlocState) {
        this.mSportOfTheMomentBlocState = SportOfTheMomentBlocState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPageState(@Nullable fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState PageState) {
        this.mPageState = PageState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter running meanwhile sets bits for
        // the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLastBloc = mIsLastBloc;
        boolean pageStateIsSUCCESS = false;
        fr.telrobex.francetvsport.arch.presentation.util.BlocState sportOfTheMomentBlocState = mSportOfTheMomentBlocState;
        boolean sportOfTheMomentBlocStateIsSUCCESS = false;
        fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState pageState = mPageState;
        boolean isLastBlocSeparatorJavaLangObjectNull = false;
        boolean isLastBlocSafeUnboxIsLastBloc = false;

        // Bits 4–7 are only set inside this method and steer this pass. Any change in bits 0–3
        // re-evaluates pageState and picks 0x80 (SUCCESS) or 0x40. A null pageState compares
        // unequal, so it counts as not SUCCESS.
        if ((dirtyFlags & 0xfL) != 0) {



                    // read pageState == fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState.SUCCESS
                    pageStateIsSUCCESS = (pageState) == (fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState.SUCCESS);
                if((dirtyFlags & 0xfL) != 0) {
                    if(pageStateIsSUCCESS) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        // The bloc state is read only when the page is SUCCESS; otherwise its flag stays false.
        if ((dirtyFlags & 0x80L) != 0) {

                    // read sportOfTheMomentBlocState == fr.telrobex.francetvsport.arch.presentation.util.BlocState.SUCCESS
                    sportOfTheMomentBlocStateIsSUCCESS = (sportOfTheMomentBlocState) == (fr.telrobex.francetvsport.arch.presentation.util.BlocState.SUCCESS);
        }

        if ((dirtyFlags & 0xfL) != 0) {

                // This turns the flag into page SUCCESS && bloc SUCCESS, and bit 0x20 or 0x10 then
                // decides whether isLastBloc is read at all.
                if(!pageStateIsSUCCESS) {
                        sportOfTheMomentBlocStateIsSUCCESS = false;
                }
                if((dirtyFlags & 0xfL) != 0) {
                    if(sportOfTheMomentBlocStateIsSUCCESS) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // safeUnbox treats a null Boolean as false. With both states SUCCESS, isLastBloc null or
        // false gives true here, and isLastBloc true gives false.
        if ((dirtyFlags & 0x20L) != 0) {

                // read !isLastBloc
                isLastBlocSafeUnboxIsLastBloc = !androidx.databinding.ViewDataBinding.safeUnbox(isLastBloc);
        }

        if ((dirtyFlags & 0xfL) != 0) {

                if(sportOfTheMomentBlocStateIsSUCCESS) {
                        isLastBlocSeparatorJavaLangObjectNull = isLastBlocSafeUnboxIsLastBloc;
                }
                else {
                        isLastBlocSeparatorJavaLangObjectNull = false;
                }
        }
        // The separator depends on all three inputs, so it is reapplied for any of bits 0–3.
        if ((dirtyFlags & 0xfL) != 0) {

            fr.telrobex.francetvsport.arch.presentation.util.BindingAdaptersKt.showIt(this.separator, isLastBlocSeparatorJavaLangObjectNull);
        }
        // Mask 0xe leaves out bit 0. A lone setIsLastBloc (dirty 0x1) updates only the separator;
        // the recycler and label wait for a bloc-state, page-state or full invalidation.
        if ((dirtyFlags & 0xeL) != 0) {

            fr.telrobex.francetvsport.arch.presentation.util.BindingAdaptersKt.showIt(this.sportsOfTheMomentRecycler, sportOfTheMomentBlocStateIsSUCCESS);
            fr.telrobex.francetvsport.arch.presentation.util.BindingAdaptersKt.showIt(this.textviewHomeFragmentLabelSportOfTheMoment, sportOfTheMomentBlocStateIsSUCCESS);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLastBloc
        flag 1 (0x2L): sportOfTheMomentBlocState
        flag 2 (0x4L): pageState
        flag 3 (0x8L): null
        flag 4 (0x10L): pageState == fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState.SUCCESS && sportOfTheMomentBlocState == fr.telrobex.francetvsport.arch.presentation.util.BlocState.SUCCESS ? pageState == fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState.SUCCESS ? sportOfTheMomentBlocState == fr.telrobex.francetvsport.arch.presentation.util.BlocState.SUCCESS : false : false
        flag 5 (0x20L): pageState == fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState.SUCCESS && sportOfTheMomentBlocState == fr.telrobex.francetvsport.arch.presentation.util.BlocState.SUCCESS ? !isLastBloc : false
        flag 6 (0x40L): pageState == fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState.SUCCESS ? sportOfTheMomentBlocState == fr.telrobex.francetvsport.arch.presentation.util.BlocState.SUCCESS : false
        flag 7 (0x80L): pageState == fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState.SUCCESS ? sportOfTheMomentBlocState == fr.telrobex.francetvsport.arch.presentation.util.BlocState.SUCCESS : false
    flag mapping end*/


}
