package com.torlenex.android.mapgamelite;

import java.util.Random;

/**
 * One quiz question: the place the player must find on the map. QuestionBank builds every one,
 * MainActivity asks it, scores the answer against it and stores it in QUESTION_TABLE.
 */
public class MapTarget {

    public MainActivity.Category category;
    /** The question text. */
    public String name;
    /** The answer, shown as the snippet of the correct marker. */
    public String description;
    public double latitude, longitude;
    /** Answers closer than this many km count as correct. */
    public double radius;
    /** The question's unique number, 1 to 120, stored in QUESTION_TABLE. */
    public int index;
    /** The raw map style resource shown while the question is asked. */
    public int mapStyle;
    /** The question's key in its category array, set when the question is drawn. */
    public int id;

    public MapTarget(MainActivity.Category category, int zoom, String name, String description, double latitude,
                     double longitude, double radius, int width, int index, int mapStyle) {
        this.category = category;
        this.name = name;
        this.description = description;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.index = index;
        this.mapStyle = mapStyle;
    }

    /** A key from 1 to n inclusive, as the category arrays are keyed; 0 is never returned. */
    public static int randomUpTo(int n) {
        return new Random().nextInt(n) + 1;
    }
}
