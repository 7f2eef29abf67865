/*
 * Checks every SelectionMode against four selections: empty, one file, one folder, and a file
 * together with a folder. The expected answers are strings of Y and - with one character per
 * selection, so a single table covers each mode for both allowInvocation and allowOnContextMenu.
 * The context-menu answers equal the invocation answers for every mode except
 * NOT_SELECTION_SENSITIVE, which on a context menu accepts only the empty selection.
 */
package com.mathworks.matlab.api.explorer;

import static com.mathworks.matlab.api.explorer.Entries.entry;
import static com.mathworks.matlab.api.explorer.SelectionMode.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mathworks.util.ExtendedIterable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class SelectionModeTest {
    private static final FileSystemEntry FILE = entry("/a/f.m", false);
    private static final FileSystemEntry FOLDER = entry("/a/d", true);
    // The selections, in the order of the letters below: none, a file, a folder, a file and a folder.
    private static final List<List<FileSystemEntry>> SELECTIONS = Arrays.asList(
            Collections.<FileSystemEntry>emptyList(), Arrays.asList(FILE), Arrays.asList(FOLDER), Arrays.asList(FILE, FOLDER));

    @Test
    void eachModeAllowsWhatItsCommentSays() {
        // Map.ofEntries rejects duplicate keys, and together with the size check this makes each
        // enum constant appear exactly once, so adding a mode without a row here fails the test.
        Map<SelectionMode, String> allowed = Map.ofEntries(
                Map.entry(NOT_SELECTION_SENSITIVE, "YYYY"),
                Map.entry(EXPLICIT_MULTIPLE_FILE_SELECTION, "-Y-Y"),
                Map.entry(EXPLICIT_MULTIPLE_FOLDER_SELECTION, "--YY"),
                Map.entry(EXPLICIT_SINGLE_FOLDER_SELECTION, "--Y-"),
                Map.entry(EXPLICIT_SINGLE_FILE_SELECTION, "-Y--"),
                Map.entry(EXPLICIT_SINGLE_SELECTION, "-YY-"),
                Map.entry(EXPLICIT_MULTIPLE_SELECTION, "-YYY"),
                Map.entry(SINGLE_FOLDER_SELECTION_OR_CURRENT_LOCATION, "Y-Y-"),
                Map.entry(SINGLE_SELECTION_OR_CURRENT_LOCATION, "YYY-"),
                Map.entry(MULTIPLE_FOLDER_SELECTION_OR_CURRENT_LOCATION, "Y-Y-"),
                Map.entry(MULTIPLE_SELECTION_OR_CURRENT_LOCATION, "YYYY"),
                Map.entry(CURRENT_LOCATION, "Y---"));
        assertEquals(SelectionMode.values().length, allowed.size());

        for (SelectionMode mode : SelectionMode.values()) {
            String contextMenu = mode == NOT_SELECTION_SENSITIVE ? "Y---" : allowed.get(mode);
            for (int i = 0; i < SELECTIONS.size(); i++) {
                // Each selection is wrapped afresh in ExtendedIterable, the type that both mode
                // methods take.
                ExtendedIterable<FileSystemEntry> selection = new ExtendedIterable<FileSystemEntry>(SELECTIONS.get(i));
                // The message names the mode and the selection index, so a failure points at one
                // cell of the table, for example "CURRENT_LOCATION selection 1".
                assertEquals(allowed.get(mode).charAt(i) == 'Y', mode.allowInvocation(selection), mode + " selection " + i);
                assertEquals(contextMenu.charAt(i) == 'Y', mode.allowOnContextMenu(selection), mode + " context menu " + i);
            }
        }
    }

    @Test
    void alwaysAndNever() {
        // ALWAYS and NEVER are expected to ignore their argument, so null is enough.
        assertTrue(ActionConfiguration.ALWAYS.accept(null));
        assertFalse(ActionConfiguration.NEVER.accept(null));
    }
}
