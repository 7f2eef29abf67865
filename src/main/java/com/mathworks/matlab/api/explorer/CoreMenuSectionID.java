package com.mathworks.matlab.api.explorer;

/**
 * Core menu section identifiers.
 */
public enum CoreMenuSectionID {
    /** Open/Run/CD actions */
    OPEN,
    /** New renamed deleted actions */
    NEW_RENAME_DELETE,
    /** MATLAB Drive specific actions */
    MATLAB_DRIVE,
    /** Diff with source control actions */
    DIFF_SCM,
    /** Data transfer actions */
    DATA_TRANSFER,
    /** Add/remove from PATH section */
    PATH,
    /** Misc. open, types, etc. section */
    MISC,
    /** Refresh */
    REFRESH,
    /** Project menu section in Current Folder browser */
    MANIPULATE_PROJECT_FROM_CWD,
    /** Add to path submenu */
    ADD_TO_PATH,
    /** Remove from path submenu */
    REMOVE_FROM_PATH,
    /** New File menu */
    NEW_FILE,
    /** Reports menu */
    REPORTS
}
