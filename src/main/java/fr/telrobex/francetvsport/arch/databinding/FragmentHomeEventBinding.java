/*
 * Abstract data-binding holder for the fragment_home_event layout. It exposes recyclers, labels,
 * separators, an event image, the scroll view and three nested bindings for included layouts as
 * public final fields, each assigned once in the constructor. The inflate overloads build a new
 * view tree from the layout, and bind attaches to a view that already exists. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that
 * take a component.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.telrobex.francetvsport.arch.R;

public abstract class FragmentHomeEventBinding extends ViewDataBinding {
  /**
   * A plain View used as a separator. It has no binding of its own and is driven only through this
   * field.
   */
  @NonNull
  public final View eventDataListSeparator;

  /**
   * This is one of four RecyclerView fields. They share a type, so the constructor argument order
   * alone decides which list each one holds.
   */
  @NonNull
  public final RecyclerView eventDataRecycler;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final RecyclerView homeArticlesRecycler;

  @NonNull
  public final TextView lactualiteALireText;

  @NonNull
  public final TextView lessentielEnVideoText;

  @NonNull
  public final RecyclerView livesRecycler;

  @NonNull
  public final View livesSeparator;

  @NonNull
  public final RecyclerView recommendedClipsRecycler;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView textviewHomeFragmentLabelEnDirect;

  @NonNull
  public final View viewHomeFragmentArticleLine;

  /**
   * The three voir fields are nested bindings rather than views. Each has its own root and its own
   * binding lifecycle.
   */
  @NonNull
  public final LayoutVoirTousDirectsBinding voirPlusLivesButton;

  @NonNull
  public final LayoutVoirPlusBinding voirToutLEssentiel;

  @NonNull
  public final LayoutVoirPlusArticlesBinding voirToutLesArticles;

  /**
   * Several parameters share a type (View, RecyclerView, TextView), so a subclass that swaps two
   * of them still compiles but wires the wrong view to a field. The argument order must follow
   * this declaration exactly.
   */
  protected FragmentHomeEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View eventDataListSeparator, RecyclerView eventDataRecycler, ImageView eventImage,
      RecyclerView homeArticlesRecycler, TextView lactualiteALireText,
      TextView lessentielEnVideoText, RecyclerView livesRecycler, View livesSeparator,
      RecyclerView recommendedClipsRecycler, NestedScrollView scrollview,
      TextView textviewHomeFragmentLabelEnDirect, View viewHomeFragmentArticleLine,
      LayoutVoirTousDirectsBinding voirPlusLivesButton, LayoutVoirPlusBinding voirToutLEssentiel,
      LayoutVoirPlusArticlesBinding voirToutLesArticles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventDataListSeparator = eventDataListSeparator;
    this.eventDataRecycler = eventDataRecycler;
    this.eventImage = eventImage;
    this.homeArticlesRecycler = homeArticlesRecycler;
    this.lactualiteALireText = lactualiteALireText;
    this.lessentielEnVideoText = lessentielEnVideoText;
    this.livesRecycler = livesRecycler;
    this.livesSeparator = livesSeparator;
    this.recommendedClipsRecycler = recommendedClipsRecycler;
    this.scrollview = scrollview;
    this.textviewHomeFragmentLabelEnDirect = textviewHomeFragmentLabelEnDirect;
    this.viewHomeFragmentArticleLine = viewHomeFragmentArticleLine;
    this.voirPlusLivesButton = voirPlusLivesButton;
    this.voirToutLEssentiel = voirToutLEssentiel;
    this.voirToutLesArticles = voirToutLesArticles;
  }

  @NonNull
  public static FragmentHomeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to fragment_home_event, and root and attachToRoot are forwarded as
    // given.
    return ViewDataBinding.<FragmentHomeEventBinding>inflateInternal(inflater, R.layout.fragment_home_event, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned tree is unattached.
    return ViewDataBinding.<FragmentHomeEventBinding>inflateInternal(inflater, R.layout.fragment_home_event, null, false, component);
  }

  public static FragmentHomeEventBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeEventBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(Object, View, int) returns a general ViewDataBinding, so the result is cast here.
    return (FragmentHomeEventBinding)bind(component, view, R.layout.fragment_home_event);
  }
}
