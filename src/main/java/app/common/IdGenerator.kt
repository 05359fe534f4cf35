package app.common

import java.util.UUID

/**
 * Makes the unique ids of task groups and task items.
 */
class IdGenerator private constructor() {

    fun newGroupId(): String = "group_" + UUID.randomUUID()

    fun newItemId(): String = "item_" + UUID.randomUUID()

    companion object {
        val instance: IdGenerator by lazy { IdGenerator() }
    }
}
