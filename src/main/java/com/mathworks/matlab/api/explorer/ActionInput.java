package com.mathworks.matlab.api.explorer;

import java.util.List;

import javax.swing.JComponent;

/**
 * Input to an action implementation.
 */
public interface ActionInput {
    /**
     * Returns whether or not a search is currently in progress.
     *
     * @return whether a search is in progress
     */
    boolean isSearching();

    /**
     * Return the current location.
     * 
     * @return location
     */
    FileSystemEntry getLocation();

    /**
     * The selection.
     * 
     * @return non-empty, immutable, selection list available only when members are entries from
     *         the same <code>FileSystem</code>; otherwise <code>null</code>
     */
    List<FileSystemEntry> getSelection();

    /**
     * The selection.
     *
     * @return non-empty, immutable, selection list
     */
    FileSystemEntry[] getSelectionArray();

    /**
     * Get the value of the specified decoration for this path or <code>null</code>
     * if the decoration does not apply to the given entry.
     *
     * @param entry entry to obtain decoration of
     * @param decoration decoration to retrieve value of
     * @return value of decoration or <code>null</code>
     */
    <T> T getDecoration(FileSystemEntry entry, FileDecoration<T> decoration);

    /**
     * Return the component that is currently associated with this input.
     *  
     * @return explorer component
     */
    JComponent getComponent();
}
