/*
 * App entry whose icon, name and package name are fixed by the constructor, plus a check flag that
 * setCheck can flip later, so the entry can be toggled after construction.
 */
package com.jalrelor.turtlenew.entity;

import android.graphics.drawable.Drawable;

public class WhiteSettingBean {

    private Drawable icon;
    private String name;
    private String packageName;
    private boolean check;

    public WhiteSettingBean(Drawable icon, String name, String packageName, boolean check) {
        this.icon = icon;
        this.name = name;
        this.packageName = packageName;
        this.check = check;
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

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
