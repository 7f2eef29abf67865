package com.mathworks.matlab.api.explorer;

/**
 * Core action identifiers.
 */
public enum CoreActionID {
    /** Open a file or navigate into a folder */
    OPEN,
    /** Run a function, open a m-book, etc. */
    RUN,
    /** CD to a location */
    CD_TO_LOCATION,
    /** View help on this selection */
    VIEW_HELP,
    /** Open the contents of a selection as text */
    OPEN_AS_TEXT,
    /** Open a selection outside of MATLAB */
    OPEN_OUTSIDE_MATLAB,
    /** Show a folder in the file system */
    SHOW_FOLDER_IN_FILESYSTEM,
    /** Locate an item within the host file system */
    LOCATE_ON_DISK,
    /** Import data from file */
    IMPORT_DATA,
    /** Rename a file or folder */
    RENAME,
    /** Delete a file or folder */
    DELETE,
    /** Permanently delete a file or folder */
    PERMANENT_DELETE,
    /** Create a new folder */
    NEW_FOLDER,
    /** Create new file menu popup */
    NEW_FILE_MENU,
    /** Add a selection to the path from the left Browser tree*/
    ADD_SELECTED_FOLDERS_TO_PATH,
    /** Add a selection to the path from the left Browser tree*/
    ADD_SELECTED_FOLDERS_RECURSIVE,
    /** Add containing folder to the path */
    ADD_CONTAINING_FOLDER_TO_PATH,
    /** Add current folder to the path */
    ADD_CURRENT_FOLDER_TO_PATH,
    /** Remove a selection from the path from the left Browser tree*/
    REMOVE_SELECTED_FOLDERS_FROM_PATH,
    /** Remove a selection from the path from the left Browser tree*/
    REMOVE_SELECTED_FOLDERS_RECURSIVE,
    /** Remove containing folder from the path */
    REMOVE_CONTAINING_FOLDER_FROM_PATH,
    /** Remove current folder from the path */
    REMOVE_CURRENT_FOLDER_FROM_PATH,
    /** File and folder find action */
    FIND_FILES,
    /** Cut to clipboard */
    CUT,
    /** Copy to clipboard */
    COPY,
    /** Paste from clipboard */
    PASTE,
    /** Navigate back */
    BACK,
    /** Navigate back with small button that shows history */
    BACK_NO_TEXT,
    /** Navigate forward */
    FORWARD,
    /** Navigate forward with small button that shows history */
    FORWARD_NO_TEXT,
    /** Navigate up one level */
    UP_ONE_LEVEL,
    /** Navigate up one level with small button that shows history */
    UP_ONE_LEVEL_NO_TEXT,
    /** Refresh */
    REFRESH,
}
