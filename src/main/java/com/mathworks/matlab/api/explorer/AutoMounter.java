package com.mathworks.matlab.api.explorer;

/**
 * Interface for mount locations for a shared file view that can be automatically
 * mounted as needed.
 */
public interface AutoMounter {
    /**
     * Open a file system for browsing.  If a viewLevel is specified, then this
     * will mount the file system in order to ensure that the requested
     * view level is accurate for the host file system.
     * 
     * @param fileSystem automatically mountable file system
     * @param location location from viewed file system to translate to mounted
     * tree
     * @param viewLevel requested mount level or <code>null</code> if no mount
     * is to be performed
     * @return mounted file system to use
     */
    FileSystem open(FileSystem fileSystem, FileLocation location, MountLevel viewLevel);
    
    /**
     * Close a file system for browsing.  If the file system is currently
     * mounted, then this will unmount it.
     * 
     * @param fileSystem mounted file system to dispose of
     */
    void close(FileSystem fileSystem);
}
