/*
 * A Parcelable value for one lang row, holding its generated row id and its stored text.
 */
package com.pelvaro.joke.dao;

import android.os.Parcel;
import android.os.Parcelable;

public class Language implements Parcelable {
    private int id;
    private String lang;

    public static final Creator CREATOR = new LanguageCreator();

    public Language() {
    }

    /**
     * Reads the int and then the string, in the same order writeToParcel writes them, so changing
     * one order without the other mixes up the fields.
     */
    public Language(Parcel in) {
        this.id = in.readInt();
        this.lang = in.readString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getLang() {
        return lang;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(lang);
    }
}
