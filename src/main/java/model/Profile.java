/*
 * Holds a profile's name, set once when the profile is built.
 */
package model;

public final class Profile {

    public final String name;

    public Profile(String name) {
        this.name = name;
    }
}
