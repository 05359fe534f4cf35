package app.view.pooling

import android.view.View
import android.view.ViewGroup
import androidx.customview.poolingcontainer.R
import androidx.customview.poolingcontainer.callPoolingContainerOnRelease
import androidx.customview.poolingcontainer.callPoolingContainerOnReleaseForChildren

internal val poolingListenerHolderTag: Int = R.id.pooling_container_listener_holder_tag

internal val isPoolingContainerTag: Int = R.id.is_pooling_container_tag

/**
 * Covers this view and every descendant (the library keeps each view's listener holder in its tag).
 */
internal fun View.disposeTreeListeners() = callPoolingContainerOnRelease()

/**
 * Direct children only; the group itself and deeper descendants keep their listeners.
 */
internal fun ViewGroup.disposeChildListeners() = callPoolingContainerOnReleaseForChildren()

internal fun View.setPoolingContainerFlag(isPoolingContainer: Boolean) =
    setTag(isPoolingContainerTag, isPoolingContainer)
