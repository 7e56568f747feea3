// Stand-in for SQLCipher's net.sqlcipher.database.SQLiteDatabase (native code, not on Maven Central
// here). It hands each call on to Android's own SQLiteDatabase and rethrows Android's SQL errors as
// SQLCipher's SQLiteException. Android's SQLite cannot encrypt: the password is not applied, so
// only plain (unencrypted) database files can be opened.
package net.sqlcipher.database;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.File;

/**
 * Wraps one Android database handle for the object's whole life and forwards each call to it; most
 * calls go through call, so an Android SQL failure arrives as SQLCipher's SQLiteException with the
 * original as its cause.
 */
public class SQLiteDatabase {
    private final android.database.sqlite.SQLiteDatabase database;

    private SQLiteDatabase(android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }

    /** SQLCipher's cursor factory; the stand-in always uses Android's default cursors. */
    public interface CursorFactory {
    }

    public static SQLiteDatabase openOrCreateDatabase(File file, String password, CursorFactory factory) {
        return call(() -> new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(file, null)));
    }

    private interface Call<T> {
        T run();
    }

    /** Runs the call, turning Android's SQL errors into SQLCipher's. */
    private static <T> T call(Call<T> call) {
        try {
            return call.run();
        } catch (android.database.SQLException e) {
            SQLiteException error = new SQLiteException(e.getMessage());
            error.initCause(e);
            throw error;
        }
    }

    private static void run(Runnable call) {
        call(() -> {
            call.run();
            return null;
        });
    }

    public boolean isOpen() {
        return database.isOpen();
    }

    public int getVersion() {
        return call(database::getVersion);
    }

    public void setVersion(int version) {
        run(() -> database.setVersion(version));
    }

    public void beginTransaction() {
        run(database::beginTransaction);
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        run(database::endTransaction);
    }

    public void execSQL(String sql) {
        run(() -> database.execSQL(sql));
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return call(() -> database.rawQuery(sql, selectionArgs));
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                        String groupBy, String having, String orderBy) {
        return call(() -> database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy));
    }

    public long insertOrThrow(String table, String nullColumnHack, ContentValues values) {
        return call(() -> database.insertOrThrow(table, nullColumnHack, values));
    }

    public long insertWithOnConflict(String table, String nullColumnHack, ContentValues initialValues,
                                     int conflictAlgorithm) {
        return call(() -> database.insertWithOnConflict(table, nullColumnHack, initialValues, conflictAlgorithm));
    }

    public long replace(String table, String nullColumnHack, ContentValues initialValues) {
        return call(() -> database.replace(table, nullColumnHack, initialValues));
    }

    public int updateWithOnConflict(String table, ContentValues values, String whereClause,
                                    String[] whereArgs, int conflictAlgorithm) {
        return call(() -> database.updateWithOnConflict(table, values, whereClause, whereArgs, conflictAlgorithm));
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return call(() -> database.delete(table, whereClause, whereArgs));
    }

    @Override
    public String toString() {
        return database.toString();
    }
}
