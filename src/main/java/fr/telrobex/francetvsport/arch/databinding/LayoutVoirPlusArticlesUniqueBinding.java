/*
 * Abstract data binding for layout_voir_plus_articles_unique that exposes only the TextView
 * voirPlusTxt. Every inflate overload forwards to ViewDataBinding.inflateInternal with this layout
 * id, using DataBindingUtil's default component when the caller omits one. bind does the same for
 * a view that is already inflated. The constructor just keeps the TextView that the subclass
 * found.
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

public abstract class LayoutVoirPlusArticlesUniqueBinding extends ViewDataBinding {
  @NonNull
  public final TextView voirPlusTxt;

  protected LayoutVoirPlusArticlesUniqueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView voirPlusTxt) {
    // The field count and root go to ViewDataBinding before the view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.voirPlusTxt = voirPlusTxt;
  }

  @NonNull
  public static LayoutVoirPlusArticlesUniqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root; with false, a non-null root only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoirPlusArticlesUniqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVoirPlusArticlesUniqueBinding>inflateInternal(inflater, R.layout.layout_voir_plus_articles_unique, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVoirPlusArticlesUniqueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoirPlusArticlesUniqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned view unattached.
    return ViewDataBinding.<LayoutVoirPlusArticlesUniqueBinding>inflateInternal(inflater, R.layout.layout_voir_plus_articles_unique, null, false, component);
  }

  public static LayoutVoirPlusArticlesUniqueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVoirPlusArticlesUniqueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing view of this layout; the cast turns the library's ViewDataBinding into
    // this type.
    return (LayoutVoirPlusArticlesUniqueBinding)bind(component, view, R.layout.layout_voir_plus_articles_unique);
  }
}
