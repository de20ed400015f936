/*
 * Stores translations in a SQLite file through SQLiteOpenHelper, in two tables:
 * favorite_translations and historical_translations, where the second adds an is_favorite column.
 * Write methods get the writable database, run one insert, update or delete matched on the uuid
 * text, and then close it; load methods read a whole table into a new list. Languages are stored
 * as enum ordinals and read back by indexing Language.values(), so reordering that enum changes
 * the meaning of stored rows. The single instance is made at class load with
 * MainActivity.getAppContext(), so that context must exist before first use.
 */
package com.talvarix.translator.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talvarix.translator.MainActivity;

import java.util.ArrayList;
import java.util.UUID;

public class TranslationDatabase extends SQLiteOpenHelper {

    private static TranslationDatabase ourInstance = new TranslationDatabase();

    public static synchronized TranslationDatabase getInstance() {
        return ourInstance;
    }

    private TranslationDatabase() {
        // Version 1; a higher number makes SQLiteOpenHelper run onUpgrade, which drops both
        // tables.
        super(MainActivity.getAppContext(), "parla_translator.db", null, 1);
    }

    public void saveFavorite(Translation toAdd) {
        SQLiteDatabase writableDb = this.getWritableDatabase();
        ContentValues cvs = new ContentValues();

        cvs.put("uuid", toAdd.getId().toString());
        cvs.put("input_text", toAdd.getInputText());
        // The ordinal follows enum order: THAI is 0, ENGLISH is 1 and UNSUPPORTED is 2.
        cvs.put("input_lang", toAdd.getInputLanguage().ordinal());
        cvs.put("output_text", toAdd.getOutputText());
        cvs.put("output_lang", toAdd.getOutputLanguage().ordinal());

        // The uuid column has no unique constraint, so saving the same translation twice adds a
        // second row; deleteFavorite then removes both.
        writableDb.insert("favorite_translations", null, cvs);

        writableDb.close();
    }

    public ArrayList<Translation> loadFavorites() {
        ArrayList<Translation> result = new ArrayList<>();
        SQLiteDatabase readableDb = this.getReadableDatabase();

        String query = "SELECT * FROM favorite_translations";
        Cursor cursor = readableDb.rawQuery(query,null);

        // Load the table into memory.
        if(cursor.moveToFirst()) {

            // An empty table leaves moveToFirst false, so the loop is skipped and an empty list is
            // returned; a stored ordinal outside Language.values() throws
            // ArrayIndexOutOfBoundsException when the row is read.
            do {
                // Column positions follow onCreate: 1 is uuid, 2 is input_text, 3 is input_lang, 4 is
                // output_text, 5 is output_lang.
                Translation t = new Translation(
                        UUID.fromString(cursor.getString(1)),
                        cursor.getString(2),
                        Language.values()[cursor.getInt(3)],
                        cursor.getString(4),
                        Language.values()[cursor.getInt(5)]
                );

                result.add(t);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return result;

    }

    public void deleteFavorite(Translation toDelete) {
        SQLiteDatabase writableDb = this.getWritableDatabase();

        // String.valueOf of the uuid gives the same text that toString wrote on insert, so the
        // where clause matches the stored row.
        writableDb.delete("favorite_translations", "uuid=?", new String[]{ String.valueOf(toDelete.getId()) });

        writableDb.close();
    }

    public void clearFavorites() {
        SQLiteDatabase writableDb = this.getWritableDatabase();

        // A null where clause deletes every row.
        writableDb.delete("favorite_translations", null, null);

        writableDb.close();
    }

    public void saveHistory(Translation toAdd) {
        SQLiteDatabase writableDb = this.getWritableDatabase();
        ContentValues cvs = new ContentValues();

        cvs.put("uuid", toAdd.getId().toString());
        cvs.put("input_text", toAdd.getInputText());
        cvs.put("input_lang", toAdd.getInputLanguage().ordinal());
        cvs.put("output_text", toAdd.getOutputText());
        cvs.put("output_lang", toAdd.getOutputLanguage().ordinal());
        // The boolean is bound as 1 or 0, which loadHistory reads back with getInt.
        cvs.put("is_favorite", toAdd.isFavorite());

        writableDb.insert("historical_translations", null, cvs);

        writableDb.close();
    }

    public ArrayList<Translation> loadHistory() {
        ArrayList<Translation> result = new ArrayList<>();
        SQLiteDatabase readableDb = this.getReadableDatabase();

        String query = "SELECT * FROM historical_translations";
        Cursor cursor = readableDb.rawQuery(query,null);

        // Load the table into memory.
        if(cursor.moveToFirst()) {

            do {
                // Column 6 is is_favorite, passed as an int that the constructor turns into the
                // flag.
                Translation t = new Translation(
                        UUID.fromString(cursor.getString(1)),
                        cursor.getString(2),
                        Language.values()[cursor.getInt(3)],
                        cursor.getString(4),
                        Language.values()[cursor.getInt(5)],
                        cursor.getInt(6)
                );

                result.add(t);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return result;
    }

    public void deleteHistory(Translation toDelete) {
        SQLiteDatabase db = this.getWritableDatabase();

        db.delete("historical_translations", "uuid=?", new String[] {String.valueOf(toDelete.getId())});

        db.close();
    }

    /**
     * Only the history table holds a favorite flag. Returns the count of changed rows: 0 when no
     * history row has this uuid, as for a favorite whose history entry was removed.
     */
    public int updateFavorite(Translation toUpdate) {
        SQLiteDatabase writableDb = this.getWritableDatabase();
        ContentValues cvs = new ContentValues();

        cvs.put("is_favorite", toUpdate.isFavorite());

        return writableDb.update("historical_translations", cvs, "uuid=?", new String[]{toUpdate.getId().toString()});
    }

    public void clearHistory() {
        SQLiteDatabase writableDb = this.getWritableDatabase();

        writableDb.delete("historical_translations", null, null);

        writableDb.close();
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is an auto-assigned rowid; the column order here fixes the indexes that the load
        // methods read.
        db.execSQL("CREATE TABLE favorite_translations(id INTEGER PRIMARY KEY," +
                "uuid TEXT," +
                "input_text TEXT," +
                "input_lang INTEGER," +
                "output_text TEXT," +
                "output_lang INTEGER)"
        );

        db.execSQL("CREATE TABLE historical_translations(id INTEGER PRIMARY KEY," +
                "uuid TEXT," +
                "input_text TEXT," +
                "input_lang INTEGER," +
                "output_text TEXT," +
                "output_lang INTEGER," +
                "is_favorite INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change discards all stored favorites and history, then recreates empty
        // tables.
        db.execSQL("DROP TABLE IF EXISTS favorite_translations");
        db.execSQL("DROP TABLE IF EXISTS historical_translations");
        onCreate(db);
    }
}
