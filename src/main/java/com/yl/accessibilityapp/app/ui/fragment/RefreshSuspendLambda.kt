/*
 * Ends the home page's pull-to-refresh animation on the swipe refresh view.
 */
package com.yl.accessibilityapp.app.ui.fragment

suspend fun  refreshSuspendLambda(fragment: HomeFragment) {
    fragment.binding.swipeRefresh.finishRefresh()
}
