package app.view.pooling

import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.children
import androidx.customview.poolingcontainer.R

internal val poolingListenerHolderTag: Int = R.id.pooling_container_listener_holder_tag

internal val isPoolingContainerTag: Int = R.id.is_pooling_container_tag

/**
 * Covers this view and every descendant; a view lacking a holder gets one created and stored
 * first.
 */
internal fun View.disposeTreeListeners() = allViews.forEach { child ->
    child.getListenerHolder().dispose()
}

/**
 * Direct children only; the group itself and deeper descendants keep their listeners.
 */
internal fun ViewGroup.disposeChildListeners() = children.forEach { child ->
    child.getListenerHolder().dispose()
}

// Returns the holder stored in the view's tag, creating and storing it on first use.
internal fun View.getListenerHolder(): ListenerHolder =
    getTag(poolingListenerHolderTag) as ListenerHolder?
        ?: ListenerHolder().also { setTag(poolingListenerHolderTag, it) }

internal fun View.setPoolingContainerFlag(isPoolingContainer: Boolean) =
    setTag(isPoolingContainerTag, isPoolingContainer)
