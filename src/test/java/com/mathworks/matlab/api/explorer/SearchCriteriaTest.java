/*
 * Checks that SearchCriteria matches entry names ignoring case, as a substring for plain text or
 * as a whole-name pattern with *, and that null text accepts every entry.
 */
package com.mathworks.matlab.api.explorer;

import static com.mathworks.matlab.api.explorer.Entries.entry;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SearchCriteriaTest {

    @Test
    void matchesNamesByTextOrWildcardIgnoringCase() {
        SearchCriteria text = new SearchCriteria("dat");
        assertTrue(text.accept(entry("/a/myDATA.txt", false)));
        // Only the entry's name is tested, so "dat" in the folder "/dat" does not make notes.txt
        // match.
        assertFalse(text.accept(entry("/dat/notes.txt", false)));
        assertEquals("*dat*", text.getSimplePattern());

        SearchCriteria wildcard = new SearchCriteria("*.txt");
        assertTrue(wildcard.accept(entry("/a/notes.TXT", false)));
        // A wildcard pattern must cover the whole name, so "notes.txt.bak" fails "*.txt".
        assertFalse(wildcard.accept(entry("/a/notes.txt.bak", false)));
        assertEquals("*.txt", wildcard.getSimplePattern());

        assertTrue(new SearchCriteria("n*s.t").accept(entry("/a/notes.t", false)));
        // A dot matches only a dot, not any character, so "a.c" does not match "abc".
        assertFalse(new SearchCriteria("a.c").accept(entry("/a/abc", false)));
    }

    @Test
    void noTextAcceptsEveryEntry() {
        SearchCriteria none = new SearchCriteria(null);
        assertTrue(none.accept(entry("/a/anything", true)));
        assertNull(none.getSimplePattern());
    }
}
