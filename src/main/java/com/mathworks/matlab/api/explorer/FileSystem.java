package com.mathworks.matlab.api.explorer;

import com.mathworks.util.Predicate;

import java.io.IOException;
import java.io.InputStream;

/**
 * Provides access to a file system.
 * 
 * There can be multiple file system types, such as a local file system,
 * or virtual file systems such as zip file read/write.
 * 
 * One can query a file system for the properties of a file or directory. Use
 * getList() to access the contents of a directory. Use search() to traverse the
 * directory searching for files.
 * 
 *
 */
public interface FileSystem {

    /**
     * Get the entry associated with <code>location</code> in the file system.
     * 
     * Note that pointers to non-existent files are valid, making it legal to 
     * write to a new file location. In real file system implementations, caution 
     * may need to be exercised, with this possibility accounted for.
     * 
     * @param location Location in file system
     * @return Either null or a FileSystem entry
     * @throws IOException Read failure in file system
     */
    FileSystemEntry getEntry(FileLocation location) throws IOException;

    /**
     * This method returns a stream and transfers responsibility for it to the calling method.
     * Streams must be closed by calling code.
     *
     * @param location location of the file to read
     * @return input stream for Abstracted File I/O
     * @throws IOException File Cannot be opened for read
     */
    InputStream getInputStream(FileLocation location) throws IOException;

    /**
     * Unlike getEntry, this declares no IOException, so read failures cannot surface here as
     * checked exceptions.
     */
    boolean exists(FileLocation location);

    FileSystemEntry followShortcutOrLink(final FileSystemEntry entry) throws IOException;

    /**
     * The returned list must be closed when no longer needed. Once all clients have closed it,
     * further calls throw IllegalStateException.
     */
    FileList getList(FileLocation parentDirectory) throws IOException;

    /**
     * Results come back as a FileList, so the same close rule as getList applies.
     */
    FileList search(FileLocation toSearch, SearchCriteria searchCriteria, Predicate<FileSystemEntry> cancelSearchPredicate) throws IOException;
    boolean isReadOnly(FileLocation location);
    
    /**
     * The returned transaction declares its own close(), which can fail with IOException.
     */
    FileSystemTransaction createTransaction() throws IOException;

    /**
     * This method will take any object string, and encode it for use in a file system / acceptable for MATLAB function use.
     * So if the user renames a MATLAB function to mathématique, the URI will form a valid MATLAB function.
     *
     * @param objectName name to encode
     * @return encoded file name for use in MATLAB
     */
    String encodeName(String objectName);

    /**
     * This method decodes the given object name for presentation in UI.
     * If it is an invalid encoding, it must forward the error. Otherwise, it must deliver the decoded name for presentation.
     * @param objectName name to decode
     * @return string for apt use in UI.
     */
    String decodeName(String objectName);
}
