/*
 * Declares the Room database holding ScriptTaskFlowEntity rows at schema version 1, with
 * Converters for column types. getInstance hands out one shared instance, built from the
 * application context so no activity is retained. PrefillTemplateCallback is attached so that
 * first creation seeds the template flows.
 */
package com.yl.accessibilityapp.app.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.yl.accessibilityapp.app.db.dao.ScriptTaskFlowDao
import com.yl.accessibilityapp.app.db.entity.ScriptTaskFlowEntity

@Database(
    entities = [ScriptTaskFlowEntity::class], version = 1,
)
@TypeConverters(Converters::class)
abstract class ScriptDatabase : RoomDatabase() {
    abstract fun scriptTaskFlowDao(): ScriptTaskFlowDao

    companion object {
        // 标记为volatile确保多线程环境下的可见性
        @Volatile
        private var INSTANCE: ScriptDatabase? = null

        fun getInstance(context: Context): ScriptDatabase {
            // Double-checked locking: the unsynchronized read serves later calls cheaply, and the
            // second check inside the lock stops two threads that both saw null from each building
            // a database.
            return INSTANCE ?: synchronized(this) {
                // 双重检查锁定 确保只创建一个数据库实例
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    ScriptDatabase :: class.java,
                    "script_database.db"
                ).fallbackToDestructiveMigration(false)
                .addCallback(PrefillTemplateCallback())
                .build()
                .also { INSTANCE = it }
            }
        }
    }

}
