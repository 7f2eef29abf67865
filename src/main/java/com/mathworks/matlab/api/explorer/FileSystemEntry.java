package com.mathworks.matlab.api.explorer;

import com.mathworks.cfbutils.StatEntry;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

/**
 * A specification of a file or directory on a file system.
 *
 */
public final class FileSystemEntry {
    /**
     * Equality uses only location and file system. matches() additionally compares the folder
     * flag, size, date, mode and name.
     */
    private final FileSystem fSystem;
    private final FileLocation fLocation;
    private final long fSize;
    private final long fDateModified;
    private final long fMode;
    private final boolean fReal;
    private final boolean fIsOsFolder;

    /**
     * Not final because setExpandable can turn it on after construction.
     */
    private boolean fFolder;
    /**
     * Volatile so that a change flag set by markFileAsChanged on one thread is seen by matches on
     * another.
     */
    private volatile boolean fHasChanged;

    /**
     * Creates a basic file-system entity, which may or may not be a folder
     * @param system this entity is part of
     * @param location of the entity
     * @param real represents whether location is a real file in the system
     * @param folder represents whether entity location is a folder or not
     * @param size in bytes of entity
     * @param dateModified time object was last written to
     * @param mode permission mode of entity
     * @param osDirectory represents whether the entity is a directory in the operating system
     */
    FileSystemEntry( final @NotNull FileSystem system,  final @NotNull FileLocation location, final boolean real,
                     final boolean folder, final long size, final long dateModified, final long mode, final boolean osDirectory ) {
        fReal = real;
        fSystem = system;
        fLocation = location;
        fSize = size;
        fDateModified = dateModified;
        fMode = mode;
        fFolder = folder;
        fHasChanged = false;
        fIsOsFolder = osDirectory;
    }

  public FileSystemEntry( final @NotNull FileSystem system,  final @NotNull FileLocation location, final boolean real,
                          final boolean folder, final long size, final long dateModified, final long mode ) {
    // The OS-directory flag is taken to be the same as the folder flag.
    this(system, location, real, folder, size, dateModified, mode, folder);
  }

  public FileSystemEntry( final @NotNull FileSystem system, final @NotNull FileLocation location, final StatEntry stat, final boolean real ){
    // st_mtime is in seconds and is scaled to milliseconds, e.g. 5 becomes 5000.
    this(system, location, real, stat.s_isdir, stat.st_size, stat.st_mtime* 1000L, stat.st_mode, stat.s_isdir);
  }

 public FileSystemEntry( final @NotNull FileSystemEntry originalEntry, final @NotNull FileLocation newLocation, final @NotNull FileSystem newSystem) {
        // The copy is real only if the original is real and the location is unchanged. Folder,
        // OS-directory, size, date and mode are copied as they are.
        this(newSystem, newLocation,
             originalEntry.isReal() && newLocation.equals(originalEntry.getLocation()),
             originalEntry.isFolder(),
             originalEntry.getSize(),
             originalEntry.getDateModified().getTime(),
             originalEntry.getMode(),
             originalEntry.isOSDirectory());
    }

    /**
     * GET SYSTEM
     * @return file system that this entry was pulled from
     */
    public FileSystem getSystem() { return fSystem; }

    /**
     * GET LOCATION
     * @return location to the entry in the system
     */
    public FileLocation getLocation() { return fLocation; }

    /**
     * GET NAME
     * @return name of the file system entry
     */
    public String getName() {
        return fLocation.getName();
    }

    /**
     * GET SIZE
     * @return the size of the object in bytes
     */
    public long getSize() { return fSize; }

    /**
     * GET DATE MODIFIED
     * @return date the entry was last modified
     */
    public Date getDateModified() {
        // A new Date is created on each call, so callers cannot change the stored time.
        return new Date(fDateModified);
    }

    public long getMode() { return fMode; }

    /**
     * IS FOLDER
     * @return bool of whether entry is a folder
     */
    public boolean isFolder() {
        return fFolder;
    }

    /**
     * IS REAL
     * @return bool of whether entry location is a real file in the filesystem
     */
    public boolean isReal() {
        return fReal;
    }

    /**
     * TO STRING
     * @return string representing path to file - same as getLocation().toString();
     */
    public String toString() {
        return fLocation.toString();
    }

    /**
     * HASH CODE
     * @return hash code of the location
     */
    public int hashCode() {
        return fLocation.hashCode();
    }

    /**
     * EQUALS
     * @param other Object to compare
     * @return True if other has the same location and file system
     */
    public boolean equals(final Object other) {
        return other instanceof FileSystemEntry
            && fLocation.equals(((FileSystemEntry)other).getLocation())
            && fSystem.equals(((FileSystemEntry)other).getSystem());
    }

    /**
     * MARK FILE AS CHANGED
     * @param changed Whether file has changed on disk, but not in representation
     */
    public void markFileAsChanged(final boolean changed) {
        fHasChanged = changed;
    }

    /**
     * MATCHES
     * @param scrutinized FileSystemEntry to compare with 'this'
     * @return If both objects represent the same file
     */
    public boolean matches(final FileSystemEntry scrutinized) {
        // While marked changed, this returns false even when compared with the entry itself.
        if (fHasChanged) {
            return false;
        }

        // Names are compared case-sensitively, even on Windows where location equality ignores
        // case, so a rename that only changes case does not match.
        return equals(scrutinized) &&
               fFolder == scrutinized.isFolder() &&
               fSize == scrutinized.getSize() &&
               fDateModified == scrutinized.getDateModified().getTime() &&
               fMode == scrutinized.getMode() &&
               fLocation.getName().equals(scrutinized.getName());
    }

    /**
     * IS OS DIRECTORY
     * @return if the entry is a directory in the operating system
     */
    public boolean isOSDirectory() {
        return fIsOsFolder;
    }

    /**
     * IS ZIP OR JAR
     * @return if the entry is a .zip or .jar file
     */
    public boolean isZipOrJar() {
        // An OS directory whose name ends in .zip or .jar is not counted.
        return getLocation().checkExtension("zip", "jar") && !isOSDirectory();
    }

    /**
     * SET EXPANDABLE
     *
     * This method is used to set a new expandable state on a FileSystemEntry.
     * Use this method with care - it does not notify any MVC components.
     */
    void setExpandable() {
        // Only the folder flag changes; isOSDirectory keeps its value.
        fFolder = true;
    }
}
