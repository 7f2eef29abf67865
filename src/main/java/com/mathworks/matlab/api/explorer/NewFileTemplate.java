package com.mathworks.matlab.api.explorer;

import java.io.IOException;
import java.io.Writer;

/**
 * The caller resolves name collisions, so getDefaultFileName only proposes a name. Content can be
 * written through a file system transaction or to a plain Writer, and only the transaction form
 * declares IOException.
 */
public interface NewFileTemplate {
    /**
     * Name to show in the user interface.
     */
    String getName();

    /**
     * Return the default name to use when no collision occurs. A NewFileTemplate does not
     * need to worry about collisions.
     *
     * @param fileSystem the file system in which the new file will be created.
     * @param parent     the parent folder in which the new file will be created.
     */
    String getDefaultFileName(FileSystem fileSystem, FileLocation parent);

    /**
     * Write the default contents of the new file.
     *
     * @param transaction FSA transaction.
     * @param parent      the container of the new file.
     * @throws IOException
     */
    void writeDefaultContent(FileSystemTransaction transaction, FileLocation parent) throws IOException;

    /**
     * Write the default contents of the new file.
     *
     * @param writer the default contents will be written to.
     * @param parent the container of the new file.
     */
    void writeDefaultContent(Writer writer, FileLocation parent);
}
