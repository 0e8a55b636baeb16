/*
 * Runs Reflection under Robolectric, checking return values and, through ShadowLog, the entries
 * logged under its tag. Missing targets, null receivers and throwing calls give null unlogged;
 * wrongly typed arguments give null and one log each.
 */
package com.galdelia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ReflectionTest {
    private static final Class[] STRING = {String.class};

    @Test
    public void runsStaticMethod() throws Exception {
        assertEquals(42, Reflection.runStaticMethod("java.lang.Integer", "parseInt", STRING, "42"));
    }

    @Test
    public void runsInstanceMethod() throws Exception {
        assertEquals("abcdef", Reflection.runInstanceMethod("abc", "concat", STRING, "def"));
    }

    @Test
    public void missingOrThrowingGivesNullSilently() throws Exception {
        assertNull(Reflection.runStaticMethod("no.such.Type", "parseInt", STRING, "42"));
        assertNull(Reflection.runStaticMethod("java.lang.Integer", "noSuchMethod", STRING, "42"));
        assertNull(Reflection.runInstanceMethod(null, "concat", STRING, "def"));
        // "x" makes parseInt throw NumberFormatException, which invoke wraps in
        // InvocationTargetException, so it is ignored silently.
        assertNull(Reflection.runStaticMethod("java.lang.Integer", "parseInt", STRING, "x"));
        assertEquals(0, ShadowLog.getLogsForTag("GaldeliaReflection").size());
    }

    @Test
    public void unfitArgumentsGiveNullAndLogOnceEach() throws Exception {
        // An Integer where String is declared makes invoke throw IllegalArgumentException, which
        // falls to the generic catch and is logged.
        assertNull(Reflection.runStaticMethod("java.lang.Integer", "parseInt", STRING, 42));
        assertNull(Reflection.runInstanceMethod("abc", "concat", STRING, 5));
        assertEquals(2, ShadowLog.getLogsForTag("GaldeliaReflection").size());
    }
}
