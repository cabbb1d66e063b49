/*
 * Turns the three bindable states into visibility of the home video block's views. A bit set of
 * dirty flags limits each pass to the views whose inputs changed. Setters and field-change
 * callbacks OR bits into mDirtyFlags under the object lock and request a rebind; executeBindings
 * later snapshots and clears those bits, derives visibility booleans and applies them through
 * BindingAdaptersKt.showIt. The error block and see-more block are included bindings, tracked as
 * local fields 0 and 1. They are invalidated and given the lifecycle owner along with this
 * binding, and they are executed at the end of each pass.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import fr.telrobex.francetvsport.arch.R;
import fr.telrobex.francetvsport.arch.presentation.util.BindingAdaptersKt;
import fr.telrobex.francetvsport.arch.presentation.util.BlocState;
import fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState;

public class LayoutHomeVideoBindingImpl extends LayoutHomeVideoBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: root 0, title 1, recycler 2, separator 3, and the two includes at 4 and 5 as
    // registered below.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"layout_voir_plus", "layout_error"},
        new int[] {4, 5},
        new int[] { R.layout.layout_voir_plus,
                    R.layout.layout_error});
    // Null: no extra views are mapped by resource id.
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutHomeVideoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated hierarchy once and returns the six slot objects that the
    // private constructor casts into fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutHomeVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observed local fields: the two included bindings handled in
    // onFieldChange.
    super(bindingComponent, root, 2
      , (android.widget.TextView) bindings[1]
      , (fr.telrobex.francetvsport.arch.databinding.LayoutErrorBinding) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (android.view.View) bindings[3]
      , (fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusBinding) bindings[4]
      );
    // The tags used to find the views are cleared once the views are captured.
    this.lessentielEnVideoText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.recommendedClipsErrorBlock);
    this.recommendedClipsRecycler.setTag(null);
    this.separator.setTag(null);
    setContainedBinding(this.voirToutLEssentiel);
    setRootTag(root);
    // Forces the first pass to compute every view, since no setter has run yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing is enough because every top-level check in executeBindings
        // includes the 0x20 bit.
        mDirtyFlags = 0x20L;
    }
    voirToutLEssentiel.invalidateAll();
    recommendedClipsErrorBlock.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The binding is pending while any of its own flags is set or either included binding has
    // work.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (voirToutLEssentiel.hasPendingBindings()) {
        return true;
    }
    if (recommendedClipsErrorBlock.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable ids: 5 = isLastBloc, 3 = clipListBlocState, 8 = pageState
    if (5 == variableId) {
      setIsLastBloc((Boolean) variable);
    }
    else if (3 == variableId) {
      setClipListBlocState((BlocState) variable);
    }
    else if (8 == variableId) {
      setPageState((GlobalPageState) variable);
    }
    else {
      // Unknown ids return false, so the caller can tell the variable does not belong to this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Each setter follows the same order: store the value, set its bit, notify observers of the
   * property id, then schedule a rebind.
   */
  @Override
  public void setIsLastBloc(@Nullable Boolean IsLastBloc) {
    this.mIsLastBloc = IsLastBloc;
    synchronized(this) {
        // 0x4 only reaches the 0x3c branches, so a new isLastBloc touches the separator but not
        // the title, recycler or error block.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public void setClipListBlocState(@Nullable BlocState ClipListBlocState) {
    this.mClipListBlocState = ClipListBlocState;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setPageState(@Nullable GlobalPageState PageState) {
    this.mPageState = PageState;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The owner is passed down so the included layouts observe with the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    voirToutLEssentiel.setLifecycleOwner(lifecycleOwner);
    recommendedClipsErrorBlock.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the error block and field 1 the see-more block.
        return onChangeRecommendedClipsErrorBlock((fr.telrobex.francetvsport.arch.databinding.LayoutErrorBinding) object, fieldId);
      case 1 :
        return onChangeVoirToutLEssentiel((fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRecommendedClipsErrorBlock(fr.telrobex.francetvsport.arch.databinding.LayoutErrorBinding RecommendedClipsErrorBlock, int fieldId) {
    // Only field id 0 marks the include dirty; any other id returns false and sets no bit.
    if (fieldId == 0) {
      synchronized(this) {
              // No branch in executeBindings tests 0x1 or 0x2, but a set bit keeps
              // hasPendingBindings true until the next pass clears it.
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVoirToutLEssentiel(fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusBinding VoirToutLEssentiel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so changes that arrive during the pass set fresh bits for
    // a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each field is read once into a local, and the whole pass works on that snapshot.
    Boolean isLastBloc = mIsLastBloc;
    boolean clipListBlocStateError = false;
    boolean pageStateSuccess = false;
    boolean clipListBlocStateSuccess = false;
    boolean isLastBlocNot = false;
    boolean separatorVisible = false;
    BlocState clipListBlocState = mClipListBlocState;
    GlobalPageState pageState = mPageState;

    // Error visibility depends only on the clip list state or a full invalidation.
    if ((dirtyFlags & 0x28L) != 0) {
      clipListBlocStateError = clipListBlocState == BlocState.ERROR;
    }
    if ((dirtyFlags & 0x3cL) != 0) {
      // read pageState == success
      pageStateSuccess = pageState == GlobalPageState.SUCCESS;
      if (pageStateSuccess) {
          // 0x80/0x40 and 0x200/0x100 are added only to the local snapshot to steer the branches
          // below; they never reach mDirtyFlags.
          dirtyFlags |= 0x80L;
      }
      else {
          dirtyFlags |= 0x40L;
      }
    }
    if ((dirtyFlags & 0x80L) != 0) {
      // The clip list state is read only when the page succeeded; otherwise
      // clipListBlocStateSuccess stays false.
      clipListBlocStateSuccess = clipListBlocState == BlocState.SUCCESS;
    }
    if ((dirtyFlags & 0x3cL) != 0) {
      // the clip list is only shown on a successful page
      if (!pageStateSuccess) {
        clipListBlocStateSuccess = false;
      }
      if (clipListBlocStateSuccess) {
          dirtyFlags |= 0x200L;
      }
      else {
          dirtyFlags |= 0x100L;
      }
    }
    else {
      clipListBlocStateSuccess = false;
    }
    // Example: page SUCCESS, clip list SUCCESS and isLastBloc null: safeUnbox gives false,
    // isLastBlocNot is true and the separator shows. With isLastBloc true it is hidden.
    if ((dirtyFlags & 0x200L) != 0) {
      // read !isLastBloc
      isLastBlocNot = !ViewDataBinding.safeUnbox(isLastBloc);
    }
    if ((dirtyFlags & 0x3cL) != 0) {
      // The separator needs both a shown clip list and a bloc that is not the last.
      separatorVisible = clipListBlocStateSuccess ? isLastBlocNot : false;
    }
    if ((dirtyFlags & 0x30L) != 0) {
      TextView viewLessentielEnVideoText = this.lessentielEnVideoText;
      // The title follows the page state alone: any value other than SUCCESS, including null,
      // passes false.
      BindingAdaptersKt.showIt(viewLessentielEnVideoText, pageStateSuccess);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      View viewRecommendedClipsErrorBlockRoot = this.recommendedClipsErrorBlock.getRoot();
      // A null or non-ERROR clip list state passes false for the error block.
      BindingAdaptersKt.showIt(viewRecommendedClipsErrorBlockRoot, clipListBlocStateError);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      RecyclerView viewRecommendedClipsRecycler = this.recommendedClipsRecycler;
      // The recycler and the see-more block get the same flag in the same branch, so they are
      // shown or hidden together.
      BindingAdaptersKt.showIt(viewRecommendedClipsRecycler, clipListBlocStateSuccess);
      View viewVoirToutLEssentielRoot = this.voirToutLEssentiel.getRoot();
      BindingAdaptersKt.showIt(viewVoirToutLEssentielRoot, clipListBlocStateSuccess);
    }
    if ((dirtyFlags & 0x3cL) != 0) {
      View viewSeparator = this.separator;
      BindingAdaptersKt.showIt(viewSeparator, separatorVisible);
    }
    // The included bindings run after this binding's own views on every pass, whatever the flags.
    executeBindingsOn(voirToutLEssentiel);
    executeBindingsOn(recommendedClipsErrorBlock);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: recommendedClipsErrorBlock
      0x2L: voirToutLEssentiel
      0x4L: isLastBloc
      0x8L: clipListBlocState
      0x10L: pageState
      0x20L: invalidate all
      0x40L / 0x80L: pageState == success is false / true
      0x100L / 0x200L: clip list shown is false / true
  */
}
