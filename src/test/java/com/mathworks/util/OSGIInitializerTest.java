/*
 * Loads OSGIInitializer and checks that ClasspathOSGiManager finds exactly the one Predicate
 * listed in the service file and nothing for Converter.
 */
package com.mathworks.util;

import static org.junit.jupiter.api.Assertions.*;

import com.mathworks.util.osgi.ClasspathOSGiManager;

import java.util.List;

import org.junit.jupiter.api.Test;

class OSGIInitializerTest {

    /** Registered under META-INF/services/com.mathworks.util.Predicate. */
    public static class AcceptAll implements Predicate<Object> {
        public boolean accept(Object value) {
            return true;
        }
    }

    @Test
    void startUpLoadsTheInitializerAndFindsRegisteredImplementors() throws Exception {
        // Class.forName initialises the class, so its static initialisation must finish without
        // throwing.
        Class.forName("com.mathworks.util.OSGIInitializer");

        // Each call builds a new ServiceLoader and new instances, so a registered class must be
        // public with a public no-argument constructor, as AcceptAll is.
        List<Predicate> implementors = ClasspathOSGiManager.getInstance().getImplementors(Predicate.class);
        assertEquals(1, implementors.size());
        assertInstanceOf(AcceptAll.class, implementors.get(0));
        assertTrue(ClasspathOSGiManager.getInstance().getImplementors(Converter.class).isEmpty());
    }
}
