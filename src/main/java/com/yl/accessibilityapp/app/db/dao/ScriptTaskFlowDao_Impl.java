/*
 * Implements the ScriptTaskFlowDao interface on top of a RoomDatabase, mapping
 * ScriptTaskFlowEntity objects to and from rows of the script_task_flow table. The insert, upsert,
 * update and delete paths go through four statement adapters built once in the constructor. Each
 * adapter pairs a fixed SQL string with a bind method that fills its positional parameters from
 * the entity's getters. The read paths prepare a SELECT, bind its arguments, resolve column
 * indexes by name, step through the rows and rebuild each entity field by field, then close the
 * statement in a finally block. The one-shot operations run as suspending calls through
 * DBUtil.performSuspending, while the two observe methods return Flows that re-run their query
 * whenever the script_task_flow table is invalidated.
 */
package com.yl.accessibilityapp.app.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.yl.accessibilityapp.app.db.entity.ScriptTaskFlowEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Every field is final and set in the constructor, so the SQL each adapter runs is fixed for the
 * lifetime of the instance and can be shared by all calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScriptTaskFlowDao_Impl implements ScriptTaskFlowDao {
  // Every operation below is handed this database, and performSuspending or createFlow obtains the
  // connection and transaction on it.
  private final RoomDatabase __db;

  // Backs insertFlow only, and its OR ABORT clause makes a clash on an existing key fail the
  // statement instead of replacing the row.
  private final EntityInsertAdapter<ScriptTaskFlowEntity> __insertAdapterOfScriptTaskFlowEntity;

  // Matches rows by id alone, so the entity's other fields play no part in which row is removed.
  private final EntityDeleteOrUpdateAdapter<ScriptTaskFlowEntity> __deleteAdapterOfScriptTaskFlowEntity;

  // Backs updateFlow and rewrites every column of the row whose id equals the entity's id.
  private final EntityDeleteOrUpdateAdapter<ScriptTaskFlowEntity> __updateAdapterOfScriptTaskFlowEntity;

  // Backs both upsert methods by combining the insert adapter and the update adapter passed to it
  // below.
  private final EntityUpsertAdapter<ScriptTaskFlowEntity> __upsertAdapterOfScriptTaskFlowEntity;

  // Each adapter keeps its SQL and its bind logic side by side, and the two must list columns in
  // the same order, because parameters are matched by position.
  public ScriptTaskFlowDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfScriptTaskFlowEntity = new EntityInsertAdapter<ScriptTaskFlowEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The nullif(?, 0) turns an id of 0 into NULL. For an integer primary key, SQLite then
        // assigns a fresh row id, which insertAndReturnId reports; for example, id 0 is stored
        // under a new id, while id 7 is inserted as 7.
        return "INSERT OR ABORT INTO `script_task_flow` (`id`,`name`,`desc`,`isTemplate`,`isLooper`,`createTime`,`updateTime`,`originalScreenWidth`,`originalScreenHeight`,`flowItemsJson`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ScriptTaskFlowEntity entity) {
        // The parameter numbers 1 to 10 follow the column list in createQuery, so adding or
        // reordering a column means renumbering every bind after it.
        statement.bindLong(1, entity.getId());
        // Nullable text is bound as SQL NULL rather than as a string, and the readers turn NULL
        // back into a Java null.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getDesc() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDesc());
        }
        // Booleans are stored as 1 or 0, the same encoding the readers decode with != 0 and the
        // queries compare against.
        final int _tmp = entity.isTemplate() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.isLooper() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        // The two times and the two screen sizes are bound as 64-bit integers. The sizes are read
        // back with an int cast.
        statement.bindLong(6, entity.getCreateTime());
        statement.bindLong(7, entity.getUpdateTime());
        statement.bindLong(8, entity.getOriginalScreenWidth());
        statement.bindLong(9, entity.getOriginalScreenHeight());
        if (entity.getFlowItemsJson() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getFlowItemsJson());
        }
      }
    };
    this.__deleteAdapterOfScriptTaskFlowEntity = new EntityDeleteOrUpdateAdapter<ScriptTaskFlowEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Deletes by key only; if no row has this id, the statement simply changes nothing.
        return "DELETE FROM `script_task_flow` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ScriptTaskFlowEntity entity) {
        // Only the id is bound, because the WHERE clause has a single parameter.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfScriptTaskFlowEntity = new EntityDeleteOrUpdateAdapter<ScriptTaskFlowEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET list includes id itself, but parameters 1 and 11 both come from getId, so the
        // key written equals the key matched and the row keeps its id. OR ABORT fails the
        // statement on a constraint violation.
        return "UPDATE OR ABORT `script_task_flow` SET `id` = ?,`name` = ?,`desc` = ?,`isTemplate` = ?,`isLooper` = ?,`createTime` = ?,`updateTime` = ?,`originalScreenWidth` = ?,`originalScreenHeight` = ?,`flowItemsJson` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ScriptTaskFlowEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getDesc() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDesc());
        }
        final int _tmp = entity.isTemplate() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.isLooper() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        statement.bindLong(6, entity.getCreateTime());
        statement.bindLong(7, entity.getUpdateTime());
        statement.bindLong(8, entity.getOriginalScreenWidth());
        statement.bindLong(9, entity.getOriginalScreenHeight());
        if (entity.getFlowItemsJson() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getFlowItemsJson());
        }
        // Parameter 11 is the WHERE key. It must be the same id bound into SET at position 1, or
        // the row would be moved to another key.
        statement.bindLong(11, entity.getId());
      }
    };
    // The upsert adapter first tries the insert below, and when that insert hits a uniqueness
    // conflict on the key, it runs the update below for the same entity.
    this.__upsertAdapterOfScriptTaskFlowEntity = new EntityUpsertAdapter<ScriptTaskFlowEntity>(new EntityInsertAdapter<ScriptTaskFlowEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // This insert has no OR ABORT or OR REPLACE clause. A key conflict surfaces as a
        // constraint error, which the upsert adapter turns into its update path.
        return "INSERT INTO `script_task_flow` (`id`,`name`,`desc`,`isTemplate`,`isLooper`,`createTime`,`updateTime`,`originalScreenWidth`,`originalScreenHeight`,`flowItemsJson`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ScriptTaskFlowEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getDesc() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDesc());
        }
        final int _tmp = entity.isTemplate() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.isLooper() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        statement.bindLong(6, entity.getCreateTime());
        statement.bindLong(7, entity.getUpdateTime());
        statement.bindLong(8, entity.getOriginalScreenWidth());
        statement.bindLong(9, entity.getOriginalScreenHeight());
        if (entity.getFlowItemsJson() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getFlowItemsJson());
        }
      }
    }, new EntityDeleteOrUpdateAdapter<ScriptTaskFlowEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // This update half of the upsert runs only after the insert conflicted, so a row with this
        // id is expected to exist.
        return "UPDATE `script_task_flow` SET `id` = ?,`name` = ?,`desc` = ?,`isTemplate` = ?,`isLooper` = ?,`createTime` = ?,`updateTime` = ?,`originalScreenWidth` = ?,`originalScreenHeight` = ?,`flowItemsJson` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ScriptTaskFlowEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getDesc() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDesc());
        }
        final int _tmp = entity.isTemplate() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.isLooper() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        statement.bindLong(6, entity.getCreateTime());
        statement.bindLong(7, entity.getUpdateTime());
        statement.bindLong(8, entity.getOriginalScreenWidth());
        statement.bindLong(9, entity.getOriginalScreenHeight());
        if (entity.getFlowItemsJson() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getFlowItemsJson());
        }
        // As in the update adapter, the WHERE key repeats the id bound at position 1.
        statement.bindLong(11, entity.getId());
      }
    });
  }

  // Returns an empty list because every column maps directly to a long, an int-as-long or text, so
  // no type converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // The arguments false and true mean a writing, non-read-only call that runs inside a
  // transaction. The suspended result is the new row id, and a key clash aborts with an exception
  // to the caller.
  @Override
  public Object insertFlow(final ScriptTaskFlowEntity flow,
      final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfScriptTaskFlowEntity.insertAndReturnId(_connection, flow);
    }, $completion);
  }

  // Inserts the flow or, if its id already exists, updates it, all in one transaction, and resumes
  // with the id reported by upsertAndReturnId.
  @Override
  public Object upsertFlow(final ScriptTaskFlowEntity flow,
      final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __upsertAdapterOfScriptTaskFlowEntity.upsertAndReturnId(_connection, flow);
    }, $completion);
  }

  // The whole list is upserted in one transaction, each entity on its own insert-or-update path.
  // An empty list runs no statements.
  @Override
  public Object upsertFlows(final List<ScriptTaskFlowEntity> flows,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfScriptTaskFlowEntity.upsert(_connection, flows);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Removes the row whose id matches the entity, inside a write transaction, and resumes with Unit
  // whether or not a row was found.
  @Override
  public Object deleteFlow(final ScriptTaskFlowEntity flow,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfScriptTaskFlowEntity.handle(_connection, flow);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Rewrites all columns of the row with the entity's id. If no row has that id, nothing is
  // changed and the call still completes normally.
  @Override
  public Object updateFlow(final ScriptTaskFlowEntity flow,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfScriptTaskFlowEntity.handle(_connection, flow);
      return Unit.INSTANCE;
    }, $completion);
  }

  // The arguments true and false mean a read-only call outside a transaction. The result is the
  // matching entity, or null when no row has this id.
  @Override
  public Object getFlowById(final long flowId,
      final Continuation<? super ScriptTaskFlowEntity> $completion) {
    final String _sql = "SELECT * FROM script_task_flow WHERE id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, flowId);
        // Column positions are looked up by name once, before any row is read, so the column order
        // of SELECT * does not matter. A column missing from the table throws here.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc");
        final int _columnIndexOfIsTemplate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isTemplate");
        final int _columnIndexOfIsLooper = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLooper");
        final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
        final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateTime");
        final int _columnIndexOfOriginalScreenWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalScreenWidth");
        final int _columnIndexOfOriginalScreenHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalScreenHeight");
        final int _columnIndexOfFlowItemsJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flowItemsJson");
        final ScriptTaskFlowEntity _result;
        // step is called only once: the id is matched with =, and at most the first returned row
        // becomes the result.
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpDesc;
          if (_stmt.isNull(_columnIndexOfDesc)) {
            _tmpDesc = null;
          } else {
            _tmpDesc = _stmt.getText(_columnIndexOfDesc);
          }
          final boolean _tmpIsTemplate;
          final int _tmp;
          // Any non-zero stored integer reads as true, so a stored 2 would also give true, and
          // only 0 gives false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsTemplate));
          _tmpIsTemplate = _tmp != 0;
          final boolean _tmpIsLooper;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsLooper));
          _tmpIsLooper = _tmp_1 != 0;
          final long _tmpCreateTime;
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime);
          final long _tmpUpdateTime;
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime);
          final int _tmpOriginalScreenWidth;
          // The stored value is read as a long and narrowed to int, the same width the entity's
          // constructor takes for the screen sizes.
          _tmpOriginalScreenWidth = (int) (_stmt.getLong(_columnIndexOfOriginalScreenWidth));
          final int _tmpOriginalScreenHeight;
          _tmpOriginalScreenHeight = (int) (_stmt.getLong(_columnIndexOfOriginalScreenHeight));
          final String _tmpFlowItemsJson;
          if (_stmt.isNull(_columnIndexOfFlowItemsJson)) {
            _tmpFlowItemsJson = null;
          } else {
            _tmpFlowItemsJson = _stmt.getText(_columnIndexOfFlowItemsJson);
          }
          // The constructor arguments follow the same column order as the binds in the adapters
          // above.
          _result = new ScriptTaskFlowEntity(_tmpId,_tmpName,_tmpDesc,_tmpIsTemplate,_tmpIsLooper,_tmpCreateTime,_tmpUpdateTime,_tmpOriginalScreenWidth,_tmpOriginalScreenHeight,_tmpFlowItemsJson);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a lookup or read throws.
        _stmt.close();
      }
    }, $completion);
  }

  // Returns every flow whose template flag matches, newest createTime first. When nothing matches,
  // the result is an empty list, not null.
  @Override
  public Object getAllFlows(final boolean isTemplate,
      final Continuation<? super List<ScriptTaskFlowEntity>> $completion) {
    final String _sql = "SELECT * FROM script_task_flow WHERE isTemplate = ? ORDER BY createTime DESC";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The flag is converted to 1 or 0 so that it compares equal to the encoding the adapters
        // store.
        final int _tmp = isTemplate ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc");
        final int _columnIndexOfIsTemplate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isTemplate");
        final int _columnIndexOfIsLooper = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLooper");
        final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
        final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateTime");
        final int _columnIndexOfOriginalScreenWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalScreenWidth");
        final int _columnIndexOfOriginalScreenHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalScreenHeight");
        final int _columnIndexOfFlowItemsJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flowItemsJson");
        // Rows are appended in the order SQLite returns them, which the ORDER BY fixes as
        // descending createTime.
        final List<ScriptTaskFlowEntity> _result = new ArrayList<ScriptTaskFlowEntity>();
        while (_stmt.step()) {
          final ScriptTaskFlowEntity _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpDesc;
          if (_stmt.isNull(_columnIndexOfDesc)) {
            _tmpDesc = null;
          } else {
            _tmpDesc = _stmt.getText(_columnIndexOfDesc);
          }
          final boolean _tmpIsTemplate;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsTemplate));
          _tmpIsTemplate = _tmp_1 != 0;
          final boolean _tmpIsLooper;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsLooper));
          _tmpIsLooper = _tmp_2 != 0;
          final long _tmpCreateTime;
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime);
          final long _tmpUpdateTime;
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime);
          final int _tmpOriginalScreenWidth;
          _tmpOriginalScreenWidth = (int) (_stmt.getLong(_columnIndexOfOriginalScreenWidth));
          final int _tmpOriginalScreenHeight;
          _tmpOriginalScreenHeight = (int) (_stmt.getLong(_columnIndexOfOriginalScreenHeight));
          final String _tmpFlowItemsJson;
          if (_stmt.isNull(_columnIndexOfFlowItemsJson)) {
            _tmpFlowItemsJson = null;
          } else {
            _tmpFlowItemsJson = _stmt.getText(_columnIndexOfFlowItemsJson);
          }
          _item = new ScriptTaskFlowEntity(_tmpId,_tmpName,_tmpDesc,_tmpIsTemplate,_tmpIsLooper,_tmpCreateTime,_tmpUpdateTime,_tmpOriginalScreenWidth,_tmpOriginalScreenHeight,_tmpFlowItemsJson);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object searchFlowsByKeyword(final String keyword, final boolean isTemplate,
      final Continuation<? super List<ScriptTaskFlowEntity>> $completion) {
    // The pattern '%' || ? || '%' makes this a substring match on name; for example, the keyword
    // log matches Login and catalog, since SQLite's LIKE ignores ASCII case by default. A % or _
    // inside the keyword acts as a wildcard, and rows with a NULL name never match.
    final String _sql = "\n        SELECT * FROM script_task_flow \n        WHERE name LIKE '%' || ? || '%' \n        AND isTemplate = ? \n        ORDER BY createTime DESC\n        ";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null keyword makes the concatenated pattern NULL, so the LIKE test is never true and
        // the list comes back empty.
        if (keyword == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, keyword);
        }
        // The second placeholder is the template flag, bound as 1 or 0 like in getAllFlows.
        _argIndex = 2;
        final int _tmp = isTemplate ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc");
        final int _columnIndexOfIsTemplate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isTemplate");
        final int _columnIndexOfIsLooper = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLooper");
        final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
        final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateTime");
        final int _columnIndexOfOriginalScreenWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalScreenWidth");
        final int _columnIndexOfOriginalScreenHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalScreenHeight");
        final int _columnIndexOfFlowItemsJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flowItemsJson");
        // The rows are rebuilt exactly as in getAllFlows, and an empty list is returned when
        // nothing matches.
        final List<ScriptTaskFlowEntity> _result = new ArrayList<ScriptTaskFlowEntity>();
        while (_stmt.step()) {
          final ScriptTaskFlowEntity _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpDesc;
          if (_stmt.isNull(_columnIndexOfDesc)) {
            _tmpDesc = null;
          } else {
            _tmpDesc = _stmt.getText(_columnIndexOfDesc);
          }
          final boolean _tmpIsTemplate;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsTemplate));
          _tmpIsTemplate = _tmp_1 != 0;
          final boolean _tmpIsLooper;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsLooper));
          _tmpIsLooper = _tmp_2 != 0;
          final long _tmpCreateTime;
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime);
          final long _tmpUpdateTime;
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime);
          final int _tmpOriginalScreenWidth;
          _tmpOriginalScreenWidth = (int) (_stmt.getLong(_columnIndexOfOriginalScreenWidth));
          final int _tmpOriginalScreenHeight;
          _tmpOriginalScreenHeight = (int) (_stmt.getLong(_columnIndexOfOriginalScreenHeight));
          final String _tmpFlowItemsJson;
          if (_stmt.isNull(_columnIndexOfFlowItemsJson)) {
            _tmpFlowItemsJson = null;
          } else {
            _tmpFlowItemsJson = _stmt.getText(_columnIndexOfFlowItemsJson);
          }
          _item = new ScriptTaskFlowEntity(_tmpId,_tmpName,_tmpDesc,_tmpIsTemplate,_tmpIsLooper,_tmpCreateTime,_tmpUpdateTime,_tmpOriginalScreenWidth,_tmpOriginalScreenHeight,_tmpFlowItemsJson);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // The false argument means no transaction wraps the query. The Flow re-runs the query and emits
  // a new list each time script_task_flow is invalidated, including by changes to template rows
  // that do not affect this result.
  @Override
  public Flow<List<ScriptTaskFlowEntity>> observeAllNormalFlows() {
    // The literal 0 matches rows written with isTemplate false, since the adapters store false as
    // 0.
    final String _sql = "SELECT * FROM script_task_flow WHERE isTemplate = 0 ORDER BY createTime DESC";
    return FlowUtil.createFlow(__db, false, new String[] {"script_task_flow"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc");
        final int _columnIndexOfIsTemplate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isTemplate");
        final int _columnIndexOfIsLooper = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLooper");
        final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
        final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateTime");
        final int _columnIndexOfOriginalScreenWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalScreenWidth");
        final int _columnIndexOfOriginalScreenHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalScreenHeight");
        final int _columnIndexOfFlowItemsJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flowItemsJson");
        // Each emission is a freshly built list, so a collector never sees a list that a later
        // emission changes.
        final List<ScriptTaskFlowEntity> _result = new ArrayList<ScriptTaskFlowEntity>();
        while (_stmt.step()) {
          final ScriptTaskFlowEntity _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpDesc;
          if (_stmt.isNull(_columnIndexOfDesc)) {
            _tmpDesc = null;
          } else {
            _tmpDesc = _stmt.getText(_columnIndexOfDesc);
          }
          final boolean _tmpIsTemplate;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsTemplate));
          _tmpIsTemplate = _tmp != 0;
          final boolean _tmpIsLooper;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsLooper));
          _tmpIsLooper = _tmp_1 != 0;
          final long _tmpCreateTime;
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime);
          final long _tmpUpdateTime;
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime);
          final int _tmpOriginalScreenWidth;
          _tmpOriginalScreenWidth = (int) (_stmt.getLong(_columnIndexOfOriginalScreenWidth));
          final int _tmpOriginalScreenHeight;
          _tmpOriginalScreenHeight = (int) (_stmt.getLong(_columnIndexOfOriginalScreenHeight));
          final String _tmpFlowItemsJson;
          if (_stmt.isNull(_columnIndexOfFlowItemsJson)) {
            _tmpFlowItemsJson = null;
          } else {
            _tmpFlowItemsJson = _stmt.getText(_columnIndexOfFlowItemsJson);
          }
          _item = new ScriptTaskFlowEntity(_tmpId,_tmpName,_tmpDesc,_tmpIsTemplate,_tmpIsLooper,_tmpCreateTime,_tmpUpdateTime,_tmpOriginalScreenWidth,_tmpOriginalScreenHeight,_tmpFlowItemsJson);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Mirrors observeAllNormalFlows for the template rows, watching the same table, so any write to
  // script_task_flow triggers a re-query here too.
  @Override
  public Flow<List<ScriptTaskFlowEntity>> observeAllTemplateFlows() {
    // The literal 1 matches rows written with isTemplate true, because the adapters store true as
    // exactly 1.
    final String _sql = "SELECT * FROM script_task_flow WHERE isTemplate = 1 ORDER BY createTime DESC";
    return FlowUtil.createFlow(__db, false, new String[] {"script_task_flow"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc");
        final int _columnIndexOfIsTemplate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isTemplate");
        final int _columnIndexOfIsLooper = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLooper");
        final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
        final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateTime");
        final int _columnIndexOfOriginalScreenWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalScreenWidth");
        final int _columnIndexOfOriginalScreenHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalScreenHeight");
        final int _columnIndexOfFlowItemsJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flowItemsJson");
        // The list is rebuilt row by row with the same column mapping as the other queries, and is
        // empty when no template rows exist.
        final List<ScriptTaskFlowEntity> _result = new ArrayList<ScriptTaskFlowEntity>();
        while (_stmt.step()) {
          final ScriptTaskFlowEntity _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpDesc;
          if (_stmt.isNull(_columnIndexOfDesc)) {
            _tmpDesc = null;
          } else {
            _tmpDesc = _stmt.getText(_columnIndexOfDesc);
          }
          final boolean _tmpIsTemplate;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsTemplate));
          _tmpIsTemplate = _tmp != 0;
          final boolean _tmpIsLooper;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsLooper));
          _tmpIsLooper = _tmp_1 != 0;
          final long _tmpCreateTime;
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime);
          final long _tmpUpdateTime;
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime);
          final int _tmpOriginalScreenWidth;
          _tmpOriginalScreenWidth = (int) (_stmt.getLong(_columnIndexOfOriginalScreenWidth));
          final int _tmpOriginalScreenHeight;
          _tmpOriginalScreenHeight = (int) (_stmt.getLong(_columnIndexOfOriginalScreenHeight));
          final String _tmpFlowItemsJson;
          if (_stmt.isNull(_columnIndexOfFlowItemsJson)) {
            _tmpFlowItemsJson = null;
          } else {
            _tmpFlowItemsJson = _stmt.getText(_columnIndexOfFlowItemsJson);
          }
          _item = new ScriptTaskFlowEntity(_tmpId,_tmpName,_tmpDesc,_tmpIsTemplate,_tmpIsLooper,_tmpCreateTime,_tmpUpdateTime,_tmpOriginalScreenWidth,_tmpOriginalScreenHeight,_tmpFlowItemsJson);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }
}
