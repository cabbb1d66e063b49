/*
 * Exposes typed handles to the views of the fragment_home_sport layout, plus the static factories
 * that build them. Each factory either inflates the layout through ViewDataBinding.inflateInternal
 * or binds an existing view through ViewDataBinding.bind, with fragment_home_sport as the layout
 * id. The overloads without a component fill it in from DataBindingUtil.getDefaultComponent. A
 * concrete subclass calls the protected constructor with the views it has located, and the final
 * fields hold them from then on.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHomeSportBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView childThematicRecycler;

    @NonNull
    public final RecyclerView homeArticlesRecycler;

    @NonNull
    public final TextView lactualiteALireText;

    @NonNull
    public final RecyclerView livesRecyclerHomeSport;

    @NonNull
    public final View livesSeparator;

    @NonNull
    public final NestedScrollView scrollview;

    @NonNull
    public final TextView textviewHomeFragmentLabelEnDirect;

    /**
     * Holds the binding object for the lives button layout, not the view itself.
     */
    @NonNull
    public final LayoutVoirToutesLesVideosBinding voirPlusLivesButton;

    @NonNull
    public final LayoutVoirPlusArticlesBinding voirToutLesArticles;

    /**
     * _localFieldCount tells the base class how many observable fields it tracks for this binding;
     * every other argument is stored as given.
     */
    protected FragmentHomeSportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView childThematicRecycler, RecyclerView homeArticlesRecycler,
        TextView lactualiteALireText, RecyclerView livesRecyclerHomeSport, View livesSeparator,
        NestedScrollView scrollview, TextView textviewHomeFragmentLabelEnDirect,
        LayoutVoirToutesLesVideosBinding voirPlusLivesButton,
        LayoutVoirPlusArticlesBinding voirToutLesArticles) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childThematicRecycler = childThematicRecycler;
        this.homeArticlesRecycler = homeArticlesRecycler;
        this.lactualiteALireText = lactualiteALireText;
        this.livesRecyclerHomeSport = livesRecyclerHomeSport;
        this.livesSeparator = livesSeparator;
        this.scrollview = scrollview;
        this.textviewHomeFragmentLabelEnDirect = textviewHomeFragmentLabelEnDirect;
        this.voirPlusLivesButton = voirPlusLivesButton;
        this.voirToutLesArticles = voirToutLesArticles;
    }

    @NonNull
    public static FragmentHomeSportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Per LayoutInflater rules, when attachToRoot is false, root only supplies layout
        // parameters, and the caller must add the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeSportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeSportBinding>inflateInternal(inflater, fr.telrobex.francetvsport.arch.R.layout.fragment_home_sport, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeSportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root view starts detached and gets no
        // layout parameters from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeSportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeSportBinding>inflateInternal(inflater, fr.telrobex.francetvsport.arch.R.layout.fragment_home_sport, null, false, component);
    }

    public static FragmentHomeSportBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated; the cast in the overload below assumes the view
        // came from fragment_home_sport.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeSportBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeSportBinding)bind(component, view, fr.telrobex.francetvsport.arch.R.layout.fragment_home_sport);
    }
}
