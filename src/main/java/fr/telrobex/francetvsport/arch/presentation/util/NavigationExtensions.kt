package fr.telrobex.francetvsport.arch.presentation.util

import android.annotation.SuppressLint
import android.content.Intent
import android.util.SparseArray
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import fr.telrobex.francetvsport.arch.R

/**
 * Manages the various graphs needed for a [BottomNavigationView].
 *
 *
 * This function sets up a [BottomNavigationView.OnNavigationItemSelectedListener] and
 * [BottomNavigationView.OnNavigationItemReselectedListener] for the [BottomNavigationView].
 *
 *
 * It should also handle calling [FragmentTransaction.setPrimaryNavigationFragment]
 * for all of the [NavHostFragment]s associated with the new navigation item.
 *
 *
 * Note that clicking on the navigation item for an already active graph will
 * [pop][NavController.popBackStack] that graph back to its root.
 *
 *
 *
 * @param fragmentManager The FragmentManager for loading and managing the NavHostFragment swapping
 * @param containerId     Resource ID of the container to swap NavHostFragments
 * @param navGraphIds     List of resource IDs representing the [NavGraph]s for each of the
 * bottom navigation menu items
 * @param deepLinkIntent     The intent that may be a deep link into one of the
 * bottom navigation graphs
 * @param callback        Notified when one of the bottom navigation destinations is selected
 * @return LiveData that contains the [NavController] for the currently selected item
 */
@SuppressLint("RestrictedApi")
fun BottomNavigationView.setupWithNavController(
    fragmentManager: FragmentManager,
    @IdRes containerId: Int,
    navGraphIds: List<Int>,
    deepLinkIntent: Intent?,
    callback: Callback,
): LiveData<NavController> {
    // Map of tags
    val graphIdToTagMap = SparseArray<String>()
    // Result. Mutable live data with the selected controller
    val selectedNavController = MutableLiveData<NavController>()

    // Reuses or creates one NavHostFragment per graph. Returns the first graph's id, or 0 when
    // navGraphIds is empty.
    val firstFragmentGraphId = createNavHostFragmentForeachNavGraphID(fragmentManager, containerId, navGraphIds, graphIdToTagMap, selectedNavController)

    val firstFragmentGraphIdTag = graphIdToTagMap[firstFragmentGraphId]
    // Lookups assume menu item ids equal the graphs' ids; an unknown id gives a null tag.
    var selectedItemTag = graphIdToTagMap[selectedItemId]
    var isOnFirstFragment = selectedItemTag == firstFragmentGraphIdTag

    // When a navigation item is selected
    setOnNavigationItemSelectedListener { item ->
        // Don't do anything if the state has already been saved.
        if (fragmentManager.isStateSaved) {
            // Returning false keeps the current selection, because committing transactions after
            // state is saved would throw.
            return@setOnNavigationItemSelectedListener false
        } else {

            val newlySelectedItemTag = graphIdToTagMap[item.itemId]
            // Selecting the current tab returns false here; reselection is handled by
            // setupItemReselected.
            if (selectedItemTag != newlySelectedItemTag) {
                // Pop everything above the first fragment (the "fixed start destination")
                fragmentManager.popBackStack(firstFragmentGraphIdTag, POP_BACK_STACK_INCLUSIVE)
                // Throws if the item's id has no tag or no fragment with that tag exists.
                val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment

                // Exclude the first fragment tag because it's always in the back stack.
                if (firstFragmentGraphIdTag != newlySelectedItemTag) {
                    // Commit a transaction that cleans the back stack and adds the first fragment
                    // to it, creating the fixed started destination.
                    val fragment = fragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.nav_default_enter_anim,
                            R.anim.nav_default_exit_anim,
                            R.anim.nav_default_pop_enter_anim,
                            R.anim.nav_default_pop_exit_anim,
                        )
                        .attach(selectedFragment)
                        .setPrimaryNavigationFragment(selectedFragment)
                    for (i in 0 until graphIdToTagMap.size()) {
                        val key = graphIdToTagMap.keyAt(i)
                        val tag = graphIdToTagMap.valueAt(i)
                        if (tag != newlySelectedItemTag) {
                            fragment.detach(fragmentManager.findFragmentByTag(firstFragmentGraphIdTag)!!)
                        }
                    }
                    // The entry is named with the first tag so the pop above and isOnBackStack can
                    // find it, and Back returns to the first tab.
                    fragment.addToBackStack(firstFragmentGraphIdTag)
                        .setReorderingAllowed(true)
                        .commit()
                }
                selectedItemTag = newlySelectedItemTag
                // Read by the back stack listener to decide whether to switch back to the first
                // item.
                isOnFirstFragment = selectedItemTag == firstFragmentGraphIdTag
                selectedNavController.value = selectedFragment.navController

                // Matches the tags built by getFragmentTag; indices beyond 3 trigger no callback.
                selectedItemTag?.let {
                    when (it) {
                        "bottomNavigation#0" -> callback.onFirstDestinationSelected()
                        "bottomNavigation#1" -> callback.onSecondDestinationSelected()
                        "bottomNavigation#2" -> callback.onThirdDestinationSelected()
                        "bottomNavigation#3" -> callback.onFourthDestinationSelected()
                    }
                }

                true
            } else {
                false
            }
        }
    }

    setupItemReselected(graphIdToTagMap, fragmentManager)

    // Optional: Ensure that the correct graph is selected after a deep link has been handled
    if (deepLinkIntent != null) {
        // Runs after the listeners are set, so changing selectedItemId here goes through the
        // selection listener and switches tabs.
        setupDeepLinks(navGraphIds, fragmentManager, containerId, deepLinkIntent)
    }

    fragmentManager.addOnBackStackChangedListener {
        if (!isOnFirstFragment) {
            // Once the first fragment's entry is no longer on the back stack, select the first item again.
            if (!isOnBackStack(fragmentManager, firstFragmentGraphIdTag)) {
               // Setting selectedItemId fires the selection listener, which attaches the first
               // tab's fragment again.
               selectedItemId = firstFragmentGraphId
            }
        }
        val value = selectedNavController.value
        // A controller with no current destination is sent back to its graph's start destination.
        if (value != null && value.currentDestination == null) {
            value.navigate(value.graph.id)
        }
    }
    return selectedNavController
}

// Create the needed navhostfragment with the right id (taken from the navHostFragmentDestination associated with the started destination)
private fun BottomNavigationView.createNavHostFragmentForeachNavGraphID(
    fragmentManager: FragmentManager,
    @IdRes containerId: Int,
    navGraphIds: List<Int>,
    graphIdToTagMap: SparseArray<String>,
    selectedNavController: MutableLiveData<NavController>,
): Int {
    var firstFragmentGraphId = 0

    // First create a NavHostFragment for each NavGraph ID
    navGraphIds.forEachIndexed { index, navGraphId ->
        val fragmentTag = getFragmentTag(index)

        // Find or create the Navigation host fragment
        val navHostFragment = obtainNavHostFragment(
            fragmentManager,
            containerId,
            navGraphId,
            fragmentTag,
        )

        // Obtain its id
        val graphId = navHostFragment.navController.graph.id

        // The graph at index 0 is the fixed start destination that the back stack logic is built
        // around.
        if (index == 0) {
            firstFragmentGraphId = graphId
        }

        // Save to the map
        graphIdToTagMap.put(graphId, fragmentTag)

        // Attach or detach nav host fragment depending on whether it's the selected item.
        if (selectedItemId == graphId) {
            // Update livedata with the selected graph
            selectedNavController.value = navHostFragment.navController
            // Only the first graph becomes primary navigation fragment at setup; other tabs become
            // primary when selected.
            attachNavHostFragment(fragmentManager, navHostFragment, index == 0)
        } else {
            detachNavHostFragment(fragmentManager, navHostFragment)
        }
    }
    return firstFragmentGraphId
}


private fun BottomNavigationView.setupDeepLinks(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent,
) {
    // Every graph is offered the intent; if several handle it, the last one sets the selection.
    navGraphIds.forEachIndexed { index, navGraphId ->
        val fragmentTag = getFragmentTag(index)
        val navHostFragment = obtainNavHostFragment(
            fragmentManager,
            containerId,
            navGraphId,
            fragmentTag,
        )
        // Handle Intent
        if (navHostFragment.navController.handleDeepLink(intent) && selectedItemId != navHostFragment.navController.graph.id) {
            this.selectedItemId = navHostFragment.navController.graph.id
        }
    }
}

private fun BottomNavigationView.setupItemReselected(
    graphIdToTagMap: SparseArray<String>,
    fragmentManager: FragmentManager,
) {
    setOnNavigationItemReselectedListener { item ->
        // Use the graphIdToTagMap as views can get destroyed
        val newlySelectedItemTag = graphIdToTagMap[item.itemId]
        // Throws if the reselected item's id is not in the map.
        val selectedFragment =
            fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
        val navController = selectedFragment.navController
        // Reselecting a tab pops its controller to that tab's root; tab 1 pops only its top entry.
        when (newlySelectedItemTag) {
            "bottomNavigation#0" -> navController.popBackStack(R.id.homeFragment, false)
            "bottomNavigation#1" -> navController.popBackStack()
            "bottomNavigation#2" -> navController.popBackStack(R.id.epgFragment, false)
            "bottomNavigation#3" -> navController.popBackStack(R.id.resultsFragment, false)
        }
    }
}

private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    @IdRes containerId: Int,
    navGraphId: Int,
    fragmentTag: String,
): NavHostFragment {
    // If the Nav Host fragment exists, return it
    val existingFragment = fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
    existingFragment?.let { return existingFragment }

    // Otherwise, create it and return it.
    val navHostFragment = NavHostFragment.create(navGraphId)
    // commitNow makes the fragment immediately findable by tag and lets the caller read its
    // navController.graph.
    fragmentManager.beginTransaction()
        .add(containerId, navHostFragment, fragmentTag)
        .commitNow()
    return navHostFragment
}

private fun attachNavHostFragment(
    fragmentManager: FragmentManager,
    navHostFragment: NavHostFragment,
    isPrimaryNavFragment: Boolean,
) {
    fragmentManager.beginTransaction()
        .attach(navHostFragment)
        .apply {
            if (isPrimaryNavFragment) {
                setPrimaryNavigationFragment(navHostFragment)
            }
        }
        .commitNow()
}

private fun detachNavHostFragment(
    fragmentManager: FragmentManager,
    navHostFragment: NavHostFragment,
) {
    fragmentManager.beginTransaction()
        .detach(navHostFragment)
        .commitNow()
}

private fun isOnBackStack(fragmentManager: FragmentManager, backStackName: String): Boolean {
    var isOnBackStack = false
    // Entries without a name never match a non-null backStackName.
    for (i in 0 until fragmentManager.backStackEntryCount) {
        if (fragmentManager.getBackStackEntryAt(i).name == backStackName) {
            isOnBackStack = true
            break
        }
    }
    return isOnBackStack
}

/**
 * The when branches in this file compare against these exact strings, so changing the format
 * silences callbacks and reselection.
 */
private fun getFragmentTag(index: Int) = "bottomNavigation#$index"
