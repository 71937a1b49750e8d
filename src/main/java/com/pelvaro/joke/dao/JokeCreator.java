/*
 * Rebuilds Joke objects from a Parcel through Joke's Parcel constructor and creates Joke arrays of
 * the requested size.
 */
package com.pelvaro.joke.dao;

import android.os.Parcel;
import android.os.Parcelable;

final class JokeCreator implements  Parcelable.Creator{

    @Override
    public Joke createFromParcel(Parcel parcel) {
        return new Joke(parcel);
    }

    @Override
    public Joke[] newArray(int size) {
        return new Joke[size];
    }
}
