/*
 * A plain value holder with getters and setters. The no-argument constructor leaves name and path
 * null until they are set.
 */
package com.obraren.tools.bean;

/** One tab of the main screen: its title and the ARouter path of its page. */
public class MainTabBean {
    private String name;
    private String path;

    public MainTabBean() {
    }

    public MainTabBean(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
