/*
 * Checks that writeDefaultContent(FileSystemTransaction, FileLocation) gives the location to the
 * transaction, writes the text from the subclass's writeDefaultContent(Writer, FileLocation) into
 * the stream it gets back, and closes that stream. The transaction is a dynamic proxy that answers
 * every call with a fresh in-memory stream and records it under its first argument.
 */
package com.mathworks.matlab.api.explorer;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class AbstractNewFileTemplateTest {

    @Test
    void writesTheTemplateTextToTheTransactionAndClosesTheStream() throws IOException {
        Map<FileLocation, ByteArrayOutputStream> written = new HashMap<FileLocation, ByteArrayOutputStream>();
        // A one-element array lets the anonymous stream set a flag that the test reads afterwards.
        boolean[] closed = new boolean[1];
        FileSystemTransaction transaction = (FileSystemTransaction) Proxy.newProxyInstance(
                FileSystemTransaction.class.getClassLoader(), new Class<?>[] {FileSystemTransaction.class},
                (proxy, method, args) -> {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream() {
                        // Only the call is recorded; a ByteArrayOutputStream keeps its bytes, so
                        // toString still works after close.
                        @Override
                        public void close() {
                            closed[0] = true;
                        }
                    };
                    // Every call is treated as taking the location first, so the lookup below
                    // finds the stream only if the template passes the destination as the first
                    // argument.
                    written.put((FileLocation) args[0], stream);
                    return stream;
                });
        NewFileTemplate template = new AbstractNewFileTemplate() {
            public String getName() {
                return "Script";
            }

            public String getDefaultFileName(FileSystem fileSystem, FileLocation parent) {
                return "untitled.m";
            }

            public void writeDefaultContent(Writer writer, FileLocation parent) {
                try {
                    writer.write("% " + parent.getName() + "\n");
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        };

        FileLocation destination = new FileLocation("/work/untitled.m");
        template.writeDefaultContent(transaction, destination);
        // The destination is passed as parent, so the header line uses its name:
        // "/work/untitled.m" gives "% untitled.m".
        assertEquals("% untitled.m\n", written.get(destination).toString());
        assertTrue(closed[0]);
    }
}
