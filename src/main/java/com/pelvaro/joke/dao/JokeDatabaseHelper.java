/*
 * Keeps categories, jokes and per-joke text rows in a local SQLite file and reads them back as
 * Category, Joke and Language objects. getInstance returns one shared instance, and each method
 * opens the database through it when called. Data goes in through the clear and insert methods.
 * The getters return only active categories sorted by name, jokes of one category in shuffled
 * order, and a joke chosen by random id. Any version upgrade drops all three tables, so the data
 * must be loaded again.
 */
package com.pelvaro.joke.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class JokeDatabaseHelper extends SQLiteOpenHelper {
    private Context context;
    private static JokeDatabaseHelper instance=null;

    private JokeDatabaseHelper(Context context) {
        // Version 5: raising this number runs onUpgrade on the next open.
        super(context, "jokes.db", null, 5);
        this.context = context;
    }

    /**
     * The first caller's context is the one kept, and later calls return that same instance
     * whatever context they pass.
     */
    public static JokeDatabaseHelper getInstance(Context context){
        if(instance==null)
            instance = new JokeDatabaseHelper(context);
        return instance;
    }

    public Category getCategory(int id){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from category where id="+id +"", null );
        cursor.moveToFirst();
        // The loop body runs at most once: the first matching row is returned, and an id with no
        // row gives null.
        while(!cursor.isAfterLast()) {
            Category category = new Category();
            category.setId(cursor.getInt(cursor.getColumnIndex("id")));
            category.setStatus(cursor.getInt(cursor.getColumnIndex("status")));
            category.setName(cursor.getString(cursor.getColumnIndex("name")));
            cursor.close();
            return category;
        }
        cursor.close();
        return null;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Category ids are supplied by the caller rather than generated, so saved ids keep the
        // values that getImageRes and jokes.catid rely on.
        db.execSQL("create table category " +
            "(id integer primary key, status integer, name text)"
        );

        // Each lang row gets its own generated id, and jokeid links it back to a joke.
        db.execSQL("create table lang " +
            "(id integer primary key AUTOINCREMENT, jokeid integer, lang text)"
        );

        db.execSQL("create table jokes " +
            "( id integer primary key, catid integer, joke text)"
        );
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The tables are dropped whatever the old and new versions are, so every stored row is
        // lost on an upgrade.
        db.execSQL("DROP TABLE IF EXISTS category");
        db.execSQL("DROP TABLE IF EXISTS lang");
        db.execSQL("DROP TABLE IF EXISTS jokes");
        onCreate(db);
    }

    public void clearCategories(){
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("category", null,null);
    }

    /**
     * This does not clear the table first, so call clearCategories before it to replace old rows.
     * With a repeated id, insert reports failure without throwing, and the first row stays.
     */
    public void saveCategories(List<Category> catItems) {
        for(Category category : catItems){
            insertCategory(category.getId(), category.getName(), category.isActive()?1:0);
        }
    }

    public boolean insertCategory (int id, String name, int status)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", name);
        contentValues.put("id", id);
        contentValues.put("status",status);
        // True is returned whatever insert reports.
        db.insert("category", null, contentValues);
        return true;
    }

    public boolean deleteLanguage(Joke joke){
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every lang row for this joke. Closing afterwards shuts the shared connection,
        // and the next getReadableDatabase or getWritableDatabase call reopens it.
        db.delete("lang", "jokeid = ?", new String[]{joke.getId()+""});
        db.close();
        return true;
    }

    public Joke getJoke(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from jokes where id="+id +"", null );
        // An id with no row returns null.
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        Joke joke = new Joke();
        joke.setId(cursor.getInt(cursor.getColumnIndex("id")));
        joke.setCategoryId(cursor.getInt(cursor.getColumnIndex("catid")));
        joke.setText(cursor.getString(cursor.getColumnIndex("joke")));
        cursor.close();
        return joke;
    }

    public void clearJokes(){
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("jokes", null,null);
    }

    public void insertJokes(List<Joke> jokes)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // All rows go in as one batch. If an exception occurs, setTransactionSuccessful is skipped
        // and endTransaction rolls back the whole batch. A duplicate id does not throw: insert
        // just skips that row.
        db.beginTransaction();
        try {
            for (Joke joke : jokes) {
                ContentValues values = new ContentValues();
                values.put("id", joke.getId());
                values.put("catid", joke.getCategoryId());
                values.put("joke", joke.getText());
                db.insert("jokes", null, values);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            // Error in between database transaction
        } finally {
            db.endTransaction();
        }
    }
    public boolean insertLanguage (Joke joke)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // The joke's text goes into the lang column under the joke's id.
        contentValues.put("lang", joke.getText());
        contentValues.put("jokeid", joke.getId());
        db.insert("lang", null, contentValues);
        return true;
    }

    public ArrayList<Category> getCategories() {
        ArrayList<Category> categories = new ArrayList<Category>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from category", null );
        cursor.moveToFirst();
        while(!cursor.isAfterLast()) {
            Category category = new Category();
            category.setId(cursor.getInt(cursor.getColumnIndex("id")));
            category.setStatus(cursor.getInt(cursor.getColumnIndex("status")));
            category.setName(cursor.getString(cursor.getColumnIndex("name")));
            // Inactive categories are read but left out, so hasCategories is false when every
            // stored category is inactive.
            if(category.isActive())
                categories.add(category);
            cursor.moveToNext();
        }
        cursor.close();
        Collections.sort(categories, new CategoryNameComparator(this));
        return categories;
    }

    public ArrayList<Joke> getJokesByCategory(int catId) {
        ArrayList<Joke> jokes = new ArrayList<Joke>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from jokes where catid="+catId, null );
        cursor.moveToFirst();
        while(!cursor.isAfterLast()) {
            Joke joke = new Joke();
            joke.setId(cursor.getInt(cursor.getColumnIndex("id")));
            joke.setCategoryId(cursor.getInt(cursor.getColumnIndex("catid")));
            joke.setText(cursor.getString(cursor.getColumnIndex("joke")));
            jokes.add(joke);
            cursor.moveToNext();
        }
        cursor.close();
        // The order changes on every call, and an unknown catId gives an empty list.
        Collections.shuffle(jokes);
        return jokes;
    }

    public boolean hasLanguage(Joke joke){
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("select * from lang where jokeid="+joke.getId(), null );
        // Any count above zero means true, and like deleteLanguage this closes the shared
        // connection.
        boolean hasLang = cursor.getCount()>0;
        cursor.close();
        db.close();
        return  hasLang;
    }

    public ArrayList<Language> getLanguages() {
        ArrayList<Language> languages = new ArrayList<Language>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from lang", null );
        cursor.moveToFirst();
        while(!cursor.isAfterLast()) {
            Language language = new Language();
            language.setId(cursor.getInt(cursor.getColumnIndex("id")));
            language.setLang(cursor.getString(cursor.getColumnIndex("lang")));
            languages.add(language);
            cursor.moveToNext();
        }
        cursor.close();
        Collections.sort(languages, new LanguageIdComparator(this));
        return languages;
    }

    public Joke getRandomJoke(){
        Random ran = new Random();
        // nextInt(4600) yields 0 to 4599, and the increment below makes that 1 to 4600. If that id
        // is missing, a retry draws from 1 to 250 and a second retry from 1 to 150. If all three
        // miss, or a query throws, the result is null.
        int id = ran.nextInt(4600);
        try{
            id++;
            Joke joke = getJoke(id);
            if(joke==null){
                joke = getJoke(ran.nextInt(250) + 1);
                if(joke == null){
                    joke = getJoke(ran.nextInt(150) + 1);
                }
                if(joke == null){
                    return null;
                }
                return joke;
            }else{
                return joke;
            }
        }catch (Exception ex){
            return  null;
        }
    }

    public boolean hasCategories(){
        // Runs the full getCategories query and sort just to check for at least one active
        // category.
        return !getCategories().isEmpty();
    }

}
