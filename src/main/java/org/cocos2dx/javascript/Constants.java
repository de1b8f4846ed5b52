package org.cocos2dx.javascript;

public class Constants {
    /** The running game activity, set in MyActivity.onCreate. */
    public static MyActivity app;
}
