package com.mathworks.matlab.api.explorer;

import com.mathworks.util.AsyncReceiver;
import com.mathworks.util.ParameterRunnable;

import java.io.IOException;

/**
 * An instance of the FileList class is obtained by calling FileSystem.getList().
 * 
 * Multiple separate clients may read a FileList instance. Once the list has
 * been closed by all clients, the FileList instance can be considered invalid.
 * Calling any functions or reading any files from it will throw
 * IllegalStateExceptions.
 * 
 *
 */
public interface FileList
{
    /**
     * Get a FileSystemEntry representing the location of the file list. For
     * local folders, this will be the Canonical location. For virtual
     * locations, it will be the virtual path.
     */
  FileSystemEntry getLocationEntry();
  /**
   * Per the class comment, calling this after every client has closed the list throws
   * IllegalStateException.
   */
  boolean exists(FileLocation child);
  
  /**
   * Entries are handed to the receiver rather than returned, and read failures surface as
   * IOException.
   */
  public void readFilesAndFolders(AsyncReceiver<FileSystemEntry> c) throws IOException;
  
  /**
   * Same delivery as readFilesAndFolders, with the folder-only variant of the read.
   */
  public void readFolders(AsyncReceiver<FileSystemEntry> c) throws IOException;
  
  /**
   * Returns false if folder contents are definitely unknown; true if folder 
   * may have contents. Network errors may occur depending on the underlying 
   * file system type
   * 
   * @return boolean
   * @throws IOException Folder read error
   */
  public boolean hasFolders() throws IOException;
  
  public boolean isEmpty() throws IOException;

  /**
   * Returns true if tree should poll for notifications; This is only intended
   * to be used from Files Explorer, which should only use direct descendants of
   * the mount points.
   */
  public boolean isSuitableForPollingNotifications();

  /**
   * pause()  is  to be called before an  encroaching  FOS  operation (rename,
   * delete, copy, move, etc)  is about to be performed.  This will instruct
   * the file list to stop any ongoing background file system polling type
   * operations.  It's up to the file list implementation to decide what these
   * operations may be.    If, however,the file list is never to use such
   * polling type operations (think native file system types) then it this
   * method should not do anything
   */
  public void pause(ParameterRunnable<Runnable> complete);

  /**
   * close() is to be called when this source is no longer needed.  It's up to
   * the implementation to figure out what resources need to be cleaned up
   */
  public void close();
}
