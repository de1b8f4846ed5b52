package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxActivity;

/** The game's activity of the Cocos2d-x template. */
public class AppActivity extends Cocos2dxActivity {
}
