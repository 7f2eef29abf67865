package com.mathworks.matlab.api.explorer;

import com.mathworks.util.ExtendedIterable;

/**
 * Each mode decides whether an action may run for a selection. An empty selection stands for the
 * current location.
 */
public enum SelectionMode {

    /**
     * Invocation is always allowed, but on the context menu only when nothing is selected.
     */
    NOT_SELECTION_SENSITIVE {
        @Override
        public boolean allowInvocation(ExtendedIterable<FileSystemEntry> aSelection) {
            return true;
        }

        @Override
        public boolean allowOnContextMenu(ExtendedIterable<FileSystemEntry> aSelection) {
            return aSelection.isEmpty();
        }
    },
    /**
     * Actions are allowed when one or more files are selected.
     */
    EXPLICIT_MULTIPLE_FILE_SELECTION {
        @Override
        public boolean allowInvocation(ExtendedIterable<FileSystemEntry> aSelection) {
            return hasOneOrMoreFiles(aSelection);
        }
    },
    /**
     * Actions are allowed when one or more folders are selected.
     */
    EXPLICIT_MULTIPLE_FOLDER_SELECTION {
        @Override
        public boolean allowInvocation(ExtendedIterable<FileSystemEntry> aSelection) {
            return hasOneOrMoreFolders(aSelection);
        }
    },
    /**
     * Actions are allowed when one folder is selected.
     */
    EXPLICIT_SINGLE_FOLDER_SELECTION {
        @Override
        public boolean allowInvocation(ExtendedIterable<FileSystemEntry> aSelection) {
            // The size check runs first, so the folder scan looks at the single entry only.
            return aSelection.isSizeEqualTo(1) && hasOneOrMoreFolders(aSelection);
        }
    },
    /**
     * Actions are allowed when one file is selected.
     */
    EXPLICIT_SINGLE_FILE_SELECTION {
        @Override
        public boolean allowInvocation(ExtendedIterable<FileSystemEntry> aSelection) {
            return aSelection.isSizeEqualTo(1) && hasOneOrMoreFiles(aSelection);
        }
    },
    /**
     * Actions are allowed when only one entry is selected.
     */
    EXPLICIT_SINGLE_SELECTION {
        @Override
        public boolean allowInvocation(ExtendedIterable<FileSystemEntry> aSelection) {
            return aSelection.isSizeEqualTo(1);
        }
    },
    /**
     * Actions are allowed when something is selected.
     */
    EXPLICIT_MULTIPLE_SELECTION {
        @Override
        public boolean allowInvocation(ExtendedIterable<FileSystemEntry> aSelection) {
            return aSelection.isSizeGreaterThan(0);
        }
    },

    /**
     * Actions are allowed when either one folder is selected or the current location is selected.
     *
     */
    SINGLE_FOLDER_SELECTION_OR_CURRENT_LOCATION {
        @Override
        public boolean allowInvocation(ExtendedIterable<FileSystemEntry> aSelection) {
            // && binds tighter than ||, so this means exactly one folder, or an empty selection.
            return aSelection.isSizeEqualTo(1) && hasOneOrMoreFolders(aSelection) || aSelection.isEmpty();
        }
    },

    /**
     * Actions are allowed when either one entry is selected or the current location is selected.
     *
     */
    SINGLE_SELECTION_OR_CURRENT_LOCATION {
        @Override
        public boolean allowInvocation(ExtendedIterable<FileSystemEntry> aSelection) {
            return aSelection.isSizeLessThanOrEqualTo(1);
        }
    },

    /**
     * Actions are allowed when either multiple folders are selected or the current location is selected.
     *
     */
    MULTIPLE_FOLDER_SELECTION_OR_CURRENT_LOCATION {
        // An empty selection or one made only of folders passes. A single file anywhere rejects
        // it.
        @Override
        public boolean allowInvocation(ExtendedIterable<FileSystemEntry> aSelection) {
            return !hasOneOrMoreFiles(aSelection);
        }
    },

    /**
     * Actions are allowed when either multiple entries are selected or the current location is selected.
     *
     */
    MULTIPLE_SELECTION_OR_CURRENT_LOCATION {
        // Allowed whatever the selection, including an empty one.
        @Override
        public boolean allowInvocation(ExtendedIterable<FileSystemEntry> aSelection) {
            return true;
        }
    },

    /**
     * Actions are allowed when the current location is selected. For instance, a new file can be created in a tree.
     *
     */
    CURRENT_LOCATION {
        @Override
        public boolean allowInvocation(ExtendedIterable<FileSystemEntry> aSelection) {
            return aSelection.isSizeEqualTo(0);
        }
    };

    /**
     * @param aSelection the selection when a user invokes the paper clip, menu, or uses the keystroke.
     * @return true if the action should be allowed.
     */
    public abstract boolean allowInvocation(ExtendedIterable<FileSystemEntry> aSelection);

    /**
     * @param aSelection the selection when the context menu is shown.
     * @return true if the action should be allowed.
     */
    public boolean allowOnContextMenu(ExtendedIterable<FileSystemEntry> aSelection) {
        // Only NOT_SELECTION_SENSITIVE overrides this. Every other mode uses the same rule for the
        // context menu as for invocation.
        return allowInvocation(aSelection);
    }

    /**
     * A file is any entry whose isFolder() is false. The scan stops at the first one, and an empty
     * selection gives false.
     */
    private static boolean hasOneOrMoreFiles(ExtendedIterable<FileSystemEntry> aSelection) {
        for (FileSystemEntry fileSystemEntry : aSelection) {
            if (!fileSystemEntry.isFolder()) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasOneOrMoreFolders(ExtendedIterable<FileSystemEntry> aSelection) {
        for (FileSystemEntry fileSystemEntry : aSelection) {
            if (fileSystemEntry.isFolder()) {
                return true;
            }
        }
        return false;
    }

}
