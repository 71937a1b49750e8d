/*
 * Holds one category row (id, name, status) and maps its id to an icon resource.
 */
package com.pelvaro.joke.dao;

import com.pelvaro.joke.R;

public class Category {
    /**
     * This is the primary key of the category table, and getImageRes also uses it to choose the
     * icon.
     */
    private int id;
    private String name;
    private int status;

    /**
     * Ids 1 to 16 each pick a drawable, with 2 and 3 sharing one and 8 and 9 sharing another. Any
     * other id, including 0 for a category whose id was never set, falls back to the launcher
     * icon.
     */
    public int getImageRes(){
        int imgRes = R.mipmap.ic_launcher;
        switch (id){
            case 16:
                imgRes = R.drawable.gudgudi;
                break;
            case 15:
                imgRes = R.drawable.love;
                break;
            case 14:
                imgRes = R.drawable.admin;
                break;
            case 13:
                imgRes = R.drawable.student;
                break;
            case 12:
                imgRes = R.drawable.hinglish;
                break;
            case 11:
                imgRes = R.drawable.funny_shayri;
                break;
            case 10:
                imgRes = R.drawable.hindi;
                break;
            case 9:
            case 8:
                imgRes = R.drawable.office;
                break;
            case 7:
                imgRes = R.drawable.rajni;
                break;
            case 6:
                imgRes = R.drawable.gyan;
                break;
            case 5:
                imgRes = R.drawable.santabanta;
                break;
            case 4:
                imgRes = R.drawable.drink;
                break;
            case 3:
            case 2:
                imgRes = R.drawable.husbandwife;
                break;
            case 1:
                imgRes = R.drawable.nathkat;
                break;
        }
        return imgRes;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setStatus(int status){
        this.status = status;
    }

    public String getName() {
        return name;
    }

    /**
     * Only a status of exactly 1 counts as active. saveCategories writes active as 1 and anything
     * else as 0, and getCategories drops inactive rows.
     */
    public boolean isActive() {
        return status ==1;
    }
}
