/*
 * Concrete binding for the live-info block. A single mapBindings pass fills four slots: the
 * FrameLayout root, the web view, the blur view and the binding of an included layout. The
 * constructor hands all four to the parent. The nested binding is kept in step with this one,
 * since invalidation, pending checks, the lifecycle owner and execution are all forwarded to
 * showMoreArticles. invalidateAll sets bit 0x2 and a change on local field 0 sets bit 0x1.
 * executeBindings clears both bits before running the nested binding.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.telrobex.francetvsport.arch.R;

public class LayoutBlocLiveInfoBindingImpl extends LayoutBlocLiveInfoBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Capacity 4 matches the bindings array. Index 0 of setIncludes means the include sits
    // directly in the root.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    // The include tagged layout_voir_plus is bound with R.layout.layout_voir_plus, and its binding
    // object is stored in slot 3.
    sIncludes.setIncludes(0, 
        new String[] {"layout_voir_plus"},
        new int[] {3},
        new int[] {R.layout.layout_voir_plus});
    // Only the web view and the blur view are found by id. The root and the include take slots 0
    // and 3 through other means.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.fil_info_webview, 1);
    sViewsWithIds.put(R.id.blur_view, 2);
  }

  public LayoutBlocLiveInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root, two ids and one include.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutBlocLiveInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 makes field 0 valid in onFieldChange. The argument order is blur,
    // web view, root, include, so the slots are passed out of numeric order to match the parent.
    super(bindingComponent, root, 1
      , (android.view.View) bindings[2]
      , (android.webkit.WebView) bindings[1]
      , (android.widget.FrameLayout) bindings[0]
      , (fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusBinding) bindings[3]
      );
    // The root is reached through the parent's field, and its layout tag is dropped once it has
    // been read.
    this.liveBlocContent.setTag(null);
    // Registers the nested binding as contained, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.showMoreArticles);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is a separate bit from the 0x1 set in onFieldChange. Either bit makes the binding
        // pending.
        mDirtyFlags = 0x2L;
    }
    // A full refresh covers the include as well.
    showMoreArticles.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending if the nested binding has work, even when this binding's own flags are clear.
    if (showMoreArticles.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the include the same owner, so both bindings follow one lifecycle.
    showMoreArticles.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field 0 with fieldId 0 sets bit 0x1 and returns true to request a rebind. Any other
    // field or id changes nothing.
    switch (localFieldId) {
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The bits are cleared before the nested binding runs, so a change it reports during that run
    // sets fresh bits instead of being wiped.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // executeBindingsOn runs the nested binding's pending work within this same pass.
    executeBindingsOn(showMoreArticles);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
