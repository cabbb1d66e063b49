/*
 * Holds typed references to the French-corner layout's views and included bindings. Its static
 * inflate and bind overloads all resolve to the ViewDataBinding helpers with the same layout
 * resource, and use the default DataBindingComponent when none is passed. A concrete subclass maps
 * the views and passes them to the protected constructor.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.telrobex.francetvsport.arch.R;

public abstract class FragmentOlympicsFrenchCornerBinding extends ViewDataBinding {
  @NonNull
  public final View articlesSeparator;

  @NonNull
  public final RecyclerView cfArticlesRecycler;

  @NonNull
  public final TextView fragmentOlympicsTextViewHighlight;

  @NonNull
  public final TextView lactualiteALireText;

  /**
   * This is an included layout's binding rather than a View; its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final LayoutVoirPlusBinding layoutSeeMoreSliders;

  @NonNull
  public final RecyclerView recyclerTempsFort;

  /**
   * Also an included binding, for the see-all-articles block.
   */
  @NonNull
  public final LayoutVoirPlusArticlesBinding voirToutLesArticles;

  /**
   * Each argument is stored as given. Callers must match this parameter order, which is sorted by
   * field name rather than by position in the layout.
   */
  protected FragmentOlympicsFrenchCornerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View articlesSeparator, RecyclerView cfArticlesRecycler,
      TextView fragmentOlympicsTextViewHighlight, TextView lactualiteALireText,
      LayoutVoirPlusBinding layoutSeeMoreSliders, RecyclerView recyclerTempsFort,
      LayoutVoirPlusArticlesBinding voirToutLesArticles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articlesSeparator = articlesSeparator;
    this.cfArticlesRecycler = cfArticlesRecycler;
    this.fragmentOlympicsTextViewHighlight = fragmentOlympicsTextViewHighlight;
    this.lactualiteALireText = lactualiteALireText;
    this.layoutSeeMoreSliders = layoutSeeMoreSliders;
    this.recyclerTempsFort = recyclerTempsFort;
    this.voirToutLesArticles = voirToutLesArticles;
  }

  @NonNull
  public static FragmentOlympicsFrenchCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentOlympicsFrenchCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for it, cast by the explicit type argument.
    return ViewDataBinding.<FragmentOlympicsFrenchCornerBinding>inflateInternal(inflater, R.layout.fragment_olympics_french_corner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOlympicsFrenchCornerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentOlympicsFrenchCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is not attached anywhere until the
    // caller adds it.
    return ViewDataBinding.<FragmentOlympicsFrenchCornerBinding>inflateInternal(inflater, R.layout.fragment_olympics_french_corner, null, false, component);
  }

  @NonNull
  public static FragmentOlympicsFrenchCornerBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout; it delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentOlympicsFrenchCornerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the binding for this view under this layout id; the cast relies on
    // that id producing this class.
    return (FragmentOlympicsFrenchCornerBinding)bind(component, view, R.layout.fragment_olympics_french_corner);
  }
}
