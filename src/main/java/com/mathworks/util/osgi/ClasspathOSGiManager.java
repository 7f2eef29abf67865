package com.mathworks.util.osgi;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

/**
 * Finds the implementors of a type that are registered on the class path,
 * under META-INF/services.
 */
public final class ClasspathOSGiManager {
    private static final ClasspathOSGiManager INSTANCE = new ClasspathOSGiManager();

    private ClasspathOSGiManager() {
    }

    public static ClasspathOSGiManager getInstance() {
        return INSTANCE;
    }

    public <T> List<T> getImplementors(Class<T> type) {
        List<T> implementors = new ArrayList<T>();
        for (T implementor : ServiceLoader.load(type)) {
            implementors.add(implementor);
        }
        return implementors;
    }
}
