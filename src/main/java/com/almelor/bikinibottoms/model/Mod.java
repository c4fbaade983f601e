/*
 * Immutable record of one list entry: name, drawable resource id, description, type label and map
 * address, all set in the constructor and only read back through getters; ModAdapter uses the name
 * and image.
 */
package com.almelor.bikinibottoms.model;

public class Mod {
    private final String name;
    private final int image;
    private final String description;
    private final String type;
    private final String map;

    public Mod(String name, int image, String description, String type, String map) {
        this.name = name;
        this.image = image;
        this.description = description;
        this.type = type;
        this.map = map;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }

    public String getMap() {
        return map;
    }
}
