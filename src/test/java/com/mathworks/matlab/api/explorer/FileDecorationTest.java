/*
 * Checks that FileDecoration equality, hash code and natural order depend only on the key, not on
 * the value or the threading mode.
 */
package com.mathworks.matlab.api.explorer;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

class FileDecorationTest {

    @Test
    void theKeyDecidesEqualityHashAndOrder() {
        FileDecoration<String> name = new FileDecoration<String>("name", "a");
        FileDecoration<String> sameKey = new FileDecoration<String>("name", "b", FileDecorationThreadingMode.EDT);
        FileDecoration<String> size = new FileDecoration<String>("size");
        assertEquals(name, sameKey);
        assertEquals(name.hashCode(), sameKey.hashCode());
        assertNotEquals(name, size);

        // Arrays.asList gives a fixed-size list that can still be sorted; sort(null) uses the
        // natural order, so the key "name" comes before "size".
        List<FileDecoration<String>> sorted = Arrays.asList(size, name);
        sorted.sort(null);
        assertEquals(Arrays.asList(name, size), sorted);
        // The TreeSet drops sameKey because it compares as 0 against name, leaving two elements.
        assertEquals(2, new TreeSet<FileDecoration<String>>(Arrays.asList(size, name, sameKey)).size());
    }
}
