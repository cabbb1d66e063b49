/*
 * Concrete binding for the home fragment layout that shows one of three page states. It holds a
 * GlobalPageState variable. When that variable changes or the view is invalidated, it enables
 * swipe-to-refresh only on SUCCESS, shows the error block only on ERROR and shows the progress bar
 * only on LOADING. setPageState sets bit 0x2 and requests a rebind, and executeBindings then takes
 * and clears the flags under the lock before updating the views. The included error layout is a
 * nested binding whose changes set bit 0x1.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.telrobex.francetvsport.arch.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    // layout_error is included under the view in slot 1 (blocContent) and lands in slot 3. Slot 0
    // is the root swipe layout and slot 2 is the progress bar.
    sIncludes.setIncludes(1, 
        new String[] {"layout_error"},
        new int[] {3},
        new int[] {R.layout.layout_error});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.fragmentHome_scrollView, 4);
  }

  public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one observed local field, globalError, with id 0.
    super(bindingComponent, root, 1
      , (android.widget.LinearLayout) bindings[1]
      , (androidx.core.widget.NestedScrollView) bindings[4]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
      , (fr.telrobex.francetvsport.arch.databinding.LayoutErrorBinding) bindings[3]
      , (android.widget.ProgressBar) bindings[2]
      );
    this.blocContent.setTag(null);
    this.fragmentHomeSwipeRefreshLayout.setTag(null);
    setContainedBinding(this.globalError);
    this.indeterminateBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidation bit and lies inside the mask 0x6 used in executeBindings.
        // With flags = 0x4, 0x4 & 0x6 = 0x4, which is not 0, so the state views are re-applied
        // from mPageState.
        mDirtyFlags = 0x4L;
    }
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
    if (globalError.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 8 is the page state, the same id passed to notifyPropertyChanged. Any other id reports
    // false.
    if (8 == variableId) {
      setPageState((fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPageState(@Nullable fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState PageState) {
    // The value is stored before the flag is set, so a pass that sees bit 0x2 reads the new state.
    this.mPageState = PageState;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    globalError.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeGlobalError((fr.telrobex.francetvsport.arch.databinding.LayoutErrorBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGlobalError(fr.telrobex.francetvsport.arch.databinding.LayoutErrorBinding GlobalError, int fieldId) {
    // Sets 0x1, which falls outside the mask 0x6. With flags = 0x1, 0x1 & 0x6 = 0, so such a
    // change alone re-runs only the nested error binding and leaves the state views as they are.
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
    // Copying and clearing under the lock means a setPageState made during this pass sets fresh
    // bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState pageState = mPageState;
    boolean isLoading = false;
    boolean isSuccess = false;
    boolean isError = false;

    if ((dirtyFlags & 0x6L) != 0) {
      // Each flag is an identity comparison. A null state makes all three false: refresh is
      // disabled and showIt gets false for both the error block and the bar.
      isLoading = pageState == fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState.LOADING;
      isSuccess = pageState == fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState.SUCCESS;
      isError = pageState == fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState.ERROR;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.fragmentHomeSwipeRefreshLayout.setEnabled(isSuccess);
      fr.telrobex.francetvsport.arch.presentation.util.BindingAdaptersKt.showIt(this.globalError.getRoot(), isError);
      fr.telrobex.francetvsport.arch.presentation.util.BindingAdaptersKt.showIt(this.indeterminateBar, isLoading);
    }
    // The nested error binding runs last, after its root's visibility has been set.
    executeBindingsOn(globalError);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): globalError
      flag 1 (0x2L): pageState
      flag 2 (0x4L): null
    flag mapping end*/
}
