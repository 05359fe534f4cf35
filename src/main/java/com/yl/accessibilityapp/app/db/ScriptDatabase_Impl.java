package com.yl.accessibilityapp.app.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import com.yl.accessibilityapp.app.db.dao.ScriptTaskFlowDao;
import com.yl.accessibilityapp.app.db.dao.ScriptTaskFlowDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Written by hand in the form Room's processor generates; Room finds it by the name <Database>_Impl.
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class ScriptDatabase_Impl extends ScriptDatabase {
  private volatile ScriptTaskFlowDao _scriptTaskFlowDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "d15b261e09ecd97495a7357be5eb41ea", "1877e6c7fc0cc35bf971f8f0c3563c1f") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `script_task_flow` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `desc` TEXT, `isTemplate` INTEGER NOT NULL, `isLooper` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `originalScreenWidth` INTEGER NOT NULL, `originalScreenHeight` INTEGER NOT NULL, `flowItemsJson` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd15b261e09ecd97495a7357be5eb41ea')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `script_task_flow`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsScriptTaskFlow = new HashMap<String, TableInfo.Column>(10);
        _columnsScriptTaskFlow.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTaskFlow.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTaskFlow.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTaskFlow.put("isTemplate", new TableInfo.Column("isTemplate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTaskFlow.put("isLooper", new TableInfo.Column("isLooper", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTaskFlow.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTaskFlow.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTaskFlow.put("originalScreenWidth", new TableInfo.Column("originalScreenWidth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTaskFlow.put("originalScreenHeight", new TableInfo.Column("originalScreenHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTaskFlow.put("flowItemsJson", new TableInfo.Column("flowItemsJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysScriptTaskFlow = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesScriptTaskFlow = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScriptTaskFlow = new TableInfo("script_task_flow", _columnsScriptTaskFlow, _foreignKeysScriptTaskFlow, _indicesScriptTaskFlow);
        final TableInfo _existingScriptTaskFlow = TableInfo.read(connection, "script_task_flow");
        if (!_infoScriptTaskFlow.equals(_existingScriptTaskFlow)) {
          return new RoomOpenDelegate.ValidationResult(false, "script_task_flow(com.yl.accessibilityapp.app.db.entity.ScriptTaskFlowEntity).\n"
                  + " Expected:\n" + _infoScriptTaskFlow + "\n"
                  + " Found:\n" + _existingScriptTaskFlow);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "script_task_flow");
  }

  @Override
  public void clearAllTables() {
    super.performClear(false, "script_task_flow");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ScriptTaskFlowDao.class, ScriptTaskFlowDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ScriptTaskFlowDao scriptTaskFlowDao() {
    if (_scriptTaskFlowDao != null) {
      return _scriptTaskFlowDao;
    } else {
      synchronized(this) {
        if(_scriptTaskFlowDao == null) {
          _scriptTaskFlowDao = new ScriptTaskFlowDao_Impl(this);
        }
        return _scriptTaskFlowDao;
      }
    }
  }
}
