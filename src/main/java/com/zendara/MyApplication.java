/*
 * At application start, after the base onCreate, hands this Application, an app id string and a
 * callback to a_2.a().a. The callback logs under tag com.Zombie either a success line or the
 * failure code and message.
 */
package com.zendara;

import a.b.a.a.a.a_2;
import a.b.a.a.a.c.c;

import android.app.Application;
import android.util.Log;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        //初始化魔晗sdk
        a_2.a().a(this, "YOUR_APP_ID", new c() {
            @Override
            public void a() {
                //启动成功
                Log.d("com.Zombie", "onInitSuccess");
            }

            @Override
            public void a(int code, String msg) {
                //其他情况
                Log.d("com.Zombie", String.format("onInitFailed: code: %1d,  msg: %2s", code, msg));
            }
        });

    }

}
