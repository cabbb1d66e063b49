/*
 * Concrete binding for fragment_new_event. The constructor maps the inflated tree into an
 * eight-slot array and takes from it the root scroll view, an inner ConstraintLayout and six
 * included section bindings; it then links each include as a child and schedules a first pass. A
 * 64-bit dirty mask tracks pending work: onFieldChange sets one bit per include, invalidateAll
 * sets bit 6, and executeBindings clears the mask and forwards execution to each include. The
 * class keeps no variables, so it only relays invalidation, pending checks and the lifecycle owner
 * to its includes.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.BR;
import fr.telrobex.francetvsport.arch.R;

public class FragmentNewEventBindingImpl extends FragmentNewEventBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 1 is the ConstraintLayout holding the includes. The three arrays are matched by
        // position: layout_event_article fills slot 2 with R.layout.layout_event_article, and
        // layout_event_articles fills slot 7. Reordering one array without the others would put
        // bindings in the wrong fields.
        sIncludes.setIncludes(1, 
            new String[] {"layout_event_article", "layout_new_event_live", "layout_event_predictions", "layout_new_event_highlights", "layout_new_event_result", "layout_event_articles"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.layout_event_article, R.layout.layout_new_event_live, R.layout.layout_event_predictions, R.layout.layout_new_event_highlights, R.layout.layout_new_event_result, R.layout.layout_event_articles});
        // No view is captured by id alone, so slots 0 and 1 come from tagged views and slots 2 to
        // 7 from the includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentNewEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8, the slot count given to sIncludes, before the private
        // constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNewEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count, one per include, matching cases 0 to 5 in onFieldChange.
        // Slot 0 is the NestedScrollView root.
        super(bindingComponent, root, 6
            , (fr.telrobex.francetvsport.arch.databinding.LayoutEventArticleBinding) bindings[2]
            , (fr.telrobex.francetvsport.arch.databinding.LayoutEventArticlesBinding) bindings[7]
            , (fr.telrobex.francetvsport.arch.databinding.LayoutNewEventHighlightsBinding) bindings[5]
            , (fr.telrobex.francetvsport.arch.databinding.LayoutNewEventLiveBinding) bindings[3]
            , (fr.telrobex.francetvsport.arch.databinding.LayoutEventPredictionsBinding) bindings[4]
            , (fr.telrobex.francetvsport.arch.databinding.LayoutNewEventResultBinding) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // setContainedBinding links each include to this binding as its container.
        setContainedBinding(this.articleLarge);
        setContainedBinding(this.articlesBloc);
        setContainedBinding(this.highlightsBloc);
        setContainedBinding(this.liveBloc);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clearing the tag removes the marker mapBindings used to locate this view.
        this.mboundView1.setTag(null);
        setContainedBinding(this.predictionsBloc);
        setContainedBinding(this.resultsBloc);
        this.scrollview.setTag(null);
        // Stores this binding on the root view so a later bind() on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 6 belongs to no include, and setting it alone is
                // enough to make hasPendingBindings true and force a full pass.
                mDirtyFlags = 0x40L;
        }
        // Each include is invalidated too, so the next pass refreshes all six sections.
        articleLarge.invalidateAll();
        liveBloc.invalidateAll();
        predictionsBloc.invalidateAll();
        highlightsBloc.invalidateAll();
        resultsBloc.invalidateAll();
        articlesBloc.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own mask first, then each include in turn, returning true at the first
            // one with work pending. It returns false only when all seven are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (articleLarge.hasPendingBindings()) {
            return true;
        }
        if (liveBloc.hasPendingBindings()) {
            return true;
        }
        if (predictionsBloc.hasPendingBindings()) {
            return true;
        }
        if (highlightsBloc.hasPendingBindings()) {
            return true;
        }
        if (resultsBloc.hasPendingBindings()) {
            return true;
        }
        if (articlesBloc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as set, but nothing is stored because this class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down to every include so their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        articleLarge.setLifecycleOwner(lifecycleOwner);
        liveBloc.setLifecycleOwner(lifecycleOwner);
        predictionsBloc.setLifecycleOwner(lifecycleOwner);
        highlightsBloc.setLifecycleOwner(lifecycleOwner);
        resultsBloc.setLifecycleOwner(lifecycleOwner);
        articlesBloc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the include in the order 0 highlights, 1 predictions, 2 article, 3
        // articles, 4 live, 5 results, which differs from the slot order used in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeHighlightsBloc((fr.telrobex.francetvsport.arch.databinding.LayoutNewEventHighlightsBinding) object, fieldId);
            case 1 :
                return onChangePredictionsBloc((fr.telrobex.francetvsport.arch.databinding.LayoutEventPredictionsBinding) object, fieldId);
            case 2 :
                return onChangeArticleLarge((fr.telrobex.francetvsport.arch.databinding.LayoutEventArticleBinding) object, fieldId);
            case 3 :
                return onChangeArticlesBloc((fr.telrobex.francetvsport.arch.databinding.LayoutEventArticlesBinding) object, fieldId);
            case 4 :
                return onChangeLiveBloc((fr.telrobex.francetvsport.arch.databinding.LayoutNewEventLiveBinding) object, fieldId);
            case 5 :
                return onChangeResultsBloc((fr.telrobex.francetvsport.arch.databinding.LayoutNewEventResultBinding) object, fieldId);
        }
        // Unknown local ids are ignored and report no change.
        return false;
    }
    private boolean onChangeHighlightsBloc(fr.telrobex.francetvsport.arch.databinding.LayoutNewEventHighlightsBinding HighlightsBloc, int fieldId) {
        // Only a whole-object change (BR._all) marks the section dirty; any other fieldId returns
        // false. Example: a BR._all change on a clean binding sets bit 0, the mask becomes 0x1,
        // and hasPendingBindings turns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePredictionsBloc(fr.telrobex.francetvsport.arch.databinding.LayoutEventPredictionsBinding PredictionsBloc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArticleLarge(fr.telrobex.francetvsport.arch.databinding.LayoutEventArticleBinding ArticleLarge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArticlesBloc(fr.telrobex.francetvsport.arch.databinding.LayoutEventArticlesBinding ArticlesBloc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveBloc(fr.telrobex.francetvsport.arch.databinding.LayoutNewEventLiveBinding LiveBloc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultsBloc(fr.telrobex.francetvsport.arch.databinding.LayoutNewEventResultBinding ResultsBloc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask starts with every bit set, so an unrun binding counts as pending. It is
            // cleared under the lock before the includes run, so a change arriving during the pass
            // sets a fresh bit and stays pending.
            mDirtyFlags = 0;
        }
        // Each include executes its own pending bindings; this binding has no expressions of its
        // own to evaluate.
        executeBindingsOn(articleLarge);
        executeBindingsOn(liveBloc);
        executeBindingsOn(predictionsBloc);
        executeBindingsOn(highlightsBloc);
        executeBindingsOn(resultsBloc);
        executeBindingsOn(articlesBloc);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): HighlightsBloc
        flag 1 (0x2L): PredictionsBloc
        flag 2 (0x4L): ArticleLarge
        flag 3 (0x8L): ArticlesBloc
        flag 4 (0x10L): LiveBloc
        flag 5 (0x20L): ResultsBloc
        flag 6 (0x40L): null
    flag mapping end*/
}
