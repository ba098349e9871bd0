/*
 * Holds the chosen line and the app routing settings as a process-wide singleton. The chosen line
 * lives in memory and is written to the "app_filter" preferences only by onConnected, and the
 * constructor reads it back on the next start. The mode and white list go straight to preferences
 * on every set, and every get reads them back from preferences. Line codes marked as loaded are
 * kept in memory only.
 */
package com.jalrelor.turtlenew.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.jalrelor.turtlenew.base.BaseApplication;
import com.jalrelor.turtlenew.entity.LineBean;

import java.util.HashSet;
import java.util.Set;

/**
 * The selected line and how apps are routed: mode 0 global (all but the disallowed packages),
 * mode 1 smart (only the white list).
 */
public class AppFilterManager {

    /**
     * Built eagerly when the class loads, so the constructor reads preferences from
     * BaseApplication at that point.
     */
    private static final AppFilterManager INSTANCE = new AppFilterManager();

    /**
     * Not persisted, so every code counts as not loaded again after a restart.
     */
    private final Set<String> loadedLines = new HashSet<>();
    private LineBean selectedLine;

    private AppFilterManager() {
        // With no stored line, getString gives null and Gson returns null for a null string, so
        // selectedLine starts as null.
        selectedLine = new Gson().fromJson(prefs().getString("selected_line", null), LineBean.class);
    }

    public static AppFilterManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences("app_filter", Context.MODE_PRIVATE);
    }

    public boolean isLineLoaded(String code) {
        return loadedLines.contains(code);
    }

    public void markLineLoaded(String code) {
        loadedLines.add(code);
    }

    // a line the tunnel cannot speak is refused; null clears the selection
    public boolean selectLine(LineBean bean) {
        // Any protocol other than "tcp" is refused, and so is a null protocol, because the
        // comparison is made on the literal.
        if (bean != null && !"tcp".equals(bean.getProtocol())) {
            return false;
        }
        selectedLine = bean;
        return true;
    }

    public LineBean getSelectedLine() {
        return selectedLine;
    }

    public LineBean getCurrentLine() {
        return getSelectedLine();
    }

    // keeps the line that connected for the next start
    public void onConnected() {
        // Until this runs, a line chosen through selectLine is lost on restart. A null selection
        // is stored as JSON "null", which reads back as null.
        prefs().edit().putString("selected_line", new Gson().toJson(selectedLine)).apply();
    }

    public int getMode() {
        // Defaults to 0, the global mode, when nothing has been saved.
        return prefs().getInt("mode", 0);
    }

    public void setMode(int mode) {
        prefs().edit().putInt("mode", mode).apply();
    }

    public void setFilterMode(int mode) {
        setMode(mode);
    }

    public String getWhiteList() {
        return prefs().getString("white_list", "");
    }

    public void saveWhiteList(String packages) {
        prefs().edit().putString("white_list", packages).apply();
    }

    public void setFilterPackages(String packages) {
        saveWhiteList(packages);
    }

    public String getAllowedPackages() {
        return getWhiteList();
    }

    public String getDisallowedPackages() {
        // Returns only this app's own package name.
        return BaseApplication.getInstance().getPackageName();
    }
}
