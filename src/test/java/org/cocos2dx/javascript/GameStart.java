package org.cocos2dx.javascript;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Starts the game under Robolectric as Android does (MyApplication from the manifest, then
 * MyActivity through onResume), then makes the calls that the game's script would make: the
 * system property "calls" names MyActivity's public static methods in order, each with its
 * argument after a colon, for example showVideo:reward,showInterstAd,levelBegin:3. It asserts
 * nothing and is not part of the tests; the README gives its command.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
    @Test
    public void start() throws Exception {
        Robolectric.buildActivity(MyActivity.class).setup();
        for (String call : System.getProperty("calls", "").split(",")) {
            if (call.isEmpty()) {
                continue;
            }
            String[] nameAndArgument = call.split(":", 2);
            Method method = staticMethod(nameAndArgument[0]);
            Object[] arguments = new Object[method.getParameterCount()];
            if (arguments.length == 1) {
                String argument = nameAndArgument.length > 1 ? nameAndArgument[1] : "";
                arguments[0] = method.getParameterTypes()[0] == int.class ? Integer.valueOf(argument) : argument;
            }
            System.out.println("script calls " + call);
            Object result = method.invoke(null, arguments);
            if (method.getReturnType() != void.class) {
                System.out.println(nameAndArgument[0] + " returns " + result);
            }
        }
    }

    private static Method staticMethod(String name) {
        for (Method method : MyActivity.class.getMethods()) {
            if (method.getName().equals(name) && Modifier.isStatic(method.getModifiers())) {
                return method;
            }
        }
        throw new IllegalArgumentException("MyActivity has no public static method " + name);
    }
}
