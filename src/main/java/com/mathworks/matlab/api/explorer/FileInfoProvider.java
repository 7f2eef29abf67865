package com.mathworks.matlab.api.explorer;

/**
 * Provide information about FileSystemEntries (files or folders).
 */
public interface FileInfoProvider {

  /**
   * Returns whether this provider supplies information for the given entry.
   * @param entry file or folder to check
   */
  boolean isApplicable(FileSystemEntry entry);
  
  /**
   * Configures the decorations this provider supplies for the given entry. It is preferred
   * to be stringent in implementations, since false-positives are more problematic.
   * 
   * @param entry file or folder to decorate
   * @param decorators receives the decoration definitions
   * @param decorations existing decorations of the entry
   */
  void configureDecorations(FileSystemEntry entry, FileDecorators decorators, FileDecorations decorations);
}
