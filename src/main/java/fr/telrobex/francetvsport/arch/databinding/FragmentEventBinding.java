/*
 * Declares the typed view holder for the fragment_event layout, with final fields for its views
 * and for five bindings of included layouts. The views range from plain Views and Spaces to
 * barriers, groups, recyclers, a NestedScrollView, a CardView and a WebView. Instances come only
 * from the static inflate and bind factories, which go through ViewDataBinding with
 * R.layout.fragment_event. A concrete subclass resolves every view and passes it to the protected
 * constructor. The overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * forward to the variants that take one.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.telrobex.francetvsport.arch.R;
import fr.telrobex.francetvsport.arch.presentation.util.ScaledImageView;

public abstract class FragmentEventBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundPage;

  @NonNull
  public final View backgroundSportsGroup;

  /**
   * barrier, barrier2 and barrier3 are ConstraintLayout Barrier helpers; they are exposed like the
   * other views, but they only position the views they reference and draw nothing.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final AppCompatImageView bellImage;

  @NonNull
  public final View blackFilterView;

  @NonNull
  public final TextView cornerFranceText;

  @NonNull
  public final RecyclerView eventDataRecycler;

  @NonNull
  public final ScaledImageView eventImage;

  /**
   * eventLives and olymicSports are ConstraintLayout Groups, so setting a group's visibility
   * applies it to every view the group references.
   */
  @NonNull
  public final Group eventLives;

  @NonNull
  public final TextView fragmentOlympicsTextViewHighlight;

  @NonNull
  public final TextView lactualiteALireText;

  /**
   * The five fields typed as *Binding hold nested bindings, not views; reach an included view
   * through that binding's own fields. The subclass forwards invalidation, the lifecycle owner and
   * pending checks to each of them.
   */
  @NonNull
  public final LayoutMeaFrenchButtonBinding layoutMeaFrenchButton;

  @NonNull
  public final LayoutVoirPlusBinding layoutSeeMoreSliders;

  @NonNull
  public final LayoutVoirPlusWhiteBinding layoutSeeMoreSports;

  @NonNull
  public final LayoutVoirTousDirectsBinding livesMore;

  @NonNull
  public final RecyclerView livesRecycler;

  @NonNull
  public final TextView livesTitle;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final View medalsSeparator;

  @NonNull
  public final LayoutVoirPlusArticlesBinding moreArticles;

  @NonNull
  public final Group olymicSports;

  @NonNull
  public final CardView olympicsMedalsCardview;

  @NonNull
  public final TextView olympicsMedalsDescription;

  @NonNull
  public final WebView olympicsMedalsWebview;

  @NonNull
  public final RecyclerView olympicsZoningArticlesRecycler;

  @NonNull
  public final RecyclerView recyclerOlympicsSport;

  @NonNull
  public final RecyclerView recyclerTempsFort;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceBottomRecycler;

  @NonNull
  public final TextView textSportsGroup;

  @NonNull
  public final View viewOlympicsFragmentArticleLine;

  @NonNull
  public final View viewOlympicsFragmentFranceLine;

  /**
   * Parameters follow the alphabetical order of the field names, from backgroundPage to
   * viewOlympicsFragmentFranceLine. Many share a type, so a subclass that swaps two View or
   * RecyclerView arguments still compiles but wires the wrong view.
   */
  protected FragmentEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundPage, View backgroundSportsGroup, Barrier barrier, Barrier barrier2,
      Barrier barrier3, AppCompatImageView bellImage, View blackFilterView, TextView cornerFranceText,
      RecyclerView eventDataRecycler, ScaledImageView eventImage, Group eventLives,
      TextView fragmentOlympicsTextViewHighlight, TextView lactualiteALireText,
      LayoutMeaFrenchButtonBinding layoutMeaFrenchButton,
      LayoutVoirPlusBinding layoutSeeMoreSliders,
      LayoutVoirPlusWhiteBinding layoutSeeMoreSports, LayoutVoirTousDirectsBinding livesMore,
      RecyclerView livesRecycler, TextView livesTitle, AppCompatImageView logoImage,
      View medalsSeparator, LayoutVoirPlusArticlesBinding moreArticles, Group olymicSports,
      CardView olympicsMedalsCardview, TextView olympicsMedalsDescription,
      WebView olympicsMedalsWebview, RecyclerView olympicsZoningArticlesRecycler,
      RecyclerView recyclerOlympicsSport, RecyclerView recyclerTempsFort,
      NestedScrollView scrollView, Space space, Space spaceBottomRecycler, TextView textSportsGroup,
      View viewOlympicsFragmentArticleLine, View viewOlympicsFragmentFranceLine) {
    // _localFieldCount reserves observed-field slots in the base class; the subclass passes 5, one
    // for each nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundPage = backgroundPage;
    this.backgroundSportsGroup = backgroundSportsGroup;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.bellImage = bellImage;
    this.blackFilterView = blackFilterView;
    this.cornerFranceText = cornerFranceText;
    this.eventDataRecycler = eventDataRecycler;
    this.eventImage = eventImage;
    this.eventLives = eventLives;
    this.fragmentOlympicsTextViewHighlight = fragmentOlympicsTextViewHighlight;
    this.lactualiteALireText = lactualiteALireText;
    // Nested bindings are stored here like views; the subclass registers them as contained
    // bindings after this constructor returns.
    this.layoutMeaFrenchButton = layoutMeaFrenchButton;
    this.layoutSeeMoreSliders = layoutSeeMoreSliders;
    this.layoutSeeMoreSports = layoutSeeMoreSports;
    this.livesMore = livesMore;
    this.livesRecycler = livesRecycler;
    this.livesTitle = livesTitle;
    this.logoImage = logoImage;
    this.medalsSeparator = medalsSeparator;
    this.moreArticles = moreArticles;
    this.olymicSports = olymicSports;
    this.olympicsMedalsCardview = olympicsMedalsCardview;
    this.olympicsMedalsDescription = olympicsMedalsDescription;
    this.olympicsMedalsWebview = olympicsMedalsWebview;
    this.olympicsZoningArticlesRecycler = olympicsZoningArticlesRecycler;
    this.recyclerOlympicsSport = recyclerOlympicsSport;
    this.recyclerTempsFort = recyclerTempsFort;
    this.scrollView = scrollView;
    this.space = space;
    this.spaceBottomRecycler = spaceBottomRecycler;
    this.textSportsGroup = textSportsGroup;
    this.viewOlympicsFragmentArticleLine = viewOlympicsFragmentArticleLine;
    this.viewOlympicsFragmentFranceLine = viewOlympicsFragmentFranceLine;
  }

  @NonNull
  public static FragmentEventBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With the default component this call gives the same result as the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_event into parent, attaching it only when
    // attachToParent is true.
    return ViewDataBinding.<FragmentEventBinding>inflateInternal(inflater, R.layout.fragment_event, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentEventBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree unattached, so the caller must add getRoot() to a
    // hierarchy.
    return ViewDataBinding.<FragmentEventBinding>inflateInternal(inflater, R.layout.fragment_event, null, false, component);
  }

  public static FragmentEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from R.layout.fragment_event; the cast
    // relies on that layout id producing a FragmentEventBinding.
    return (FragmentEventBinding)bind(component, view, R.layout.fragment_event);
  }
}
