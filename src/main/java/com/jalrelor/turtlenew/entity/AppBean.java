/*
 * Icon, label and package name set once through the constructor and never changed, since there are
 * no setters; the icon is a live Drawable, not text.
 */
package com.jalrelor.turtlenew.entity;

import android.graphics.drawable.Drawable;

public class AppBean {

    private Drawable icon;
    private String name;
    private String packageName;

    public AppBean(Drawable icon, String name, String packageName) {
        this.icon = icon;
        this.name = name;
        this.packageName = packageName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }
}
