/*
 * Supplies a FileSystem proxy and a helper that builds basic entries on it, for the explorer
 * tests. The proxy answers equals and hashCode by identity and throws
 * UnsupportedOperationException for any other call, so a test fails at once if the code under test
 * reaches further into the file system.
 */
package com.mathworks.matlab.api.explorer;

import java.lang.reflect.Proxy;

/**
 * A minimal FileSystem, as MATLAB would hand one in, and entries on it.
 */
final class Entries {
    static final FileSystem FILE_SYSTEM = (FileSystem) Proxy.newProxyInstance(
            FileSystem.class.getClassLoader(), new Class<?>[] {FileSystem.class},
            (proxy, method, args) -> {
                switch (method.getName()) {
                    case "equals": return proxy == args[0];
                    case "hashCode": return System.identityHashCode(proxy);
                    default: throw new UnsupportedOperationException(method.getName());
                }
            });

    private Entries() {
    }

    /**
     * All arguments except path and folder are fixed, so two entries made with the same path and
     * flag carry equal attributes: size 10, time 1000 and mode 0644.
     */
    static FileSystemEntry entry(String path, boolean folder) {
        return FileSystemEntryFactory.createBasicFileSystemEntry(
                FILE_SYSTEM, new FileLocation(path), true, folder, 10, 1000, 0644, folder);
    }
}
