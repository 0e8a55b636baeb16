/*
 * Invokes public methods reflectively, either static ones by class name or instance ones on a
 * given object, and returns the result or null on failure. Both public entry points resolve a
 * Class and delegate to runMethod, which finds and calls the method; checked reflection failures
 * return null silently, while other exceptions are logged first.
 */
package com.galdelia.android;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Reflection {
    private final static String TAG = "GaldeliaReflection";

    /**
     * className must be fully qualified. For example, ("java.lang.Math", "abs", {int.class}, -3)
     * returns a boxed Integer 3.
     */
    public static Object runStaticMethod(String className, String methodName, Class[] paramTypes, Object... args) throws Exception {
        try {
            Class c = Class.forName(className);

            if (c == null) {
                return null;
            } else {
                return Reflection.runMethod(c, methodName, null, paramTypes, args);
            }
        } catch (InvocationTargetException | ClassNotFoundException | NoSuchMethodException | IllegalAccessException e) {
            // Expected reflection failures are ignored silently
        } catch (Exception e) {
            // Reached for other exceptions, such as an IllegalArgumentException from invoke when
            // args don't match paramTypes.
            Log.e(TAG, "Error running static method " + methodName + " on " + className + " : " + e.getLocalizedMessage());
        }

        return null;
    }

    public static Object runInstanceMethod(Object instance, String methodName, Class[] paramTypes, Object... args) throws Exception {
        try {
            if (instance == null || methodName == null)
                return null;

            Class c = instance.getClass();

            if (c == null) {
                return null;
            } else {
                // Lookup uses the runtime class, so public methods inherited from superclasses are
                // found too.
                return Reflection.runMethod(c, methodName, instance, paramTypes, args);
            }
        } catch (InvocationTargetException | ClassNotFoundException | NoSuchMethodException | IllegalAccessException e) {
            // Expected reflection failures are ignored silently
        } catch (Exception e) {
            Log.e(TAG, "Error running instance method " + methodName + " on " + instance.toString() + " : " + e.getLocalizedMessage());
        }

        return null;
    }

    private static Object runMethod(Class c, String methodName, Object instance, Class[] paramTypes, Object... args) throws Exception {
        if (c == null || methodName == null)
            return null;

        // getMethod sees only public methods and throws NoSuchMethodException otherwise; a void
        // method's invoke returns null.
        Method method = c.getMethod(methodName, paramTypes);

        if(method == null)
            return null;
        else
            return method.invoke(instance, args);
    }
}
