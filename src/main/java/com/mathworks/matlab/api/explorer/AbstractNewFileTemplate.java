/*
 * Adapts stream-based default content writing to the writer overload by wrapping the transaction's
 * output stream in a character writer and always closing it afterward.
 */
package com.mathworks.matlab.api.explorer;

import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * Abstract implementation of <code>NewFileTemplate</code> that provides interface conversion 
 * and stream handling.
 */
public abstract class AbstractNewFileTemplate implements NewFileTemplate {

    /** {@inheritDoc} */
    public void writeDefaultContent(FileSystemTransaction fsTransaction, FileLocation destination) throws IOException {
        // Starting at null lets the finally block skip close if getOutputStream or the writer
        // constructor throws.
        OutputStreamWriter osWriter = null;
        try {
            // No charset is given, so characters are encoded with the platform default charset.
            osWriter = new OutputStreamWriter(fsTransaction.getOutputStream(destination));
            writeDefaultContent(osWriter, destination);
        }
        finally {
            if (osWriter != null) {
                // Closing the writer flushes buffered characters and closes the underlying stream.
                osWriter.close();
            }
        }
    }

}
