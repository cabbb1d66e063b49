/*
 * Turns the page state and the article block state into visibility for the article title, list,
 * error block and "voir plus" link. Setters store a value, set its dirty bit, notify listeners and
 * request a rebind. executeBindings later reads and clears the bits and applies only the affected
 * visibilities. The two included bindings are invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this one. A change inside either of them reaches
 * onFieldChange and marks its own bit.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.telrobex.francetvsport.arch.R;
import fr.telrobex.francetvsport.arch.presentation.util.BindingAdaptersKt;
import fr.telrobex.francetvsport.arch.presentation.util.BlocState;
import fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState;

public class LayoutHomeArticleBindingImpl extends LayoutHomeArticleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all. The two included layouts sit directly under the root, slot 0, and
        // take slots 3 and 4. The layout names and ids must stay in the same order as the slot
        // numbers.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_voir_plus_articles", "layout_error"},
            new int[] {3, 4},
            new int[] {R.layout.layout_voir_plus_articles,
                R.layout.layout_error});
        // There are no views captured by id alone: the title and the list use slots 1 and 2, which
        // come from their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutHomeArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutHomeArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: ids 0 and 1 in onFieldChange, the two included bindings.
        super(bindingComponent, root, 2
            , (fr.telrobex.francetvsport.arch.databinding.LayoutErrorBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusArticlesBinding) bindings[3]
            );
        this.homeArticlesRecycler.setTag(null);
        this.lactualiteALireText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each included binding as a child of this one.
        setContainedBinding(this.voirToutLesArticles);
        setContainedBinding(this.articlesErrorBlock);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit that every check in executeBindings accepts, so the next pass
                // recomputes every visibility.
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated too, so a full rebind also refreshes both included layouts.
        voirToutLesArticles.invalidateAll();
        articlesErrorBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, so callers wait for the whole tree.
        if (voirToutLesArticles.hasPendingBindings()) {
            return true;
        }
        if (articlesErrorBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5, 8 and 1 map to the three setters. Any other id returns false, so callers can tell
        // the variable does not belong to this layout.
        if (5 == variableId) {
            setIsLastBloc((Boolean) variable);
        }
        else if (8 == variableId) {
            setPageState((GlobalPageState) variable);
        }
        else if (1 == variableId) {
            setArticleListBlocState((BlocState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLastBloc(@Nullable Boolean IsLastBloc) {
        // Only stores the value: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mIsLastBloc = IsLastBloc;
    }

    @Override
    public void setPageState(@Nullable GlobalPageState PageState) {
        this.mPageState = PageState;
        synchronized(this) {
            // The flag is changed under the lock because executeBindings reads and resets it under
            // the same lock.
            mDirtyFlags |= 0x8L;
        }
        // The notified id matches the one setVariable uses for this property.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setArticleListBlocState(@Nullable BlocState ArticleListBlocState) {
        this.mArticleListBlocState = ArticleListBlocState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children receive the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        voirToutLesArticles.setLifecycleOwner(lifecycleOwner);
        articlesErrorBlock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id says which child reported a change, and the matching dirty bit is
        // set.
        switch (localFieldId) {
            case 0 :
                return onChangeVoirToutLesArticles((fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusArticlesBinding) object, fieldId);
            case 1 :
                return onChangeArticlesErrorBlock((fr.telrobex.francetvsport.arch.databinding.LayoutErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoirToutLesArticles(fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusArticlesBinding VoirToutLesArticles, int fieldId) {
        // A field id of 0 means the whole object changed. Any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArticlesErrorBlock(fr.telrobex.francetvsport.arch.databinding.LayoutErrorBinding ArticlesErrorBlock, int fieldId) {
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
        // Copying and then clearing the flags in one locked step means a setter called during the
        // pass marks a new rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GlobalPageState pageState = mPageState;
        BlocState articleListBlocState = mArticleListBlocState;
        boolean pageStateSuccess = false;
        boolean articleListBlocStateError = false;
        boolean articleListBlocStateSuccess = false;
        boolean showErrorBlock = false;
        boolean showArticles = false;

        // 0x38 covers the pageState, articleListBlocState and full-rebind bits.
        if ((dirtyFlags & 0x38L) != 0) {
            pageStateSuccess = pageState == GlobalPageState.SUCCESS;
            if (pageStateSuccess) {
                    // The 0x40 to 0x200 bits exist only in this local copy and never reach
                    // mDirtyFlags. They record which branch of pageStateSuccess applies, so the
                    // block state is compared only when the page succeeded.
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // Example: pageState SUCCESS and articleListBlocState ERROR give 0x280. The error
            // check is true and the success check false, so the error block shows and the list and
            // "voir plus" stay hidden.
            articleListBlocStateError = (dirtyFlags & 0x80L) != 0 && articleListBlocState == BlocState.ERROR;
            articleListBlocStateSuccess = (dirtyFlags & 0x200L) != 0 && articleListBlocState == BlocState.SUCCESS;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // the article bloc states only matter once the page itself loaded successfully
            showErrorBlock = pageStateSuccess ? articleListBlocStateError : false;
            showArticles = pageStateSuccess ? articleListBlocStateSuccess : false;
        }

        // When the page is not SUCCESS, including null, both values stay false and all three views
        // are hidden.
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdaptersKt.showIt(this.articlesErrorBlock.getRoot(), showErrorBlock);
            BindingAdaptersKt.showIt(this.homeArticlesRecycler, showArticles);
            BindingAdaptersKt.showIt(this.voirToutLesArticles.getRoot(), showArticles);
        }
        // 0x28 leaves out the 0x10 block-state bit, so a block-state change alone does not touch
        // the title.
        if ((dirtyFlags & 0x28L) != 0) {
            BindingAdaptersKt.showIt(this.lactualiteALireText, pageStateSuccess);
        }
        // Runs the children's pending passes after this binding's own views are set.
        executeBindingsOn(voirToutLesArticles);
        executeBindingsOn(articlesErrorBlock);
    }
    // dirty flags: 0x1 voirToutLesArticles, 0x2 articlesErrorBlock, 0x8 pageState,
    // 0x10 articleListBlocState, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
