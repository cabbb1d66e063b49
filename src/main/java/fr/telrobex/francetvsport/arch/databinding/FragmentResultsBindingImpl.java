/*
 * Turns the two inputs of the results screen, a GlobalPageState and a nullable Boolean, into
 * visibility calls through BindingAdaptersKt.showIt. Setters, nested-binding changes and
 * invalidateAll each OR a bit into mDirtyFlags and request a rebind. executeBindings then reads
 * those bits to run only the affected groups of showIt calls. The included error layout is tracked
 * as local field 0, receives the same lifecycle owner, and is invalidated, checked for pending
 * work and executed together with this binding. All reads and writes of the flags happen under
 * synchronized(this), so a setter called during binding is kept for the next pass.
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
import fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState;

public class FragmentResultsBindingImpl extends FragmentResultsBinding {

  /**
   * There are ten binding slots; the view in slot 1 contains the layout_error include, whose
   * binding is stored in slot 8.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * The Group has an id but no binding expression, so only this id map lets mapBindings place it
   * in slot 9.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
            new String[] {"layout_error"},
            new int[] {8},
            new int[] {R.layout.layout_error});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.group_prioritized_thematics_bloc, 9);
  }

  /**
   * The inner ConstraintLayout in slot 1; it is held here only so its tag can be cleared.
   */
  @NonNull
  private final ConstraintLayout mboundView1;

  public FragmentResultsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and fills a ten-entry array, indexed as set up by
    // sIncludes and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentResultsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count: the included error binding, observed as field 0. The array
    // indices are 8 for the error layout, 9 for the group, 7 for the progress bar, 2 for the
    // heading, 6 and 4 for the two recyclers, 0 for the scroll view, 5 for the title and 3 for the
    // separator.
    super(bindingComponent, root, 1
        , (fr.telrobex.francetvsport.arch.databinding.LayoutErrorBinding) bindings[8]
        , (androidx.constraintlayout.widget.Group) bindings[9]
        , (android.widget.ProgressBar) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[3]
        );
    // Registers the included binding as a child, so its changes reach onFieldChange.
    setContainedBinding(this.globalError);
    // Clears the binding tags that mapBindings used to locate each view, leaving the views' tags
    // free for other use.
    this.indeterminateBar.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.prioritizedThematicsText.setTag(null);
    this.recyclerNonPrioritizedThematics.setTag(null);
    this.recyclerPrioritizedThematics.setTag(null);
    this.scrollView.setTag(null);
    this.textSportsResult.setTag(null);
    this.viewResultsFragmentPrioritizedThematicsSeparator.setTag(null);
    // Tags the root with this binding so DataBindingUtil.getBinding(root) can find it.
    setRootTag(root);
    // Marks everything dirty so the first frame applies the initial visibilities.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the catch-all bit. It falls inside both the 0xc and 0xe masks, so it makes every
        // block in executeBindings run, and assigning it rather than ORing loses nothing.
        mDirtyFlags = 0x8L;
    }
    // The included layout is refreshed too, since it is bound as part of this screen.
    globalError.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work pending in the included error binding counts as pending here as well.
    if (globalError.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Ids 9 and 8 are the library ids of the two variables; any other id returns false so the caller
   * can tell that this layout does not declare it.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (9 == variableId) {
      setShouldShowPrioritizedThematicsList((Boolean) variable);
    }
    else if (8 == variableId) {
      setPageState((GlobalPageState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x2, which only the 0xe mask tests, so a change here re-runs the prioritized-list
   * block but not the page-state block.
   */
  public void setShouldShowPrioritizedThematicsList(@Nullable Boolean ShouldShowPrioritizedThematicsList) {
    this.mShouldShowPrioritizedThematicsList = ShouldShowPrioritizedThematicsList;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  /**
   * Sets bit 0x4, which both the 0xc and 0xe masks test, so a change here re-runs every showIt
   * call.
   */
  public void setPageState(@Nullable GlobalPageState PageState) {
    this.mPageState = PageState;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Also forwarded to the included binding so LiveData it observes follows the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.globalError.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included error binding, the only field this class registers.
    switch (localFieldId) {
      case 0 :
        return onChangeGlobalError((fr.telrobex.francetvsport.arch.databinding.LayoutErrorBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGlobalError(LayoutErrorBinding GlobalError, int fieldId) {
    switch (fieldId) {
      // Field id 0 is the catch-all change id and sets bit 0x1. No mask in executeBindings
      // includes 0x1, so such a change only triggers a pass that ends in
      // executeBindingsOn(globalError).
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots the flags and clears them in one locked step, so a setter running during this pass
    // sets fresh bits and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean shouldShowPrioritizedThematicsList = mShouldShowPrioritizedThematicsList;
    boolean pageStateLoadingView1IndeterminateBarAndroidxDatabindingViewDataBindingSafeUnboxPageStateBoolean0 = false;
    boolean pageStateError1 = false;
    fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState pageState = mPageState;
    boolean pageStateSuccess = false;
    boolean shouldShowPrioritizedThematicsListAndroidxDatabindingViewDataBindingSafeUnboxShouldShowPrioritizedThematicsListBoolean0 = false;

    // 0xe combines the Boolean input (0x2), the page state (0x4) and invalidateAll (0x8).
    if ((dirtyFlags & 0xeL) != 0) {



                    // read pageState == PageState.LOADING
                    pageStateLoadingView1IndeterminateBarAndroidxDatabindingViewDataBindingSafeUnboxPageStateBoolean0 = (pageState) == (fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState.LOADING);
                    // read pageState == PageState.ERROR
                    pageStateError1 = (pageState) == (fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState.ERROR);
                    // read pageState == PageState.SUCCESS
                    pageStateSuccess = (pageState) == (fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState.SUCCESS);
                // Sets 0x20 for SUCCESS and 0x10 otherwise, so the Boolean is unboxed only when
                // its value can matter.
                if((dirtyFlags & 0xeL) != 0) {
                    if(pageStateSuccess) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
    }

        // safeUnbox turns a null Boolean into false instead of throwing.
        if ((dirtyFlags & 0x20L) != 0) {

                // read ShouldShowPrioritizedThematicsList.booleanValue()
                shouldShowPrioritizedThematicsListAndroidxDatabindingViewDataBindingSafeUnboxShouldShowPrioritizedThematicsListBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(shouldShowPrioritizedThematicsList);
        }
        // For example, SUCCESS with true gives true; SUCCESS with null gives false; LOADING with
        // true gives false because the page state wins.
        if ((dirtyFlags & 0xeL) != 0) {

                // read PageState == PageState.SUCCESS ? ShouldShowPrioritizedThematicsList.booleanValue() : false
                shouldShowPrioritizedThematicsListAndroidxDatabindingViewDataBindingSafeUnboxShouldShowPrioritizedThematicsListBoolean0 = ((pageStateSuccess) ? (shouldShowPrioritizedThematicsListAndroidxDatabindingViewDataBindingSafeUnboxShouldShowPrioritizedThematicsListBoolean0) : (false));
        }
    // 0xc means the page state changed or everything was invalidated; a change to the Boolean
    // alone skips these four calls.
    if ((dirtyFlags & 0xcL) != 0) {

        // Each state turns on one part: ERROR the error layout's root, LOADING the progress bar,
        // SUCCESS the non-prioritized recycler and the title. A null or any other state makes all
        // three comparisons false, so every call here gets false.
        fr.telrobex.francetvsport.arch.presentation.util.BindingAdaptersKt.showIt(this.globalError.getRoot(), pageStateError1);
        fr.telrobex.francetvsport.arch.presentation.util.BindingAdaptersKt.showIt(this.indeterminateBar, pageStateLoadingView1IndeterminateBarAndroidxDatabindingViewDataBindingSafeUnboxPageStateBoolean0);
        fr.telrobex.francetvsport.arch.presentation.util.BindingAdaptersKt.showIt(this.recyclerNonPrioritizedThematics, pageStateSuccess);
        fr.telrobex.francetvsport.arch.presentation.util.BindingAdaptersKt.showIt(this.textSportsResult, pageStateSuccess);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // All three prioritized views share one value, so the heading, its list and the separator
        // always appear or disappear together.
        fr.telrobex.francetvsport.arch.presentation.util.BindingAdaptersKt.showIt(this.prioritizedThematicsText, shouldShowPrioritizedThematicsListAndroidxDatabindingViewDataBindingSafeUnboxShouldShowPrioritizedThematicsListBoolean0);
        fr.telrobex.francetvsport.arch.presentation.util.BindingAdaptersKt.showIt(this.recyclerPrioritizedThematics, shouldShowPrioritizedThematicsListAndroidxDatabindingViewDataBindingSafeUnboxShouldShowPrioritizedThematicsListBoolean0);
        fr.telrobex.francetvsport.arch.presentation.util.BindingAdaptersKt.showIt(this.viewResultsFragmentPrioritizedThematicsSeparator, shouldShowPrioritizedThematicsListAndroidxDatabindingViewDataBindingSafeUnboxShouldShowPrioritizedThematicsListBoolean0);
    }
    // Runs after this binding's own views are set and whether or not any mask matched, so the
    // included layout applies its own pending bindings on every pass.
    executeBindingsOn(globalError);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): globalError
      flag 1 (0x2L): shouldShowPrioritizedThematicsList
      flag 2 (0x4L): pageState
      flag 3 (0x8L): null
      flag 4 (0x10L): pageState != PageState.SUCCESS
      flag 5 (0x20L): pageState == PageState.SUCCESS
  flag mapping end*/
}
