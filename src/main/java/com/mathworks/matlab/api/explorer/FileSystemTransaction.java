package com.mathworks.matlab.api.explorer;

import com.mathworks.util.AsyncReceiver;
import com.mathworks.util.Predicate;

import java.awt.Component;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * To enable transactions that must adhere to a source control system's model,
 * we will allow FileSystemTransactions. A transaction will be all FOS actions
 * such as rename, move, delete, mkdir and putFile, if the underlying filesystem
 * provides the transact capability. That is Perforce, for example, where files
 * must be explicitly checked out. For files that must be checked out, once they
 * are opened for write, the SCS will fire an event that the transaction
 * listener can consume.
 *
 */
public interface FileSystemTransaction {

    FileSystem getSystem();
    OutputStream getOutputStream(FileLocation location) throws IOException;
    void setPermissions(FileLocation location, final long fileMode) throws IOException;
    void createDirectory(FileLocation folder) throws IOException;
    void delete( FileLocation victim, boolean progressDialog ) throws IOException;
    /**
     * Bulk form of delete. It takes a parent component, a filter over entries and a receiver for
     * the locations that were deleted.
     */
    void delete( Component c, List<FileLocation> locations, boolean progressDialog, Predicate<FileSystemEntry> filter, AsyncReceiver<FileLocation> onDeleted) throws IOException;
    void move(FileLocation from, FileLocation to) throws IOException;
    void copy(FileLocation from, FileLocation to) throws IOException;
    /**
     * Transactions come from FileSystem.createTransaction, and closing one can itself fail with
     * IOException.
     */
    void close() throws IOException;
}
