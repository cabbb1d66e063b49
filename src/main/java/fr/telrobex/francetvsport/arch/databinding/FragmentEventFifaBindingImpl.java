/*
 * Concrete binding for fragment_event_fifa with no variables of its own. It maps the inflated
 * views into a nine-slot array and passes them to the base constructor. After that it forwards
 * invalidation, pending-binding checks, the lifecycle owner and binding execution to its six
 * included layouts. Each included binding is an observed local field, and a change on its field id
 * 0 sets one bit of mDirtyFlags. executeBindings clears the flags and then runs the nested
 * bindings.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.telrobex.francetvsport.arch.R;

public class FragmentEventFifaBindingImpl extends FragmentEventFifaBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The size of 9 must match the slot count given to mapBindings. The includes hang under the
    // view in slot 1 (mboundView1) and take slots 2 to 7 in the order listed: article 2, result 3,
    // articles 4, predictions 5, zoom 6, live info 7.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
        new String[] {"layout_event_article", "layout_event_result", "layout_event_articles", "layout_event_predictions", "layout_event_zoom", "layout_bloc_live_info"},
        new int[] {2, 3, 4, 5, 6, 7},
        new int[] {R.layout.layout_event_article, R.layout.layout_event_result, R.layout.layout_event_articles, R.layout.layout_event_predictions, R.layout.layout_event_zoom, R.layout.layout_bloc_live_info});
    sViewsWithIds = new android.util.SparseIntArray();
    // bell_notification is found by id and lands in slot 8. Slot 0 is the root, which becomes
    // scrollview.
    sViewsWithIds.put(R.id.bell_notification, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public FragmentEventFifaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills an array of 9 entries, one per slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentEventFifaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the slot assigned in the static tables above. If the include order
    // changes without changing these indexes, a nested binding gets the wrong type at runtime.
    super(bindingComponent, root, 6
      , (fr.telrobex.francetvsport.arch.databinding.LayoutEventArticleBinding) bindings[2]
      , (fr.telrobex.francetvsport.arch.databinding.LayoutEventArticlesBinding) bindings[4]
      , (android.widget.CheckBox) bindings[8]
      , (fr.telrobex.francetvsport.arch.databinding.LayoutBlocLiveInfoBinding) bindings[7]
      , (fr.telrobex.francetvsport.arch.databinding.LayoutEventPredictionsBinding) bindings[5]
      , (fr.telrobex.francetvsport.arch.databinding.LayoutEventResultBinding) bindings[3]
      , (androidx.core.widget.NestedScrollView) bindings[0]
      , (fr.telrobex.francetvsport.arch.databinding.LayoutEventZoomBinding) bindings[6]
      );
    // Registers each nested binding as contained by this one, so that a rebind it requests goes
    // through this binding.
    setContainedBinding(this.articleLarge);
    setContainedBinding(this.articlesBloc);
    setContainedBinding(this.liveInfo);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    // Clears the tag that mapBindings used to locate this view.
    this.mboundView1.setTag(null);
    setContainedBinding(this.predictionsBloc);
    setContainedBinding(this.resultsBloc);
    this.scrollview.setTag(null);
    setContainedBinding(this.zoomLayout);
    // Stores this binding on the root view so a later bind on the same view can find it.
    setRootTag(root);
    // Schedules the first full bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is flag 6, the full-invalidation bit, and it is assigned rather than OR-ed, so it
        // replaces any field bits already set.
        mDirtyFlags = 0x40L;
    }
    articleLarge.invalidateAll();
    resultsBloc.invalidateAll();
    articlesBloc.invalidateAll();
    predictionsBloc.invalidateAll();
    zoomLayout.invalidateAll();
    liveInfo.invalidateAll();
    // The rebind is requested only after every child has been invalidated, so one pass covers them
    // all.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks its own flags under the lock and then each child in turn, and stops at the first one
    // with pending work.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (articleLarge.hasPendingBindings()) {
        return true;
    }
    if (resultsBloc.hasPendingBindings()) {
        return true;
    }
    if (articlesBloc.hasPendingBindings()) {
        return true;
    }
    if (predictionsBloc.hasPendingBindings()) {
        return true;
    }
    if (zoomLayout.hasPendingBindings()) {
        return true;
    }
    if (liveInfo.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passes the same owner to every nested binding so their observers follow one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    articleLarge.setLifecycleOwner(lifecycleOwner);
    resultsBloc.setLifecycleOwner(lifecycleOwner);
    articlesBloc.setLifecycleOwner(lifecycleOwner);
    predictionsBloc.setLifecycleOwner(lifecycleOwner);
    zoomLayout.setLifecycleOwner(lifecycleOwner);
    liveInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids follow the flag mapping, not the include order: 0 zoom, 1 predictions, 2
    // article, 3 articles, 4 live info, 5 results. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeZoomLayout((fr.telrobex.francetvsport.arch.databinding.LayoutEventZoomBinding) object, fieldId);
      case 1 :
        return onChangePredictionsBloc((fr.telrobex.francetvsport.arch.databinding.LayoutEventPredictionsBinding) object, fieldId);
      case 2 :
        return onChangeArticleLarge((fr.telrobex.francetvsport.arch.databinding.LayoutEventArticleBinding) object, fieldId);
      case 3 :
        return onChangeArticlesBloc((fr.telrobex.francetvsport.arch.databinding.LayoutEventArticlesBinding) object, fieldId);
      case 4 :
        return onChangeLiveInfo((fr.telrobex.francetvsport.arch.databinding.LayoutBlocLiveInfoBinding) object, fieldId);
      case 5 :
        return onChangeResultsBloc((fr.telrobex.francetvsport.arch.databinding.LayoutEventResultBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeZoomLayout(fr.telrobex.francetvsport.arch.databinding.LayoutEventZoomBinding ZoomLayout, int fieldId) {
    // Only field id 0, the whole-object change, marks this block dirty. Any other field id returns
    // false and leaves the flags alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePredictionsBloc(fr.telrobex.francetvsport.arch.databinding.LayoutEventPredictionsBinding PredictionsBloc, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeArticleLarge(fr.telrobex.francetvsport.arch.databinding.LayoutEventArticleBinding ArticleLarge, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeArticlesBloc(fr.telrobex.francetvsport.arch.databinding.LayoutEventArticlesBinding ArticlesBloc, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLiveInfo(fr.telrobex.francetvsport.arch.databinding.LayoutBlocLiveInfoBinding LiveInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeResultsBloc(fr.telrobex.francetvsport.arch.databinding.LayoutEventResultBinding ResultsBloc, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared without being read because this layout has no expressions of its own.
    // The nested bindings then run in the same order used by invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(articleLarge);
    executeBindingsOn(resultsBloc);
    executeBindingsOn(articlesBloc);
    executeBindingsOn(predictionsBloc);
    executeBindingsOn(zoomLayout);
    executeBindingsOn(liveInfo);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and keeps nothing, because the layout declares no variables.
    return true;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): zoomLayout
      flag 1 (0x2L): predictionsBloc
      flag 2 (0x4L): articleLarge
      flag 3 (0x8L): articlesBloc
      flag 4 (0x10L): liveInfo
      flag 5 (0x20L): resultsBloc
      flag 6 (0x40L): null
    flag mapping end*/
}
