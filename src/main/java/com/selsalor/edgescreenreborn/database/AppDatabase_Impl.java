/*
 * Creates, checks and drops the twelve tables of the app's SQLite database, and hands out one
 * lazily built accessor object for each group of tables. Method a wraps an anonymous callback and
 * two strings into an xe, then builds the returned nf from the configuration's context, name and
 * that xe. The callback holds the schema twice: once as CREATE statements and once as the expected
 * layout that its checking method compares with the live database table by table, stopping at the
 * first mismatch. Its other methods drop the tables and notify mCallbacks, switch on foreign keys
 * for each opened connection, and clear FTS sync triggers. Method d lists the same twelve tables
 * in a ue, and the getters n through y share one double-checked locking pattern that locks on this
 * instance and uses volatile fields.
 */
package com.selsalor.edgescreenreborn.database;

import android.content.Context;
import android.database.Cursor;

import com.google.android.gms.dynamic.cu0;
import com.google.android.gms.dynamic.du0;
import com.google.android.gms.dynamic.eu0;
import com.google.android.gms.dynamic.fu0;
import com.google.android.gms.dynamic.gu0;
import com.google.android.gms.dynamic.hf;
import com.google.android.gms.dynamic.hu0;
import com.google.android.gms.dynamic.iu0;
import com.google.android.gms.dynamic.ju0;
import com.google.android.gms.dynamic.ku0;
import com.google.android.gms.dynamic.lu0;
import com.google.android.gms.dynamic.mf;
import com.google.android.gms.dynamic.mu0;
import com.google.android.gms.dynamic.nf;
import com.google.android.gms.dynamic.nu0;
import com.google.android.gms.dynamic.oe;
import com.google.android.gms.dynamic.ou0;
import com.google.android.gms.dynamic.pu0;
import com.google.android.gms.dynamic.qu0;
import com.google.android.gms.dynamic.rf;
import com.google.android.gms.dynamic.ru0;
import com.google.android.gms.dynamic.su0;
import com.google.android.gms.dynamic.tu0;
import com.google.android.gms.dynamic.ue;
import com.google.android.gms.dynamic.uu0;
import com.google.android.gms.dynamic.vu0;
import com.google.android.gms.dynamic.wu0;
import com.google.android.gms.dynamic.xe;
import com.google.android.gms.dynamic.xh;
import com.google.android.gms.dynamic.xu0;
import com.google.android.gms.dynamic.yu0;
import com.google.android.gms.dynamic.zu0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Supplies the open helper built in a, the ue built in d and one cached accessor per getter;
 * mCallbacks and mDatabase, which the callback reads and writes, are inherited rather than
 * declared here.
 */
public final class AppDatabase_Impl extends AppDatabase {

  /**
   * Each of these twelve fields caches one object that its getter creates from this database on
   * first use. Volatile lets the unlocked read at the top of a getter see an instance that another
   * thread has fully constructed and published, not a half-built one.
   */
  public volatile ku0 lightingDao;

  public volatile eu0 edgeDao;

  public volatile mu0 linkDao;

  public volatile cu0 settingsDao;

  public volatile gu0 folderAppDao;

  public volatile ou0 shortcutDao;

  public volatile qu0 toolDao;

  public volatile su0 recordingDao;

  public volatile iu0 appDao;

  public volatile uu0 contactDao;

  public volatile wu0 widgetDao;

  public volatile yu0 accountDao;

  /**
   * The xe and its callback are built before the context is checked, so a null context throws only
   * after that object exists, but before nf.b or the returned nf is made.
   */
  @Override
  public nf a(oe configuration) {
    // Of the two strings passed after the callback, the first is the same value that the
    // callback's a stores in room_master_table.
    final xe _openHelper = new xe(configuration, new xe.a(1) {
      @Override
      public void a(mf _db) {
        // Every statement runs through the b field of this rf; the cast throws ClassCastException
        // if the mf passed in is not an rf.
        final rf _sqlDb = (rf) _db;
        // Because id is declared INTEGER PRIMARY KEY it aliases SQLite's rowid; unlike
        // FolderAppModel and recordings there is no AUTOINCREMENT, so the id of a deleted top row
        // can be handed out again.
        _sqlDb.b.execSQL("CREATE TABLE IF NOT EXISTS `AppModel` (`id` INTEGER NOT NULL, `edgeId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `label` TEXT, `packageName` TEXT, `className` TEXT, `uriImage` TEXT, PRIMARY KEY(`id`))");
        _sqlDb.b.execSQL("CREATE TABLE IF NOT EXISTS `FolderAppModel` (`folderAppId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sortOrder` INTEGER NOT NULL, `appId` INTEGER NOT NULL, `label` TEXT, `packageName` TEXT, `className` TEXT, `uriImage` TEXT, FOREIGN KEY(`appId`) REFERENCES `AppModel`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexing appId lets the cascade find a parent's child rows without a full scan of
        // FolderAppModel; the checking method expects this exact index name.
        _sqlDb.b.execSQL("CREATE INDEX IF NOT EXISTS `index_FolderAppModel_appId` ON `FolderAppModel` (`appId`)");
        // SettingsModel references EdgeModel before EdgeModel is created two statements later;
        // SQLite allows this because foreign keys are checked when rows change, not when a table
        // is created.
        _sqlDb.b.execSQL("CREATE TABLE IF NOT EXISTS `SettingsModel` (`pageId` INTEGER NOT NULL, `edgeId` INTEGER NOT NULL, `itemTextSize` INTEGER NOT NULL, `itemTextColor` INTEGER NOT NULL, `itemIconSize` INTEGER NOT NULL, `edgeCornerRad` INTEGER NOT NULL, `edgeColor` INTEGER NOT NULL, `numColumn` INTEGER NOT NULL, `itemTextVisible` INTEGER NOT NULL, `guildLinePercent` REAL NOT NULL, `colorExtra1` INTEGER NOT NULL, `colorExtra2` INTEGER NOT NULL, `enableDirectCall` INTEGER NOT NULL, PRIMARY KEY(`pageId`), FOREIGN KEY(`edgeId`) REFERENCES `EdgeModel`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _sqlDb.b.execSQL("CREATE INDEX IF NOT EXISTS `index_SettingsModel_edgeId` ON `SettingsModel` (`edgeId`)");
        // EdgeModel is the parent of SettingsModel, so with foreign keys on, deleting an edge row
        // removes the SettingsModel rows whose edgeId matches it.
        _sqlDb.b.execSQL("CREATE TABLE IF NOT EXISTS `EdgeModel` (`id` INTEGER NOT NULL, `edgeName` TEXT, `isEditable` INTEGER NOT NULL, `imgUri` TEXT, `edgeTag` TEXT, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Only SettingsModel ties edgeId to EdgeModel by a foreign key; here and in AppModel,
        // ContactModel, ToolModel, recordings, LinkModel, AccountObject and WidgetModel edgeId is
        // a plain column, so deleting an edge leaves those rows in place.
        _sqlDb.b.execSQL("CREATE TABLE IF NOT EXISTS `ShortcutModel` (`id` INTEGER NOT NULL, `edgeId` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `label` TEXT, `packageName` TEXT, `className` TEXT, `uriImage` TEXT, `intentParse` TEXT, PRIMARY KEY(`id`))");
        _sqlDb.b.execSQL("CREATE TABLE IF NOT EXISTS `ContactModel` (`id` INTEGER NOT NULL, `contactId` INTEGER NOT NULL, `name` TEXT, `mobileNumber` TEXT, `photoURI` TEXT, `uriImage` TEXT, `sortOrder` INTEGER NOT NULL, `edgeId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _sqlDb.b.execSQL("CREATE TABLE IF NOT EXISTS `ToolModel` (`toolId` INTEGER NOT NULL, `edgeId` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `label` TEXT, `toolTag` TEXT, `uriImage` TEXT, PRIMARY KEY(`toolId`))");
        // The only lowercase table name; id uses AUTOINCREMENT, so SQLite never reuses an id, even
        // one freed by a delete.
        _sqlDb.b.execSQL("CREATE TABLE IF NOT EXISTS `recordings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mName` TEXT, `mFilePath` TEXT, `mLength` INTEGER NOT NULL, `mTime` INTEGER NOT NULL, `edgeId` INTEGER NOT NULL)");
        _sqlDb.b.execSQL("CREATE TABLE IF NOT EXISTS `LinkModel` (`id` INTEGER NOT NULL, `name` TEXT, `linkUrl` TEXT, `uriImage` TEXT, `sortOrder` INTEGER NOT NULL, `edgeId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The primary key is accIdUnique, not accId, so two rows may share an accId as long as
        // their accIdUnique values differ.
        _sqlDb.b.execSQL("CREATE TABLE IF NOT EXISTS `AccountObject` (`edgeId` INTEGER NOT NULL, `accIdUnique` INTEGER NOT NULL, `accId` INTEGER NOT NULL, `name` TEXT, `accName` TEXT, `enable` INTEGER NOT NULL, PRIMARY KEY(`accIdUnique`))");
        _sqlDb.b.execSQL("CREATE TABLE IF NOT EXISTS `WidgetModel` (`id` INTEGER NOT NULL, `widgetId` INTEGER NOT NULL, `minWidth` INTEGER NOT NULL, `minHeight` INTEGER NOT NULL, `realWidth` INTEGER NOT NULL, `realHeight` INTEGER NOT NULL, `widgetName` TEXT, `touchToHide` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `edgeId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // appId is this table's own primary key and, unlike FolderAppModel.appId, has no foreign
        // key to AppModel, so removing an AppModel row leaves lighting rows untouched.
        _sqlDb.b.execSQL("CREATE TABLE IF NOT EXISTS `LightingModel` (`appId` INTEGER NOT NULL, `name` TEXT, `pack` TEXT, `activityName` TEXT, `numColor` INTEGER NOT NULL, `color1` INTEGER NOT NULL, `color2` INTEGER NOT NULL, `color3` INTEGER NOT NULL, `color4` INTEGER NOT NULL, `color5` INTEGER NOT NULL, `color6` INTEGER NOT NULL, `isEnable` INTEGER NOT NULL, `uriImage` TEXT, PRIMARY KEY(`appId`))");
        // IF NOT EXISTS on this and every CREATE above means that running a again leaves existing
        // tables and their rows as they are.
        _sqlDb.b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42: a second run overwrites the stored
        // string instead of failing on the duplicate key.
        _sqlDb.b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5eba00b606ffb1ffb9e95a1d03363017')");
      }

      // Drops the twelve tables and then tells each registered callback. room_master_table is not
      // dropped here; if a runs afterwards, its INSERT OR REPLACE overwrites that table's row.
      @Override
      public void b(mf _db) {
        final rf _sqlDb = (rf) _db;
        // IF EXISTS lets the drops succeed when some tables were never created. With foreign keys
        // on, dropping AppModel first deletes its rows and cascades to FolderAppModel, which is
        // then dropped anyway.
        _sqlDb.b.execSQL("DROP TABLE IF EXISTS `AppModel`");
        _sqlDb.b.execSQL("DROP TABLE IF EXISTS `FolderAppModel`");
        _sqlDb.b.execSQL("DROP TABLE IF EXISTS `SettingsModel`");
        _sqlDb.b.execSQL("DROP TABLE IF EXISTS `EdgeModel`");
        _sqlDb.b.execSQL("DROP TABLE IF EXISTS `ShortcutModel`");
        _sqlDb.b.execSQL("DROP TABLE IF EXISTS `ContactModel`");
        _sqlDb.b.execSQL("DROP TABLE IF EXISTS `ToolModel`");
        _sqlDb.b.execSQL("DROP TABLE IF EXISTS `recordings`");
        _sqlDb.b.execSQL("DROP TABLE IF EXISTS `LinkModel`");
        _sqlDb.b.execSQL("DROP TABLE IF EXISTS `AccountObject`");
        _sqlDb.b.execSQL("DROP TABLE IF EXISTS `WidgetModel`");
        _sqlDb.b.execSQL("DROP TABLE IF EXISTS `LightingModel`");
        // Notify the registered database callbacks once the tables are gone
        if (AppDatabase_Impl.this.mCallbacks != null) {
          // The size is read once before the loop, so callbacks added to the list during the loop
          // are not called.
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // Callbacks receive the b field of the mf, the same object the statements above ran
            // through.
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db.b);
          }
        }
      }

      // Left empty: the callback does nothing at this step.
      @Override
      public void c(mf _db) {
      }

      // Opening hands the connection to Room, turns on the foreign keys the schema declares (the
      // CASCADE deletes need them) and starts the invalidation tracking that live queries use.
      @Override
      public void f(mf _db) {
        mDatabase = _db.b;
        _db.b.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db.b);
      }

      // Trigger names are collected first and the cursor is closed before anything is dropped, so
      // no DROP TRIGGER runs while sqlite_master is still being read.
      @Override
      public void d(mf _db) {
        final List<String> _dropTriggerQueries = new ArrayList<String>();
        final rf _sqlDb = (rf) _db;
        // sqlite_master lists every schema object; filtering on type = 'trigger' returns only
        // trigger names, one per row, in column 0.
        final Cursor _cursor = _sqlDb.a("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _dropTriggerQueries.add(_cursor.getString(0));
          }
        } finally {
          // Closing in finally releases the cursor even when reading a row throws, before any drop
          // statement runs.
          _cursor.close();
        }
        // Only the FTS content sync triggers are dropped
        for (String _triggerName : _dropTriggerQueries) {
          // Only triggers with this prefix are dropped; any other trigger in the database
          // survives. None of the statements in a creates a trigger, so on a database built only
          // by a the loop drops nothing.
          if (_triggerName.startsWith("room_fts_content_sync_")) {
            _sqlDb.b.execSQL(xh.a("DROP TRIGGER IF EXISTS ", _triggerName));
          }
        }
      }

      // Checks the twelve tables in a fixed order and returns a failing xe.b with a message for
      // the first table whose layout differs; the tables after it are not checked. Each CREATE
      // statement in a and its entry here describe the same table, so a column, key or index
      // changed in one but not the other makes this check fail.
      @Override
      public xe.b e(
              mf _db) {
        // Each initial capacity equals that table's column count, eight here. In every column
        // entry the boolean is true exactly for the NOT NULL columns of the CREATE statement, and
        // the int is 1 only for the primary key column and 0 for the others.
        final HashMap<String, hf.a> _columnsAppModel = new HashMap<String, hf.a>(8);
        _columnsAppModel.put("id",
                new hf.a("id", "INTEGER", true, 1, null, 1));
        _columnsAppModel.put("edgeId",
                new hf.a("edgeId", "INTEGER", true, 0, null, 1));
        _columnsAppModel.put("type",
                new hf.a("type", "INTEGER", true, 0, null, 1));
        _columnsAppModel
                .put("sortOrder", new hf.a("sortOrder", "INTEGER", true, 0, null, 1));
        _columnsAppModel.put("label",
                new hf.a("label", "TEXT", false, 0, null, 1));
        _columnsAppModel.put("packageName",
                new hf.a("packageName", "TEXT", false, 0, null, 1));
        _columnsAppModel.put("className",
                new hf.a("className", "TEXT", false, 0, null, 1));
        _columnsAppModel.put("uriImage",
                new hf.a("uriImage", "TEXT", false, 0, null, 1));
        // AppModel has no foreign keys and no index, so both sets are empty. equals compares these
        // sets as well, so an index added to AppModel in a but not here would make the check fail.
        final HashSet<hf.b> _foreignKeysAppModel = new HashSet<hf.b>(0);
        final HashSet<hf.d> _indicesAppModel = new HashSet<hf.d>(0);
        final hf _infoAppModel = new hf("AppModel", _columnsAppModel, _foreignKeysAppModel, _indicesAppModel);
        // hf.a reads the live AppModel table through _db; the expected hf built above is then
        // compared with it by equals.
        final hf _existingAppModel = hf.a(_db, "AppModel");
        if (! _infoAppModel.equals(_existingAppModel)) {
          // The message names the table and its model class, then prints the expected and the
          // found layouts one after the other, so a mismatch can be read by comparing the two
          // blocks.
          return new xe.b(false, "AppModel(com.selsalor.edgescreenreborn.appedge.model.AppModel).\n"
                  + " Expected:\n" + _infoAppModel + "\n"
                  + " Found:\n" + _existingAppModel);
        }
        final HashMap<String, hf.a> _columnsFolderAppModel = new HashMap<String, hf.a>(7);
        _columnsFolderAppModel.put("folderAppId",
                new hf.a("folderAppId", "INTEGER", true, 1, null, 1));
        _columnsFolderAppModel
                .put("sortOrder", new hf.a("sortOrder", "INTEGER", true, 0, null, 1));
        _columnsFolderAppModel.put("appId",
                new hf.a("appId", "INTEGER", true, 0, null, 1));
        _columnsFolderAppModel.put("label",
                new hf.a("label", "TEXT", false, 0, null, 1));
        _columnsFolderAppModel.put("packageName",
                new hf.a("packageName", "TEXT", false, 0, null, 1));
        _columnsFolderAppModel.put("className",
                new hf.a("className", "TEXT", false, 0, null, 1));
        _columnsFolderAppModel.put("uriImage",
                new hf.a("uriImage", "TEXT", false, 0, null, 1));
        final HashSet<hf.b> _foreignKeysFolderAppModel = new HashSet<hf.b>(1);
        // The foreign key is described as on-delete CASCADE and on-update NO ACTION, mapping appId
        // to AppModel.id, which matches the clause in a's CREATE statement for FolderAppModel.
        _foreignKeysFolderAppModel.add(new hf.b("AppModel", "CASCADE", "NO ACTION",Arrays.asList("appId"), Arrays.asList("id")));
        final HashSet<hf.d> _indicesFolderAppModel = new HashSet<hf.d>(1);
        // false marks the index as non-unique, matching a plain CREATE INDEX without UNIQUE in a.
        _indicesFolderAppModel.add(new hf.d("index_FolderAppModel_appId", false, Arrays.asList("appId")));
        final hf _infoFolderAppModel = new hf("FolderAppModel", _columnsFolderAppModel, _foreignKeysFolderAppModel, _indicesFolderAppModel);
        final hf _existingFolderAppModel = hf.a(_db, "FolderAppModel");
        if (! _infoFolderAppModel.equals(_existingFolderAppModel)) {
          return new xe.b(false, "FolderAppModel(com.selsalor.edgescreenreborn.appedge.model.FolderAppModel).\n"
                  + " Expected:\n" + _infoFolderAppModel + "\n"
                  + " Found:\n" + _existingFolderAppModel);
        }
        final HashMap<String, hf.a> _columnsSettingsModel = new HashMap<String, hf.a>(13);
        _columnsSettingsModel.put("pageId",
                new hf.a("pageId", "INTEGER", true, 1, null, 1));
        _columnsSettingsModel.put("edgeId",
                new hf.a("edgeId", "INTEGER", true, 0, null, 1));
        _columnsSettingsModel
                .put("itemTextSize", new hf.a("itemTextSize", "INTEGER", true, 0, null, 1));
        _columnsSettingsModel
                .put("itemTextColor", new hf.a("itemTextColor", "INTEGER", true, 0, null, 1));
        _columnsSettingsModel
                .put("itemIconSize", new hf.a("itemIconSize", "INTEGER", true, 0, null, 1));
        _columnsSettingsModel
                .put("edgeCornerRad", new hf.a("edgeCornerRad", "INTEGER", true, 0, null, 1));
        _columnsSettingsModel
                .put("edgeColor", new hf.a("edgeColor", "INTEGER", true, 0, null, 1));
        _columnsSettingsModel
                .put("numColumn", new hf.a("numColumn", "INTEGER", true, 0, null, 1));
        _columnsSettingsModel
                .put("itemTextVisible", new hf.a("itemTextVisible", "INTEGER", true, 0, null, 1));
        // The only REAL column in the schema; its type here has to stay the same as in
        // SettingsModel's CREATE statement, or the comparison fails.
        _columnsSettingsModel.put("guildLinePercent",
                new hf.a("guildLinePercent", "REAL", true, 0, null, 1));
        _columnsSettingsModel
                .put("colorExtra1", new hf.a("colorExtra1", "INTEGER", true, 0, null, 1));
        _columnsSettingsModel
                .put("colorExtra2", new hf.a("colorExtra2", "INTEGER", true, 0, null, 1));
        _columnsSettingsModel
                .put("enableDirectCall", new hf.a("enableDirectCall", "INTEGER", true, 0, null, 1));
        final HashSet<hf.b> _foreignKeysSettingsModel = new HashSet<hf.b>(1);
        // The same CASCADE / NO ACTION pair as FolderAppModel, here mapping SettingsModel.edgeId
        // to EdgeModel.id.
        _foreignKeysSettingsModel.add(new hf.b("EdgeModel", "CASCADE", "NO ACTION",Arrays.asList("edgeId"), Arrays.asList("id")));
        final HashSet<hf.d> _indicesSettingsModel = new HashSet<hf.d>(1);
        _indicesSettingsModel.add(new hf.d("index_SettingsModel_edgeId", false, Arrays.asList("edgeId")));
        final hf _infoSettingsModel = new hf("SettingsModel", _columnsSettingsModel, _foreignKeysSettingsModel, _indicesSettingsModel);
        final hf _existingSettingsModel = hf.a(_db, "SettingsModel");
        if (! _infoSettingsModel.equals(_existingSettingsModel)) {
          return new xe.b(false, "SettingsModel(com.selsalor.edgescreenreborn.edgemanager.model.SettingsModel).\n"
                  + " Expected:\n" + _infoSettingsModel + "\n"
                  + " Found:\n" + _existingSettingsModel);
        }
        final HashMap<String, hf.a> _columnsEdgeModel = new HashMap<String, hf.a>(6);
        _columnsEdgeModel.put("id",
                new hf.a("id", "INTEGER", true, 1, null, 1));
        _columnsEdgeModel.put("edgeName",
                new hf.a("edgeName", "TEXT", false, 0, null, 1));
        _columnsEdgeModel.put("isEditable",
                new hf.a("isEditable", "INTEGER", true, 0, null, 1));
        _columnsEdgeModel
                .put("imgUri", new hf.a("imgUri", "TEXT", false, 0, null, 1));
        _columnsEdgeModel.put("edgeTag",
                new hf.a("edgeTag", "TEXT", false, 0, null, 1));
        _columnsEdgeModel
                .put("sortOrder", new hf.a("sortOrder", "INTEGER", true, 0, null, 1));
        final HashSet<hf.b> _foreignKeysEdgeModel = new HashSet<hf.b>(0);
        final HashSet<hf.d> _indicesEdgeModel = new HashSet<hf.d>(0);
        final hf _infoEdgeModel = new hf("EdgeModel", _columnsEdgeModel, _foreignKeysEdgeModel, _indicesEdgeModel);
        final hf _existingEdgeModel = hf.a(_db, "EdgeModel");
        if (! _infoEdgeModel.equals(_existingEdgeModel)) {
          return new xe.b(false, "EdgeModel(com.selsalor.edgescreenreborn.edgemanager.model.EdgeModel).\n"
                  + " Expected:\n" + _infoEdgeModel + "\n"
                  + " Found:\n" + _existingEdgeModel);
        }
        final HashMap<String, hf.a> _columnsShortcutModel = new HashMap<String, hf.a>(8);
        _columnsShortcutModel
                .put("id", new hf.a("id", "INTEGER", true, 1, null, 1));
        _columnsShortcutModel
                .put("edgeId", new hf.a("edgeId", "INTEGER", true, 0, null, 1));
        _columnsShortcutModel
                .put("sortOrder", new hf.a("sortOrder", "INTEGER", true, 0, null, 1));
        _columnsShortcutModel.put("label",
                new hf.a("label", "TEXT", false, 0, null, 1));
        _columnsShortcutModel.put("packageName",
                new hf.a("packageName", "TEXT", false, 0, null, 1));
        _columnsShortcutModel.put("className",
                new hf.a("className", "TEXT", false, 0, null, 1));
        _columnsShortcutModel.put("uriImage",
                new hf.a("uriImage", "TEXT", false, 0, null, 1));
        _columnsShortcutModel.put("intentParse",
                new hf.a("intentParse", "TEXT", false, 0, null, 1));
        final HashSet<hf.b> _foreignKeysShortcutModel = new HashSet<hf.b>(0);
        final HashSet<hf.d> _indicesShortcutModel = new HashSet<hf.d>(0);
        final hf _infoShortcutModel = new hf("ShortcutModel", _columnsShortcutModel, _foreignKeysShortcutModel, _indicesShortcutModel);
        final hf _existingShortcutModel = hf.a(_db, "ShortcutModel");
        if (! _infoShortcutModel.equals(_existingShortcutModel)) {
          return new xe.b(false, "ShortcutModel(com.selsalor.edgescreenreborn.shortcutedge.model.ShortcutModel).\n"
                  + " Expected:\n" + _infoShortcutModel + "\n"
                  + " Found:\n" + _existingShortcutModel);
        }
        final HashMap<String, hf.a> _columnsContactModel = new HashMap<String, hf.a>(8);
        _columnsContactModel
                .put("id", new hf.a("id", "INTEGER", true, 1, null, 1));
        _columnsContactModel.put("contactId",
                new hf.a("contactId", "INTEGER", true, 0, null, 1));
        _columnsContactModel
                .put("name", new hf.a("name", "TEXT", false, 0, null, 1));
        _columnsContactModel.put("mobileNumber",
                new hf.a("mobileNumber", "TEXT", false, 0, null, 1));
        _columnsContactModel.put("photoURI",
                new hf.a("photoURI", "TEXT", false, 0, null, 1));
        _columnsContactModel.put("uriImage",
                new hf.a("uriImage", "TEXT", false, 0, null, 1));
        _columnsContactModel
                .put("sortOrder", new hf.a("sortOrder", "INTEGER", true, 0, null, 1));
        _columnsContactModel
                .put("edgeId", new hf.a("edgeId", "INTEGER", true, 0, null, 1));
        final HashSet<hf.b> _foreignKeysContactModel = new HashSet<hf.b>(0);
        final HashSet<hf.d> _indicesContactModel = new HashSet<hf.d>(0);
        final hf _infoContactModel = new hf("ContactModel", _columnsContactModel, _foreignKeysContactModel, _indicesContactModel);
        final hf _existingContactModel = hf.a(_db, "ContactModel");
        if (! _infoContactModel.equals(_existingContactModel)) {
          return new xe.b(false, "ContactModel(com.selsalor.edgescreenreborn.contactsedge.model.ContactModel).\n"
                  + " Expected:\n" + _infoContactModel + "\n"
                  + " Found:\n" + _existingContactModel);
        }
        final HashMap<String, hf.a> _columnsToolModel = new HashMap<String, hf.a>(6);
        _columnsToolModel.put("toolId",
                new hf.a("toolId", "INTEGER", true, 1, null, 1));
        _columnsToolModel
                .put("edgeId", new hf.a("edgeId", "INTEGER", true, 0, null, 1));
        _columnsToolModel
                .put("sortOrder", new hf.a("sortOrder", "INTEGER", true, 0, null, 1));
        _columnsToolModel
                .put("label", new hf.a("label", "TEXT", false, 0, null, 1));
        _columnsToolModel.put("toolTag",
                new hf.a("toolTag", "TEXT", false, 0, null, 1));
        _columnsToolModel
                .put("uriImage", new hf.a("uriImage", "TEXT", false, 0, null, 1));
        final HashSet<hf.b> _foreignKeysToolModel = new HashSet<hf.b>(0);
        final HashSet<hf.d> _indicesToolModel = new HashSet<hf.d>(0);
        final hf _infoToolModel = new hf("ToolModel", _columnsToolModel, _foreignKeysToolModel, _indicesToolModel);
        final hf _existingToolModel = hf.a(_db, "ToolModel");
        if (! _infoToolModel.equals(_existingToolModel)) {
          return new xe.b(false, "ToolModel(com.selsalor.edgescreenreborn.tooledge.model.ToolModel).\n"
                  + " Expected:\n" + _infoToolModel + "\n"
                  + " Found:\n" + _existingToolModel);
        }
        final HashMap<String, hf.a> _columnsRecordings = new HashMap<String, hf.a>(6);
        _columnsRecordings
                .put("id", new hf.a("id", "INTEGER", true, 1, null, 1));
        _columnsRecordings
                .put("mName", new hf.a("mName", "TEXT", false, 0, null, 1));
        _columnsRecordings.put("mFilePath",
                new hf.a("mFilePath", "TEXT", false, 0, null, 1));
        _columnsRecordings
                .put("mLength", new hf.a("mLength", "INTEGER", true, 0, null, 1));
        _columnsRecordings
                .put("mTime", new hf.a("mTime", "INTEGER", true, 0, null, 1));
        _columnsRecordings
                .put("edgeId", new hf.a("edgeId", "INTEGER", true, 0, null, 1));
        final HashSet<hf.b> _foreignKeysRecordings = new HashSet<hf.b>(0);
        final HashSet<hf.d> _indicesRecordings = new HashSet<hf.d>(0);
        final hf _infoRecordings = new hf("recordings", _columnsRecordings, _foreignKeysRecordings, _indicesRecordings);
        // The lookup uses the lowercase name recordings, matching the CREATE statement; a
        // differently cased name here would not match the name in the expected hf.
        final hf _existingRecordings = hf.a(_db, "recordings");
        if (! _infoRecordings.equals(_existingRecordings)) {
          return new xe.b(false, "recordings(com.selsalor.edgescreenreborn.voicerecorder.model.RecordingItem).\n"
                  + " Expected:\n" + _infoRecordings + "\n"
                  + " Found:\n" + _existingRecordings);
        }
        final HashMap<String, hf.a> _columnsLinkModel = new HashMap<String, hf.a>(6);
        _columnsLinkModel
                .put("id", new hf.a("id", "INTEGER", true, 1, null, 1));
        _columnsLinkModel
                .put("name", new hf.a("name", "TEXT", false, 0, null, 1));
        _columnsLinkModel.put("linkUrl",
                new hf.a("linkUrl", "TEXT", false, 0, null, 1));
        _columnsLinkModel.put("uriImage",
                new hf.a("uriImage", "TEXT", false, 0, null, 1));
        _columnsLinkModel
                .put("sortOrder", new hf.a("sortOrder", "INTEGER", true, 0, null, 1));
        _columnsLinkModel
                .put("edgeId", new hf.a("edgeId", "INTEGER", true, 0, null, 1));
        final HashSet<hf.b> _foreignKeysLinkModel = new HashSet<hf.b>(0);
        final HashSet<hf.d> _indicesLinkModel = new HashSet<hf.d>(0);
        final hf _infoLinkModel = new hf("LinkModel", _columnsLinkModel, _foreignKeysLinkModel, _indicesLinkModel);
        final hf _existingLinkModel = hf.a(_db, "LinkModel");
        if (! _infoLinkModel.equals(_existingLinkModel)) {
          return new xe.b(false, "LinkModel(com.selsalor.edgescreenreborn.linkedge.model.LinkModel).\n"
                  + " Expected:\n" + _infoLinkModel + "\n"
                  + " Found:\n" + _existingLinkModel);
        }
        final HashMap<String, hf.a> _columnsAccountObject = new HashMap<String, hf.a>(6);
        _columnsAccountObject.put("edgeId",
                new hf.a("edgeId", "INTEGER", true, 0, null, 1));
        // accIdUnique carries the primary-key flag even though it is put second; the map is keyed
        // by column name, so the order of the put calls does not affect the comparison.
        _columnsAccountObject.put("accIdUnique",
                new hf.a("accIdUnique", "INTEGER", true, 1, null, 1));
        _columnsAccountObject
                .put("accId", new hf.a("accId", "INTEGER", true, 0, null, 1));
        _columnsAccountObject
                .put("name", new hf.a("name", "TEXT", false, 0, null, 1));
        _columnsAccountObject
                .put("accName", new hf.a("accName", "TEXT", false, 0, null, 1));
        _columnsAccountObject
                .put("enable", new hf.a("enable", "INTEGER", true, 0, null, 1));
        final HashSet<hf.b> _foreignKeysAccountObject = new HashSet<hf.b>(0);
        final HashSet<hf.d> _indicesAccountObject = new HashSet<hf.d>(0);
        final hf _infoAccountObject = new hf("AccountObject", _columnsAccountObject, _foreignKeysAccountObject, _indicesAccountObject);
        final hf _existingAccountObject = hf.a(_db, "AccountObject");
        if (! _infoAccountObject.equals(_existingAccountObject)) {
          return new xe.b(false, "AccountObject(com.selsalor.edgescreenreborn.calendaredge.model.AccountObject).\n"
                  + " Expected:\n" + _infoAccountObject + "\n"
                  + " Found:\n" + _existingAccountObject);
        }
        final HashMap<String, hf.a> _columnsWidgetModel = new HashMap<String, hf.a>(10);
        _columnsWidgetModel
                .put("id", new hf.a("id", "INTEGER", true, 1, null, 1));
        _columnsWidgetModel.put("widgetId",
                new hf.a("widgetId", "INTEGER", true, 0, null, 1));
        _columnsWidgetModel
                .put("minWidth", new hf.a("minWidth", "INTEGER", true, 0, null, 1));
        _columnsWidgetModel
                .put("minHeight", new hf.a("minHeight", "INTEGER", true, 0, null, 1));
        _columnsWidgetModel
                .put("realWidth", new hf.a("realWidth", "INTEGER", true, 0, null, 1));
        _columnsWidgetModel
                .put("realHeight", new hf.a("realHeight", "INTEGER", true, 0, null, 1));
        _columnsWidgetModel.put("widgetName",
                new hf.a("widgetName", "TEXT", false, 0, null, 1));
        _columnsWidgetModel.put("touchToHide",
                new hf.a("touchToHide", "INTEGER", true, 0, null, 1));
        _columnsWidgetModel
                .put("sortOrder", new hf.a("sortOrder", "INTEGER", true, 0, null, 1));
        _columnsWidgetModel
                .put("edgeId", new hf.a("edgeId", "INTEGER", true, 0, null, 1));
        final HashSet<hf.b> _foreignKeysWidgetModel = new HashSet<hf.b>(0);
        final HashSet<hf.d> _indicesWidgetModel = new HashSet<hf.d>(0);
        final hf _infoWidgetModel = new hf("WidgetModel", _columnsWidgetModel, _foreignKeysWidgetModel, _indicesWidgetModel);
        final hf _existingWidgetModel = hf.a(_db, "WidgetModel");
        if (! _infoWidgetModel.equals(_existingWidgetModel)) {
          return new xe.b(false, "WidgetModel(com.selsalor.edgescreenreborn.widgetedge.model.WidgetModel).\n"
                  + " Expected:\n" + _infoWidgetModel + "\n"
                  + " Found:\n" + _existingWidgetModel);
        }
        // Thirteen columns, numColor plus the six fixed color columns among them, all NOT NULL
        // except the three text fields and uriImage.
        final HashMap<String, hf.a> _columnsLightingModel = new HashMap<String, hf.a>(13);
        _columnsLightingModel
                .put("appId", new hf.a("appId", "INTEGER", true, 1, null, 1));
        _columnsLightingModel
                .put("name", new hf.a("name", "TEXT", false, 0, null, 1));
        _columnsLightingModel
                .put("pack", new hf.a("pack", "TEXT", false, 0, null, 1));
        _columnsLightingModel.put("activityName",
                new hf.a("activityName", "TEXT", false, 0, null, 1));
        _columnsLightingModel
                .put("numColor", new hf.a("numColor", "INTEGER", true, 0, null, 1));
        _columnsLightingModel
                .put("color1", new hf.a("color1", "INTEGER", true, 0, null, 1));
        _columnsLightingModel
                .put("color2", new hf.a("color2", "INTEGER", true, 0, null, 1));
        _columnsLightingModel
                .put("color3", new hf.a("color3", "INTEGER", true, 0, null, 1));
        _columnsLightingModel
                .put("color4", new hf.a("color4", "INTEGER", true, 0, null, 1));
        _columnsLightingModel
                .put("color5", new hf.a("color5", "INTEGER", true, 0, null, 1));
        _columnsLightingModel
                .put("color6", new hf.a("color6", "INTEGER", true, 0, null, 1));
        _columnsLightingModel
                .put("isEnable", new hf.a("isEnable", "INTEGER", true, 0, null, 1));
        _columnsLightingModel
                .put("uriImage", new hf.a("uriImage", "TEXT", false, 0, null, 1));
        final HashSet<hf.b> _foreignKeysLightingModel = new HashSet<hf.b>(0);
        final HashSet<hf.d> _indicesLightingModel = new HashSet<hf.d>(0);
        final hf _infoLightingModel = new hf("LightingModel", _columnsLightingModel, _foreignKeysLightingModel, _indicesLightingModel);
        final hf _existingLightingModel = hf.a(_db, "LightingModel");
        if (! _infoLightingModel.equals(_existingLightingModel)) {
          return new xe.b(false, "LightingModel(com.selsalor.edgescreenreborn.lightingedge.model.LightingModel).\n"
                  + " Expected:\n" + _infoLightingModel + "\n"
                  + " Found:\n" + _existingLightingModel);
        }
        // Reached only when all twelve tables matched; the null takes the place of the message
        // that each failure returns.
        return new xe.b(true, null);
      }
    }, "5eba00b606ffb1ffb9e95a1d03363017", "ab85ef3c5b793ca790a99372d2bef901");
    // Context and name are read from fields b and c of the configuration; only the context is
    // checked for null here.
    final Context _context = configuration.b;
    final String _name = configuration.c;
    if (_context == null) {
      // Fails before any nf.b or nf is built, so a configuration without a context never reaches
      // the helper below.
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The settings combine the context, the database name and the xe that carries the callback
    // above.
    final nf.b _sqliteConfig = new nf.b(_context, _name, _openHelper);
    // The returned nf comes from configuration.a applied to those settings; this method does not
    // hold on to it.
    final nf _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds a ue over this database listing all twelve table names from a. A table added in a but
   * not named here would be left out of this list.
   */
  @Override
  public ue d() {
    // Both maps stay empty: none of the statements in a creates an FTS shadow table or a view.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new ue(this, _shadowTablesMap, _viewTables, "AppModel","FolderAppModel","SettingsModel","EdgeModel","ShortcutModel","ContactModel","ToolModel","recordings","LinkModel","AccountObject","WidgetModel","LightingModel");
  }

  /**
   * Returns the ku0 kept in lightingDao, creating an lu0 from this database the first time it is
   * asked for.
   */
  @Override
  public ku0 n() {
    // Fast path: once the field is set, callers skip the lock entirely; volatile makes this
    // unlocked read see a fully built object.
    if (lightingDao != null) {
      return lightingDao;
    } else {
      // Locks on this instance, the same lock that every other getter here uses, so the twelve
      // first-time creations never run at the same time.
      synchronized(this) {
        // The null check is repeated inside the lock because two threads may both have seen null
        // above; only the first to enter creates the object, and the second returns it.
        if(lightingDao == null) {
          lightingDao = new lu0(this);
        }
        return lightingDao;
      }
    }
  }

  /**
   * Same pattern for edgeDao: an fu0 built from this database, created once and then returned on
   * every call.
   */
  @Override
  public eu0 o() {
    if (edgeDao != null) {
      return edgeDao;
    } else {
      synchronized(this) {
        if(edgeDao == null) {
          edgeDao = new fu0(this);
        }
        return edgeDao;
      }
    }
  }

  /**
   * Same pattern for linkDao, cached as an nu0 built from this database.
   */
  @Override
  public mu0 p() {
    if (linkDao != null) {
      return linkDao;
    } else {
      synchronized(this) {
        if(linkDao == null) {
          linkDao = new nu0(this);
        }
        return linkDao;
      }
    }
  }

  /**
   * Same pattern for settingsDao, an du0; it shares the lock on this with the other getters.
   */
  @Override
  public cu0 q() {
    if (settingsDao != null) {
      return settingsDao;
    } else {
      synchronized(this) {
        if(settingsDao == null) {
          settingsDao = new du0(this);
        }
        return settingsDao;
      }
    }
  }

  /**
   * Same pattern for folderAppDao, an hu0 created on first call and reused afterwards.
   */
  @Override
  public gu0 r() {
    if (folderAppDao != null) {
      return folderAppDao;
    } else {
      synchronized(this) {
        if(folderAppDao == null) {
          folderAppDao = new hu0(this);
        }
        return folderAppDao;
      }
    }
  }

  /**
   * Same pattern for shortcutDao, cached as a pu0 built from this database.
   */
  @Override
  public ou0 s() {
    if (shortcutDao != null) {
      return shortcutDao;
    } else {
      synchronized(this) {
        if(shortcutDao == null) {
          shortcutDao = new pu0(this);
        }
        return shortcutDao;
      }
    }
  }

  /**
   * Same pattern for toolDao, an ru0 created at most once because of the second null check inside
   * the lock.
   */
  @Override
  public qu0 t() {
    if (toolDao != null) {
      return toolDao;
    } else {
      synchronized(this) {
        if(toolDao == null) {
          toolDao = new ru0(this);
        }
        return toolDao;
      }
    }
  }

  /**
   * Same pattern for recordingDao, cached as a tu0 built from this database.
   */
  @Override
  public su0 u() {
    if (recordingDao != null) {
      return recordingDao;
    } else {
      synchronized(this) {
        if(recordingDao == null) {
          recordingDao = new tu0(this);
        }
        return recordingDao;
      }
    }
  }

  /**
   * Same pattern for appDao, an ju0; after the first call it is returned without taking the lock.
   */
  @Override
  public iu0 v() {
    if (appDao != null) {
      return appDao;
    } else {
      synchronized(this) {
        if(appDao == null) {
          appDao = new ju0(this);
        }
        return appDao;
      }
    }
  }

  /**
   * Same pattern for contactDao, cached as a vu0 built from this database.
   */
  @Override
  public uu0 w() {
    if (contactDao != null) {
      return contactDao;
    } else {
      synchronized(this) {
        if(contactDao == null) {
          contactDao = new vu0(this);
        }
        return contactDao;
      }
    }
  }

  /**
   * Same pattern for widgetDao, an xu0 created on first use and reused on every later call.
   */
  @Override
  public wu0 x() {
    if (widgetDao != null) {
      return widgetDao;
    } else {
      synchronized(this) {
        if(widgetDao == null) {
          widgetDao = new xu0(this);
        }
        return widgetDao;
      }
    }
  }

  /**
   * Same pattern for accountDao, the last of the twelve accessors, cached as a zu0 built from this
   * database.
   */
  @Override
  public yu0 y() {
    if (accountDao != null) {
      return accountDao;
    } else {
      synchronized(this) {
        if(accountDao == null) {
          accountDao = new zu0(this);
        }
        return accountDao;
      }
    }
  }
}
