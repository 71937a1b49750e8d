/*
 * Holds one joke row (id, category id, text) and lets it travel in an Intent extra as a
 * Parcelable. writeToParcel and the Parcel constructor must use the same field order, and CREATOR
 * rebuilds a Joke from a parcel.
 */
package com.pelvaro.joke.dao;

import android.os.Parcel;
import android.os.Parcelable;

public class Joke implements Parcelable {
    private int id;
    /**
     * The id of the category the joke belongs to; DetailActivity uses it to pick the pages and the
     * title.
     */
    private int categoryId;
    private String text;

    /**
     * Declared with the raw Creator type, so createFromParcel returns Object and callers cast, as
     * DaoTest does.
     */
    public static final Creator CREATOR = new JokeCreator();

    public Joke() {
    }

    /**
     * Reads id, categoryId and then text, the same order writeToParcel writes them.
     */
    public Joke(Parcel in) {
        this.id = in.readInt();
        this.categoryId = in.readInt();
        this.text = in.readString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds only an int, an int and a string, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order must match the Parcel constructor; swapping the two ints would silently
        // exchange id and categoryId.
        parcel.writeInt(id);
        parcel.writeInt(categoryId);
        parcel.writeString(text);
    }
}
