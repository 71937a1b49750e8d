/*
 * Rebuilds Language objects from a Parcel through Language's Parcel constructor, and makes typed
 * arrays for the Parcelable framework.
 */
package com.pelvaro.joke.dao;

import android.os.Parcel;
import android.os.Parcelable;

final class LanguageCreator implements Parcelable.Creator {

    @Override
    public Language createFromParcel(Parcel parcel) {
        return new Language(parcel);
    }

    @Override
    public Language[] newArray(int size) {
        return new Language[size];
    }
}
