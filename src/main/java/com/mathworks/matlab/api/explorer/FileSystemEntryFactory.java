package com.mathworks.matlab.api.explorer;

import com.mathworks.cfbutils.StatEntry;
import com.mathworks.util.NativeJava;

import org.jetbrains.annotations.NotNull;

/**
 * This class provides the factory method to create objects of FileSystemEntry.
 *
 *
 */
public final class FileSystemEntryFactory {
  /**
   * Holds only static factory methods and is never instantiated.
   */
  private FileSystemEntryFactory() {
  }


  /**
   * API to create FileSystemEntry for Zip file entry. The method will set the Folder property
   * of the entry created to TRUE, but it will not notify any of it's listeners
   *
   * @param fileSystemEntry - FileSystemEntry of computer system to copy from
   * @param fileLocation - location of new file. Must be of Zip file.
   * @param fileSystem - FileSystem to wrap. Must be of Zip file FileSystem.
   * @return newly created FileSystemEntry for Zip file entry.
   */
  public static FileSystemEntry createExpandableZipFileSystemEntry(
          final @NotNull FileSystemEntry fileSystemEntry,
          final @NotNull FileLocation fileLocation,
          final @NotNull FileSystem fileSystem) {

    // The copy keeps the source's OS-directory flag and is then forced to be a folder. Because of
    // this, isZipOrJar still reports it as an archive while it can be expanded. It is real only if
    // the location did not change.
    final FileSystemEntry result = new FileSystemEntry(fileSystemEntry, fileLocation, fileSystem);
    result.setExpandable();
    return result;
  }

  /**
   * API to create FileSystemEntry for FileLocation in virtual path of a host system. The method will set the Folder property
   * of the entry created to reflect SystemEntry from where it's copied from, but it will not notify any of it's listeners
   *
   * @param fileSystemEntry - FileSystemEntry of computer system to copy from
   * @param fileLocation - location of new file
   * @param fileSystem - FileSystem to wrap
   * @return newly created FileSystemEntry
   */
  public static FileSystemEntry createVirtualWrappedFileSystemEntry(
          final @NotNull FileSystemEntry fileSystemEntry,
          final @NotNull FileLocation fileLocation,
          final @NotNull FileSystem fileSystem) {

    // Same copy as the zip variant, but the folder flag is left as in the source.
    return new FileSystemEntry(fileSystemEntry, fileLocation, fileSystem);
  }

  /**
   * API to create FileSystemEntry for file present inside a zip-file. It will
   * initialise isOSDirectory value to be false.
   *
   * @param system for the virtual file inside zip file
   * @param location location of the virtual file inside a zip file
   * @param real is property file that it's real - as opposed to artificial/constructed FS object
   * @param folder is property to make the file isFolder
   * @param size is property to make the file size property set
   * @param dateModified is property to set the date modified property of object
   * @param mode is property to set the permission mode
   * @return newly created FileSystemEntry for zip file entry.
   */
  public static FileSystemEntry createFileInsideZipFileSystemEntry(
          final @NotNull FileSystem system,
          final @NotNull FileLocation location,
          final boolean real,
          final boolean folder,
          final long size,
          final long dateModified,
          final long mode) {

    // The OS-directory flag is always false here, even for folders inside the archive, so
    // isOSDirectory separates them from folders on disk.
    return new FileSystemEntry(system, location, real, folder, size, dateModified, mode, false);
  }

  /**
   * API to create FileSystemEntry from native file attributes.
   *
   * @param system is the File System that file belongs to
   * @param location is the virtual path of the file in the given File System
   * @param nativeFileAttributes contains the required attributes for a file
   * @param real is property file that it's real - as opposed to artificial/constructed FS object
   * @return newly created FileSystemEntry for File entry.
   */
  public static FileSystemEntry createFileSystemEntryUsingNativeOutput(
          final @NotNull FileSystem system,
          final @NotNull FileLocation location,
          final @NotNull NativeJava.StatEntry nativeFileAttributes,
          final boolean real) {
    // s_isdir sets both the folder and the OS-directory flag. The 1000L literal makes the product
    // a long, so a value such as 2000000000 seconds becomes 2000000000000 milliseconds without int
    // overflow.
    return new FileSystemEntry(
            system,
            location,
            real,
            nativeFileAttributes.s_isdir,
            nativeFileAttributes.st_size,
            nativeFileAttributes.st_mtime * 1000L,//NativeJavaFile uses Seconds in epoch instead of Milliseconds
            nativeFileAttributes.st_mode,
            nativeFileAttributes.s_isdir);
  }

  /**
   * Same as {@link FileSystemEntryFactory#createFileSystemEntryUsingNativeOutput(FileSystem, FileLocation, NativeJava.StatEntry, boolean)},
   * taking the file attributes from a {@link StatEntry}.
   * @param system is the File System that file belongs to
   * @param location is the virtual path of the file in the given File System
   * @param entry contains the required attributes for a file
   * @param real is property file that it's real - as opposed to artificial/constructed FS object
   * @return newly created FileSystemEntry for File entry.
   */
  public static FileSystemEntry createFileSystemEntryUsingNativeOutput(
          final @NotNull FileSystem system,
          final @NotNull FileLocation location,
          final @NotNull StatEntry entry,
          final boolean real) {
    // Same field mapping and time scaling as the NativeJava.StatEntry overload.
    return new FileSystemEntry(
            system,
            location,
            real,
            entry.s_isdir,
            entry.st_size,
            entry.st_mtime * 1000L,//NativeJavaFile uses Seconds in epoch instead of Milliseconds
            entry.st_mode,
            entry.s_isdir);
  }

  /**
   * API to create basic FileSystemEntry for File, when source of data is either File I/O
   * attributes or other.
   *
   * @param system for the file object
   * @param location location of the file inside the file system
   * @param real is property file that it's real - as opposed to artificial/constructed FS object
   * @param folder is property to make the file isFolder
   * @param size is property to make the file size property set
   * @param dateModified is property to set the date modified property of object
   * @param mode is property to set the permission mode
   * @param osDirectory boolean value to set if this is a OS directory
   * @return newly created FileSystemEntry.
   */
  public static FileSystemEntry createBasicFileSystemEntry(
          final @NotNull FileSystem system,
          final @NotNull FileLocation location,
          final boolean real,
          final boolean folder,
          final long size,
          final long dateModified,
          final long mode,
          final boolean osDirectory) {
    // The only factory method that sets the OS-directory flag independently of the folder flag.
    return  new FileSystemEntry(system, location, real, folder, size, dateModified,
            mode, osDirectory);
  }
}
