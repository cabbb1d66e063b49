/*
 * Typed holder for fragment_olympic_sport. Fourteen public fields give direct access to its parts:
 * an image block, logo and background images, three recycler lists, two separators, three text
 * labels and three included bindings. Instances come from the inflate overloads, which load the
 * layout through ViewDataBinding.inflateInternal, or from bind on a view that already holds this
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overload that takes one, so every creation path uses the same layout id.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.telrobex.francetvsport.arch.R;

public abstract class FragmentOlympicSportBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout imageBlock;

  /**
   * This field and moreArticles and voirPlusLivesButton are nested bindings rather than views.
   * They hold the views of included layouts and track their own pending work.
   */
  @NonNull
  public final LayoutVoirPlusBinding layoutSeeMoreSliders;

  @NonNull
  public final RecyclerView livesRecycler;

  /**
   * livesSeparator and videosSeparator are typed as plain View, so only View methods are available
   * on them.
   */
  @NonNull
  public final View livesSeparator;

  @NonNull
  public final LayoutVoirPlusArticlesBinding moreArticles;

  @NonNull
  public final RecyclerView olympicsZoningArticlesRecycler;

  @NonNull
  public final ImageView sportBackground;

  @NonNull
  public final ImageView sportLogo;

  @NonNull
  public final TextView sportNewsTimelineTextView;

  @NonNull
  public final TextView tempsFortsTextView;

  @NonNull
  public final TextView textviewHomeFragmentLabelEnDirect;

  @NonNull
  public final RecyclerView videoRecycler;

  @NonNull
  public final View videosSeparator;

  @NonNull
  public final LayoutVoirTousDirectsBinding voirPlusLivesButton;

  /**
   * Every field is final and assigned here once, so a binding never switches to another view tree.
   */
  protected FragmentOlympicSportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout imageBlock, LayoutVoirPlusBinding layoutSeeMoreSliders,
      RecyclerView livesRecycler, View livesSeparator, LayoutVoirPlusArticlesBinding moreArticles,
      RecyclerView olympicsZoningArticlesRecycler, ImageView sportBackground, ImageView sportLogo,
      TextView sportNewsTimelineTextView, TextView tempsFortsTextView,
      TextView textviewHomeFragmentLabelEnDirect, RecyclerView videoRecycler, View videosSeparator,
      LayoutVoirTousDirectsBinding voirPlusLivesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBlock = imageBlock;
    this.layoutSeeMoreSliders = layoutSeeMoreSliders;
    this.livesRecycler = livesRecycler;
    this.livesSeparator = livesSeparator;
    this.moreArticles = moreArticles;
    this.olympicsZoningArticlesRecycler = olympicsZoningArticlesRecycler;
    this.sportBackground = sportBackground;
    this.sportLogo = sportLogo;
    this.sportNewsTimelineTextView = sportNewsTimelineTextView;
    this.tempsFortsTextView = tempsFortsTextView;
    this.textviewHomeFragmentLabelEnDirect = textviewHomeFragmentLabelEnDirect;
    this.videoRecycler = videoRecycler;
    this.videosSeparator = videosSeparator;
    this.voirPlusLivesButton = voirPlusLivesButton;
  }

  @NonNull
  public static FragmentOlympicSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOlympicSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOlympicSportBinding>inflateInternal(inflater, R.layout.fragment_olympic_sport, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOlympicSportBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the overload that passes a null parent and false, so the returned view has no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOlympicSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOlympicSportBinding>inflateInternal(inflater, R.layout.fragment_olympic_sport, null, false, component);
  }

  public static FragmentOlympicSportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOlympicSportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_olympic_sport.
    return (FragmentOlympicSportBinding)bind(component, view, R.layout.fragment_olympic_sport);
  }
}
