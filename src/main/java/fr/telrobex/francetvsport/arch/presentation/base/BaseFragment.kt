package fr.telrobex.francetvsport.arch.presentation.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import fr.telrobex.francetvsport.arch.application.BaseSportApplication
import fr.telrobex.francetvsport.arch.application.SplashScreenWatcher
import fr.telrobex.francetvsport.arch.presentation.MainActivity
import fr.telrobex.francetvsport.arch.presentation.util.AppBarConfiguration
import fr.telrobex.francetvsport.arch.presentation.util.HasTopAppbar
import fr.telrobex.francetvsport.arch.presentation.videodetail.VideoDetailActivity
import fr.telrobex.francetvsport.arch.testing.Generated
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import timber.log.Timber

@Suppress("UNCHECKED_CAST")
abstract class BaseFragment<Binding : ViewDataBinding, FragmentDependencies>(@LayoutRes val contentLayoutId: Int) : Fragment(contentLayoutId) {

    private var isFirstTimeScreenShowing = true

    //Allows to get the binding of a fragment
    //Must be called after onViewCreated of the fragment
    fun <Binding : ViewDataBinding> dataBinding(): ReadOnlyProperty<Fragment, Binding> =
            ReadOnlyProperty { refFragment: Fragment, property: KProperty<*> ->
                val tag = property.name.hashCode()
                val binding = this.view?.getTag(tag)

                if (binding is ViewDataBinding)
                    binding as Binding
                else {
                    val newbinding : Binding = DataBindingUtil.bind(this.requireView())!!
                    newbinding.setLifecycleOwner(refFragment.viewLifecycleOwner)
                    newbinding.root.setTag(tag, newbinding)
                    newbinding
                }
            }

    abstract val binding: Binding

    protected fun isFirstTimeScreenShowing(): Boolean {
        return isFirstTimeScreenShowing
    }

    protected fun setFirstTimeScreenShowing(isFirstTimeScreenShowing: Boolean) {
        this.isFirstTimeScreenShowing = isFirstTimeScreenShowing
    }

    @Generated
    protected abstract fun injectDependencies() : FragmentDependencies
    protected abstract var fragmentDependencies: FragmentDependencies

    fun findBaseSportApplication(): BaseSportApplication = requireContext().applicationContext as BaseSportApplication

    fun splashScreenWatcher() : SplashScreenWatcher = requireContext().applicationContext as SplashScreenWatcher

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.tag("FRAGMENT_BASE").d("onAttach was called for the fragment ${this.javaClass.simpleName}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFirstTimeScreenShowing = savedInstanceState == null
        Timber.tag("FRAGMENT_BASE").d("onCreate was called for the fragment ${this.javaClass.simpleName}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.tag("FRAGMENT_BASE").d("onViewCreated was called for the fragment ${this.javaClass.simpleName}")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        Timber.tag("FRAGMENT_BASE").d("onCreateView was called for the fragment ${this.javaClass.simpleName}")
        return view
    }

    open fun provideAppbarConfiguration(): AppBarConfiguration  =  AppBarConfiguration.DefaultHidden //Hidden by default

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Timber.tag("OptionsMenu").d("fragment's setHasOptionsMenu is set")
        setHasOptionsMenu(true)
        fragmentDependencies = injectDependencies()
        Timber.tag("FRAGMENT_BASE").d("onActivityCreated was called for the fragment ${this.javaClass.simpleName}")
    }

    private fun configureAppbar() {
        (requireActivity() as? HasTopAppbar).let {appbar ->
            appbar?.configureAppBar(provideAppbarConfiguration())
        }
    }

    protected fun setTitle(title: String) {
        (requireActivity() as? HasTopAppbar)?.setTitle(title)
    }

    //Will initialize the favorite icon of the action bar
    protected fun initFavoriteIcon(isFavorite : Boolean) {
        (requireActivity() as? HasTopAppbar)?.initFavoriteIcon(isFavorite)
    }

    //Will initialize the bookmark icon of the action bar
    fun initBookmarkIcon(isBookmarked : Boolean) {
        (requireActivity() as? HasTopAppbar)?.initBookmarkIcon(isBookmarked)
    }

    //Will initialize the notification icon of the action bar
    fun initNotificationIcon(isEnable : Boolean) {
        (requireActivity() as? HasTopAppbar)?.initNotificationIcon(isEnable)
    }

    protected fun setTitle(@StringRes titleResource: Int) {
        setTitle(getString(titleResource))
    }

    override fun onStart() {
        super.onStart()
        configureAppbar()
        Timber.tag("FRAGMENT_BASE").d("onStart was called for the fragment ${this.javaClass.simpleName}")
    }

    override fun onResume() {
        super.onResume()
        Timber.tag("FRAGMENT_BASE").d("onResume was called for the fragment ${this.javaClass.simpleName}")
    }

    override fun onPause() {
        super.onPause()
        Timber.tag("FRAGMENT_BASE").d("onPause was called for the fragment ${this.javaClass.simpleName}")
    }

    override fun onStop() {
        super.onStop()
        Timber.tag("FRAGMENT_BASE").d("onStop was called for the fragment ${this.javaClass.simpleName}")
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.tag("FRAGMENT_BASE").d("onDestroy was called for the fragment ${this.javaClass.simpleName}")
    }

    override fun onDetach() {
        super.onDetach()
        Timber.tag("FRAGMENT_BASE").d("onDetach was called for the fragment ${this.javaClass.simpleName}")
    }

    fun getMainActivity() = requireActivity() as MainActivity

    protected fun getVideoDetailActivity() = requireActivity() as VideoDetailActivity

    protected fun getSportApplication() = requireContext().applicationContext as BaseSportApplication

}
