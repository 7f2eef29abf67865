package com.mathworks.matlab.api.explorer;

import java.util.List;

/**
 * A FileListListener instance can monitor changes to all the files in a
 * specified location without necessitating the re-reading of the entire file
 * list.
 * 
 * Updates are guaranteed to occur only on the EDT and will be received
 * asynchronously.
 * 
 * If the FileList is invalid (for example, because all calling classes have
 * finished with it) the FileListListener will no longer be notified of updates.
 */ 
public interface FileListListener {
  /**
   * @param list       List that the update is for
   * @param added      Entries added to the list
   * @param removed    Entries removed from the list
   * @param changed    Entries of the list that have changed
   * @param inProgress True if this update represents a list in-progress
   */
  public void changed(
          FileList list, 
          List<FileSystemEntry> added, 
          List<FileSystemEntry> removed,
          List<FileSystemEntry> changed,
          Boolean inProgress);
}
