package com.melvitix.SubjectApplication.Bean;

/**
 * One row of the side menu: an icon and its name.
 */
public class Menu {
    private int icon;
    private String name;

    public Menu(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
