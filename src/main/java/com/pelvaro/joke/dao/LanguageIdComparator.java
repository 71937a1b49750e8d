/*
 * Sorts languages by ascending row id, which with the AUTOINCREMENT key follows insertion order.
 */
package com.pelvaro.joke.dao;

import java.util.Comparator;

class LanguageIdComparator  implements Comparator<Language> {
    final JokeDatabaseHelper database;
    LanguageIdComparator(JokeDatabaseHelper db){
        this.database = db;
    }
    @Override
    public int compare(Language o1, Language o2) {
        return (o1.getId() - o2.getId());
    }
}
