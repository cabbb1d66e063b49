/*
 * Abstract data binding for layout_voir_plus_articles with a single exposed view, the TextView
 * voirPlusTxt. The static inflate overloads and bind all go through ViewDataBinding with this
 * layout id. They fill in DataBindingUtil's default component when the caller gives none, and they
 * return the library's concrete binding for this layout cast to this type.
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

import fr.telrobex.francetvsport.arch.R;

public abstract class LayoutVoirPlusArticlesBinding extends ViewDataBinding {
  @NonNull
  public final TextView voirPlusTxt;

  protected LayoutVoirPlusArticlesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView voirPlusTxt) {
    // Stores the TextView that the subclass has already found; the field is final and never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.voirPlusTxt = voirPlusTxt;
  }

  @NonNull
  public static LayoutVoirPlusArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoirPlusArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and is passed to inflateInternal without a check here.
    return ViewDataBinding.<LayoutVoirPlusArticlesBinding>inflateInternal(inflater, R.layout.layout_voir_plus_articles, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVoirPlusArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoirPlusArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<LayoutVoirPlusArticlesBinding>inflateInternal(inflater, R.layout.layout_voir_plus_articles, null, false, component);
  }

  public static LayoutVoirPlusArticlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVoirPlusArticlesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must already hold this layout, because bind wraps it instead of inflating
    // a new tree.
    return (LayoutVoirPlusArticlesBinding)bind(component, view, R.layout.layout_voir_plus_articles);
  }
}
